// Stand-in for the ICON's 2005/08 SOAP client: request of sessionStart.
package com.xiotech.xws._2005._08.types.part;

public class SessionStartRequest
{
	private final String clientName;
	private final String password;

	public SessionStartRequest(String clientName, String password) { this.clientName = clientName; this.password = password; }

	public String getClientName() { return clientName; }

	public String getPassword() { return password; }
}
