// Stand-in for the ICON's 2005/12 SOAP client: a DataPac's data.
package com.xiotech.xws._2005._12.types;

public class IseDataPacData1
{
    private IseDataPacInfo1 info;
    private IseDataPacStatus1 status;
    private IseDataPacConfig1 config;
    private IseDataPacEnv1 env;

    public IseDataPacInfo1 getInfo() { return info; }
    public void setInfo(IseDataPacInfo1 info) { this.info = info; }
    public IseDataPacStatus1 getStatus() { return status; }
    public void setStatus(IseDataPacStatus1 status) { this.status = status; }
    public IseDataPacConfig1 getConfig() { return config; }
    public void setConfig(IseDataPacConfig1 config) { this.config = config; }
    public IseDataPacEnv1 getEnv() { return env; }
    public void setEnv(IseDataPacEnv1 env) { this.env = env; }
}
