// Stand-in for the ICON's 2005/12 SOAP client: a host port connection's statistics.
package com.xiotech.xws._2005._12.types;

public class HostPortConnStats1
{
    private long rd_req_cnt;
    private long wr_req_cnt;
    private long rd_bytes;
    private long wr_bytes;

    public long getRd_req_cnt() { return rd_req_cnt; }
    public void setRd_req_cnt(long rd_req_cnt) { this.rd_req_cnt = rd_req_cnt; }
    public long getWr_req_cnt() { return wr_req_cnt; }
    public void setWr_req_cnt(long wr_req_cnt) { this.wr_req_cnt = wr_req_cnt; }
    public long getRd_bytes() { return rd_bytes; }
    public void setRd_bytes(long rd_bytes) { this.rd_bytes = rd_bytes; }
    public long getWr_bytes() { return wr_bytes; }
    public void setWr_bytes(long wr_bytes) { this.wr_bytes = wr_bytes; }
}
