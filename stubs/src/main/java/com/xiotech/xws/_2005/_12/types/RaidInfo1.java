// Stand-in for the ICON's 2005/12 SOAP client: a RAID's info.
package com.xiotech.xws._2005._12.types;

public class RaidInfo1
{
    private long capacity;
    private long mirror_depth;
    private long parity;
    private EnumValue1 raid_type;
    private long sect_per_stripe;

    public long getCapacity() { return capacity; }
    public void setCapacity(long capacity) { this.capacity = capacity; }
    public long getMirror_depth() { return mirror_depth; }
    public void setMirror_depth(long mirror_depth) { this.mirror_depth = mirror_depth; }
    public long getParity() { return parity; }
    public void setParity(long parity) { this.parity = parity; }
    public EnumValue1 getRaid_type() { return raid_type; }
    public void setRaid_type(EnumValue1 raid_type) { this.raid_type = raid_type; }
    public long getSect_per_stripe() { return sect_per_stripe; }
    public void setSect_per_stripe(long sect_per_stripe) { this.sect_per_stripe = sect_per_stripe; }
}
