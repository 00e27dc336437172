// Stand-in for the ICON's 2005/12 SOAP client: answer of getRaidList1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.RaidId1;

public class GetRaidList1Response
{
    private RaidId1[] raid_id_list;

    public GetRaidList1Response(RaidId1[] raid_id_list)
    {
        this.raid_id_list = raid_id_list;
    }

    public RaidId1[] getRaid_id_list() { return raid_id_list; }
}
