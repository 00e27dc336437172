/*
 * Holds one environment status entry: property id, property instance, status index, status text
 * and property name. Its key joins the three numbers, so getKey works only after setProperty_id,
 * setProperty_instance and setStatus_index have all been called. populateFrom passes another
 * instance of the same class, together with this, to the inherited copyProperties. It logs any
 * other argument as an error and returns this either way.
 */
package data.sys.xm.mark2.datamodel.dmo.generic;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagGenericEnvStatusInfoDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -2692017211835474952L;
	private static final String CLASS_NAME_PREFIX = "XioMagGenericEnvStatusInfoDO: ";

	private Integer property_id;
	private Integer property_instance;
	private Integer status_index;
	/**
	 * status_string and property_name are not part of the key, so two entries that differ only in
	 * these texts produce the same key.
	 */
	private String status_string;
	private String property_name;
	/**
	 * These property_name accessors are not final, unlike the other accessors, so a subclass can
	 * override them.
	 */
	public String getProperty_name() {
		return property_name;
	}

	public void setProperty_name(String property_name) {
		this.property_name = property_name;
	}

	
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		Logger logger = Logger.getLogger(XioMagGenericEnvStatusInfoDO.class.getName());

		// A null argument fails this test and is logged as unexpected.
		if (tekObj instanceof XioMagGenericEnvStatusInfoDO)
		{
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);

			XioMagGenericEnvStatusInfoDO xioMagGenericEnvStatusInfo = (XioMagGenericEnvStatusInfoDO)tekObj;
			// Unlike getKey, this branch does not touch the numeric fields, so it cannot throw
			// when they are null.
			this.copyProperties(this, xioMagGenericEnvStatusInfo);
		}
		else
		{
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		return this;       
	}

	@Override
	public String getKey() {
		// The numbers are joined with "_", so property_id 3, property_instance 1 and status_index
		// 0 give "3_1_0". All three must be set first, because a null field throws
		// NullPointerException here.
		return (this.property_id.toString() + "_" + this.property_instance.toString() + "_" + this.status_index.toString());
	}

	public final Integer getProperty_id() {
		return property_id;
	}

	public final void setProperty_id(Integer propertyId) {
		property_id = propertyId;
	}

	public final Integer getProperty_instance() {
		return property_instance;
	}

	public final void setProperty_instance(Integer propertyInstance) {
		property_instance = propertyInstance;
	}

	public final Integer getStatus_index() {
		return status_index;
	}

	public final void setStatus_index(Integer statusIndex) {
		status_index = statusIndex;
	}

	public final String getStatus_string() {
		return status_string;
	}

	public final void setStatus_string(String statusString) {
		status_string = statusString;
	}
}
