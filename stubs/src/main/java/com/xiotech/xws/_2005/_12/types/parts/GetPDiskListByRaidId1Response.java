// Stand-in for the ICON's 2005/12 SOAP client: answer of getPDiskListByRaidId1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.PDiskListByRaidId1;

public class GetPDiskListByRaidId1Response
{
    private PDiskListByRaidId1[] pdisk_id_lists;

    public GetPDiskListByRaidId1Response(PDiskListByRaidId1[] pdisk_id_lists)
    {
        this.pdisk_id_lists = pdisk_id_lists;
    }

    public PDiskListByRaidId1[] getPdisk_id_lists() { return pdisk_id_lists; }
}
