// Stand-in for the ICON's 2005/12 SOAP client: a bay's data.
package com.xiotech.xws._2005._12.types;

public class BayData1
{
    private BayConfig1 config;
    private BayInfo1 info;
    private BayStatus1 status;

    public BayConfig1 getConfig() { return config; }
    public void setConfig(BayConfig1 config) { this.config = config; }
    public BayInfo1 getInfo() { return info; }
    public void setInfo(BayInfo1 info) { this.info = info; }
    public BayStatus1 getStatus() { return status; }
    public void setStatus(BayStatus1 status) { this.status = status; }
}
