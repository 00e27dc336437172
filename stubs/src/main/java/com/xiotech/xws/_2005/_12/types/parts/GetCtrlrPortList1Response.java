// Stand-in for the ICON's 2005/12 SOAP client: answer of getCtrlrPortList1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.CtrlrPortId1;

public class GetCtrlrPortList1Response
{
    private CtrlrPortId1[] ctrlr_port_id_list;

    public GetCtrlrPortList1Response(CtrlrPortId1[] ctrlr_port_id_list)
    {
        this.ctrlr_port_id_list = ctrlr_port_id_list;
    }

    public CtrlrPortId1[] getCtrlr_port_id_list() { return ctrlr_port_id_list; }
}
