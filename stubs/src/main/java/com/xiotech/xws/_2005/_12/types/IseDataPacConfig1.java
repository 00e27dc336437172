// Stand-in for the ICON's 2005/12 SOAP client: a DataPac's configuration.
package com.xiotech.xws._2005._12.types;

public class IseDataPacConfig1
{
    private boolean beacon;

    public boolean isBeacon() { return beacon; }
    public void setBeacon(boolean beacon) { this.beacon = beacon; }
}
