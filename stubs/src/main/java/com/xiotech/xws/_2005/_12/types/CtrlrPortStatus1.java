// Stand-in for the ICON's 2005/12 SOAP client: a controller port's status.
package com.xiotech.xws._2005._12.types;

public class CtrlrPortStatus1
{
    private EnumValue1 failed_state;
    private EnumValue1 offline_state;
    private EnumValue1 state;

    public EnumValue1 getFailed_state() { return failed_state; }
    public void setFailed_state(EnumValue1 failed_state) { this.failed_state = failed_state; }
    public EnumValue1 getOffline_state() { return offline_state; }
    public void setOffline_state(EnumValue1 offline_state) { this.offline_state = offline_state; }
    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
}
