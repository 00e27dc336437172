// Stand-in for the ICON's 2005/12 SOAP client: the physical disks of a RAID.
package com.xiotech.xws._2005._12.types;

public class PDiskListByRaidId1
{
    private RaidId1 raid_id;
    private PDiskId1[] pdisk_id_list;

    public RaidId1 getRaid_id() { return raid_id; }
    public void setRaid_id(RaidId1 raid_id) { this.raid_id = raid_id; }
    public PDiskId1[] getPdisk_id_list() { return pdisk_id_list; }
    public void setPdisk_id_list(PDiskId1[] pdisk_id_list) { this.pdisk_id_list = pdisk_id_list; }
}
