// Stand-in for the ICON's 2005/12 SOAP client: a DSC's configuration.
package com.xiotech.xws._2005._12.types;

public class DscConfig1
{
    private long id;
    private String name;
    private boolean scrubbing_enabled;
    private boolean write_cache_enabled;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isScrubbing_enabled() { return scrubbing_enabled; }
    public void setScrubbing_enabled(boolean scrubbing_enabled) { this.scrubbing_enabled = scrubbing_enabled; }
    public boolean isWrite_cache_enabled() { return write_cache_enabled; }
    public void setWrite_cache_enabled(boolean write_cache_enabled) { this.write_cache_enabled = write_cache_enabled; }
}
