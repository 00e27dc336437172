// Stand-in for the ICON's 2005/08 SOAP client: device status token.
package com.xiotech.xws._2005._08.types;

public class TDevStatusToken
{
	private String value;

	public String toString() { return value; }

	public void setValue(String value) { this.value = value; }
}
