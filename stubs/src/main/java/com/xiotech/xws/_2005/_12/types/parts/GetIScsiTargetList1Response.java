// Stand-in for the ICON's 2005/12 SOAP client: answer of getIScsiTargetList1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IScsiTargetId1;

public class GetIScsiTargetList1Response
{
    private IScsiTargetId1[] iscsi_target_id_list;

    public GetIScsiTargetList1Response(IScsiTargetId1[] iscsi_target_id_list)
    {
        this.iscsi_target_id_list = iscsi_target_id_list;
    }

    public IScsiTargetId1[] getIscsi_target_id_list() { return iscsi_target_id_list; }
}
