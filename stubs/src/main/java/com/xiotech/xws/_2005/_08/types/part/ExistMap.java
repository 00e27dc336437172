// Stand-in for the ICON's 2005/08 SOAP client: an exist map (bit n set: id n is present).
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedByte;

public class ExistMap
{
	private final UnsignedByte[] exist_map;

	public ExistMap(UnsignedByte[] exist_map) { this.exist_map = exist_map; }

	public UnsignedByte[] getExist_map() { return exist_map; }
}
