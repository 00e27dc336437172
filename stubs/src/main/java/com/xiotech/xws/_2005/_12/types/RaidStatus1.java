// Stand-in for the ICON's 2005/12 SOAP client: a RAID's status.
package com.xiotech.xws._2005._12.types;

public class RaidStatus1
{
    private EnumValue1 state;
    private VDiskId1 vdisk_id;

    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
    public VDiskId1 getVdisk_id() { return vdisk_id; }
    public void setVdisk_id(VDiskId1 vdisk_id) { this.vdisk_id = vdisk_id; }
}
