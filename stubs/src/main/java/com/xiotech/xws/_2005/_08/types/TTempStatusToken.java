// Stand-in for the ICON's 2005/08 SOAP client: temperature status token.
package com.xiotech.xws._2005._08.types;

public class TTempStatusToken
{
	private String value;

	public String toString() { return value; }

	public void setValue(String value) { this.value = value; }
}
