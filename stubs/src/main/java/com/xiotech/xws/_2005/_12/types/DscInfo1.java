// Stand-in for the ICON's 2005/12 SOAP client: a DSC's info.
package com.xiotech.xws._2005._12.types;

public class DscInfo1
{
    private boolean intangible;

    public boolean isIntangible() { return intangible; }
    public void setIntangible(boolean intangible) { this.intangible = intangible; }
}
