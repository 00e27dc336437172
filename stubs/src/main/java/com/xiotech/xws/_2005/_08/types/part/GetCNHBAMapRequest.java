// Stand-in for the ICON's 2005/08 SOAP client: request of getCNHBAMap.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedByte;

public class GetCNHBAMapRequest extends DscItemRequest
{
	public GetCNHBAMapRequest(UnsignedLong serial, UnsignedByte item) { super(serial, item); }
}
