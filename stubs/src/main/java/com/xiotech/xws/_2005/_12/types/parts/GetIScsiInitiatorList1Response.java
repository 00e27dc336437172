// Stand-in for the ICON's 2005/12 SOAP client: answer of getIScsiInitiatorList1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IScsiInitiatorId1;

public class GetIScsiInitiatorList1Response
{
    private IScsiInitiatorId1[] iscsi_initiator_id_list;

    public GetIScsiInitiatorList1Response(IScsiInitiatorId1[] iscsi_initiator_id_list)
    {
        this.iscsi_initiator_id_list = iscsi_initiator_id_list;
    }

    public IScsiInitiatorId1[] getIscsi_initiator_id_list() { return iscsi_initiator_id_list; }
}
