// Stand-in for the ICON's 2005/12 SOAP client: answer of getIScsiConnList1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IScsiConnId1;

public class GetIScsiConnList1Response
{
    private IScsiConnId1[] iscsi_conn_id_list;

    public GetIScsiConnList1Response(IScsiConnId1[] iscsi_conn_id_list)
    {
        this.iscsi_conn_id_list = iscsi_conn_id_list;
    }

    public IScsiConnId1[] getIscsi_conn_id_list() { return iscsi_conn_id_list; }
}
