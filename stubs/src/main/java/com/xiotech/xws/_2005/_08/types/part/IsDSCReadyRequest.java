// Stand-in for the ICON's 2005/08 SOAP client: request of isDSCReady.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class IsDSCReadyRequest extends DscRequest
{
	public IsDSCReadyRequest(UnsignedLong serial) { super(serial); }
}
