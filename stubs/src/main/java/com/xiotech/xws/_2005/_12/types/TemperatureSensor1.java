// Stand-in for the ICON's 2005/12 SOAP client: a temperature sensor.
package com.xiotech.xws._2005._12.types;

public class TemperatureSensor1
{
    private String name;
    private float value;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public float getValue() { return value; }
    public void setValue(float value) { this.value = value; }
}
