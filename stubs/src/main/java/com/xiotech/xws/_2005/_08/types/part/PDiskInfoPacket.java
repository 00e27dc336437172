// Stand-in for the ICON's 2005/08 SOAP client: one physical disk's info.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedByte;

public class PDiskInfoPacket
{
	private UnsignedByte enclosureNum;
	private UnsignedByte slotNum;
	private long devCap;
	private int devStatus;
	private String devStatusToken;
	private int devType;
	private String devTypeToken;
	private Integer fcid;
	private long las;
	private Integer miscStat;
	private int path;
	private Integer pathCount;
	private int pDiskClass;
	private String pDiskClassToken;
	private Integer percentLeft;
	private int postStatus;
	private String postStatusToken;
	private String prodId;
	private String rev;
	private String serial;
	private Long sSerial;
	private long tas;
	private String vendId;
	private Long wwn;

	public UnsignedByte getEnclosureNum() { return enclosureNum; }
	public void setEnclosureNum(UnsignedByte enclosureNum) { this.enclosureNum = enclosureNum; }
	public UnsignedByte getSlotNum() { return slotNum; }
	public void setSlotNum(UnsignedByte slotNum) { this.slotNum = slotNum; }
	public long getDevCap() { return devCap; }
	public void setDevCap(long devCap) { this.devCap = devCap; }
	public int getDevStatus() { return devStatus; }
	public void setDevStatus(int devStatus) { this.devStatus = devStatus; }
	public String getDevStatusToken() { return devStatusToken; }
	public void setDevStatusToken(String devStatusToken) { this.devStatusToken = devStatusToken; }
	public int getDevType() { return devType; }
	public void setDevType(int devType) { this.devType = devType; }
	public String getDevTypeToken() { return devTypeToken; }
	public void setDevTypeToken(String devTypeToken) { this.devTypeToken = devTypeToken; }
	public Integer getFcid() { return fcid; }
	public void setFcid(Integer fcid) { this.fcid = fcid; }
	public long getLas() { return las; }
	public void setLas(long las) { this.las = las; }
	public Integer getMiscStat() { return miscStat; }
	public void setMiscStat(Integer miscStat) { this.miscStat = miscStat; }
	public int getPath() { return path; }
	public void setPath(int path) { this.path = path; }
	public Integer getPathCount() { return pathCount; }
	public void setPathCount(Integer pathCount) { this.pathCount = pathCount; }
	public int getPDiskClass() { return pDiskClass; }
	public void setPDiskClass(int pDiskClass) { this.pDiskClass = pDiskClass; }
	public String getPDiskClassToken() { return pDiskClassToken; }
	public void setPDiskClassToken(String pDiskClassToken) { this.pDiskClassToken = pDiskClassToken; }
	public Integer getPercentLeft() { return percentLeft; }
	public void setPercentLeft(Integer percentLeft) { this.percentLeft = percentLeft; }
	public int getPostStatus() { return postStatus; }
	public void setPostStatus(int postStatus) { this.postStatus = postStatus; }
	public String getPostStatusToken() { return postStatusToken; }
	public void setPostStatusToken(String postStatusToken) { this.postStatusToken = postStatusToken; }
	public String getProdId() { return prodId; }
	public void setProdId(String prodId) { this.prodId = prodId; }
	public String getRev() { return rev; }
	public void setRev(String rev) { this.rev = rev; }
	public String getSerial() { return serial; }
	public void setSerial(String serial) { this.serial = serial; }
	public Long getSSerial() { return sSerial; }
	public void setSSerial(Long sSerial) { this.sSerial = sSerial; }
	public long getTas() { return tas; }
	public void setTas(long tas) { this.tas = tas; }
	public String getVendId() { return vendId; }
	public void setVendId(String vendId) { this.vendId = vendId; }
	public Long getWwn() { return wwn; }
	public void setWwn(Long wwn) { this.wwn = wwn; }
}
