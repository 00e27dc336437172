// Stand-in for the ICON's 2005/12 SOAP client: answer of getCtrlrConfig1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.CtrlrConfig1;

public class GetCtrlrConfig1Response
{
    private CtrlrConfig1[] ctrlr_config_list;

    public GetCtrlrConfig1Response(CtrlrConfig1[] ctrlr_config_list)
    {
        this.ctrlr_config_list = ctrlr_config_list;
    }

    public CtrlrConfig1 getCtrlr_config_list(int i) { return ctrlr_config_list[i]; }
}
