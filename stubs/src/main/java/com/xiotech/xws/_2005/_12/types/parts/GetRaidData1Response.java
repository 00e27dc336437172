// Stand-in for the ICON's 2005/12 SOAP client: answer of getRaidData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.RaidData1;

public class GetRaidData1Response
{
    private RaidData1[] raid_data_list;

    public GetRaidData1Response(RaidData1[] raid_data_list)
    {
        this.raid_data_list = raid_data_list;
    }

    public RaidData1[] getRaid_data_list() { return raid_data_list; }
}
