// Stand-in for the ICON's 2005/08 SOAP client: one controller's environment.
package com.xiotech.xws._2005._08.types.part;

import com.xiotech.xws._2005._08.types.TDevStatusToken;

public class CNEnv
{
	private TDevStatusToken[] ac_power_status;
	private TDevStatusToken[] dc_power_status;
	private TDevStatusToken[] fan_status;
	private String host_buf_status;
	private short host_temp;
	private String host_temp_status;
	private String storage_buf_status;
	private short storage_temp;
	private String storage_temp_status;

	public TDevStatusToken[] getAc_power_status() { return ac_power_status; }
	public void setAc_power_status(TDevStatusToken[] ac_power_status) { this.ac_power_status = ac_power_status; }
	public TDevStatusToken[] getDc_power_status() { return dc_power_status; }
	public void setDc_power_status(TDevStatusToken[] dc_power_status) { this.dc_power_status = dc_power_status; }
	public TDevStatusToken[] getFan_status() { return fan_status; }
	public void setFan_status(TDevStatusToken[] fan_status) { this.fan_status = fan_status; }
	public String getHost_buf_status() { return host_buf_status; }
	public void setHost_buf_status(String host_buf_status) { this.host_buf_status = host_buf_status; }
	public short getHost_temp() { return host_temp; }
	public void setHost_temp(short host_temp) { this.host_temp = host_temp; }
	public String getHost_temp_status() { return host_temp_status; }
	public void setHost_temp_status(String host_temp_status) { this.host_temp_status = host_temp_status; }
	public String getStorage_buf_status() { return storage_buf_status; }
	public void setStorage_buf_status(String storage_buf_status) { this.storage_buf_status = storage_buf_status; }
	public short getStorage_temp() { return storage_temp; }
	public void setStorage_temp(short storage_temp) { this.storage_temp = storage_temp; }
	public String getStorage_temp_status() { return storage_temp_status; }
	public void setStorage_temp_status(String storage_temp_status) { this.storage_temp_status = storage_temp_status; }
}
