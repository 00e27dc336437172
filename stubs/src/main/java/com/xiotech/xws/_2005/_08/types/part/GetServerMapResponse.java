// Stand-in for the ICON's 2005/08 SOAP client: answer of getServerMap.
package com.xiotech.xws._2005._08.types.part;

public class GetServerMapResponse
{
	private final LoopServerMapPacket value;

	public GetServerMapResponse(LoopServerMapPacket value) { this.value = value; }

	public LoopServerMapPacket getLoopServerMapPacket() { return value; }
}
