// Stand-in for the ICON's 2005/08 SOAP client: one virtual disk's info.
package com.xiotech.xws._2005._08.types.part;

public class VDiskInfoPacket
{
	private Integer vDiskAttrib;
	private long vDiskCapacity;
	private Integer vDiskCopyPercentComplete;
	private Integer vDiskID;
	private String vDiskName;
	private int vDiskStatus;
	private String vDiskStatusToken;
	private int vDiskType;
	private String vDiskTypeToken;

	public Integer getVDiskAttrib() { return vDiskAttrib; }
	public void setVDiskAttrib(Integer vDiskAttrib) { this.vDiskAttrib = vDiskAttrib; }
	public long getVDiskCapacity() { return vDiskCapacity; }
	public void setVDiskCapacity(long vDiskCapacity) { this.vDiskCapacity = vDiskCapacity; }
	public Integer getVDiskCopyPercentComplete() { return vDiskCopyPercentComplete; }
	public void setVDiskCopyPercentComplete(Integer vDiskCopyPercentComplete) { this.vDiskCopyPercentComplete = vDiskCopyPercentComplete; }
	public Integer getVDiskID() { return vDiskID; }
	public void setVDiskID(Integer vDiskID) { this.vDiskID = vDiskID; }
	public String getVDiskName() { return vDiskName; }
	public void setVDiskName(String vDiskName) { this.vDiskName = vDiskName; }
	public int getVDiskStatus() { return vDiskStatus; }
	public void setVDiskStatus(int vDiskStatus) { this.vDiskStatus = vDiskStatus; }
	public String getVDiskStatusToken() { return vDiskStatusToken; }
	public void setVDiskStatusToken(String vDiskStatusToken) { this.vDiskStatusToken = vDiskStatusToken; }
	public int getVDiskType() { return vDiskType; }
	public void setVDiskType(int vDiskType) { this.vDiskType = vDiskType; }
	public String getVDiskTypeToken() { return vDiskTypeToken; }
	public void setVDiskTypeToken(String vDiskTypeToken) { this.vDiskTypeToken = vDiskTypeToken; }
}
