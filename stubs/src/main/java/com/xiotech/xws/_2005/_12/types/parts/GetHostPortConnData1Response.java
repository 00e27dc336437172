// Stand-in for the ICON's 2005/12 SOAP client: answer of getHostPortConnData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortConnData1;

public class GetHostPortConnData1Response
{
    private HostPortConnData1[] host_port_conn_data_list;

    public GetHostPortConnData1Response(HostPortConnData1[] host_port_conn_data_list)
    {
        this.host_port_conn_data_list = host_port_conn_data_list;
    }

    public HostPortConnData1[] getHost_port_conn_data_list() { return host_port_conn_data_list; }
}
