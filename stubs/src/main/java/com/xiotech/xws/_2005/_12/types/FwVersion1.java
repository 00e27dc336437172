// Stand-in for the ICON's 2005/12 SOAP client: a firmware version.
package com.xiotech.xws._2005._12.types;

public class FwVersion1
{
    private String release;
    private String revision;

    public String getRelease() { return release; }
    public void setRelease(String release) { this.release = release; }
    public String getRevision() { return revision; }
    public void setRevision(String revision) { this.revision = revision; }
}
