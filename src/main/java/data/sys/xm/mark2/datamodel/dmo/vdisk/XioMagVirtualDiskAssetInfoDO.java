/*
 * Holds the descriptive record for one virtual disk: its id, name, type, priority, access and
 * capacity in bytes as a Long. Device status and device type are each kept twice, once as stored
 * and once in a separate readable form. populateFrom accepts only another instance of this class
 * and passes it, with this object, to the inherited copyProperties helper. Any other TekObject,
 * null included, is logged as an error. getKey returns vdisk_id, so that field must be set first.
 * None of the accessors is final, so a subclass may override any of them.
 */
package data.sys.xm.mark2.datamodel.dmo.vdisk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * XiO MAG VirtualDiskAssetInfo DO
 */
public class XioMagVirtualDiskAssetInfoDO  extends DataModel implements TekObject {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 5939217329406952346L;

	/**
	 * Class Name Prefix (for debug statements)
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagVirtualDiskAssetInfoDO: ";

	private String vdisk_type;
	private String disk_access;
	private String vdisk_priority;
	/**
	 * A Long holds capacities above Integer.MAX_VALUE (2147483647 bytes, just under 2 GiB) without
	 * overflow; null means not set.
	 */
	private Long dev_capacity_bytes;
	/**
	 * Key field read by getKey.
	 */
	private String vdisk_id;
	private String vdisk_name;
	/**
	 * The raw value and its readable form are separate fields; setting one never updates the
	 * other, so callers must keep them in step.
	 */
	private String dev_status;
	private String dev_status_readable;
	private String dev_type;
	private String dev_type_readable;
	
	
	/**
	 * Populate DataModel with TekObject data
	 * @param tekObj - TekObject
	 * @return DataModel - built
	 */
	public final DataModel populateFrom(final TekObject tekObj) {
		Logger logger = Logger.getLogger(XioMagVirtualDiskAssetInfoDO.class.getName());
		
		// A null argument fails instanceof and falls into the error branch rather than reaching
		// the cast.
		if (tekObj instanceof XioMagVirtualDiskAssetInfoDO) {
			
			if (logger.isDebugEnabled()) {
				// The debug guard avoids building the message and calling toString when debug is
				// off.
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagVirtualDiskAssetInfoDO xioMagVirtualDiskAssetInfo = (XioMagVirtualDiskAssetInfoDO) tekObj;
			
			// This object goes first and the cast source second.
			copyProperties(this, xioMagVirtualDiskAssetInfo);
		} else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returned unchanged when the argument was rejected.
		return this;
	}
	
	/**
	 * Get Key Helper
	 */
	@Override
	public String getKey() {
		// Throws NullPointerException while vdisk_id is null.
		return vdisk_id.toString();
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

	public String getDisk_access() {
		return disk_access;
	}

	public void setDisk_access(String disk_access) {
		this.disk_access = disk_access;
	}

	public String getVdisk_priority() {
		return vdisk_priority;
	}

	public void setVdisk_priority(String vdisk_priority) {
		this.vdisk_priority = vdisk_priority;
	}

	public String getVdisk_id() {
		return vdisk_id;
	}

	public void setVdisk_id(String vdisk_id) {
		this.vdisk_id = vdisk_id;
	}

	public String getVdisk_name() {
		return vdisk_name;
	}

	public void setVdisk_name(String vdisk_name) {
		this.vdisk_name = vdisk_name;
	}

	public String getVdisk_type() {
		return vdisk_type;
	}

	public void setVdisk_type(String vdisk_type) {
		this.vdisk_type = vdisk_type;
	}

}
