// Stand-in for the ICON's 2005/12 SOAP client: request of createSession1.
package com.xiotech.xws._2005._12.types.parts;

public class CreateSession1Request
{
    private String user_name;
    private String password;
    private long version;

    public CreateSession1Request(String user_name, String password, long version)
    {
        this.user_name = user_name;
        this.password = password;
        this.version = version;
    }

    public String getUser_name() { return user_name; }
    public String getPassword() { return password; }
}
