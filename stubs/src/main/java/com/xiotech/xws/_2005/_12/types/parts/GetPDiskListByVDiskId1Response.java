// Stand-in for the ICON's 2005/12 SOAP client: answer of getPDiskListByVDiskId1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.PDiskListByVDiskId1;

public class GetPDiskListByVDiskId1Response
{
    private PDiskListByVDiskId1[] pdisk_id_lists;

    public GetPDiskListByVDiskId1Response(PDiskListByVDiskId1[] pdisk_id_lists)
    {
        this.pdisk_id_lists = pdisk_id_lists;
    }

    public PDiskListByVDiskId1 getPdisk_id_lists(int i) { return pdisk_id_lists[i]; }
}
