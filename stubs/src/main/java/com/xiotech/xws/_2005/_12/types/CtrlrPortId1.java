// Stand-in for the ICON's 2005/12 SOAP client: a controller port's id.
package com.xiotech.xws._2005._12.types;

public class CtrlrPortId1
{
    private CtrlrId1 ctrlr_id;
    private long index;

    public CtrlrId1 getCtrlr_id() { return ctrlr_id; }
    public void setCtrlr_id(CtrlrId1 ctrlr_id) { this.ctrlr_id = ctrlr_id; }
    public long getIndex() { return index; }
    public void setIndex(long index) { this.index = index; }
}
