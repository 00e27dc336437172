// Stand-in for the ICON's 2005/08 SOAP client: answer of getBayInfoList.
package com.xiotech.xws._2005._08.types.part;

public class GetBayInfoListResponse
{
	private final BayInfoList value;

	public GetBayInfoListResponse(BayInfoList value) { this.value = value; }

	public BayInfoList getBayInfoList() { return value; }
}
