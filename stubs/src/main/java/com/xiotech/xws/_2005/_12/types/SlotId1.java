// Stand-in for the ICON's 2005/12 SOAP client: a disk slot's id.
package com.xiotech.xws._2005._12.types;

public class SlotId1
{
    private BayId1 bay_id;
    private long index;

    public BayId1 getBay_id() { return bay_id; }
    public void setBay_id(BayId1 bay_id) { this.bay_id = bay_id; }
    public long getIndex() { return index; }
    public void setIndex(long index) { this.index = index; }
}
