// Stand-in for the ICON's 2005/12 SOAP client: request of getPDiskListByRaidId1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.RaidId1;

public class GetPDiskListByRaidId1Request
{
    private RaidId1[] raid_id_list;

    public RaidId1[] getRaid_id_list() { return raid_id_list; }
    public void setRaid_id_list(RaidId1[] raid_id_list) { this.raid_id_list = raid_id_list; }
}
