// Stand-in for the ICON's 2005/12 SOAP client: a controller's id.
package com.xiotech.xws._2005._12.types;

public class CtrlrId1
{
    private long dsc_id;
    private long serial_number;

    public long getDsc_id() { return dsc_id; }
    public void setDsc_id(long dsc_id) { this.dsc_id = dsc_id; }
    public long getSerial_number() { return serial_number; }
    public void setSerial_number(long serial_number) { this.serial_number = serial_number; }
}
