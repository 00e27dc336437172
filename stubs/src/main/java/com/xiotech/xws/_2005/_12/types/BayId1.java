// Stand-in for the ICON's 2005/12 SOAP client: a bay's id.
package com.xiotech.xws._2005._12.types;

public class BayId1
{
    private long dsc_id;
    private long index;

    public void setDsc_id(long dsc_id) { this.dsc_id = dsc_id; }
    public long getIndex() { return index; }
    public void setIndex(long index) { this.index = index; }
}
