// Stand-in for the ICON's 2005/12 SOAP client: a virtual disk's status.
package com.xiotech.xws._2005._12.types;

public class VDiskStatus1
{
    private EnumValue1 state;
    private long capacity;

    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
    public long getCapacity() { return capacity; }
    public void setCapacity(long capacity) { this.capacity = capacity; }
}
