// Stand-in for the ICON's 2005/08 SOAP client: one entry of the bay info list.
package com.xiotech.xws._2005._08.types.part;

public class BayInfoListElement
{
	private boolean bayInfoValid;
	private BayInfoPacket bayInfo;

	public boolean isBayInfoValid() { return bayInfoValid; }
	public void setBayInfoValid(boolean bayInfoValid) { this.bayInfoValid = bayInfoValid; }
	public BayInfoPacket getBayInfo() { return bayInfo; }
	public void setBayInfo(BayInfoPacket bayInfo) { this.bayInfo = bayInfo; }
}
