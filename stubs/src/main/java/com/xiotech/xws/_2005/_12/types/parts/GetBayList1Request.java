// Stand-in for the ICON's 2005/12 SOAP client: request of getBayList1.
package com.xiotech.xws._2005._12.types.parts;

public class GetBayList1Request extends DscRequest
{
}
