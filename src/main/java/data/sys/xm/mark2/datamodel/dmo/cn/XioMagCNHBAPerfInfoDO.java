/*
 * Holds one performance record keyed by cn_id, with counts, rates and state strings kept in
 * nullable wrapper fields behind plain getters and setters. populateFrom copies every property
 * from another instance of this same class into this one through the inherited copyProperties; any
 * other type is only logged as an error. getKey builds the object's key from cn_id alone, so cn_id
 * must be set before the key is asked for.
 */
package data.sys.xm.mark2.datamodel.dmo.cn;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagCNHBAPerfInfoDO
		extends DataModel
		implements TekObject
{
	private static final long serialVersionUID = -7061399543051773404L;

	private static final String CLASS_NAME_PREFIX = "XioMagCNHBAPerfInfoDO: ";

	/**
	 * Every field is a wrapper type, so each stays null until a setter or populateFrom fills it.
	 */
	private Long cn_id;
	private Integer hba_number;
	private Double reqs_per_sec;
	private Integer queue_depth;
	private String cn_number;
	private String failed_state;
	private String offline_state;
	private String port_state;

	private Long req_cnt_avg;
	private Long avg_bytes_per_xfer_per_sec;
	private Long wr_req_count;
	private Long rd_req_count;
	private Long bytes_per_req_avg;
	private Long vport;


	public Long getWr_req_count() {
		return wr_req_count;
	}

	public void setWr_req_count(Long wr_req_count) {
		this.wr_req_count = wr_req_count;
	}


	public Long getAvg_bytes_per_xfer_per_sec() {
		return avg_bytes_per_xfer_per_sec;
	}
	public void setAvg_bytes_per_xfer_per_sec(
									   Long avg_bytes_per_xfer_per_sec) {
		this.avg_bytes_per_xfer_per_sec = avg_bytes_per_xfer_per_sec;
	}
	public Long getReq_cnt_avg() {
		return req_cnt_avg;
	}
	public void setReq_cnt_avg(Long req_cnt_avg) {
		this.req_cnt_avg = req_cnt_avg;
	}


	/**
	 * @return Returns the failed_state.
	 */
	public String getFailed_state()
	{
		return failed_state;
	}

	/**
	 * @param failed_state The failed_state to set.
	 */
	public void setFailed_state(String failed_state)
	{
		this.failed_state = failed_state;
	}

	/**
	 * @return Returns the offline_state.
	 */
	public String getOffline_state()
	{
		return offline_state;
	}

	/**
	 * @param offline_state The offline_state to set.
	 */
	public void setOffline_state(String offline_state)
	{
		this.offline_state = offline_state;
	}

	/**
	 * @return Returns the port_state.
	 */
	public String getPort_state()
	{
		return port_state;
	}

	/**
	 * @param port_state The port_state to set.
	 */
	public void setPort_state(String port_state)
	{
		this.port_state = port_state;
	}


	/**
	 * The method is final, so subclasses cannot change the copy rule. It returns this whether or
	 * not the copy happened, so callers cannot tell a rejected input from the return value. A null
	 * tekObj fails the instanceof test and takes the error branch rather than throwing.
	 */
	public final DataModel populateFrom(TekObject tekObj)
	{
		XioMagCNHBAPerfInfoDO xioMagCNHBAPerfInfo = null;

		Logger logger = Logger.getLogger(XioMagCNHBAPerfInfoDO.class.getName());
		if (tekObj instanceof XioMagCNHBAPerfInfoDO) {
			// The guard skips building the message string when debug logging is off.
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			xioMagCNHBAPerfInfo = (XioMagCNHBAPerfInfoDO)tekObj;
			// This object is the target and the argument is the source, so this object's values
			// are replaced by the argument's.
			copyProperties(this, xioMagCNHBAPerfInfo);
		}
		else {
			logger.error(CLASS_NAME_PREFIX
					+ "Received unexpected TekObject -> "
					+ tekObj);
		}

		return this;
	}

	public String getKey() {
		// Throws NullPointerException when cn_id is null. The key uses only cn_id, so two records
		// with cn_id 7 and hba_number 0 and 1 both get the key "7".
		return cn_id.toString().trim();
	}

	/**
	 * @return Returns the cn_id.
	 */
	public final Long getCn_id()
	{
		return cn_id;
	}

	/**
	 * @param cn_id The cn_id to set.
	 */
	public final void setCn_id(Long cn_id)
	{
		this.cn_id = cn_id;
	}

	/**
	 * @return Returns the hba_number.
	 */
	public final Integer getHba_number()
	{
		return hba_number;
	}

	/**
	 * @param hba_number The hba_number to set.
	 */
	public final void setHba_number(Integer hba_number)
	{
		this.hba_number = hba_number;
	}

	/**
	 * @return Returns the queue_depth.
	 */
	public final Integer getQueue_depth()
	{
		return queue_depth;
	}

	/**
	 * @param queue_depth The queue_depth to set.
	 */
	public final void setQueue_depth(Integer queue_depth)
	{
		this.queue_depth = queue_depth;
	}

	/**
	 * @return Returns the reqs_per_sec.
	 */
	public final Double getReqs_per_sec()
	{
		return reqs_per_sec;
	}

	/**
	 * @param reqs_per_sec The reqs_per_sec to set.
	 */
	public final void setReqs_per_sec(Double reqs_per_sec)
	{
		this.reqs_per_sec = reqs_per_sec;
	}

	/**
	 * @return Returns the cn_number.
	 */
	public final String getCn_number()
	{
		return cn_number;
	}

	/**
	 * @param cn_number The cn_number to set.
	 */
	public final void setCn_number(String cn_number)
	{
		this.cn_number = cn_number;
	}

	public Long getBytes_per_req_avg() {
		return bytes_per_req_avg;
	}
	public void setBytes_per_req_avg(Long bytes_per_req_avg) {
		this.bytes_per_req_avg = bytes_per_req_avg;
	}
	public Long getRd_req_count() {
		return rd_req_count;
	}
	public void setRd_req_count(Long rd_req_count) {
		this.rd_req_count = rd_req_count;
	}
	public Long getVport() {
		return vport;
	}
	public void setVport(Long vport) {
		this.vport = vport;
	}

}
