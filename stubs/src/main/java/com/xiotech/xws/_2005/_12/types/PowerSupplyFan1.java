// Stand-in for the ICON's 2005/12 SOAP client: a power supply's fan.
package com.xiotech.xws._2005._12.types;

public class PowerSupplyFan1
{
    private String name;
    private EnumValue1 state;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
}
