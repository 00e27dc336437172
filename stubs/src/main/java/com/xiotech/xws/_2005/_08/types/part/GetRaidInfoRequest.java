// Stand-in for the ICON's 2005/08 SOAP client: request of getRaidInfo.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class GetRaidInfoRequest extends DscItemRequest
{
	public GetRaidInfoRequest(UnsignedLong serial, Integer item) { super(serial, item); }
}
