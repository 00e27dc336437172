package data.sys.xm.datamodel.dmo.bay;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Holds one set of bay status fields and is identified by wwn through getKey. Every field is a
 * wrapper type or a String, so a field that was never set reads as null, not zero.
 */
public class XioMagBayStatusInfoDO extends DataModel implements TekObject 
{

	/**
	 * This value matters only if instances are serialized. Changing it makes earlier serialized
	 * forms of this class fail to deserialize.
	 */
	private static final long serialVersionUID = -5908597010387942760L;
	private static final String CLASS_NAME_PREFIX = "XioMagBayStatusInfoDO: ";
	
	private String wwn;
	private Integer bay_number;
	private Integer dev_status;
	private Integer dev_type;
	private Integer io_module_status1;
	private Integer io_module_status2;
	private Integer loop_status;
	private Integer path_count;
	private String product_id;
	private String revision;
	private String serial_number;
	private Integer shelf_id;
	private String vendor_id;
	private String bay_name;
	
	/**
	 * Fills this object only from another XioMagBayStatusInfoDO. Any other type fails the
	 * instanceof test and is logged as an error, and so does null. In that case this object is
	 * left unchanged. This is returned either way, so the return value does not show whether
	 * anything was copied.
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		Logger logger = Logger.getLogger(XioMagBayStatusInfoDO.class.getName());
		
		if (tekObj instanceof XioMagBayStatusInfoDO)
		{
			// The guard skips building the message, and so skips calling tekObj.toString(), when
			// debug logging is off.
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
		
			XioMagBayStatusInfoDO xioMagBayStatusInfo = (XioMagBayStatusInfoDO)tekObj;
			
			copyProperties(this, xioMagBayStatusInfo);
		}
		else
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		
		return this;
	}
	
	/**
	 * The key is wwn alone, so instances with the same wwn share a key whatever their bay_number
	 * or shelf_id. It is null while wwn is unset.
	 */
	public String getKey()
	{
		return wwn;
	}

	/**
	 * @return the bay_number
	 */
	public final Integer getBay_number() {
		return bay_number;
	}

	/**
	 * @param bay_number the bay_number to set
	 */
	public final void setBay_number(Integer bay_number) {
		this.bay_number = bay_number;
	}

	/**
	 * @return the dev_status
	 */
	public final Integer getDev_status() {
		return dev_status;
	}

	/**
	 * @param dev_status the dev_status to set
	 */
	public final void setDev_status(Integer dev_status) {
		this.dev_status = dev_status;
	}

	/**
	 * @return the dev_type
	 */
	public final Integer getDev_type() {
		return dev_type;
	}

	/**
	 * @param dev_type the dev_type to set
	 */
	public final void setDev_type(Integer dev_type) {
		this.dev_type = dev_type;
	}

	/**
	 * @return the io_module_status1
	 */
	public final Integer getIo_module_status1() {
		return io_module_status1;
	}

	/**
	 * @param io_module_status1 the io_module_status1 to set
	 */
	public final void setIo_module_status1(Integer io_module_status1) {
		this.io_module_status1 = io_module_status1;
	}

	/**
	 * @return the io_module_status2
	 */
	public final Integer getIo_module_status2() {
		return io_module_status2;
	}

	/**
	 * @param io_module_status2 the io_module_status2 to set
	 */
	public final void setIo_module_status2(Integer io_module_status2) {
		this.io_module_status2 = io_module_status2;
	}

	/**
	 * @return the loop_status
	 */
	public final Integer getLoop_status() {
		return loop_status;
	}

	/**
	 * @param loop_status the loop_status to set
	 */
	public final void setLoop_status(Integer loop_status) {
		this.loop_status = loop_status;
	}

	/**
	 * @return the path_count
	 */
	public final Integer getPath_count() {
		return path_count;
	}

	/**
	 * @param path_count the path_count to set
	 */
	public final void setPath_count(Integer path_count) {
		this.path_count = path_count;
	}

	/**
	 * @return the product_id
	 */
	public final String getProduct_id() {
		return product_id;
	}

	/**
	 * @param product_id the product_id to set
	 */
	public final void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	/**
	 * @return the revision
	 */
	public final String getRevision() {
		return revision;
	}

	/**
	 * @param revision the revision to set
	 */
	public final void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * @return the shelf_id
	 */
	public final Integer getShelf_id() {
		return shelf_id;
	}

	/**
	 * @param shelf_id the shelf_id to set
	 */
	public final void setShelf_id(Integer shelf_id) {
		this.shelf_id = shelf_id;
	}

	/**
	 * @return the vendor_id
	 */
	public final String getVendor_id() {
		return vendor_id;
	}

	/**
	 * @param vendor_id the vendor_id to set
	 */
	public final void setVendor_id(String vendor_id) {
		this.vendor_id = vendor_id;
	}

	/**
	 * @return the wwn
	 */
	public final String getWwn() {
		return wwn;
	}

	/**
	 * @param wwn the wwn to set
	 */
	public final void setWwn(String wwn) {
		this.wwn = wwn;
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

	/**
	 * @return the bay_name
	 */
	public final String getBay_name() {
		return bay_name;
	}

	/**
	 * @param bay_name the bay_name to set
	 */
	public final void setBay_name(String bay_name) {
		this.bay_name = bay_name;
	}
	
}
