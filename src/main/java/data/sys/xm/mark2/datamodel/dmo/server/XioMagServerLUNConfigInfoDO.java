/*
 * Holds one row linking a server, by server_id and server_name, to a lun, a target_id and a
 * vdisk_id, with a getter and setter for each. populateFrom takes only another instance of this
 * class and hands it, with this object, to the inherited copyProperties helper. It logs anything
 * else as an error and returns this either way. getKey reads server_id, so that field must be set
 * first.
 */
package data.sys.xm.mark2.datamodel.dmo.server;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * XiO MAG Server LUN Config Info DO
 */
public class XioMagServerLUNConfigInfoDO extends DataModel implements TekObject {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 673707868480848906L;

	/**
	 * Class Name Prefix (for debug statements)
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagServerLUNConfigInfoDO: ";

	/**
	 * Key field read by getKey; it must be non-null before a key is requested.
	 */
	private String server_id;
	private String lun;
	private Integer target_id;
	private String vdisk_id;
	private String server_name;

	/**
	 * Populate DataModel with TekObject data
	 * @param tekObj - TekObject
	 * @return DataModel - built
	 */
	public final DataModel populateFrom(final TekObject tekObj) {
		Logger logger = Logger.getLogger(XioMagServerLUNConfigInfoDO.class.getName());
		
		// A null argument fails this test and is logged as unexpected instead of being cast.
		if (tekObj instanceof XioMagServerLUNConfigInfoDO) {
			
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagServerLUNConfigInfoDO xioMagServerLUNConfigInfo = (XioMagServerLUNConfigInfoDO) tekObj;
			
			// This object goes first and the cast source second.
			copyProperties(this, xioMagServerLUNConfigInfo);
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
		// Returns the same text as server_id, or throws NullPointerException while it is null.
		return server_id.toString();
	}

	public final String getLun() {
		return lun;
	}

	public final void setLun(String lun) {
		this.lun = lun;
	}

	public final String getServer_id() {
		return server_id;
	}

	public final void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public final Integer getTarget_id() {
		return target_id;
	}

	public final void setTarget_id(Integer target_id) {
		this.target_id = target_id;
	}

	public final String getVdisk_id() {
		return vdisk_id;
	}

	public final void setVdisk_id(String vdisk_id) {
		this.vdisk_id = vdisk_id;
	}

	public final String getServer_name() {
		return server_name;
	}

	public final void setServer_name(String server_name) {
		this.server_name = server_name;
	}
	
}
