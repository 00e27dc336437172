// Stand-in for the ICON's 2005/08 SOAP client: request of getCNList.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class GetCNListRequest extends DscRequest
{
	public GetCNListRequest(UnsignedLong serial) { super(serial); }
}
