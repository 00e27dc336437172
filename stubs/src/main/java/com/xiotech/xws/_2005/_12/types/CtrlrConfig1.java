// Stand-in for the ICON's 2005/12 SOAP client: a controller's configuration.
package com.xiotech.xws._2005._12.types;

public class CtrlrConfig1
{
    private CtrlrId1 id;
    private String ip_addr;

    public CtrlrId1 getId() { return id; }
    public void setId(CtrlrId1 id) { this.id = id; }
    public String getIp_addr() { return ip_addr; }
    public void setIp_addr(String ip_addr) { this.ip_addr = ip_addr; }
}
