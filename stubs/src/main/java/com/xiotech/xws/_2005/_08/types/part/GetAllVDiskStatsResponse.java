// Stand-in for the ICON's 2005/08 SOAP client: answer of getAllVDiskStats.
package com.xiotech.xws._2005._08.types.part;

public class GetAllVDiskStatsResponse
{
	private final VDiskStats[] value;

	public GetAllVDiskStatsResponse(VDiskStats[] value) { this.value = value; }

	public VDiskStats[] getStats() { return value; }
}
