// Stand-in for the ICON's 2005/12 SOAP client: answer of getCtrlrStats1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.CtrlrStats1;

public class GetCtrlrStats1Response
{
    private CtrlrStats1[] ctrlr_stats_list;

    public GetCtrlrStats1Response(CtrlrStats1[] ctrlr_stats_list)
    {
        this.ctrlr_stats_list = ctrlr_stats_list;
    }

    public CtrlrStats1 getCtrlr_stats_list(int i) { return ctrlr_stats_list[i]; }
}
