// Stand-in for the ICON's 2005/12 SOAP client: request of deleteSession1.
package com.xiotech.xws._2005._12.types.parts;

import org.apache.axis.types.URI;

public class DeleteSession1Request
{
    private URI session_id;

    public DeleteSession1Request(URI session_id)
    {
        this.session_id = session_id;
    }

    public URI getSession_id() { return session_id; }
}
