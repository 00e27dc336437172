// Stand-in for the ICON's 2005/08 SOAP client: a request naming one DSC by its serial number.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class DscRequest
{
	private final UnsignedLong serial;

	public DscRequest(UnsignedLong serial) { this.serial = serial; }

	public UnsignedLong getSerial() { return serial; }
}
