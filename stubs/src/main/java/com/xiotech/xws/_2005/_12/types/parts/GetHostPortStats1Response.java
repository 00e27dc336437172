// Stand-in for the ICON's 2005/12 SOAP client: answer of getHostPortStats1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortStats1;

public class GetHostPortStats1Response
{
    private HostPortStats1[] host_port_stats_list;

    public GetHostPortStats1Response(HostPortStats1[] host_port_stats_list)
    {
        this.host_port_stats_list = host_port_stats_list;
    }

    public HostPortStats1[] getHost_port_stats_list() { return host_port_stats_list; }
}
