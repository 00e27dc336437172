// Stand-in for the ICON's 2005/12 SOAP client: a power supply.
package com.xiotech.xws._2005._12.types;

public class PowerSupply1
{
    private String name;
    private EnumValue1 state;
    private long ac_err_cnt;
    private long dc_err_cnt;
    private PowerSupplyFan1[] fans;
    private Eeprom1[] eeproms;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
    public long getAc_err_cnt() { return ac_err_cnt; }
    public void setAc_err_cnt(long ac_err_cnt) { this.ac_err_cnt = ac_err_cnt; }
    public long getDc_err_cnt() { return dc_err_cnt; }
    public void setDc_err_cnt(long dc_err_cnt) { this.dc_err_cnt = dc_err_cnt; }
    public PowerSupplyFan1[] getFans() { return fans; }
    public void setFans(PowerSupplyFan1[] fans) { this.fans = fans; }
    public Eeprom1[] getEeproms() { return eeproms; }
    public void setEeproms(Eeprom1[] eeproms) { this.eeproms = eeproms; }
}
