package data.sys.xm.datamodel.dmo.generic;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Identified by property_id, property_instance and status_index together. temp_fahrenheit and
 * status_string are not part of the key.
 */
public class XioMagGenericEnvStatusInfoDO extends DataModel implements TekObject 
{

	private static final long serialVersionUID = 8970567972199576232L;
	private static final String CLASS_NAME_PREFIX = "XioMagGenericEnvStatusInfoDO: ";
	
	private Integer property_id;
	private Integer property_instance;
	private Integer status_index;
	private Integer temp_fahrenheit;
	private String status_string;
	
	/**
	 * Copies only from another XioMagGenericEnvStatusInfoDO. Any other type, or null, is logged as
	 * an error, and this is returned unchanged.
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		Logger logger = Logger.getLogger(XioMagGenericEnvStatusInfoDO.class.getName());
		
		if (tekObj instanceof XioMagGenericEnvStatusInfoDO)
		{
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
		
			XioMagGenericEnvStatusInfoDO xioMagGenericEnvStatusInfo = (XioMagGenericEnvStatusInfoDO)tekObj;
			
			this.copyProperties(this, xioMagGenericEnvStatusInfo);
		}
		else
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		
		return this;
	}
	
	public String getKey()
	{
		// All three fields must be set, or toString throws NullPointerException. Their values are
		// joined with "_", so property_id 5, property_instance 1 and status_index 0 give "5_1_0".
		return this.property_id.toString() + "_" + this.property_instance.toString() + "_" + this.status_index.toString();
	}

	/**
	 * @return the property_id
	 */
	public final Integer getProperty_id() {
		return property_id;
	}

	/**
	 * @param property_id the property_id to set
	 */
	public final void setProperty_id(Integer property_id) {
		this.property_id = property_id;
	}

	/**
	 * @return the property_instance
	 */
	public final Integer getProperty_instance() {
		return property_instance;
	}

	/**
	 * @param property_instance the property_instance to set
	 */
	public final void setProperty_instance(Integer property_instance) {
		this.property_instance = property_instance;
	}

	/**
	 * @return the status_index
	 */
	public final Integer getStatus_index() {
		return status_index;
	}

	/**
	 * @param status_index the status_index to set
	 */
	public final void setStatus_index(Integer status_index) {
		this.status_index = status_index;
	}

	/**
	 * @return the status_string
	 */
	public final String getStatus_string() {
		return status_string;
	}

	/**
	 * @param status_string the status_string to set
	 */
	public final void setStatus_string(String status_string) {
		this.status_string = status_string;
	}

	/**
	 * @return the temp_fahrenheit
	 */
	public final Integer getTemp_fahrenheit() {
		return temp_fahrenheit;
	}

	/**
	 * @param temp_fahrenheit the temp_fahrenheit to set
	 */
	public final void setTemp_fahrenheit(Integer temp_fahrenheit) {
		this.temp_fahrenheit = temp_fahrenheit;
	}
}
