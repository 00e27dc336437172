// Stand-in for the ICON's 2005/08 SOAP client: answer of getCNStats.
package com.xiotech.xws._2005._08.types.part;

public class GetCNStatsResponse
{
	private final CNStats value;

	public GetCNStatsResponse(CNStats value) { this.value = value; }

	public CNStats getStats() { return value; }
}
