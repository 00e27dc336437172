// Stand-in for the ICON's 2005/12 SOAP client: the coordinates of a position.
package com.xiotech.xws._2005._12.types;

public class Coordinates1
{
    private long x;
    private long y;
    private long z;

    public long getX() { return x; }
    public void setX(long x) { this.x = x; }
    public long getY() { return y; }
    public void setY(long y) { this.y = y; }
    public long getZ() { return z; }
    public void setZ(long z) { this.z = z; }
}
