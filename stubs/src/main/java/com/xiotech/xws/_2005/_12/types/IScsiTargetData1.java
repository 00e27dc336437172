// Stand-in for the ICON's 2005/12 SOAP client: an iSCSI target's data.
package com.xiotech.xws._2005._12.types;

public class IScsiTargetData1
{
    private IScsiTargetConfig1 config;
    private IScsiTargetInfo1 info;
    private IScsiTargetStatus1 status;

    public IScsiTargetConfig1 getConfig() { return config; }
    public void setConfig(IScsiTargetConfig1 config) { this.config = config; }
    public IScsiTargetInfo1 getInfo() { return info; }
    public void setInfo(IScsiTargetInfo1 info) { this.info = info; }
    public IScsiTargetStatus1 getStatus() { return status; }
    public void setStatus(IScsiTargetStatus1 status) { this.status = status; }
}
