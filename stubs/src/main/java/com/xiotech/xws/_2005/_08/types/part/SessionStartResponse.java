// Stand-in for the ICON's 2005/08 SOAP client: answer of sessionStart.
package com.xiotech.xws._2005._08.types.part;

public class SessionStartResponse
{
	private final String value;

	public SessionStartResponse(String value) { this.value = value; }

	public String getSessionToken() { return value; }
}
