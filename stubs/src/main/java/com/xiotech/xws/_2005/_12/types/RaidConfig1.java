// Stand-in for the ICON's 2005/12 SOAP client: a RAID's configuration.
package com.xiotech.xws._2005._12.types;

public class RaidConfig1
{
    private RaidId1 id;

    public RaidId1 getId() { return id; }
    public void setId(RaidId1 id) { this.id = id; }
}
