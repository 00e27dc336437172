// Stand-in for the ICON's 2005/12 SOAP client: answer of getDscData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.DscData1;

public class GetDscData1Response
{
    private DscData1[] dsc_data_list;

    public GetDscData1Response(DscData1[] dsc_data_list)
    {
        this.dsc_data_list = dsc_data_list;
    }

    public DscData1[] getDsc_data_list() { return dsc_data_list; }
}
