// Stand-in for the ICON's 2005/08 SOAP client: one controller's statistics.
package com.xiotech.xws._2005._08.types.part;

public class CNStats
{
	private Integer io_per_sec;
	private int mb_per_sec;
	private Integer be_proc_free;
	private Integer fe_proc_free;

	public Integer getIo_per_sec() { return io_per_sec; }
	public void setIo_per_sec(Integer io_per_sec) { this.io_per_sec = io_per_sec; }
	public int getMb_per_sec() { return mb_per_sec; }
	public void setMb_per_sec(int mb_per_sec) { this.mb_per_sec = mb_per_sec; }
	public Integer getBe_proc_free() { return be_proc_free; }
	public void setBe_proc_free(Integer be_proc_free) { this.be_proc_free = be_proc_free; }
	public Integer getFe_proc_free() { return fe_proc_free; }
	public void setFe_proc_free(Integer fe_proc_free) { this.fe_proc_free = fe_proc_free; }
}
