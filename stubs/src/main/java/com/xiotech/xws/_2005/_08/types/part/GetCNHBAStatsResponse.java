// Stand-in for the ICON's 2005/08 SOAP client: answer of getCNHBAStats.
package com.xiotech.xws._2005._08.types.part;

public class GetCNHBAStatsResponse
{
	private final HBAStats value;

	public GetCNHBAStatsResponse(HBAStats value) { this.value = value; }

	public HBAStats getStats() { return value; }
}
