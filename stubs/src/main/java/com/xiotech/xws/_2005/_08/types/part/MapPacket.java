// Stand-in for the ICON's 2005/08 SOAP client: a packet carrying a map.
package com.xiotech.xws._2005._08.types.part;

public class MapPacket<T>
{
	private final T map;

	public MapPacket(T map) { this.map = map; }

	public T getMap() { return map; }
}
