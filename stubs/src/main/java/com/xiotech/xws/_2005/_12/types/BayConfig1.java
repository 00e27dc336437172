// Stand-in for the ICON's 2005/12 SOAP client: a bay's configuration.
package com.xiotech.xws._2005._12.types;

public class BayConfig1
{
    private LocationId1 location_id;

    public LocationId1 getLocation_id() { return location_id; }
    public void setLocation_id(LocationId1 location_id) { this.location_id = location_id; }
}
