// Stand-in for the ICON's 2005/12 SOAP client: request of getHostPortList1.
package com.xiotech.xws._2005._12.types.parts;

public class GetHostPortList1Request extends DscRequest
{
}
