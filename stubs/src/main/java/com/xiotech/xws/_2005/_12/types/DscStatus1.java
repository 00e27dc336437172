// Stand-in for the ICON's 2005/12 SOAP client: a DSC's status.
package com.xiotech.xws._2005._12.types;

public class DscStatus1
{
    private EnumValue1 model;
    private EnumValue1 state;

    public EnumValue1 getModel() { return model; }
    public void setModel(EnumValue1 model) { this.model = model; }
    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
}
