// Stand-in for the ICON's 2005/12 SOAP client: answer of getIScsiConnStats1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IScsiConnStats1;

public class GetIScsiConnStats1Response
{
    private IScsiConnStats1[] iscsi_conn_stats_list;

    public GetIScsiConnStats1Response(IScsiConnStats1[] iscsi_conn_stats_list)
    {
        this.iscsi_conn_stats_list = iscsi_conn_stats_list;
    }

    public IScsiConnStats1[] getIscsi_conn_stats_list() { return iscsi_conn_stats_list; }
}
