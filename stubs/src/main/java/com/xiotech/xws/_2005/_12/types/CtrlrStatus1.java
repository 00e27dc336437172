// Stand-in for the ICON's 2005/12 SOAP client: a controller's status.
package com.xiotech.xws._2005._12.types;

public class CtrlrStatus1
{
    private CtrlrId1 id;
    private FwVersion1 fw_version;
    private Position1 position;
    private EnumValue1 power_on_state;
    private EnumValue1 power_on_sub_state;
    private EnumValue1 rank;

    public CtrlrId1 getId() { return id; }
    public void setId(CtrlrId1 id) { this.id = id; }
    public FwVersion1 getFw_version() { return fw_version; }
    public void setFw_version(FwVersion1 fw_version) { this.fw_version = fw_version; }
    public Position1 getPosition() { return position; }
    public void setPosition(Position1 position) { this.position = position; }
    public EnumValue1 getPower_on_state() { return power_on_state; }
    public void setPower_on_state(EnumValue1 power_on_state) { this.power_on_state = power_on_state; }
    public EnumValue1 getPower_on_sub_state() { return power_on_sub_state; }
    public void setPower_on_sub_state(EnumValue1 power_on_sub_state) { this.power_on_sub_state = power_on_sub_state; }
    public EnumValue1 getRank() { return rank; }
    public void setRank(EnumValue1 rank) { this.rank = rank; }
}
