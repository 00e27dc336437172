// Stand-in for the ICON's 2005/12 SOAP client: an iSCSI target's status.
package com.xiotech.xws._2005._12.types;

public class IScsiTargetStatus1
{
    private EnumValue1 state;
    private long tcp_port;

    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
    public long getTcp_port() { return tcp_port; }
    public void setTcp_port(long tcp_port) { this.tcp_port = tcp_port; }
}
