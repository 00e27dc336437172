// Stand-in for the ICON's 2005/12 SOAP client: answer of getIScsiInitiatorConfig1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.IScsiInitiatorConfig1;

public class GetIScsiInitiatorConfig1Response
{
    private IScsiInitiatorConfig1[] iscsi_initiator_config_list;

    public GetIScsiInitiatorConfig1Response(IScsiInitiatorConfig1[] iscsi_initiator_config_list)
    {
        this.iscsi_initiator_config_list = iscsi_initiator_config_list;
    }

    public IScsiInitiatorConfig1[] getIscsi_initiator_config_list() { return iscsi_initiator_config_list; }
}
