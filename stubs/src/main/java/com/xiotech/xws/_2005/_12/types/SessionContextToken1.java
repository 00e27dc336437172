// Stand-in for the ICON's 2005/12 SOAP client: the session context that createSession1 hands out.
package com.xiotech.xws._2005._12.types;

import org.apache.axis.types.URI;

public class SessionContextToken1
{
    private URI id;

    public URI getId() { return id; }
    public void setId(URI id) { this.id = id; }
}
