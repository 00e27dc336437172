// Stand-in for the ICON's 2005/08 SOAP client: answer of getCNList.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class GetCNListResponse
{
	private final UnsignedLong[] value;

	public GetCNListResponse(UnsignedLong[] value) { this.value = value; }

	public UnsignedLong[] getCNIDs() { return value; }
}
