/*
 * Links one physical disk to the RAID group it belongs to, storing raid_id, the numeric pdisk_id,
 * pdisk_name and raid_type, with populateFrom copying from another instance of this class through
 * the inherited copyProperties and logging an error for anything else.
 */
package data.sys.xm.mark2.datamodel.dmo.raid;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagRaidPhyDiskConfigInfoDO extends DataModel implements TekObject {
	private static final long	serialVersionUID		= -3174295774170205076L;
	private static final String CLASS_NAME_PREFIX		= "XioMagRaidPhyDiskConfigInfoDO: ";

	private String		raid_id;
	/**
	 * An Integer here, matching the performance record, while the asset record holds pdisk_id as a
	 * String.
	 */
	private Integer		pdisk_id;
	private String		pdisk_name;
	private String		 raid_type;
	
	@Override
	public final DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(XioMagRaidPhyDiskConfigInfoDO.class.getName());
		if (tekObj instanceof XioMagRaidPhyDiskConfigInfoDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagRaidPhyDiskConfigInfoDO xioMagRaidPhyDiskConfigInfo = (XioMagRaidPhyDiskConfigInfoDO) tekObj;
			copyProperties(this, xioMagRaidPhyDiskConfigInfo);
		}
		else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		return this;
	}
	
	@Override
	public String getKey() {
		// The key comes from raid_id alone, so pdisk_id, pdisk_name and raid_type do not
		// contribute; a null raid_id throws NullPointerException.
		return raid_id.toString();
	}

	public final Integer getPdisk_id() {
		return pdisk_id;
	}

	public final void setPdisk_id(Integer pdisk_id) {
		this.pdisk_id = pdisk_id;
	}

	public final String getRaid_id() {
		return raid_id;
	}

	public final void setRaid_id(String raid_id) {
		this.raid_id = raid_id;
	}

	public final String getPdisk_name() {
		return pdisk_name;
	}

	public final void setPdisk_name(String pdisk_name) {
		this.pdisk_name = pdisk_name;
	}

	public final String getRaid_type() {
		return raid_type;
	}

	public final void setRaid_type(String raid_type) {
		this.raid_type = raid_type;
	}


}
