// Stand-in for the ICON's 2005/08 SOAP client: answer of getServerStats.
package com.xiotech.xws._2005._08.types.part;

public class GetServerStatsResponse
{
	private final ServerStats value;

	public GetServerStatsResponse(ServerStats value) { this.value = value; }

	public ServerStats getStats() { return value; }
}
