// Stand-in for the ICON's 2005/12 SOAP client: a temperature sensor.
package com.xiotech.xws._2005._12.types;

public class TemperatureSensor1
{
    private float value;

    public float getValue() { return value; }
    public void setValue(float value) { this.value = value; }
}
