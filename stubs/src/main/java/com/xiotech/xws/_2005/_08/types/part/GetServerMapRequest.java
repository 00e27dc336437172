// Stand-in for the ICON's 2005/08 SOAP client: request of getServerMap.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class GetServerMapRequest extends DscRequest
{
	public GetServerMapRequest(UnsignedLong serial) { super(serial); }
}
