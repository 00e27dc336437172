// Stand-in for the ICON's 2005/08 SOAP client: request of getCNEnv.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedByte;

public class GetCNEnvRequest extends DscItemRequest
{
	public GetCNEnvRequest(UnsignedLong serial, UnsignedByte item) { super(serial, item); }
}
