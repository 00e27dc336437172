// Stand-in for the ICON's 2005/12 SOAP client: request of getVDiskList1.
package com.xiotech.xws._2005._12.types.parts;

public class GetVDiskList1Request extends DscRequest
{
    public GetVDiskList1Request(long dsc_id)
    {
        setDsc_id(dsc_id);
    }
}
