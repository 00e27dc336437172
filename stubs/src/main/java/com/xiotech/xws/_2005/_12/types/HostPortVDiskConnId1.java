// Stand-in for the ICON's 2005/12 SOAP client: the id of a virtual disk's connection (LUN) to a host port connection.
package com.xiotech.xws._2005._12.types;

public class HostPortVDiskConnId1
{
    private HostPortConnId1 host_port_conn_id;
    private VDiskId1 vdisk_id;
    private long host_lun;

    public HostPortConnId1 getHost_port_conn_id() { return host_port_conn_id; }
    public void setHost_port_conn_id(HostPortConnId1 host_port_conn_id) { this.host_port_conn_id = host_port_conn_id; }
    public VDiskId1 getVdisk_id() { return vdisk_id; }
    public void setVdisk_id(VDiskId1 vdisk_id) { this.vdisk_id = vdisk_id; }
    public long getHost_lun() { return host_lun; }
    public void setHost_lun(long host_lun) { this.host_lun = host_lun; }
}
