// Stand-in for the ICON's 2005/08 SOAP client: answer of getRaidExistMap.
package com.xiotech.xws._2005._08.types.part;

public class GetRaidExistMapResponse
{
	private final ExistMap value;

	public GetRaidExistMapResponse(ExistMap value) { this.value = value; }

	public ExistMap getRaidExistMap() { return value; }
}
