// Stand-in for the ICON's 2005/12 SOAP client: a physical disk's statistics.
package com.xiotech.xws._2005._12.types;

public class PDiskStats1
{
    private PDiskId1 id;
    private long bytes_per_req_avg;
    private long corrected_err_cnt;
    private long miscompare_data_cnt;
    private long miscompare_parity_cnt;
    private long queue_depth;
    private long rd_req_cnt;
    private long wr_req_cnt;

    public PDiskId1 getId() { return id; }
    public void setId(PDiskId1 id) { this.id = id; }
    public long getBytes_per_req_avg() { return bytes_per_req_avg; }
    public void setBytes_per_req_avg(long bytes_per_req_avg) { this.bytes_per_req_avg = bytes_per_req_avg; }
    public long getCorrected_err_cnt() { return corrected_err_cnt; }
    public void setCorrected_err_cnt(long corrected_err_cnt) { this.corrected_err_cnt = corrected_err_cnt; }
    public long getMiscompare_data_cnt() { return miscompare_data_cnt; }
    public void setMiscompare_data_cnt(long miscompare_data_cnt) { this.miscompare_data_cnt = miscompare_data_cnt; }
    public long getMiscompare_parity_cnt() { return miscompare_parity_cnt; }
    public void setMiscompare_parity_cnt(long miscompare_parity_cnt) { this.miscompare_parity_cnt = miscompare_parity_cnt; }
    public long getQueue_depth() { return queue_depth; }
    public void setQueue_depth(long queue_depth) { this.queue_depth = queue_depth; }
    public long getRd_req_cnt() { return rd_req_cnt; }
    public void setRd_req_cnt(long rd_req_cnt) { this.rd_req_cnt = rd_req_cnt; }
    public long getWr_req_cnt() { return wr_req_cnt; }
    public void setWr_req_cnt(long wr_req_cnt) { this.wr_req_cnt = wr_req_cnt; }
}
