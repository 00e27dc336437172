// Stand-in for the ICON's 2005/12 SOAP client: answer of getVDiskStats1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.VDiskStats1;

public class GetVDiskStats1Response
{
    private VDiskStats1[] vdisk_stats_list;

    public GetVDiskStats1Response(VDiskStats1[] vdisk_stats_list)
    {
        this.vdisk_stats_list = vdisk_stats_list;
    }

    public VDiskStats1[] getVdisk_stats_list() { return vdisk_stats_list; }
}
