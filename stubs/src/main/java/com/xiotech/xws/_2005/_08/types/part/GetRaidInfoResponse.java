// Stand-in for the ICON's 2005/08 SOAP client: answer of getRaidInfo.
package com.xiotech.xws._2005._08.types.part;

public class GetRaidInfoResponse
{
	private final RaidInfoPacket value;

	public GetRaidInfoResponse(RaidInfoPacket value) { this.value = value; }

	public RaidInfoPacket getRaidInfoPacket() { return value; }
}
