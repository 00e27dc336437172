// Stand-in for the ICON's 2005/08 SOAP client: a request naming one item (id, index or position) of a DSC.
package com.xiotech.xws._2005._08.types.part;

import org.apache.axis.types.UnsignedLong;

public class DscItemRequest extends DscRequest
{
	private final Number item;

	public DscItemRequest(UnsignedLong serial, Number item) { super(serial); this.item = item; }

	public Number getItem() { return item; }
}
