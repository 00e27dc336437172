/*
 * Holds one server configuration record in boxed fields, keyed by server_id, with a getter and
 * setter for each field. populateFrom accepts only another instance of this class and passes it,
 * along with this object, to the inherited copyProperties helper. Any other TekObject, null
 * included, is only logged as an error. server_id must be set before getKey is called, because
 * getKey dereferences it.
 */
package data.sys.xm.mark2.datamodel.dmo.server;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * XiO MAG Server DO
 */
public class XioMagServerConfigInfoDO extends DataModel implements TekObject {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 8042722251173958956L;

	/**
	 * Class Name Prefix (for debug statements)
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagServerConfigInfoDO: ";

	/**
	 * Key field read by getKey; while it is null, getKey throws NullPointerException.
	 */
	private String server_id;
	/**
	 * Boxed types leave every field null until it is set, so null means unset rather than zero.
	 */
	private Integer selected_target;
	private String wwn;
	private String server_name;
	private Integer server_number;
	private String target_map;
	private String status_active;
	private String wwn_assigned;

	/**
	 * Populate DataModel with TekObject data
	 * @param tekObj - TekObject
	 * @return DataModel - built
	 */
	public final DataModel populateFrom(final TekObject tekObj) {
		// Log4j hands back the same logger for a given name, so fetching it on each call reuses
		// one instance.
		Logger logger = Logger.getLogger(XioMagServerConfigInfoDO.class.getName());
		
		// instanceof is false for null, so a null argument takes the error branch instead of
		// failing on the cast.
		if (tekObj instanceof XioMagServerConfigInfoDO) {
			
			// The guard skips the string concatenation, and with it tekObj.toString(), when debug
			// logging is off.
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagServerConfigInfoDO xioMagServerConfigInfo = (XioMagServerConfigInfoDO) tekObj;
			
			// Keep this argument order: this object goes first and the cast source second.
			copyProperties(this, xioMagServerConfigInfo);
		} else {
			// A mismatched input is not thrown; this object is left as it was and still returned.
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returned from both branches, so the result cannot tell a caller whether anything was
		// taken from the argument.
		return this;
	}
	
	/**
	 * Get Key Helper
	 */
	@Override
	public String getKey() {
		// toString on a String yields the same text; with server_id unset this throws
		// NullPointerException.
		return server_id.toString();
	}

	public final Integer getSelected_target() {
		return selected_target;
	}

	public final void setSelected_target(Integer selected_target) {
		this.selected_target = selected_target;
	}

	public final String getServer_id() {
		return server_id;
	}

	public final void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public final String getServer_name() {
		return server_name;
	}

	public final void setServer_name(String server_name) {
		this.server_name = server_name;
	}

	public final Integer getServer_number() {
		return server_number;
	}

	public final void setServer_number(Integer server_number) {
		this.server_number = server_number;
	}

	public final String getTarget_map() {
		return target_map;
	}

	public final void setTarget_map(String target_map) {
		this.target_map = target_map;
	}

	public final String getWwn() {
		return wwn;
	}

	public final void setWwn(String wwn) {
		this.wwn = wwn;
	}

	public final String getStatus_active() {
		return status_active;
	}

	public final void setStatus_active(String status_active) {
		this.status_active = status_active;
	}

	public final String getWwn_assigned() {
		return wwn_assigned;
	}

	public final void setWwn_assigned(String wwn_assigned) {
		this.wwn_assigned = wwn_assigned;
	}
	
}
