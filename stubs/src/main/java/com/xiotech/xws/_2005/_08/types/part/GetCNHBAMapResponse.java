// Stand-in for the ICON's 2005/08 SOAP client: answer of getCNHBAMap.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedByte;

public class GetCNHBAMapResponse
{
	private final UnsignedByte value;

	public GetCNHBAMapResponse(UnsignedByte value) { this.value = value; }

	public UnsignedByte getMap() { return value; }
}
