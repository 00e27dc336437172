// Stand-in for the ICON's 2005/08 SOAP client: one virtual disk's statistics.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class VDiskStats
{
	private long avgSectPerReq;
	private Integer id;
	private Integer queueDepth;
	private Integer reqPerSec;
	private UnsignedLong rdReqCnt;
	private UnsignedLong wrReqCnt;

	public long getAvgSectPerReq() { return avgSectPerReq; }
	public void setAvgSectPerReq(long avgSectPerReq) { this.avgSectPerReq = avgSectPerReq; }
	public Integer getId() { return id; }
	public void setId(Integer id) { this.id = id; }
	public Integer getQueueDepth() { return queueDepth; }
	public void setQueueDepth(Integer queueDepth) { this.queueDepth = queueDepth; }
	public Integer getReqPerSec() { return reqPerSec; }
	public void setReqPerSec(Integer reqPerSec) { this.reqPerSec = reqPerSec; }
	public UnsignedLong getRdReqCnt() { return rdReqCnt; }
	public void setRdReqCnt(UnsignedLong rdReqCnt) { this.rdReqCnt = rdReqCnt; }
	public UnsignedLong getWrReqCnt() { return wrReqCnt; }
	public void setWrReqCnt(UnsignedLong wrReqCnt) { this.wrReqCnt = wrReqCnt; }
}
