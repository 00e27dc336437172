// Stand-in for the ICON's 2005/08 SOAP client: answer of getAllPDiskStatsAsyncResult.
package com.xiotech.xws._2005._08.types.part;

public class GetAllPDiskStatsAsyncResultResponse
{
	private final PDiskStatsPacket[] stats;

	public GetAllPDiskStatsAsyncResultResponse(PDiskStatsPacket[] stats) { this.stats = stats; }

	public int getNPDiskCount() { return stats.length; }

	public PDiskStatsPacket[] getPDiskStatsArray() { return stats; }
}
