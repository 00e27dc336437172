// Stand-in for the ICON's 2005/12 SOAP client: a physical disk's data.
package com.xiotech.xws._2005._12.types;

public class PDiskData1
{
    private PDiskInfo1 info;
    private PDiskStatus1 status;
    private PDiskConfig1 config;

    public PDiskInfo1 getInfo() { return info; }
    public void setInfo(PDiskInfo1 info) { this.info = info; }
    public PDiskStatus1 getStatus() { return status; }
    public void setStatus(PDiskStatus1 status) { this.status = status; }
    public PDiskConfig1 getConfig() { return config; }
    public void setConfig(PDiskConfig1 config) { this.config = config; }
}
