// Stand-in for the ICON's 2005/08 SOAP client: request of getDSCList.
package com.xiotech.xws._2005._08.types.part;

public class GetDSCListRequest
{
}
