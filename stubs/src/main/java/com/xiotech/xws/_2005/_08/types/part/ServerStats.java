// Stand-in for the ICON's 2005/08 SOAP client: one server's statistics.
package com.xiotech.xws._2005._08.types.part;

public class ServerStats
{
	private long avgSectPerReq;
	private Integer num;
	private Integer queueDepth;
	private Integer reqPerSec;
	private Long rdReqCnt;
	private Long wrReqCnt;

	public long getAvgSectPerReq() { return avgSectPerReq; }
	public void setAvgSectPerReq(long avgSectPerReq) { this.avgSectPerReq = avgSectPerReq; }
	public Integer getNum() { return num; }
	public void setNum(Integer num) { this.num = num; }
	public Integer getQueueDepth() { return queueDepth; }
	public void setQueueDepth(Integer queueDepth) { this.queueDepth = queueDepth; }
	public Integer getReqPerSec() { return reqPerSec; }
	public void setReqPerSec(Integer reqPerSec) { this.reqPerSec = reqPerSec; }
	public Long getRdReqCnt() { return rdReqCnt; }
	public void setRdReqCnt(Long rdReqCnt) { this.rdReqCnt = rdReqCnt; }
	public Long getWrReqCnt() { return wrReqCnt; }
	public void setWrReqCnt(Long wrReqCnt) { this.wrReqCnt = wrReqCnt; }
}
