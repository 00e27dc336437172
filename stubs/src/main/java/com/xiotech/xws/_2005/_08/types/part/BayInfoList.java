// Stand-in for the ICON's 2005/08 SOAP client: the bay info list.
package com.xiotech.xws._2005._08.types.part;

public class BayInfoList
{
	private final BayInfoListElement[] bayInfoList;

	public BayInfoList(BayInfoListElement[] bayInfoList) { this.bayInfoList = bayInfoList; }

	public BayInfoListElement[] getBayInfoList() { return bayInfoList; }
}
