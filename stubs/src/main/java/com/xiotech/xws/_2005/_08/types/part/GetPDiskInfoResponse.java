// Stand-in for the ICON's 2005/08 SOAP client: answer of getPDiskInfo.
package com.xiotech.xws._2005._08.types.part;

public class GetPDiskInfoResponse
{
	private final PDiskInfoPacket value;

	public GetPDiskInfoResponse(PDiskInfoPacket value) { this.value = value; }

	public PDiskInfoPacket getPDiskInfoPacket() { return value; }
}
