// Stand-in for the ICON's 2005/12 SOAP client: answer of getHostPortConnStatus1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortConnStatus1;

public class GetHostPortConnStatus1Response
{
    private HostPortConnStatus1[] host_port_conn_status_list;

    public GetHostPortConnStatus1Response(HostPortConnStatus1[] host_port_conn_status_list)
    {
        this.host_port_conn_status_list = host_port_conn_status_list;
    }

    public HostPortConnStatus1[] getHost_port_conn_status_list() { return host_port_conn_status_list; }
}
