// Stand-in for the ICON's 2005/12 SOAP client: request of getHostPortVDiskConnInfo1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortVDiskConnId1;

public class GetHostPortVDiskConnInfo1Request
{
    private HostPortVDiskConnId1[] host_port_vdisk_conn_id_list;

    public HostPortVDiskConnId1[] getHost_port_vdisk_conn_id_list() { return host_port_vdisk_conn_id_list; }
    public void setHost_port_vdisk_conn_id_list(HostPortVDiskConnId1[] host_port_vdisk_conn_id_list) { this.host_port_vdisk_conn_id_list = host_port_vdisk_conn_id_list; }
}
