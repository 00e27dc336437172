// Stand-in for the ICON's 2005/08 SOAP client: one controller HBA's statistics.
package com.xiotech.xws._2005._08.types.part;

public class HBAStats
{
	private Integer rps;
	private Integer qd;

	public Integer getRps() { return rps; }
	public void setRps(Integer rps) { this.rps = rps; }
	public Integer getQd() { return qd; }
	public void setQd(Integer qd) { this.qd = qd; }
}
