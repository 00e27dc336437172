// Stand-in for the ICON's 2005/08 SOAP client: one LUN mapping of a server.
package com.xiotech.xws._2005._08.types.part;

public class LUNMapInfoPacket
{
	private Integer lun;
	private Integer targetID;
	private Integer vDiskID;

	public Integer getLun() { return lun; }
	public void setLun(Integer lun) { this.lun = lun; }
	public Integer getTargetID() { return targetID; }
	public void setTargetID(Integer targetID) { this.targetID = targetID; }
	public Integer getVDiskID() { return vDiskID; }
	public void setVDiskID(Integer vDiskID) { this.vDiskID = vDiskID; }
}
