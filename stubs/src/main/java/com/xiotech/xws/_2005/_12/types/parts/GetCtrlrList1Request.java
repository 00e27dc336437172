// Stand-in for the ICON's 2005/12 SOAP client: request of getCtrlrList1.
package com.xiotech.xws._2005._12.types.parts;

public class GetCtrlrList1Request extends DscRequest
{
}
