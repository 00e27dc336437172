// Stand-in for the ICON's 2005/12 SOAP client: an iSCSI initiator's id.
package com.xiotech.xws._2005._12.types;

public class IScsiInitiatorId1
{
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
