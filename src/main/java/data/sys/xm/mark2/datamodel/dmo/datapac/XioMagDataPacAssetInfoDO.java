/*
 * Holds descriptive and status values for one data pac as boxed fields with plain getters and
 * setters, keyed by its serial number. populateFrom accepts another instance of the same class,
 * logs it, and passes both objects to the inherited copyProperties, with this first. Any other
 * argument, null included, is only logged as an error. Both branches return this, so a caller can
 * use the result directly.
 */
package data.sys.xm.mark2.datamodel.dmo.datapac;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagDataPacAssetInfoDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -4227700224442992168L;
	/**
	 * Prepended to each of the three log messages in populateFrom, so its lines can be told apart
	 * from other classes' lines in a shared log.
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagDataPacAssetInfoDO: ";
	
	 /**
	  * All fields use boxed types, so each stays null until its setter runs; a caller that unboxes
	  * an unset one, for example into a long, gets a NullPointerException.
	  */
	 private String dataPac_id;
     private String datapac_type;
     private String serial_number;
     private String datapac_model;
     private String partNumber;
     private Boolean is_beacon;
     private Long spare_level;
     private String state;
     private String fw_version;
     private Long   capacity;
     private Float temp_value;
     private Long health_status;

     private Long threshold_warning;
     private Long threshold_critical;
     private Long ise_id;
     
     

	/**
	 * The key is serial_number as stored, so it is null until setSerial_number is called, and two
	 * objects with the same serial number share one key.
	 */
	@Override
	public String getKey() {
		return this.serial_number;
	}

	@Override
	public DataModel populateFrom(TekObject tekObj) {
		// The logger is looked up on every call rather than kept in a field.
		Logger logger = Logger.getLogger(XioMagDataPacAssetInfoDO.class.getName());
		
		// instanceof is false for null as well as for other types, so a null argument takes the
		// error branch.
		if (tekObj instanceof XioMagDataPacAssetInfoDO)
		{
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			// This info call has no level check, so the message is built and logged whenever info
			// is enabled; with debug enabled, the same text appears twice.
			logger.info(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);

			XioMagDataPacAssetInfoDO xioMagDataPacAssetInfoDO = (XioMagDataPacAssetInfoDO)tekObj;
			// The cast object goes in as the second argument and this as the first.
			this.copyProperties(this, xioMagDataPacAssetInfoDO);
		}
		else
		{
			// Nothing is passed to copyProperties here, so this is returned with its fields
			// unchanged.
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}

		
		return this;

	}

	public Long getCapacity() {
		return capacity;
	}

	public void setCapacity(Long capacity) {
		this.capacity = capacity;
	}



	public String getDataPac_id() {
		return dataPac_id;
	}

	
	public void setDataPac_id(String dataPac_id) {
		this.dataPac_id = dataPac_id;
	}

	
	public String getDatapac_model() {
		return datapac_model;
	}

	
	public void setDatapac_model(String datapac_model) {
		this.datapac_model = datapac_model;
	}


	
	public String getDatapac_type() {
		return datapac_type;
	}

	
	public void setDatapac_type(String datapac_type) {
		this.datapac_type = datapac_type;
	}

	
	public String getFw_version() {
		return fw_version;
	}

	
	public void setFw_version(String fw_version) {
		this.fw_version = fw_version;
	}

	
	public Long getHealth_status() {
		return health_status;
	}

	
	public void setHealth_status(Long health_status) {
		this.health_status = health_status;
	}

	
	/**
	 * Returns a Boolean that may be null, so writing if (getIs_beacon()) throws a
	 * NullPointerException while the value is unset.
	 */
	public Boolean getIs_beacon() {
		return is_beacon;
	}

	
	public void setIs_beacon(Boolean is_beacon) {
		this.is_beacon = is_beacon;
	}

	
	public String getPartNumber() {
		return partNumber;
	}

	
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	
	public String getSerial_number() {
		return serial_number;
	}

	
	public void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}

	
	public Long getSpare_level() {
		return spare_level;
	}

	
	public void setSpare_level(Long spare_level) {
		this.spare_level = spare_level;
	}

	
	public String getState() {
		return state;
	}

	
	public void setState(String state) {
		this.state = state;
	}

	
	public Float getTemp_value() {
		return temp_value;
	}

	
	public void setTemp_value(Float temp_value) {
		this.temp_value = temp_value;
	}

	
	public Long getThreshold_critical() {
		return threshold_critical;
	}

	
	public void setThreshold_critical(Long threshold_critical) {
		this.threshold_critical = threshold_critical;
	}

	
	public Long getThreshold_warning() {
		return threshold_warning;
	}

	
	public void setThreshold_warning(Long threshold_warning) {
		this.threshold_warning = threshold_warning;
	}

	
	public Long getIse_id() {
		return ise_id;
	}

	
	public void setIse_id(Long ise_id) {
		this.ise_id = ise_id;
	}


}
