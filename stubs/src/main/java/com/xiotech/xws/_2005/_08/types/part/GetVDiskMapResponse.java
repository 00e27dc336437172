// Stand-in for the ICON's 2005/08 SOAP client: answer of getVDiskMap.
package com.xiotech.xws._2005._08.types.part;

public class GetVDiskMapResponse
{
	private final MapPacket<ByteMap> value;

	public GetVDiskMapResponse(MapPacket<ByteMap> value) { this.value = value; }

	public MapPacket<ByteMap> getVDiskExistMapPacket() { return value; }
}
