/*
 * Carries the identity, model, name and state of one DSC, plus three Boolean settings, keyed by
 * serial number. populateFrom takes another instance of the same class, logs it at debug level
 * when debug is enabled, and hands this plus the cast instance to the inherited copyProperties.
 * Any other argument, including null, is logged as an error and leaves this as it was. The method
 * returns this in both cases.
 */
package data.sys.xm.mark2.datamodel.dmo.dsc;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagDSCAssetInfoDO extends DataModel implements TekObject
{
    private static final long serialVersionUID = 3160823368048621732L;

    /**
     * Prepended to both log messages in populateFrom so they can be traced to this class.
     */
    private static final String CLASS_NAME_PREFIX = "XioMagDSCAssetInfoDO: ";
    
    private String serial_number;
    private String dsc_model;
    /**
     * Each Boolean has three states: null while unset, TRUE or FALSE. Unboxing an unset one throws
     * a NullPointerException.
     */
    private Boolean is_intangible;
    private Boolean is_scrubbing_enabled;
    private Boolean  is_write_cache_enabled;
    private String dsc_name;
    private String dsc_id;
    private String dsc_state;
    
    @Override
    public final DataModel populateFrom(TekObject tekObj)
    {
        // The logger is fetched again on each call.
        Logger logger = Logger.getLogger(XioMagDSCAssetInfoDO.class.getName());           

        if (tekObj instanceof XioMagDSCAssetInfoDO)
        {
        	if (logger.isDebugEnabled())
        		logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);

        	XioMagDSCAssetInfoDO xioMagDSCAssetInfo = (XioMagDSCAssetInfoDO)tekObj;
        	this.copyProperties(this, xioMagDSCAssetInfo);
        }
        else
        {
            // A null argument also lands here, because instanceof is false for null.
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
        }

        return this;       
    }
 
    /**
     * Returns serial_number as stored, which is null until setSerial_number runs. Unlike
     * populateFrom, this method is not final, so a subclass may key itself differently.
     */
    @Override
    public String getKey()
    {
    	return serial_number;
    }

	/**
	 * Only the model and serial number accessors are final; the other getters and setters can be
	 * overridden.
	 */
	public final String getDsc_model() {
		return dsc_model;
	}

	public final void setDsc_model(String dscModel) {
		dsc_model = dscModel;
	}

	public final String getSerial_number() {
		return serial_number;
	}

	public final void setSerial_number(String serialNumber) {
		serial_number = serialNumber;
	}

	public String getDsc_id() {
		return dsc_id;
	}

	public void setDsc_id(String dscId) {
		dsc_id = dscId;
	}

	public String getDsc_name() {
		return dsc_name;
	}

	public void setDsc_name(String dscName) {
		dsc_name = dscName;
	}

	public String getDsc_state() {
		return dsc_state;
	}

	public void setDsc_state(String dscState) {
		dsc_state = dscState;
	}

	public Boolean getIs_write_cache_enabled() {
		return is_write_cache_enabled;
	}

	public void setIs_write_cache_enabled(Boolean isWriteCacheEnabled) {
		is_write_cache_enabled = isWriteCacheEnabled;
	}

	public Boolean getIs_intangible() {
		return is_intangible;
	}

	public void setIs_intangible(Boolean isIntangible) {
		is_intangible = isIntangible;
	}

	public Boolean getIs_scrubbing_enabled() {
		return is_scrubbing_enabled;
	}

	public void setIs_scrubbing_enabled(Boolean isScrubbingEnabled) {
		is_scrubbing_enabled = isScrubbingEnabled;
	}    
}
