// Stand-in for the ICON's 2005/12 SOAP client: request of getDscData1.
package com.xiotech.xws._2005._12.types.parts;

public class GetDscData1Request
{
    private long[] dsc_id_list;

    public long[] getDsc_id_list() { return dsc_id_list; }
    public void setDsc_id_list(long[] dsc_id_list) { this.dsc_id_list = dsc_id_list; }
}
