// Stand-in for the ICON's 2005/12 SOAP client: answer of getIScsiTargetData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IScsiTargetData1;

public class GetIScsiTargetData1Response
{
    private IScsiTargetData1[] iscsi_target_data_list;

    public GetIScsiTargetData1Response(IScsiTargetData1[] iscsi_target_data_list)
    {
        this.iscsi_target_data_list = iscsi_target_data_list;
    }

    public IScsiTargetData1[] getIscsi_target_data_list() { return iscsi_target_data_list; }
}
