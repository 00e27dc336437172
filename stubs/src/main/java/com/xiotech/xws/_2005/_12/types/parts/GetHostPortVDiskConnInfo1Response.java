// Stand-in for the ICON's 2005/12 SOAP client: answer of getHostPortVDiskConnInfo1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortVDiskConnInfo1;

public class GetHostPortVDiskConnInfo1Response
{
    private HostPortVDiskConnInfo1[] host_port_vdisk_conn_info_list;

    public GetHostPortVDiskConnInfo1Response(HostPortVDiskConnInfo1[] host_port_vdisk_conn_info_list)
    {
        this.host_port_vdisk_conn_info_list = host_port_vdisk_conn_info_list;
    }

    public HostPortVDiskConnInfo1[] getHost_port_vdisk_conn_info_list() { return host_port_vdisk_conn_info_list; }
}
