// Stand-in for the ICON's 2005/12 SOAP client: a value of one of the ICON's enumerations (states, types, models, ...), read with getValue.
package com.xiotech.xws._2005._12.types;

public class EnumValue1
{
    private String value;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
