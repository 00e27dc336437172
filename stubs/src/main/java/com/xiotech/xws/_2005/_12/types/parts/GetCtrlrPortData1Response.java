// Stand-in for the ICON's 2005/12 SOAP client: answer of getCtrlrPortData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.CtrlrPortData1;

public class GetCtrlrPortData1Response
{
    private CtrlrPortData1[] ctrlr_port_data_list;

    public GetCtrlrPortData1Response(CtrlrPortData1[] ctrlr_port_data_list)
    {
        this.ctrlr_port_data_list = ctrlr_port_data_list;
    }

    public CtrlrPortData1[] getCtrlr_port_data_list() { return ctrlr_port_data_list; }
}
