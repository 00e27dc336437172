// Stand-in for the ICON's 2005/12 SOAP client: answer of getHostPortList1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.HostPortId1;

public class GetHostPortList1Response
{
    private HostPortId1[] host_port_id_list;

    public GetHostPortList1Response(HostPortId1[] host_port_id_list)
    {
        this.host_port_id_list = host_port_id_list;
    }

    public HostPortId1[] getHost_port_id_list() { return host_port_id_list; }
}
