// Stand-in for the ICON's 2005/08 SOAP client: answer of isDSCReady.
package com.xiotech.xws._2005._08.types.part;

public class IsDSCReadyResponse
{
	private final boolean value;

	public IsDSCReadyResponse(boolean value) { this.value = value; }

	public boolean isBDSCReady() { return value; }
}
