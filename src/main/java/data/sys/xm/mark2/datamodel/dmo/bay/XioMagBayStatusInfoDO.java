package data.sys.xm.mark2.datamodel.dmo.bay;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Status record for one bay, keyed by wwn through getKey. All fields are boxed types, so a value
 * that was never set reads as null rather than zero or false.
 */
public class XioMagBayStatusInfoDO
		extends DataModel
		implements TekObject
{
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -1635041187779311488L;
	private static final String CLASS_NAME_PREFIX = "XioMagBayStatusInfoDO: ";


	private String wwn;
	private Integer bay_number;
	private String dev_type;
	private String product_id;
	private String revision;
	private String serial_number;
	private String vendor_id;

	private String bay_location_id;
	private String bay_name;
	/**
	 * Boolean and Long fields: unboxing a getter result into a primitive throws
	 * NullPointerException while the field is unset.
	 */
	private Boolean power_supplies_status;
	private Boolean component_status;
	private Long path_count;
	private Long reserved;
	private String status;



	public String getBay_name() {
		return bay_name;
	}

	public void setBay_name(String bay_name) {
		this.bay_name = bay_name;
	}

	/* (non-Javadoc)
         * @see com.tektools.datamodel.TekObject#populateFrom(com.tektools.datamodel.TekObject)
         */
	public final DataModel populateFrom(TekObject tekObj)
	{
		XioMagBayStatusInfoDO xioMagBayStatusInfo = null;

		Logger logger = Logger.getLogger(XioMagBayStatusInfoDO.class.getName());
		// Only another XioMagBayStatusInfoDO is copied. A null argument also fails instanceof, so
		// it lands in the error branch instead of throwing.
		if (tekObj instanceof XioMagBayStatusInfoDO) {
			// The guard skips building the message, and with it the call to tekObj's toString,
			// when debug logging is off.
			if (logger.isDebugEnabled())
				logger.debug (
						CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			xioMagBayStatusInfo = (XioMagBayStatusInfoDO)tekObj;
			copyProperties(this, xioMagBayStatusInfo);
		}
		else {
			// Mismatched input is only logged. Nothing is thrown, and this object keeps its
			// current values.
			logger.error (
					CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		// Returned in both branches, so the caller cannot tell from the result whether anything
		// was copied.
		return this;
	}

	/* (non-Javadoc)
         * @see com.tektools.datamodel.TekObject#getKey()
         */
	public String getKey()
	{
		// The key is the wwn alone and is null until setWwn is called.
		return wwn;
	}

	/**
	 * @return Returns the bay_number.
	 */
	public final Integer getBay_number()
	{
		return bay_number;
	}

	/**
	 * @param bay_number The bay_number to set.
	 */
	public final void setBay_number(Integer bay_number)
	{
		this.bay_number = bay_number;
	}

	/**
	 * @return Returns the bay_location_id.
	 */
	public String getBay_location_id()
	{
		return bay_location_id;
	}

	/**
	 * @param bay_location_id The bay_location_id to set.
	 */
	public void setBay_location_id(String bay_location_id)
	{
		this.bay_location_id = bay_location_id;
	}

	/**
	 * @return Returns the dev_type.
	 */
	public String getDev_type()
	{
		return dev_type;
	}

	/**
	 * @param dev_type The dev_type to set.
	 */
	public void setDev_type(String dev_type)
	{
		this.dev_type = dev_type;
	}

	/**
	 * @return Returns the product_id.
	 */
	public String getProduct_id()
	{
		return product_id;
	}

	/**
	 * @param product_id The product_id to set.
	 */
	public void setProduct_id(String product_id)
	{
		this.product_id = product_id;
	}

	/**
	 * @return Returns the revision.
	 */
	public String getRevision()
	{
		return revision;
	}

	/**
	 * @param revision The revision to set.
	 */
	public void setRevision(String revision)
	{
		this.revision = revision;
	}

	/**
	 * @return Returns the serial_number.
	 */
	public String getSerial_number()
	{
		return serial_number;
	}

	/**
	 * @param serial_number The serial_number to set.
	 */
	public void setSerial_number(String serial_number)
	{
		this.serial_number = serial_number;
	}

	/**
	 * @return Returns the vendor_id.
	 */
	public String getVendor_id()
	{
		return vendor_id;
	}

	/**
	 * @param vendor_id The vendor_id to set.
	 */
	public void setVendor_id(String vendor_id)
	{
		this.vendor_id = vendor_id;
	}

	/**
	 * @return Returns the wwn.
	 */
	public String getWwn()
	{
		return wwn;
	}

	/**
	 * @param wwn The wwn to set.
	 */
	public void setWwn(String wwn)
	{
		this.wwn = wwn;
	}

	/**
	 * @return Returns the reserved.
	 */
	public Long getReserved()
	{
		return reserved;
	}

	/**
	 * @param reserved The reserved to set.
	 */
	public void setReserved(Long reserved)
	{
		this.reserved = reserved;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * @return Returns the path_count.
	 */
	public Long getPath_count()
	{
		return path_count;
	}

	/**
	 * @param path_count The path_count to set.
	 */
	public void setPath_count(Long path_count)
	{
		this.path_count = path_count;
	}

	/**
	 * @return Returns the component_status.
	 */
	public Boolean getComponent_status()
	{
		return component_status;
	}

	/**
	 * @param component_status The component_status to set.
	 */
	public void setComponent_status(Boolean component_status)
	{
		this.component_status = component_status;
	}

	/**
	 * @return Returns the power_supplies_status.
	 */
	public Boolean getPower_supplies_status()
	{
		return power_supplies_status;
	}

	/**
	 * @param power_supplies_status The power_supplies_status to set.
	 */
	public void setPower_supplies_status(Boolean power_supplies_status)
	{
		this.power_supplies_status = power_supplies_status;
	}

}
