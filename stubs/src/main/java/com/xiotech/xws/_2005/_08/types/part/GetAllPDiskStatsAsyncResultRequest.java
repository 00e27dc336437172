// Stand-in for the ICON's 2005/08 SOAP client: request of getAllPDiskStatsAsyncResult.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.URI;

public class GetAllPDiskStatsAsyncResultRequest
{
	// The ticket is not kept: the stand-in answers with the session's last async request.
	public GetAllPDiskStatsAsyncResultRequest(URI ticket) { }
}
