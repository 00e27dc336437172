// Stand-in for the ICON's 2005/12 SOAP client: request of getIScsiConnList1.
package com.xiotech.xws._2005._12.types.parts;

public class GetIScsiConnList1Request extends DscRequest
{
}
