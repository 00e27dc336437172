// Stand-in for the ICON's 2005/12 SOAP client: a virtual disk's statistics.
package com.xiotech.xws._2005._12.types;

public class VDiskStats1
{
    private VDiskId1 id;
    private long bytes_per_req_avg;
    private long cache_rd_hit_cnt;
    private long cache_rd_miss_cnt;
    private long cache_wr_hit_cnt;
    private long cache_wr_miss_cnt;
    private long queue_depth;
    private long req_cnt_avg;
    private long corrected_err_cnt;
    private long rd_req_cnt;
    private long wr_req_cnt;

    public VDiskId1 getId() { return id; }
    public void setId(VDiskId1 id) { this.id = id; }
    public long getBytes_per_req_avg() { return bytes_per_req_avg; }
    public void setBytes_per_req_avg(long bytes_per_req_avg) { this.bytes_per_req_avg = bytes_per_req_avg; }
    public long getCache_rd_hit_cnt() { return cache_rd_hit_cnt; }
    public void setCache_rd_hit_cnt(long cache_rd_hit_cnt) { this.cache_rd_hit_cnt = cache_rd_hit_cnt; }
    public long getCache_rd_miss_cnt() { return cache_rd_miss_cnt; }
    public void setCache_rd_miss_cnt(long cache_rd_miss_cnt) { this.cache_rd_miss_cnt = cache_rd_miss_cnt; }
    public long getCache_wr_hit_cnt() { return cache_wr_hit_cnt; }
    public void setCache_wr_hit_cnt(long cache_wr_hit_cnt) { this.cache_wr_hit_cnt = cache_wr_hit_cnt; }
    public long getCache_wr_miss_cnt() { return cache_wr_miss_cnt; }
    public void setCache_wr_miss_cnt(long cache_wr_miss_cnt) { this.cache_wr_miss_cnt = cache_wr_miss_cnt; }
    public long getQueue_depth() { return queue_depth; }
    public void setQueue_depth(long queue_depth) { this.queue_depth = queue_depth; }
    public long getReq_cnt_avg() { return req_cnt_avg; }
    public void setReq_cnt_avg(long req_cnt_avg) { this.req_cnt_avg = req_cnt_avg; }
    public long getCorrected_err_cnt() { return corrected_err_cnt; }
    public void setCorrected_err_cnt(long corrected_err_cnt) { this.corrected_err_cnt = corrected_err_cnt; }
    public long getRd_req_cnt() { return rd_req_cnt; }
    public void setRd_req_cnt(long rd_req_cnt) { this.rd_req_cnt = rd_req_cnt; }
    public long getWr_req_cnt() { return wr_req_cnt; }
    public void setWr_req_cnt(long wr_req_cnt) { this.wr_req_cnt = wr_req_cnt; }
}
