// Stand-in for the ICON's 2005/08 SOAP client: answer of getDSCList.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class GetDSCListResponse
{
	private final UnsignedLong[] value;

	public GetDSCListResponse(UnsignedLong[] value) { this.value = value; }

	public UnsignedLong[] getDSCSerialNums() { return value; }
}
