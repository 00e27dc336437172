// Stand-in for the ICON's 2005/08 SOAP client: request of getAllPDiskStatsAsync.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class GetAllPDiskStatsAsyncRequest extends DscRequest
{
	public GetAllPDiskStatsAsyncRequest(UnsignedLong serial) { super(serial); }
}
