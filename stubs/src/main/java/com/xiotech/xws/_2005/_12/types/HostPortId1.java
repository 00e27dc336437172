// Stand-in for the ICON's 2005/12 SOAP client: a host port's id.
package com.xiotech.xws._2005._12.types;

public class HostPortId1
{
    private String wwn;

    public String getWwn() { return wwn; }
    public void setWwn(String wwn) { this.wwn = wwn; }
}
