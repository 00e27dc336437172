// Stand-in for the ICON's 2005/08 SOAP client: answer of getServerLunsInfo.
package com.xiotech.xws._2005._08.types.part;

public class GetServerLunsInfoResponse
{
	private final LUNMapInfoPacket[] value;

	public GetServerLunsInfoResponse(LUNMapInfoPacket[] value) { this.value = value; }

	public LUNMapInfoPacket[] getLUNMapInfoPacketArray() { return value; }
}
