/*
 * Holds one performance sample for a virtual disk, keyed by vdisk_id. Request rates and average
 * bytes per transfer are Doubles and queue depth is an Integer. Request counts, cache hit and miss
 * counts and the corrected error count are Longs. populateFrom takes only another instance of this
 * class and passes it, with this object, to the inherited copyProperties helper. Any other
 * TekObject, null included, is logged as an error, and this is returned unchanged. The rate
 * accessors are final while the count accessors are not, so only the count accessors can be
 * overridden.
 */
package data.sys.xm.mark2.datamodel.dmo.vdisk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * XiO MAG VirtualDiskPerfInfo DO
 */
public class XioMagVirtualDiskPerfInfoDO extends DataModel implements TekObject {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 5780495856668637160L;

	/**
	 * Class Name Prefix (for debug statements)
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagVirtualDiskPerfInfoDO: ";

	/**
	 * Key field; getKey throws NullPointerException until it is set.
	 */
	private String vdisk_id;
	/**
	 * Rates are stored as given; nothing here derives them from the counts below.
	 */
	private Double avg_bytes_per_xfer_per_sec;
	private Integer queue_depth;
	private Double reqs_per_sec;
	private Double read_reqs_per_sec;
	private Double write_reqs_per_sec;
	private String vdisk_name;
	/**
	 * Counts are Longs so that large totals do not overflow at 2147483647; null marks a value that
	 * was never set.
	 */
	private Long rd_req_count;
	private Long req_cnt_avg;
	/**
	 * The class computes no ratio from the hit and miss counts. A caller that wants one must
	 * handle zero and null counts itself; for example, 90 hits and 10 misses give 90 / (90 + 10) =
	 * 0.9.
	 */
	private Long cache_rd_hit_count;
	private Long cache_rd_miss_count;
	private Long cache_wr_miss_count;
	private Long cache_wr_hit_count;
	private Long corrected_err_count;
	
	
	/**
	 * Not final, like the cache and request count accessors, so a subclass may override it.
	 */
	public Long getCorrected_err_count() {
		return corrected_err_count;
	}

	public void setCorrected_err_count(Long corrected_err_count) {
		this.corrected_err_count = corrected_err_count;
	}

	/**
	 * Populate DataModel with TekObject data
	 * @param tekObj - TekObject
	 * @return DataModel - built
	 */
	public final DataModel populateFrom(final TekObject tekObj) {
		Logger logger = Logger.getLogger(XioMagVirtualDiskPerfInfoDO.class.getName());
		
		// null and other TekObject types fail this test and only reach the error log.
		if (tekObj instanceof XioMagVirtualDiskPerfInfoDO) {
			
			if (logger.isDebugEnabled()) {
				// Evaluated only with debug enabled, which avoids string building and the toString
				// call otherwise.
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagVirtualDiskPerfInfoDO xioMagVirtualDiskPerfInfo = (XioMagVirtualDiskPerfInfoDO) tekObj;
			
			// This object goes first and the cast source second.
			copyProperties(this, xioMagVirtualDiskPerfInfo);
		} else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// Returned from both branches, so callers cannot use the result to detect a rejected
		// argument.
		return this;
	}
	
	/**
	 * Get Key Helper
	 */
	@Override
	public String getKey() {
		// Returns the same text as vdisk_id, or throws NullPointerException if it is null.
		return vdisk_id.toString();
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

	public final String getVdisk_id() {
		return vdisk_id;
	}

	public final void setVdisk_id(String vdisk_id) {
		this.vdisk_id = vdisk_id;
	}

	public final Double getWrite_reqs_per_sec() {
		return write_reqs_per_sec;
	}

	public final void setWrite_reqs_per_sec(Double write_reqs_per_sec) {
		this.write_reqs_per_sec = write_reqs_per_sec;
	}

	public final String getVdisk_name() {
		return vdisk_name;
	}

	public final void setVdisk_name(String vdisk_name) {
		this.vdisk_name = vdisk_name;
	}

	public Long getCache_rd_hit_count() {
		return cache_rd_hit_count;
	}

	public void setCache_rd_hit_count(Long cache_rd_hit_count) {
		this.cache_rd_hit_count = cache_rd_hit_count;
	}

	public Long getCache_rd_miss_count() {
		return cache_rd_miss_count;
	}

	public void setCache_rd_miss_count(Long cache_rd_miss_count) {
		this.cache_rd_miss_count = cache_rd_miss_count;
	}

	public Long getCache_wr_hit_count() {
		return cache_wr_hit_count;
	}

	public void setCache_wr_hit_count(Long cache_wr_hit_count) {
		this.cache_wr_hit_count = cache_wr_hit_count;
	}

	public Long getCache_wr_miss_count() {
		return cache_wr_miss_count;
	}

	public void setCache_wr_miss_count(Long cache_wr_miss_count) {
		this.cache_wr_miss_count = cache_wr_miss_count;
	}

	public Long getRd_req_count() {
		return rd_req_count;
	}

	public void setRd_req_count(Long rd_req_count) {
		this.rd_req_count = rd_req_count;
	}

	public Long getReq_cnt_avg() {
		return req_cnt_avg;
	}

	public void setReq_cnt_avg(Long req_cnt_avg) {
		this.req_cnt_avg = req_cnt_avg;
	}
	
}
