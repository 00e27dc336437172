// Stand-in for the ICON's 2005/12 SOAP client: request of getHostPortConnData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortConnId1;

public class GetHostPortConnData1Request
{
    private HostPortConnId1[] host_port_conn_id_list;

    public HostPortConnId1[] getHost_port_conn_id_list() { return host_port_conn_id_list; }
    public void setHost_port_conn_id_list(HostPortConnId1[] host_port_conn_id_list) { this.host_port_conn_id_list = host_port_conn_id_list; }
}
