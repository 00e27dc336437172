// Stand-in for the ICON's 2005/08 SOAP client: answer of getVDiskInfo.
package com.xiotech.xws._2005._08.types.part;

public class GetVDiskInfoResponse
{
	private final VDiskInfoPacket value;

	public GetVDiskInfoResponse(VDiskInfoPacket value) { this.value = value; }

	public VDiskInfoPacket getVDiskInfoPacket() { return value; }
}
