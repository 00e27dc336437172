// Stand-in for the ICON's 2005/12 SOAP client: a host port connection's info.
package com.xiotech.xws._2005._12.types;

public class HostPortConnInfo1
{
    private HostPortConnId1 id;
    private HostPortId1 host_port_id;
    private EnumValue1 type;
    private long vport;
    private IScsiInitiatorId1 iscsi_initiator_id;

    public HostPortConnId1 getId() { return id; }
    public void setId(HostPortConnId1 id) { this.id = id; }
    public HostPortId1 getHost_port_id() { return host_port_id; }
    public void setHost_port_id(HostPortId1 host_port_id) { this.host_port_id = host_port_id; }
    public EnumValue1 getType() { return type; }
    public void setType(EnumValue1 type) { this.type = type; }
    public long getVport() { return vport; }
    public void setVport(long vport) { this.vport = vport; }
    public IScsiInitiatorId1 getIscsi_initiator_id() { return iscsi_initiator_id; }
    public void setIscsi_initiator_id(IScsiInitiatorId1 iscsi_initiator_id) { this.iscsi_initiator_id = iscsi_initiator_id; }
}
