// Stand-in for the ICON's 2005/12 SOAP client: request of getVDiskData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.VDiskId1;

public class GetVDiskData1Request
{
    private VDiskId1[] vdisk_id_list;

    public VDiskId1[] getVdisk_id_list() { return vdisk_id_list; }
    public void setVdisk_id_list(VDiskId1[] vdisk_id_list) { this.vdisk_id_list = vdisk_id_list; }
}
