// Stand-in for the ICON's 2005/08 SOAP client: answer of getServerMaskInfo.
package com.xiotech.xws._2005._08.types.part;

public class GetServerMaskInfoResponse
{
	private final GetMaskInfoPacket value;

	public GetServerMaskInfoResponse(GetMaskInfoPacket value) { this.value = value; }

	public GetMaskInfoPacket getGetMaskInfoPacket() { return value; }
}
