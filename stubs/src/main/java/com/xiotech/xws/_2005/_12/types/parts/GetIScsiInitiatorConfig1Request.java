// Stand-in for the ICON's 2005/12 SOAP client: request of getIScsiInitiatorConfig1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IScsiInitiatorId1;

public class GetIScsiInitiatorConfig1Request
{
    private IScsiInitiatorId1[] iscsi_initiator_id_list;

    public IScsiInitiatorId1[] getIscsi_initiator_id_list() { return iscsi_initiator_id_list; }
    public void setIscsi_initiator_id_list(IScsiInitiatorId1[] iscsi_initiator_id_list) { this.iscsi_initiator_id_list = iscsi_initiator_id_list; }
}
