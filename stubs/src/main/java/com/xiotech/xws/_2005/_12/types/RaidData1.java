// Stand-in for the ICON's 2005/12 SOAP client: a RAID's data.
package com.xiotech.xws._2005._12.types;

public class RaidData1
{
    private RaidInfo1 info;
    private RaidStatus1 status;
    private RaidConfig1 config;

    public RaidInfo1 getInfo() { return info; }
    public void setInfo(RaidInfo1 info) { this.info = info; }
    public RaidStatus1 getStatus() { return status; }
    public void setStatus(RaidStatus1 status) { this.status = status; }
    public RaidConfig1 getConfig() { return config; }
    public void setConfig(RaidConfig1 config) { this.config = config; }
}
