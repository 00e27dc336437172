// Stand-in for the ICON's 2005/08 SOAP client: request of getVDiskInfo.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedShort;

public class GetVDiskInfoRequest extends DscItemRequest
{
	public GetVDiskInfoRequest(UnsignedLong serial, UnsignedShort item) { super(serial, item); }
}
