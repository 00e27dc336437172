// Stand-in for the ICON's 2005/12 SOAP client: answer of getVDiskList1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.VDiskId1;

public class GetVDiskList1Response
{
    private VDiskId1[] vdisk_id_list;

    public GetVDiskList1Response(VDiskId1[] vdisk_id_list)
    {
        this.vdisk_id_list = vdisk_id_list;
    }

    public VDiskId1[] getVdisk_id_list() { return vdisk_id_list; }
}
