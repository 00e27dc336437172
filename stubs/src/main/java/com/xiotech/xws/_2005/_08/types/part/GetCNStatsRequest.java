// Stand-in for the ICON's 2005/08 SOAP client: request of getCNStats.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedByte;

public class GetCNStatsRequest extends DscItemRequest
{
	public GetCNStatsRequest(UnsignedLong serial, UnsignedByte item) { super(serial, item); }
}
