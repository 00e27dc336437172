// Stand-in for the ICON's 2005/08 SOAP client: one RAID's info (the device map is filled by the stub).
package com.xiotech.xws._2005._08.types.part;

public class RaidInfoPacket
{
	private Integer changeCounter;
	private long devcap;
	private Integer devmir;
	private int devstatus;
	private String devstatusToken;
	private Integer devstr;
	private Integer devType;
	private long failedDeviceMap;
	private int raidID;
	private int raidType;
	private String raidTypeToken;
	private long rebuiltDeviceMap;
	private Long secstr;
	private Integer vID;
	private ByteMap deviceMap;

	public Integer getChangeCounter() { return changeCounter; }
	public void setChangeCounter(Integer changeCounter) { this.changeCounter = changeCounter; }
	public long getDevcap() { return devcap; }
	public void setDevcap(long devcap) { this.devcap = devcap; }
	public Integer getDevmir() { return devmir; }
	public void setDevmir(Integer devmir) { this.devmir = devmir; }
	public int getDevstatus() { return devstatus; }
	public void setDevstatus(int devstatus) { this.devstatus = devstatus; }
	public String getDevstatusToken() { return devstatusToken; }
	public void setDevstatusToken(String devstatusToken) { this.devstatusToken = devstatusToken; }
	public Integer getDevstr() { return devstr; }
	public void setDevstr(Integer devstr) { this.devstr = devstr; }
	public Integer getDevType() { return devType; }
	public void setDevType(Integer devType) { this.devType = devType; }
	public long getFailedDeviceMap() { return failedDeviceMap; }
	public void setFailedDeviceMap(long failedDeviceMap) { this.failedDeviceMap = failedDeviceMap; }
	public int getRaidID() { return raidID; }
	public void setRaidID(int raidID) { this.raidID = raidID; }
	public int getRaidType() { return raidType; }
	public void setRaidType(int raidType) { this.raidType = raidType; }
	public String getRaidTypeToken() { return raidTypeToken; }
	public void setRaidTypeToken(String raidTypeToken) { this.raidTypeToken = raidTypeToken; }
	public long getRebuiltDeviceMap() { return rebuiltDeviceMap; }
	public void setRebuiltDeviceMap(long rebuiltDeviceMap) { this.rebuiltDeviceMap = rebuiltDeviceMap; }
	public Long getSecstr() { return secstr; }
	public void setSecstr(Long secstr) { this.secstr = secstr; }
	public Integer getVID() { return vID; }
	public void setVID(Integer vID) { this.vID = vID; }
	public ByteMap getDeviceMap() { return deviceMap; }
	public void setDeviceMap(ByteMap deviceMap) { this.deviceMap = deviceMap; }
}
