// Stand-in for the ICON's 2005/12 SOAP client: answer of getIseDataPacList1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IseDataPacId1;

public class GetIseDataPacList1Response
{
    private IseDataPacId1[] ise_data_pac_id_list;

    public GetIseDataPacList1Response(IseDataPacId1[] ise_data_pac_id_list)
    {
        this.ise_data_pac_id_list = ise_data_pac_id_list;
    }

    public IseDataPacId1[] getIse_data_pac_id_list() { return ise_data_pac_id_list; }
}
