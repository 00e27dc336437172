// Stand-in for the ICON's 2005/12 SOAP client: a virtual disk's data.
package com.xiotech.xws._2005._12.types;

public class VDiskData1
{
    private VDiskInfo1 info;
    private VDiskStatus1 status;
    private VDiskConfig1 config;

    public VDiskInfo1 getInfo() { return info; }
    public void setInfo(VDiskInfo1 info) { this.info = info; }
    public VDiskStatus1 getStatus() { return status; }
    public void setStatus(VDiskStatus1 status) { this.status = status; }
    public VDiskConfig1 getConfig() { return config; }
    public void setConfig(VDiskConfig1 config) { this.config = config; }
}
