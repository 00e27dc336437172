/*
 * Holds one physical disk's asset attributes as a mutable bean: identity values such as wwn,
 * serial numbers, vendor and product ids and revision, placement such as bay, slot and fibre
 * channel id, and capacity and status values. Each value is set and read through its own accessor,
 * with no validation or conversion. populateFrom accepts only another instance of this class and
 * passes it with this object to the inherited copyProperties; for any other input it logs an error
 * and changes nothing itself. getKey identifies the record by wwn alone, so wwn should be set
 * before the object is keyed or compared with others.
 */
package data.sys.xm.mark2.datamodel.dmo.pdisk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagPhyDiskAssetInfoDO extends DataModel implements TekObject {
	private static final long	serialVersionUID		= -4227700224442992165L;
	/**
	 * Prepended to every message populateFrom logs, so its entries can be traced to this class.
	 */
	private static final String CLASS_NAME_PREFIX		= "XioMagPhyDiskAssetInfoDO: ";

	private String		wwn;
	/**
	 * Capacity comes in two forms: dev_capacity_bytes and largest_avail_space_bytes are numeric
	 * Longs, while free_space, largest_free_segment and total_available_space_bytes are kept as
	 * Strings; no accessor parses or converts between them.
	 */
	private Long		dev_capacity_bytes;
	private String		dev_status;
	/**
	 * Each *_readable field is stored independently of its raw partner, such as dev_status;
	 * nothing in this class derives one from the other, so callers must set both.
	 */
	private String		dev_status_readable;
	private String		dev_type;
	private String		dev_type_readable;
	/**
	 * bay_number (Integer) and bayNumber (String) are separate properties with separate accessors;
	 * setting one leaves the other untouched.
	 */
	private Integer		bay_number;
	private Integer		fibre_channel_id;
	private Long		largest_avail_space_bytes;
	private String		post_status;
	private String		post_status_readable;
	private String		product_id;
	private String		revision;
	private String		serial_number;
	private String		system_serial_number;
	private String		vendor_id;
	private String free_space;
	private String failed_slot;
	private String fail_led_status;
	private String largest_free_segment;
	/**
	 * pdisk_id is a String here, while the performance and RAID membership records hold it as an
	 * Integer.
	 */
	private String pdisk_id;
	private String percent_space_left_rebuild;
	private String slot_number;
	private String bayNumber;
	private String pdisk_name;
	private String disk_class;
	private String total_available_space_bytes;

	
	public String getTotal_available_space_bytes() {
		return total_available_space_bytes;
	}

	public void setTotal_available_space_bytes(String total_available_space_bytes) {
		this.total_available_space_bytes = total_available_space_bytes;
	}

	public String getDisk_class() {
		return disk_class;
	}

	public void setDisk_class(String disk_class) {
		this.disk_class = disk_class;
	}

	public String getPdisk_name() {
		return pdisk_name;
	}

	public void setPdisk_name(String pdisk_name) {
		this.pdisk_name = pdisk_name;
	}

	public String getPercent_space_left_rebuild() {
		return percent_space_left_rebuild;
	}

	public void setPercent_space_left_rebuild(String percent_space_left_rebuild) {
		this.percent_space_left_rebuild = percent_space_left_rebuild;
	}



	@Override
	public final DataModel populateFrom(TekObject tekObj) {
		// Log4j returns the same logger instance for a given name, so fetching it on every call
		// does not create new loggers.
		Logger logger = Logger.getLogger(XioMagPhyDiskAssetInfoDO.class.getName());
		// A null or differently typed argument fails this test and takes the error branch, where a
		// null is logged as "null".
		if (tekObj instanceof XioMagPhyDiskAssetInfoDO) {
			// The guard avoids building the message, which calls tekObj's toString, when debug
			// logging is off.
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagPhyDiskAssetInfoDO xioMagPhyDiskAssetInfo = (XioMagPhyDiskAssetInfoDO) tekObj;
			// Hands this object and the received one to the inherited copyProperties; which way
			// values flow and which properties are included is decided there.
			copyProperties(this, xioMagPhyDiskAssetInfo);
		}
		else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returns this on both paths, so callers cannot tell from the result whether the argument
		// was accepted; only the error log shows it.
		return this;
	}
	
	@Override
	public String getKey() {
		// Returns wwn as it is, which stays null until setWwn is called.
		return wwn;
	}

	public Integer getBay_number() {
		return bay_number;
	}
	
	public void setBay_number(Integer bay_number) {
		this.bay_number = bay_number;
	}
	
	public Long getDev_capacity_bytes() {
		return dev_capacity_bytes;
	}
	
	public void setDev_capacity_bytes(Long dev_capacity_bytes) {
		this.dev_capacity_bytes = dev_capacity_bytes;
	}
	
	public String getDev_status() {
		return dev_status;
	}
	
	public void setDev_status(String dev_status) {
		this.dev_status = dev_status;
	}
	
	public String getDev_status_readable() {
		return dev_status_readable;
	}
	
	public void setDev_status_readable(String dev_status_readable) {
		this.dev_status_readable = dev_status_readable;
	}
	
	public String getDev_type() {
		return dev_type;
	}
	
	public void setDev_type(String dev_type) {
		this.dev_type = dev_type;
	}
	
	public String getDev_type_readable() {
		return dev_type_readable;
	}
	
	public void setDev_type_readable(String dev_type_readable) {
		this.dev_type_readable = dev_type_readable;
	}
	
	public String getFail_led_status() {
		return fail_led_status;
	}
	
	public void setFail_led_status(String fail_led_status) {
		this.fail_led_status = fail_led_status;
	}
	
	public String getFailed_slot() {
		return failed_slot;
	}
	
	public void setFailed_slot(String failed_slot) {
		this.failed_slot = failed_slot;
	}
	
	public Integer getFibre_channel_id() {
		return fibre_channel_id;
	}
	
	public void setFibre_channel_id(Integer fibre_channel_id) {
		this.fibre_channel_id = fibre_channel_id;
	}
	
	public String getFree_space() {
		return free_space;
	}
	
	public void setFree_space(String free_space) {
		this.free_space = free_space;
	}
	
	public Long getLargest_avail_space_bytes() {
		return largest_avail_space_bytes;
	}
	
	public void setLargest_avail_space_bytes(Long largest_avail_space_bytes) {
		this.largest_avail_space_bytes = largest_avail_space_bytes;
	}
	
	public String getLargest_free_segment() {
		return largest_free_segment;
	}
	
	public void setLargest_free_segment(String largest_free_segment) {
		this.largest_free_segment = largest_free_segment;
	}
	
	public String getPost_status() {
		return post_status;
	}
	
	public void setPost_status(String post_status) {
		this.post_status = post_status;
	}
	
	public String getPost_status_readable() {
		return post_status_readable;
	}
	
	public void setPost_status_readable(String post_status_readable) {
		this.post_status_readable = post_status_readable;
	}
	
	public String getProduct_id() {
		return product_id;
	}
	
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	
	public String getRevision() {
		return revision;
	}
	
	public void setRevision(String revision) {
		this.revision = revision;
	}
	
	public String getSerial_number() {
		return serial_number;
	}
	
	public void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
	}
	
	public String getSystem_serial_number() {
		return system_serial_number;
	}
	
	public void setSystem_serial_number(String system_serial_number) {
		this.system_serial_number = system_serial_number;
	}
	
	public String getVendor_id() {
		return vendor_id;
	}
	
	public void setVendor_id(String vendor_id) {
		this.vendor_id = vendor_id;
	}

	public String getWwn() {
		return wwn;
	}

	public void setWwn(String wwn) {
		this.wwn = wwn;
	}

	public String getPdisk_id() {
		return pdisk_id;
	}

	public void setPdisk_id(String pdisk_id) {
		this.pdisk_id = pdisk_id;
	}

	public String getBayNumber() {
		return bayNumber;
	}

	public void setBayNumber(String bayNumber) {
		this.bayNumber = bayNumber;
	}

	public String getSlot_number() {
		return slot_number;
	}

	public void setSlot_number(String slot_number) {
		this.slot_number = slot_number;
	}
	
}
