// Stand-in for the ICON's 2005/12 SOAP client: a controller port's statistics.
package com.xiotech.xws._2005._12.types;

public class CtrlrPortStats1
{
    private long bytes_per_req_avg;
    private long queue_depth;
    private long rd_req_cnt;
    private long req_cnt_avg;
    private long wr_req_cnt;

    public long getBytes_per_req_avg() { return bytes_per_req_avg; }
    public void setBytes_per_req_avg(long bytes_per_req_avg) { this.bytes_per_req_avg = bytes_per_req_avg; }
    public long getQueue_depth() { return queue_depth; }
    public void setQueue_depth(long queue_depth) { this.queue_depth = queue_depth; }
    public long getRd_req_cnt() { return rd_req_cnt; }
    public void setRd_req_cnt(long rd_req_cnt) { this.rd_req_cnt = rd_req_cnt; }
    public long getReq_cnt_avg() { return req_cnt_avg; }
    public void setReq_cnt_avg(long req_cnt_avg) { this.req_cnt_avg = req_cnt_avg; }
    public long getWr_req_cnt() { return wr_req_cnt; }
    public void setWr_req_cnt(long wr_req_cnt) { this.wr_req_cnt = wr_req_cnt; }
}
