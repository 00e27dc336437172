// Stand-in for the ICON's 2005/12 SOAP client: an iSCSI initiator's configuration.
package com.xiotech.xws._2005._12.types;

public class IScsiInitiatorConfig1
{
    private IScsiInitiatorId1 id;
    private String[] assigned_ip_addr;
    private String assigned_name;
    private long reserved_1;

    public IScsiInitiatorId1 getId() { return id; }
    public void setId(IScsiInitiatorId1 id) { this.id = id; }
    public String[] getAssigned_ip_addr() { return assigned_ip_addr; }
    public void setAssigned_ip_addr(String[] assigned_ip_addr) { this.assigned_ip_addr = assigned_ip_addr; }
    public String getAssigned_name() { return assigned_name; }
    public void setAssigned_name(String assigned_name) { this.assigned_name = assigned_name; }
    public long getReserved_1() { return reserved_1; }
    public void setReserved_1(long reserved_1) { this.reserved_1 = reserved_1; }
}
