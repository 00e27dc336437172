// Stand-in for the ICON's 2005/12 SOAP client: request of getHostPortStats1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortId1;

public class GetHostPortStats1Request
{
    private HostPortId1[] host_port_id_list;

    public HostPortId1[] getHost_port_id_list() { return host_port_id_list; }
    public void setHost_port_id_list(HostPortId1[] host_port_id_list) { this.host_port_id_list = host_port_id_list; }
}
