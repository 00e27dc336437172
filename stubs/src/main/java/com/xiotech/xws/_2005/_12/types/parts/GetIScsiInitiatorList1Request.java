// Stand-in for the ICON's 2005/12 SOAP client: request of getIScsiInitiatorList1.
package com.xiotech.xws._2005._12.types.parts;

public class GetIScsiInitiatorList1Request extends DscRequest
{
}
