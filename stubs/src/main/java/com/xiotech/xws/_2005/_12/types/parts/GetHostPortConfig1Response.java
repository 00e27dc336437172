// Stand-in for the ICON's 2005/12 SOAP client: answer of getHostPortConfig1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortConfig1;

public class GetHostPortConfig1Response
{
    private HostPortConfig1[] host_port_config_list;

    public GetHostPortConfig1Response(HostPortConfig1[] host_port_config_list)
    {
        this.host_port_config_list = host_port_config_list;
    }

    public HostPortConfig1[] getHost_port_config_list() { return host_port_config_list; }
}
