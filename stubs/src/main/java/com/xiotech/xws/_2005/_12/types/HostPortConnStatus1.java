// Stand-in for the ICON's 2005/12 SOAP client: a host port connection's status.
package com.xiotech.xws._2005._12.types;

public class HostPortConnStatus1
{
    private EnumValue1 state;

    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
}
