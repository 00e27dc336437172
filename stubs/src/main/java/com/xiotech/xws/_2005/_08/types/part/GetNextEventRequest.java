// Stand-in for the ICON's 2005/08 SOAP client: request of getNextEvent.
package com.xiotech.xws._2005._08.types.part;

public class GetNextEventRequest
{
}
