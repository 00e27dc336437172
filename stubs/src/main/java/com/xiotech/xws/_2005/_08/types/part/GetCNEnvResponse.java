// Stand-in for the ICON's 2005/08 SOAP client: answer of getCNEnv.
package com.xiotech.xws._2005._08.types.part;

public class GetCNEnvResponse
{
	private final CNEnv value;

	public GetCNEnvResponse(CNEnv value) { this.value = value; }

	public CNEnv getEnv() { return value; }
}
