// Stand-in for the ICON's 2005/12 SOAP client: a host port connection's data.
package com.xiotech.xws._2005._12.types;

public class HostPortConnData1
{
    private HostPortConnInfo1 info;
    private HostPortConnStatus1 status;
    private HostPortConnStats1 stats;

    public HostPortConnInfo1 getInfo() { return info; }
    public void setInfo(HostPortConnInfo1 info) { this.info = info; }
    public HostPortConnStatus1 getStatus() { return status; }
    public void setStatus(HostPortConnStatus1 status) { this.status = status; }
    public HostPortConnStats1 getStats() { return stats; }
    public void setStats(HostPortConnStats1 stats) { this.stats = stats; }
}
