// Stand-in for the ICON's 2005/08 SOAP client: answer of getBayEnv.
package com.xiotech.xws._2005._08.types.part;

public class GetBayEnvResponse
{
	private final BayEnv value;

	public GetBayEnvResponse(BayEnv value) { this.value = value; }

	public BayEnv getEnv() { return value; }
}
