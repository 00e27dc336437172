// Stand-in for the ICON's 2005/12 SOAP client: answer of getPDiskStatus1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.PDiskStatus1;

public class GetPDiskStatus1Response
{
    private PDiskStatus1[] pdisk_status_list;

    public GetPDiskStatus1Response(PDiskStatus1[] pdisk_status_list)
    {
        this.pdisk_status_list = pdisk_status_list;
    }

    public PDiskStatus1 getPdisk_status_list(int i) { return pdisk_status_list[i]; }
}
