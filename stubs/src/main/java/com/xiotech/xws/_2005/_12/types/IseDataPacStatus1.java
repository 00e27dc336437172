// Stand-in for the ICON's 2005/12 SOAP client: a DataPac's status.
package com.xiotech.xws._2005._12.types;

public class IseDataPacStatus1
{
    private IseDataPacId1 id;
    private IseComponentState1 state;
    private long capacity;
    private String fw_version;

    public IseDataPacId1 getId() { return id; }
    public void setId(IseDataPacId1 id) { this.id = id; }
    public IseComponentState1 getState() { return state; }
    public void setState(IseComponentState1 state) { this.state = state; }
    public long getCapacity() { return capacity; }
    public void setCapacity(long capacity) { this.capacity = capacity; }
    public String getFw_version() { return fw_version; }
    public void setFw_version(String fw_version) { this.fw_version = fw_version; }
}
