/*
 * Holds one RAID group's configuration and state: capacity, stripe geometry, mirroring depth, the
 * member devices that failed or are being rebuilt, and a set of condition flags. Values are stored
 * as given, with no checks and nothing derived from other fields. populateFrom copies from another
 * instance of this class through the inherited copyProperties and logs an error for anything else,
 * returning this in both cases. getKey identifies the group by raid_id, which must be non-null
 * when it is called.
 */
package data.sys.xm.mark2.datamodel.dmo.raid;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagRaidConfigInfoDO extends DataModel implements TekObject {
	private static final long	serialVersionUID		= 8038783496881664106L;
	private static final String CLASS_NAME_PREFIX		= "XioMagRaidConfigInfoDO: ";

	private Integer		status_change_counter;
	private Long		dev_capacity_bytes;
	private Integer		mirroring_depth;
	private String		dev_status;
	private String		dev_status_readable;
	private String		dev_type;
	private Integer		devs_in_stripe;
	/**
	 * failed_phy_devs and phy_devs_being_rebuilt are single Strings; any list of devices they
	 * carry is not split or parsed here.
	 */
	private String		failed_phy_devs;
	private String		raid_id;
	private String		raid_type;
	private String		raid_type_readable;
	private String		phy_devs_being_rebuilt;
	private Long		sectors_per_stripe;
	private String		vdisk_id;
	/**
	 * Condition fields use two types: is_dsc_id_mismatch, is_file_system_error and is_missing are
	 * Booleans, while the remaining is_* fields and rebuilding are Strings; none is converted to
	 * the other form, and each reads as null until set.
	 */
	private String		is_rebuild_complete;
	private String		is_rebuild_scheduled;
	private String 		rebuilding;
	/**
	 * A Boolean wrapper rather than boolean, so an unset flag is null, and unboxing it into a
	 * boolean throws NullPointerException.
	 */
	private Boolean		is_dsc_id_mismatch;
	private Boolean		is_file_system_error;
	private Boolean		is_missing;
	private String		is_should_replace;
	private String		is_spinning_down;
	private String		is_defragging;
	private String parity;
	
	@Override
	public final DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(XioMagRaidConfigInfoDO.class.getName());
		// A null or differently typed argument fails this test and is only logged as an error.
		if (tekObj instanceof XioMagRaidConfigInfoDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagRaidConfigInfoDO xioMagRaidConfigInfo = (XioMagRaidConfigInfoDO) tekObj;
			// Passes this object and the received one to the inherited copyProperties, which
			// decides the direction and the properties copied.
			copyProperties(this, xioMagRaidConfigInfo);
		}
		else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returned on both paths, so the result does not show whether the copy took place.
		return this;
	}
	
	@Override
	public String getKey() {
		// raid_id is already a String, so toString yields the same value; a null raid_id throws
		// NullPointerException here.
		return raid_id.toString();
	}

	/**
	 * The accessors from here through setVdisk_id are final and cannot be overridden; those after
	 * them, for the flags and parity, are not.
	 */
	public final Long getDev_capacity_bytes() {
		return dev_capacity_bytes;
	}

	public final void setDev_capacity_bytes(Long dev_capacity_bytes) {
		this.dev_capacity_bytes = dev_capacity_bytes;
	}

	public final String getDev_status() {
		return dev_status;
	}

	public final void setDev_status(String dev_status) {
		this.dev_status = dev_status;
	}

	public final String getDev_status_readable() {
		return dev_status_readable;
	}

	public final void setDev_status_readable(String dev_status_readable) {
		this.dev_status_readable = dev_status_readable;
	}

	public final String getDev_type() {
		return dev_type;
	}

	public final void setDev_type(String dev_type) {
		this.dev_type = dev_type;
	}

	public final Integer getDevs_in_stripe() {
		return devs_in_stripe;
	}

	public final void setDevs_in_stripe(Integer devs_in_stripe) {
		this.devs_in_stripe = devs_in_stripe;
	}

	public final String getFailed_phy_devs() {
		return failed_phy_devs;
	}

	public final void setFailed_phy_devs(String failed_phy_devs) {
		this.failed_phy_devs = failed_phy_devs;
	}

	public final Integer getMirroring_depth() {
		return mirroring_depth;
	}

	public final void setMirroring_depth(Integer mirroring_depth) {
		this.mirroring_depth = mirroring_depth;
	}

	public final String getPhy_devs_being_rebuilt() {
		return phy_devs_being_rebuilt;
	}

	public final void setPhy_devs_being_rebuilt(String phy_devs_being_rebuilt) {
		this.phy_devs_being_rebuilt = phy_devs_being_rebuilt;
	}

	public final String getRaid_id() {
		return raid_id;
	}

	public final void setRaid_id(String raid_id) {
		this.raid_id = raid_id;
	}

	public final String getRaid_type() {
		return raid_type;
	}

	public final void setRaid_type(String raid_type) {
		this.raid_type = raid_type;
	}

	public final String getRaid_type_readable() {
		return raid_type_readable;
	}

	public final void setRaid_type_readable(String raid_type_readable) {
		this.raid_type_readable = raid_type_readable;
	}

	public final Long getSectors_per_stripe() {
		return sectors_per_stripe;
	}

	public final void setSectors_per_stripe(Long sectors_per_stripe) {
		this.sectors_per_stripe = sectors_per_stripe;
	}

	public final Integer getStatus_change_counter() {
		return status_change_counter;
	}

	public final void setStatus_change_counter(Integer status_change_counter) {
		this.status_change_counter = status_change_counter;
	}

	public final String getVdisk_id() {
		return vdisk_id;
	}

	public final void setVdisk_id(String vdisk_id) {
		this.vdisk_id = vdisk_id;
	}

	public String getRebuilding() {
		return rebuilding;
	}

	public void setRebuilding(String rebuilding) {
		this.rebuilding = rebuilding;
	}

	public String getIs_defragging() {
		return is_defragging;
	}

	public void setIs_defragging(String is_defragging) {
		this.is_defragging = is_defragging;
	}

	public Boolean getIs_dsc_id_mismatch() {
		return is_dsc_id_mismatch;
	}

	public void setIs_dsc_id_mismatch(Boolean is_dsc_id_mismatch) {
		this.is_dsc_id_mismatch = is_dsc_id_mismatch;
	}

	public Boolean getIs_file_system_error() {
		return is_file_system_error;
	}

	public void setIs_file_system_error(Boolean is_file_system_error) {
		this.is_file_system_error = is_file_system_error;
	}

	public Boolean getIs_missing() {
		return is_missing;
	}

	public void setIs_missing(Boolean is_missing) {
		this.is_missing = is_missing;
	}

	public String getIs_should_replace() {
		return is_should_replace;
	}

	public void setIs_should_replace(String is_should_replace) {
		this.is_should_replace = is_should_replace;
	}

	public String getIs_spinning_down() {
		return is_spinning_down;
	}

	public void setIs_spinning_down(String is_spinning_down) {
		this.is_spinning_down = is_spinning_down;
	}

	public String getIs_rebuild_scheduled() {
		return is_rebuild_scheduled;
	}

	public void setIs_rebuild_scheduled(String is_rebuild_scheduled) {
		this.is_rebuild_scheduled = is_rebuild_scheduled;
	}

	public String getIs_rebuild_complete() {
		return is_rebuild_complete;
	}

	public void setIs_rebuild_complete(String is_rebuild_complete) {
		this.is_rebuild_complete = is_rebuild_complete;
	}

	public String getParity() {
		return parity;
	}

	public void setParity(String parity) {
		this.parity = parity;
	}

}
