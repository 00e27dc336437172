// Stand-in for the ICON's 2005/12 SOAP client: a controller's statistics.
package com.xiotech.xws._2005._12.types;

public class CtrlrStats1
{
    private long storage_end_cpu_use;
    private long host_end_cpu_use;

    public long getStorage_end_cpu_use() { return storage_end_cpu_use; }
    public void setStorage_end_cpu_use(long storage_end_cpu_use) { this.storage_end_cpu_use = storage_end_cpu_use; }
    public long getHost_end_cpu_use() { return host_end_cpu_use; }
    public void setHost_end_cpu_use(long host_end_cpu_use) { this.host_end_cpu_use = host_end_cpu_use; }
}
