// Stand-in for the ICON's 2005/12 SOAP client: request of getIseDataPacData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IseDataPacId1;

public class GetIseDataPacData1Request
{
    private IseDataPacId1[] ise_data_pac_id_list;

    public GetIseDataPacData1Request(IseDataPacId1[] ise_data_pac_id_list)
    {
        this.ise_data_pac_id_list = ise_data_pac_id_list;
    }

    public IseDataPacId1[] getIse_data_pac_id_list() { return ise_data_pac_id_list; }
}
