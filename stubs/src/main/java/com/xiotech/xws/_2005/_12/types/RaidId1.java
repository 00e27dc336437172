// Stand-in for the ICON's 2005/12 SOAP client: a RAID's id.
package com.xiotech.xws._2005._12.types;

public class RaidId1
{
    private long index;

    public long getIndex() { return index; }
    public void setIndex(long index) { this.index = index; }
}
