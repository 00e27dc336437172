// Stand-in for the ICON's 2005/12 SOAP client: request of getCtrlrStats1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.CtrlrId1;

public class GetCtrlrStats1Request
{
    private CtrlrId1[] ctrlr_id_list;

    public CtrlrId1[] getCtrlr_id_list() { return ctrlr_id_list; }
    public void setCtrlr_id_list(CtrlrId1[] ctrlr_id_list) { this.ctrlr_id_list = ctrlr_id_list; }
    public void setCtrlr_id_list(int i, CtrlrId1 ctrlr_id) { this.ctrlr_id_list[i] = ctrlr_id; }
}
