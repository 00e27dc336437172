// Stand-in for the ICON's 2005/12 SOAP client: a physical disk's configuration.
package com.xiotech.xws._2005._12.types;

public class PDiskConfig1
{
    private EnumValue1 label;

    public EnumValue1 getLabel() { return label; }
    public void setLabel(EnumValue1 label) { this.label = label; }
}
