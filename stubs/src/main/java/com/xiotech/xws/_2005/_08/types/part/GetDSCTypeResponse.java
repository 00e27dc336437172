// Stand-in for the ICON's 2005/08 SOAP client: answer of getDSCType.
package com.xiotech.xws._2005._08.types.part;

public class GetDSCTypeResponse
{
	private final int value;

	public GetDSCTypeResponse(int value) { this.value = value; }

	public int getNDSCType() { return value; }
}
