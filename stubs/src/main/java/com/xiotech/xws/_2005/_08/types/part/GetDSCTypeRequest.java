// Stand-in for the ICON's 2005/08 SOAP client: request of getDSCType.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class GetDSCTypeRequest extends DscRequest
{
	public GetDSCTypeRequest(UnsignedLong serial) { super(serial); }
}
