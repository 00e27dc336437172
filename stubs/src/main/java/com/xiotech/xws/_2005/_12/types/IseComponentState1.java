// Stand-in for the ICON's 2005/12 SOAP client: the state of an ISE component.
package com.xiotech.xws._2005._12.types;

public class IseComponentState1 extends EnumValue1
{
}
