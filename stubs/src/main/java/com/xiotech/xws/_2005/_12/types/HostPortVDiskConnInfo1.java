// Stand-in for the ICON's 2005/12 SOAP client: the info of a virtual disk's connection (LUN) to a host port connection.
package com.xiotech.xws._2005._12.types;

public class HostPortVDiskConnInfo1
{
    private HostPortVDiskConnId1 id;

    public HostPortVDiskConnId1 getId() { return id; }
    public void setId(HostPortVDiskConnId1 id) { this.id = id; }
}
