// Stand-in for the ICON's 2005/12 SOAP client: a virtual disk's configuration.
package com.xiotech.xws._2005._12.types;

public class VDiskConfig1
{
    private String name;
    private EnumValue1 access;
    private EnumValue1 priority;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public EnumValue1 getAccess() { return access; }
    public void setAccess(EnumValue1 access) { this.access = access; }
    public EnumValue1 getPriority() { return priority; }
    public void setPriority(EnumValue1 priority) { this.priority = priority; }
}
