// Stand-in for the ICON's 2005/12 SOAP client: an iSCSI connection's statistics.
package com.xiotech.xws._2005._12.types;

public class IScsiConnStats1
{
    private IScsiConnId1 id;
    private long rd_req_cnt;
    private long wr_req_cnt;

    public IScsiConnId1 getId() { return id; }
    public void setId(IScsiConnId1 id) { this.id = id; }
    public long getRd_req_cnt() { return rd_req_cnt; }
    public void setRd_req_cnt(long rd_req_cnt) { this.rd_req_cnt = rd_req_cnt; }
    public long getWr_req_cnt() { return wr_req_cnt; }
    public void setWr_req_cnt(long wr_req_cnt) { this.wr_req_cnt = wr_req_cnt; }
}
