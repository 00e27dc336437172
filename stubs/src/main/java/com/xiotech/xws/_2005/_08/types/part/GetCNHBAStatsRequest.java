// Stand-in for the ICON's 2005/08 SOAP client: request of getCNHBAStats (CN position and HBA bit number).
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;

public class GetCNHBAStatsRequest extends DscItemRequest
{
	private final UnsignedLong hba;

	public GetCNHBAStatsRequest(UnsignedLong serial, UnsignedByte cn, UnsignedLong hba) { super(serial, cn); this.hba = hba; }

	public UnsignedLong getHba() { return hba; }
}
