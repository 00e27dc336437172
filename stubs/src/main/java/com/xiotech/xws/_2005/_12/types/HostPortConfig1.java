// Stand-in for the ICON's 2005/12 SOAP client: a host port's configuration.
package com.xiotech.xws._2005._12.types;

public class HostPortConfig1
{
    private HostPortId1 id;
    private String assigned_name;

    public HostPortId1 getId() { return id; }
    public void setId(HostPortId1 id) { this.id = id; }
    public String getAssigned_name() { return assigned_name; }
    public void setAssigned_name(String assigned_name) { this.assigned_name = assigned_name; }
}
