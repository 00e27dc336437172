// Stand-in for the ICON's 2005/12 SOAP client: an iSCSI target's configuration.
package com.xiotech.xws._2005._12.types;

public class IScsiTargetConfig1
{
    private IScsiTargetId1 id;
    private String alias;
    private String gateway;
    private String ip_addr;
    private String subnet_mask;
    private long max_recv_data_seg_len;
    private long mtu_size;

    public IScsiTargetId1 getId() { return id; }
    public void setId(IScsiTargetId1 id) { this.id = id; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getGateway() { return gateway; }
    public void setGateway(String gateway) { this.gateway = gateway; }
    public String getIp_addr() { return ip_addr; }
    public void setIp_addr(String ip_addr) { this.ip_addr = ip_addr; }
    public String getSubnet_mask() { return subnet_mask; }
    public void setSubnet_mask(String subnet_mask) { this.subnet_mask = subnet_mask; }
    public long getMax_recv_data_seg_len() { return max_recv_data_seg_len; }
    public void setMax_recv_data_seg_len(long max_recv_data_seg_len) { this.max_recv_data_seg_len = max_recv_data_seg_len; }
    public long getMtu_size() { return mtu_size; }
    public void setMtu_size(long mtu_size) { this.mtu_size = mtu_size; }
}
