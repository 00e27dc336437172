// Stand-in for the ICON's 2005/12 SOAP client: answer of getPDiskInfo1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.PDiskInfo1;

public class GetPDiskInfo1Response
{
    private PDiskInfo1[] pdisk_info_list;

    public GetPDiskInfo1Response(PDiskInfo1[] pdisk_info_list)
    {
        this.pdisk_info_list = pdisk_info_list;
    }

    public PDiskInfo1[] getPdisk_info_list() { return pdisk_info_list; }
    public PDiskInfo1 getPdisk_info_list(int i) { return pdisk_info_list[i]; }
}
