// Stand-in for the ICON's 2005/12 SOAP client: request of getCtrlrPortData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.CtrlrPortId1;

public class GetCtrlrPortData1Request
{
    private CtrlrPortId1[] ctrlr_port_id_list;

    public CtrlrPortId1[] getCtrlr_port_id_list() { return ctrlr_port_id_list; }
    public void setCtrlr_port_id_list(CtrlrPortId1[] ctrlr_port_id_list) { this.ctrlr_port_id_list = ctrlr_port_id_list; }
}
