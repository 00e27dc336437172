// Stand-in for the ICON's 2005/08 SOAP client: the server map (the loop map is filled by the stub).
package com.xiotech.xws._2005._08.types.part;

public class LoopServerMapPacket
{
	private int defMode;
	private int loopNum;
	private int zoneMode;
	private ByteMap loopMap;

	public int getDefMode() { return defMode; }
	public void setDefMode(int defMode) { this.defMode = defMode; }
	public int getLoopNum() { return loopNum; }
	public void setLoopNum(int loopNum) { this.loopNum = loopNum; }
	public int getZoneMode() { return zoneMode; }
	public void setZoneMode(int zoneMode) { this.zoneMode = zoneMode; }
	public ByteMap getLoopMap() { return loopMap; }
	public void setLoopMap(ByteMap loopMap) { this.loopMap = loopMap; }
}
