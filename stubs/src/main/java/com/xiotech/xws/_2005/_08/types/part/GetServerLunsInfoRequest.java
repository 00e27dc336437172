// Stand-in for the ICON's 2005/08 SOAP client: request of getServerLunsInfo.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class GetServerLunsInfoRequest extends DscItemRequest
{
	public GetServerLunsInfoRequest(UnsignedLong serial, Integer item) { super(serial, item); }
}
