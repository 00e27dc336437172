// Stand-in for the ICON's 2005/12 SOAP client: answer of getPDiskStats1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.PDiskStats1;

public class GetPDiskStats1Response
{
    private PDiskStats1[] pdisk_stats_list;

    public GetPDiskStats1Response(PDiskStats1[] pdisk_stats_list)
    {
        this.pdisk_stats_list = pdisk_stats_list;
    }

    public PDiskStats1[] getPdisk_stats_list() { return pdisk_stats_list; }
}
