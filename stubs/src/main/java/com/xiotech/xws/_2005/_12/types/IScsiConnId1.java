// Stand-in for the ICON's 2005/12 SOAP client: an iSCSI connection's id.
package com.xiotech.xws._2005._12.types;

public class IScsiConnId1
{
    private IScsiSessionId1 iscsi_session_id;
    private long conn_id;

    public IScsiSessionId1 getIscsi_session_id() { return iscsi_session_id; }
    public void setIscsi_session_id(IScsiSessionId1 iscsi_session_id) { this.iscsi_session_id = iscsi_session_id; }
    public long getConn_id() { return conn_id; }
    public void setConn_id(long conn_id) { this.conn_id = conn_id; }
}
