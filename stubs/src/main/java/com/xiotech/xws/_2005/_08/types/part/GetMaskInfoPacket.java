// Stand-in for the ICON's 2005/08 SOAP client: one server's mask info.
package com.xiotech.xws._2005._08.types.part;

public class GetMaskInfoPacket
{
	private Integer selectedTarget;
	private ByteMap serverMacAddr;
	private String serverName;
	private Integer serverNum;
	private Integer targetMap;
	private boolean statusActive;
	private boolean statusMacAddr;

	public Integer getSelectedTarget() { return selectedTarget; }
	public void setSelectedTarget(Integer selectedTarget) { this.selectedTarget = selectedTarget; }
	public ByteMap getServerMacAddr() { return serverMacAddr; }
	public void setServerMacAddr(ByteMap serverMacAddr) { this.serverMacAddr = serverMacAddr; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public Integer getServerNum() { return serverNum; }
	public void setServerNum(Integer serverNum) { this.serverNum = serverNum; }
	public Integer getTargetMap() { return targetMap; }
	public void setTargetMap(Integer targetMap) { this.targetMap = targetMap; }
	public boolean isStatusActive() { return statusActive; }
	public void setStatusActive(boolean statusActive) { this.statusActive = statusActive; }
	public boolean isStatusMacAddr() { return statusMacAddr; }
	public void setStatusMacAddr(boolean statusMacAddr) { this.statusMacAddr = statusMacAddr; }
}
