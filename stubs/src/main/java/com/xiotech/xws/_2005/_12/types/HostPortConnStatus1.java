// Stand-in for the ICON's 2005/12 SOAP client: a host port connection's status.
package com.xiotech.xws._2005._12.types;

public class HostPortConnStatus1
{
    private EnumValue1 state;
    private CtrlrPortId1 ctrlr_port_id;

    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
    public CtrlrPortId1 getCtrlr_port_id() { return ctrlr_port_id; }
    public void setCtrlr_port_id(CtrlrPortId1 ctrlr_port_id) { this.ctrlr_port_id = ctrlr_port_id; }
}
