// Stand-in for the ICON's 2005/08 SOAP client: a byte map (bitmap or WWN bytes).
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedByte;

public class ByteMap
{
	private UnsignedByte[] map;

	public ByteMap() { }

	public ByteMap(UnsignedByte[] map) { this.map = map; }

	public UnsignedByte[] getMap() { return map; }
	public void setMap(UnsignedByte[] map) { this.map = map; }
}
