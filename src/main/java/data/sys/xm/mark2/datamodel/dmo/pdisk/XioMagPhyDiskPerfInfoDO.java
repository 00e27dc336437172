/*
 * Holds one physical disk's performance figures as a mutable bean: request rates split into read
 * and write, request counts and averages, queue depth, correctable error count and miscompare
 * counts. Every value is stored as given through plain accessors. populateFrom accepts only
 * another instance of this class and passes it with this object to the inherited copyProperties,
 * logging an error for anything else. getKey derives the record's identity from the numeric
 * pdisk_id, which must be set before it is called.
 */
package data.sys.xm.mark2.datamodel.dmo.pdisk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagPhyDiskPerfInfoDO extends DataModel implements TekObject {
	private static final long	serialVersionUID		= -3906207490599791512L;
	private static final String CLASS_NAME_PREFIX		= "XioMagPhyDiskPerfInfoDO: ";

	/**
	 * Stored as an Integer; getKey turns it into text, so a pdisk_id of 12 yields the key "12".
	 */
	private Integer		pdisk_id;
	private Double		avg_bytes_per_xfer_per_sec;
	private Long		total_correctable_errors;
	private Integer 	queue_depth;
	private Double 		reqs_per_sec;
	private Double 		read_reqs_per_sec;
	/**
	 * req_cnt_avg (Double) and req_count_avg (Long) are distinct properties with their own
	 * accessors; setting one does not touch the other.
	 */
	private Double req_cnt_avg;
	private Long rd_req_count;
	private Long wr_req_count;
	private Double write_reqs_per_sec;
	private String pdisk_name;
	private Long req_count_avg;
	private Long miscompare_data_count;
	private Long miscompare_parity_count;

	
	public Long getMiscompare_parity_count() {
		return miscompare_parity_count;
	}

	public void setMiscompare_parity_count(Long miscompare_parity_count) {
		this.miscompare_parity_count = miscompare_parity_count;
	}

	public Long getMiscompare_data_count() {
		return miscompare_data_count;
	}

	public void setMiscompare_data_count(Long miscompare_data_count) {
		this.miscompare_data_count = miscompare_data_count;
	}

	public Long getWr_req_count() {
		return wr_req_count;
	}

	public void setWr_req_count(Long wr_req_count) {
		this.wr_req_count = wr_req_count;
	}

	public Long getReq_count_avg() {
		return req_count_avg;
	}

	public void setReq_count_avg(Long req_count_avg) {
		this.req_count_avg = req_count_avg;
	}

	@Override
	public final DataModel populateFrom(TekObject tekObj) {
		Logger logger = Logger.getLogger(XioMagPhyDiskPerfInfoDO.class.getName());
		// Anything other than an instance of this class, including null, takes the error branch
		// and leaves every field as it was.
		if (tekObj instanceof XioMagPhyDiskPerfInfoDO) {
			if (logger.isDebugEnabled()) {
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			}
			XioMagPhyDiskPerfInfoDO xioMagPhyDiskPerfInfo = (XioMagPhyDiskPerfInfoDO) tekObj;
			copyProperties(this, xioMagPhyDiskPerfInfo);
		}
		else {
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
		}
		// this is returned whether or not the copy happened, so the error log is the only sign of
		// a rejected argument.
		return this;
	}
	
	@Override
	public String getKey() {
		// Throws NullPointerException if pdisk_id has not been set.
		return pdisk_id.toString();
	}

	/**
	 * The accessors from here through setPdisk_name are final, so subclasses cannot override them;
	 * the others in this class can be.
	 */
	public final Double getAvg_bytes_per_xfer_per_sec() {
		return avg_bytes_per_xfer_per_sec;
	}
	
	public final void setAvg_bytes_per_xfer_per_sec(Double avg_bytes_per_xfer_per_sec) {
		this.avg_bytes_per_xfer_per_sec = avg_bytes_per_xfer_per_sec;
	}
	
	public final Integer getPdisk_id() {
		return pdisk_id;
	}
	
	public final void setPdisk_id(Integer pdisk_id) {
		this.pdisk_id = pdisk_id;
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
	
	public final Long getTotal_correctable_errors() {
		return total_correctable_errors;
	}
	
	public final void setTotal_correctable_errors(Long total_correctable_errors) {
		this.total_correctable_errors = total_correctable_errors;
	}
	
	public final Double getWrite_reqs_per_sec() {
		return write_reqs_per_sec;
	}
	
	public final void setWrite_reqs_per_sec(Double write_reqs_per_sec) {
		this.write_reqs_per_sec = write_reqs_per_sec;
	}
	
	public final String getPdisk_name() {
		return pdisk_name;
	}
	
	public final void setPdisk_name(String pdisk_name) {
		this.pdisk_name = pdisk_name;
	}

	public Long getRd_req_count() {
		return rd_req_count;
	}

	public void setRd_req_count(Long rd_req_count) {
		this.rd_req_count = rd_req_count;
	}

	public Double getReq_cnt_avg() {
		return req_cnt_avg;
	}

	public void setReq_cnt_avg(Double req_cnt_avg) {
		this.req_cnt_avg = req_cnt_avg;
	}

}
