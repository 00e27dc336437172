// Stand-in for the ICON's 2005/12 SOAP client: a DSC's data.
package com.xiotech.xws._2005._12.types;

public class DscData1
{
    private DscConfig1 config;
    private DscInfo1 info;
    private DscStatus1 status;

    public DscConfig1 getConfig() { return config; }
    public void setConfig(DscConfig1 config) { this.config = config; }
    public DscInfo1 getInfo() { return info; }
    public void setInfo(DscInfo1 info) { this.info = info; }
    public DscStatus1 getStatus() { return status; }
    public void setStatus(DscStatus1 status) { this.status = status; }
}
