// Stand-in for the ICON's 2005/08 SOAP client: one bay's environment.
package com.xiotech.xws._2005._08.types.part;

import com.xiotech.xws._2005._08.types.TDevStatusToken;
import com.xiotech.xws._2005._08.types.TTempStatusToken;

public class BayEnv
{
	private TDevStatusToken[] ac_power_status;
	private TDevStatusToken[] dc_power_status;
	private short[] temp_in;
	private TTempStatusToken[] temp_in_status;
	private short[] temp_out;
	private TTempStatusToken[] temp_out_status;

	public TDevStatusToken[] getAc_power_status() { return ac_power_status; }
	public void setAc_power_status(TDevStatusToken[] ac_power_status) { this.ac_power_status = ac_power_status; }
	public TDevStatusToken[] getDc_power_status() { return dc_power_status; }
	public void setDc_power_status(TDevStatusToken[] dc_power_status) { this.dc_power_status = dc_power_status; }
	public short[] getTemp_in() { return temp_in; }
	public void setTemp_in(short[] temp_in) { this.temp_in = temp_in; }
	public TTempStatusToken[] getTemp_in_status() { return temp_in_status; }
	public void setTemp_in_status(TTempStatusToken[] temp_in_status) { this.temp_in_status = temp_in_status; }
	public short[] getTemp_out() { return temp_out; }
	public void setTemp_out(short[] temp_out) { this.temp_out = temp_out; }
	public TTempStatusToken[] getTemp_out_status() { return temp_out_status; }
	public void setTemp_out_status(TTempStatusToken[] temp_out_status) { this.temp_out_status = temp_out_status; }
}
