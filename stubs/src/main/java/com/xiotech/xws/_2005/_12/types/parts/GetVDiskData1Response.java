// Stand-in for the ICON's 2005/12 SOAP client: answer of getVDiskData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.VDiskData1;

public class GetVDiskData1Response
{
    private VDiskData1[] vdisk_data_list;

    public GetVDiskData1Response(VDiskData1[] vdisk_data_list)
    {
        this.vdisk_data_list = vdisk_data_list;
    }

    public VDiskData1[] getVdisk_data_list() { return vdisk_data_list; }
}
