// Stand-in for the ICON's 2005/12 SOAP client: a component of a controller's environment.
package com.xiotech.xws._2005._12.types;

public class EnvComponent1
{
    private String name;
    private EnumValue1 state;
    private EnumValue1 type;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
    public EnumValue1 getType() { return type; }
    public void setType(EnumValue1 type) { this.type = type; }
}
