// Stand-in for the ICON's 2005/12 SOAP client: answer of getPDiskData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.PDiskData1;

public class GetPDiskData1Response
{
    private PDiskData1[] pdisk_data_list;

    public GetPDiskData1Response(PDiskData1[] pdisk_data_list)
    {
        this.pdisk_data_list = pdisk_data_list;
    }

    public PDiskData1[] getPdisk_data_list() { return pdisk_data_list; }
}
