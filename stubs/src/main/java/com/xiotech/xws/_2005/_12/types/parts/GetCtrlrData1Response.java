// Stand-in for the ICON's 2005/12 SOAP client: answer of getCtrlrData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.CtrlrData1;

public class GetCtrlrData1Response
{
    private CtrlrData1[] ctrlr_data_list;

    public GetCtrlrData1Response(CtrlrData1[] ctrlr_data_list)
    {
        this.ctrlr_data_list = ctrlr_data_list;
    }

    public CtrlrData1[] getCtrlr_data_list() { return ctrlr_data_list; }
}
