// Stand-in for the ICON's 2005/12 SOAP client: request of getBayData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.BayId1;

public class GetBayData1Request
{
    private BayId1[] bay_id_list;

    public BayId1[] getBay_id_list() { return bay_id_list; }
    public void setBay_id_list(BayId1[] bay_id_list) { this.bay_id_list = bay_id_list; }
}
