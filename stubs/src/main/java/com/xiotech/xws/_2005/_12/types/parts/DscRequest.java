// Stand-in for the ICON's 2005/12 SOAP client: what every request asking about one DSC's objects holds.
package com.xiotech.xws._2005._12.types.parts;

public abstract class DscRequest
{
    private long dsc_id;

    public long getDsc_id() { return dsc_id; }
    public void setDsc_id(long dsc_id) { this.dsc_id = dsc_id; }
}
