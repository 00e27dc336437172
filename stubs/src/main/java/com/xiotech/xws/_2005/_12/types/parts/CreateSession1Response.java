// Stand-in for the ICON's 2005/12 SOAP client: answer of createSession1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.SessionContextToken1;

public class CreateSession1Response
{
    private SessionContextToken1 session_context;

    public CreateSession1Response(SessionContextToken1 session_context)
    {
        this.session_context = session_context;
    }

    public SessionContextToken1 getSession_context() { return session_context; }
}
