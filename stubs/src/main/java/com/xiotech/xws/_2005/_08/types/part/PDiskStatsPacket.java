// Stand-in for the ICON's 2005/08 SOAP client: one physical disk's statistics.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class PDiskStatsPacket
{
	private long avgSectors;
	private Long cErr;
	private Integer pDiskID;
	private Integer qDepth;
	private Integer reqPerSec;
	private UnsignedLong rReq;
	private UnsignedLong wReq;

	public long getAvgSectors() { return avgSectors; }
	public void setAvgSectors(long avgSectors) { this.avgSectors = avgSectors; }
	public Long getCErr() { return cErr; }
	public void setCErr(Long cErr) { this.cErr = cErr; }
	public Integer getPDiskID() { return pDiskID; }
	public void setPDiskID(Integer pDiskID) { this.pDiskID = pDiskID; }
	public Integer getQDepth() { return qDepth; }
	public void setQDepth(Integer qDepth) { this.qDepth = qDepth; }
	public Integer getReqPerSec() { return reqPerSec; }
	public void setReqPerSec(Integer reqPerSec) { this.reqPerSec = reqPerSec; }
	public UnsignedLong getRReq() { return rReq; }
	public void setRReq(UnsignedLong rReq) { this.rReq = rReq; }
	public UnsignedLong getWReq() { return wReq; }
	public void setWReq(UnsignedLong wReq) { this.wReq = wReq; }
}
