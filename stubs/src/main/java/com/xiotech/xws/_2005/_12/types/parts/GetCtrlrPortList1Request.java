// Stand-in for the ICON's 2005/12 SOAP client: request of getCtrlrPortList1.
package com.xiotech.xws._2005._12.types.parts;

public class GetCtrlrPortList1Request extends DscRequest
{
}
