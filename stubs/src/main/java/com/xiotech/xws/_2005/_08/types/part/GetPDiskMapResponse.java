// Stand-in for the ICON's 2005/08 SOAP client: answer of getPDiskMap.
package com.xiotech.xws._2005._08.types.part;

public class GetPDiskMapResponse
{
	private final MapPacket<ExistMap> value;

	public GetPDiskMapResponse(MapPacket<ExistMap> value) { this.value = value; }

	public MapPacket<ExistMap> getPDiskExistMapPacket() { return value; }
}
