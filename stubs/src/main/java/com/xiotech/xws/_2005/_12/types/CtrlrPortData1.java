// Stand-in for the ICON's 2005/12 SOAP client: a controller port's data.
package com.xiotech.xws._2005._12.types;

public class CtrlrPortData1
{
    private CtrlrPortInfo1 info;
    private CtrlrPortStats1 stats;
    private CtrlrPortStatus1 status;

    public CtrlrPortInfo1 getInfo() { return info; }
    public void setInfo(CtrlrPortInfo1 info) { this.info = info; }
    public CtrlrPortStats1 getStats() { return stats; }
    public void setStats(CtrlrPortStats1 stats) { this.stats = stats; }
    public CtrlrPortStatus1 getStatus() { return status; }
    public void setStatus(CtrlrPortStatus1 status) { this.status = status; }
}
