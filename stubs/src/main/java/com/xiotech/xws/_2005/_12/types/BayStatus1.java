// Stand-in for the ICON's 2005/12 SOAP client: a bay's status.
package com.xiotech.xws._2005._12.types;

public class BayStatus1
{
    private boolean power_supplies_status;
    private boolean components_status;
    private long path_cnt;
    private long reserved_1;
    private BayState1 state;

    public boolean isPower_supplies_status() { return power_supplies_status; }
    public void setPower_supplies_status(boolean power_supplies_status) { this.power_supplies_status = power_supplies_status; }
    public boolean isComponents_status() { return components_status; }
    public void setComponents_status(boolean components_status) { this.components_status = components_status; }
    public long getPath_cnt() { return path_cnt; }
    public void setPath_cnt(long path_cnt) { this.path_cnt = path_cnt; }
    public long getReserved_1() { return reserved_1; }
    public void setReserved_1(long reserved_1) { this.reserved_1 = reserved_1; }
    public BayState1 getState() { return state; }
    public void setState(BayState1 state) { this.state = state; }
}
