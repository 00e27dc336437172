// Stand-in for the ICON's 2005/12 SOAP client: a controller's data; its stats and config are kept here for getCtrlrStats1 and getCtrlrConfig1.
package com.xiotech.xws._2005._12.types;

public class CtrlrData1
{
    private CtrlrEnv1 env;
    private CtrlrStatus1 status;
    private CtrlrStats1 stats;
    private CtrlrConfig1 config;

    public CtrlrEnv1 getEnv() { return env; }
    public void setEnv(CtrlrEnv1 env) { this.env = env; }
    public CtrlrStatus1 getStatus() { return status; }
    public void setStatus(CtrlrStatus1 status) { this.status = status; }
    public CtrlrStats1 getStats() { return stats; }
    public void setStats(CtrlrStats1 stats) { this.stats = stats; }
    public CtrlrConfig1 getConfig() { return config; }
    public void setConfig(CtrlrConfig1 config) { this.config = config; }
}
