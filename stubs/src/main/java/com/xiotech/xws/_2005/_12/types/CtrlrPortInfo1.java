// Stand-in for the ICON's 2005/12 SOAP client: a controller port's info.
package com.xiotech.xws._2005._12.types;

public class CtrlrPortInfo1
{
    private CtrlrPortId1 id;

    public CtrlrPortId1 getId() { return id; }
    public void setId(CtrlrPortId1 id) { this.id = id; }
}
