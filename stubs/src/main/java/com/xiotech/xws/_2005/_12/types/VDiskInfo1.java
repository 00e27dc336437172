// Stand-in for the ICON's 2005/12 SOAP client: a virtual disk's info.
package com.xiotech.xws._2005._12.types;

public class VDiskInfo1
{
    private VDiskId1 id;

    public VDiskId1 getId() { return id; }
    public void setId(VDiskId1 id) { this.id = id; }
}
