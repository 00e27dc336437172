/*
 * Holds one set of per-server performance figures, keyed by server_id. Request rates and average
 * bytes per transfer are Doubles, queue depth and server number are Integers, and server name and
 * wwn are Strings. populateFrom accepts only another instance of this class and hands it, with
 * this object, to the inherited copyProperties helper. Anything else, null included, is logged as
 * an error. Every path returns this, so the result never signals whether data was taken.
 */
package data.sys.xm.mark2.datamodel.dmo.server;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * XiO MAG ServerPerfInfo Info DO
 */
public class XioMagServerPerfInfoDO extends DataModel implements TekObject {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -4232202924865623683L;

	/**
	 * Class Name Prefix (for debug statements)
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagServerPerfInfoDO: ";

	/**
	 * getKey reads this field, so it must be non-null before a key is requested.
	 */
	private String server_id;
	/**
	 * Boxed numeric fields start as null, so an unreported figure reads as null rather than 0 or
	 * 0.0.
	 */
	private Double avg_bytes_per_xfer_per_sec;
	private Integer server_number;
	private Integer queue_depth;
	/**
	 * Nothing here keeps reqs_per_sec equal to the sum of the read and write rates; each value is
	 * stored exactly as set.
	 */
	private Double reqs_per_sec;
	private Double read_reqs_per_sec;
	private Double write_reqs_per_sec;
	private String server_name;
	private String wwn;
	
	
	/**
	 * Unlike the other accessors, this pair is not final, so a subclass may override it.
	 */
	public String getWwn() {
		return wwn;
	}

	public void setWwn(String wwn) {
		this.wwn = wwn;
	}

	/**
	 * Populate DataModel with TekObject data
	 * @param tekObj - TekObject
	 * @return DataModel - built
	 */
	public final DataModel populateFrom(final TekObject tekObj) {
		Logger logger = Logger.getLogger(XioMagServerPerfInfoDO.class.getName());
		
		// A null or foreign TekObject fails this test and goes to the error log.
		if (tekObj instanceof XioMagServerPerfInfoDO) {
			
			if (logger.isDebugEnabled()) {
				// Built only when debug is on, which avoids the toString call otherwise.
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagServerPerfInfoDO xioMagServerPerfInfo = (XioMagServerPerfInfoDO) tekObj;
			
			// This object goes first and the cast source second.
			copyProperties(this, xioMagServerPerfInfo);
		} else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returned even after the error branch, unchanged.
		return this;
	}
	
	/**
	 * Get Key Helper
	 */
	@Override
	public String getKey() {
		// Throws NullPointerException while server_id is unset.
		return server_id.toString();
	}

	public final Double getAvg_bytes_per_xfer_per_sec() {
		return avg_bytes_per_xfer_per_sec;
	}

	public final void setAvg_bytes_per_xfer_per_sec(Double avg_bytes_per_xfer_per_sec) {
		this.avg_bytes_per_xfer_per_sec = avg_bytes_per_xfer_per_sec;
	}

	public final Integer getQueue_depth() {
		return queue_depth;
	}

	public final void setQueue_depth(Integer queue_depth) {
		this.queue_depth = queue_depth;
	}

	public final Double getRead_reqs_per_sec() {
		return read_reqs_per_sec;
	}

	public final void setRead_reqs_per_sec(Double read_reqs_per_sec) {
		this.read_reqs_per_sec = read_reqs_per_sec;
	}

	public final Double getReqs_per_sec() {
		return reqs_per_sec;
	}

	public final void setReqs_per_sec(Double reqs_per_sec) {
		this.reqs_per_sec = reqs_per_sec;
	}

	public final String getServer_id() {
		return server_id;
	}

	public final void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public final Integer getServer_number() {
		return server_number;
	}

	public final void setServer_number(Integer server_number) {
		this.server_number = server_number;
	}

	public final Double getWrite_reqs_per_sec() {
		return write_reqs_per_sec;
	}

	public final void setWrite_reqs_per_sec(Double write_reqs_per_sec) {
		this.write_reqs_per_sec = write_reqs_per_sec;
	}

	public final String getServer_name() {
		return server_name;
	}

	public final void setServer_name(String server_name) {
		this.server_name = server_name;
	}
	
}
