// Stand-in for the host agent's device: what every configured device holds.
package com.tektools.kernel;

public class Device
{
	private String deviceIdent;
	private String deviceIP;
	private String deviceType;

	public String getDeviceIdent()
	{
		return deviceIdent;
	}

	public void setDeviceIdent(String deviceIdent)
	{
		this.deviceIdent = deviceIdent;
	}

	public String getDeviceIP()
	{
		return deviceIP;
	}

	public void setDeviceIP(String deviceIP)
	{
		this.deviceIP = deviceIP;
	}

	public String getDeviceType()
	{
		return deviceType;
	}

	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}

	public String toString()
	{
		return "deviceIdent=" + deviceIdent + ", deviceIP=" + deviceIP + ", deviceType=" + deviceType;
	}
}
