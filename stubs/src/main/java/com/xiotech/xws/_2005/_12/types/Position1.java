// Stand-in for the ICON's 2005/12 SOAP client: a controller's position.
package com.xiotech.xws._2005._12.types;

public class Position1
{
    private Coordinates1 coordinates;

    public Coordinates1 getCoordinates() { return coordinates; }
    public void setCoordinates(Coordinates1 coordinates) { this.coordinates = coordinates; }
}
