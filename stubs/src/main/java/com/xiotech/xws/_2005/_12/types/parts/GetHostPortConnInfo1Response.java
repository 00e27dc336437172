// Stand-in for the ICON's 2005/12 SOAP client: answer of getHostPortConnInfo1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortConnInfo1;

public class GetHostPortConnInfo1Response
{
    private HostPortConnInfo1[] host_port_conn_info_list;

    public GetHostPortConnInfo1Response(HostPortConnInfo1[] host_port_conn_info_list)
    {
        this.host_port_conn_info_list = host_port_conn_info_list;
    }

    public HostPortConnInfo1[] getHost_port_conn_info_list() { return host_port_conn_info_list; }
    public HostPortConnInfo1 getHost_port_conn_info_list(int i) { return host_port_conn_info_list[i]; }
}
