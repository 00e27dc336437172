// Stand-in for the ICON's 2005/12 SOAP client: answer of getBayData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.BayData1;

public class GetBayData1Response
{
    private BayData1[] bay_data_list;

    public GetBayData1Response(BayData1[] bay_data_list)
    {
        this.bay_data_list = bay_data_list;
    }

    public BayData1[] getBay_data_list() { return bay_data_list; }
}
