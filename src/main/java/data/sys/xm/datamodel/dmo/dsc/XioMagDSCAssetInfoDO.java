/*
 * Holds one asset record with a serial number and a model string, keyed by the serial number.
 * populateFrom fills it from another instance of this same class by passing both to the inherited
 * copyProperties.
 */
package data.sys.xm.datamodel.dmo.dsc;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagDSCAssetInfoDO extends DataModel implements TekObject 
{

	private static final long serialVersionUID = -1815952879544561679L;
	private static final String CLASS_NAME_PREFIX = "XioMagDSCAssetInfoDO: ";
	
	private String serial_number;
	private String dsc_model;

	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		Logger logger = Logger.getLogger(XioMagDSCAssetInfoDO.class.getName());
		
		// Null or any other class fails instanceof, so that input is only logged as an error, no
		// field changes, and this is still returned.
		if (tekObj instanceof XioMagDSCAssetInfoDO)
		{
			// Skips building the message string when debug logging is off.
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
		
			XioMagDSCAssetInfoDO xioMagDSCAssetInfo = (XioMagDSCAssetInfoDO)tekObj;
			
			this.copyProperties(this, xioMagDSCAssetInfo);
		}
		else
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj); 
		
		return this;
	}
	
	public String getKey()
	{
		// Returns null if serial_number was never set.
		return this.serial_number;
	}

	/**
	 * @return the dsc_model
	 */
	public final String getDsc_model() {
		return dsc_model;
	}

	/**
	 * @param dsc_model the dsc_model to set
	 */
	public final void setDsc_model(String dsc_model) {
		this.dsc_model = dsc_model;
	}

	/**
	 * @return the serial_number
	 */
	public final String getSerial_number() {
		return serial_number;
	}

	/**
	 * @param serial_number the serial_number to set
	 */
	public final void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}
	
}
