// Stand-in for the ICON's 2005/12 SOAP client: the state of a bay.
package com.xiotech.xws._2005._12.types;

public class BayState1 extends EnumValue1
{
}
