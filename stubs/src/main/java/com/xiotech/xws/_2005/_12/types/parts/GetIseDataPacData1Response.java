// Stand-in for the ICON's 2005/12 SOAP client: answer of getIseDataPacData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IseDataPacData1;

public class GetIseDataPacData1Response
{
    private IseDataPacData1[] ise_data_pac_data_list;

    public GetIseDataPacData1Response(IseDataPacData1[] ise_data_pac_data_list)
    {
        this.ise_data_pac_data_list = ise_data_pac_data_list;
    }

    public IseDataPacData1[] getIse_data_pac_data_list() { return ise_data_pac_data_list; }
}
