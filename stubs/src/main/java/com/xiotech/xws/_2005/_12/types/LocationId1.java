// Stand-in for the ICON's 2005/12 SOAP client: the id of a bay's location.
package com.xiotech.xws._2005._12.types;

public class LocationId1
{
    private long index;

    public long getIndex() { return index; }
    public void setIndex(long index) { this.index = index; }
}
