// Stand-in for the ICON's 2005/08 SOAP client: one bay's info.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedShort;

public class BayInfoPacket
{
	private UnsignedShort bayNumber;
	private int devstatus;
	private Integer devType;
	private Integer ioModuleStatus1;
	private Integer ioModuleStatus2;
	private Integer loopStatus;
	private int path;
	private Integer pathCount;
	private String prodId;
	private String rev;
	private String serial;
	private Integer shelfID;
	private String vendId;
	private ByteMap wwn;

	public UnsignedShort getBayNumber() { return bayNumber; }
	public void setBayNumber(UnsignedShort bayNumber) { this.bayNumber = bayNumber; }
	public int getDevstatus() { return devstatus; }
	public void setDevstatus(int devstatus) { this.devstatus = devstatus; }
	public Integer getDevType() { return devType; }
	public void setDevType(Integer devType) { this.devType = devType; }
	public Integer getIoModuleStatus1() { return ioModuleStatus1; }
	public void setIoModuleStatus1(Integer ioModuleStatus1) { this.ioModuleStatus1 = ioModuleStatus1; }
	public Integer getIoModuleStatus2() { return ioModuleStatus2; }
	public void setIoModuleStatus2(Integer ioModuleStatus2) { this.ioModuleStatus2 = ioModuleStatus2; }
	public Integer getLoopStatus() { return loopStatus; }
	public void setLoopStatus(Integer loopStatus) { this.loopStatus = loopStatus; }
	public int getPath() { return path; }
	public void setPath(int path) { this.path = path; }
	public Integer getPathCount() { return pathCount; }
	public void setPathCount(Integer pathCount) { this.pathCount = pathCount; }
	public String getProdId() { return prodId; }
	public void setProdId(String prodId) { this.prodId = prodId; }
	public String getRev() { return rev; }
	public void setRev(String rev) { this.rev = rev; }
	public String getSerial() { return serial; }
	public void setSerial(String serial) { this.serial = serial; }
	public Integer getShelfID() { return shelfID; }
	public void setShelfID(Integer shelfID) { this.shelfID = shelfID; }
	public String getVendId() { return vendId; }
	public void setVendId(String vendId) { this.vendId = vendId; }
	public ByteMap getWwn() { return wwn; }
	public void setWwn(ByteMap wwn) { this.wwn = wwn; }
}
