// Stand-in for the ICON's 2005/12 SOAP client: an iSCSI session's id.
package com.xiotech.xws._2005._12.types;

public class IScsiSessionId1
{
    private IScsiInitiatorId1 iscsi_initiator_id;

    public IScsiInitiatorId1 getIscsi_initiator_id() { return iscsi_initiator_id; }
    public void setIscsi_initiator_id(IScsiInitiatorId1 iscsi_initiator_id) { this.iscsi_initiator_id = iscsi_initiator_id; }
}
