package data.sys.xm.datamodel.dmo.cn;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Identified by cn_id and hba_number together. cn_number is carried along but is not part of the
 * key.
 */
public class XioMagCNHBAPerfInfoDO extends DataModel implements TekObject 
{

	private static final long serialVersionUID = 583734699734445833L;
	private static final String CLASS_NAME_PREFIX = "XioMagCNHBAPerfInfoDO: ";
	
	private Long cn_id;
	private Integer hba_number;
	
	private Double reqs_per_sec;
	private Integer queue_depth;

	private Long cn_number;

	/**
	 * Copies only from another XioMagCNHBAPerfInfoDO. Anything else, including null, is logged as
	 * an error, and this is returned unchanged.
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		Logger logger = Logger.getLogger(XioMagCNHBAPerfInfoDO.class.getName());
		
		if (tekObj instanceof XioMagCNHBAPerfInfoDO)
		{
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
		
			XioMagCNHBAPerfInfoDO xioMagCNHBAPerfInfo = (XioMagCNHBAPerfInfoDO)tekObj;
			
			this.copyProperties(this, xioMagCNHBAPerfInfo);
		}
		else
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj); 
		
		return this;
	}
	
	public String getKey()
	{
		// cn_id and hba_number must both be set, or toString throws NullPointerException. Their
		// digits are joined with "_", so cn_id 12 and hba_number 3 give "12_3".
		return this.cn_id.toString().trim() + "_" + this.hba_number.toString().trim();
	}

	/**
	 * @return the cn_id
	 */
	public final Long getCn_id() {
		return cn_id;
	}

	/**
	 * @param cn_id the cn_id to set
	 */
	public final void setCn_id(Long cn_id) {
		this.cn_id = cn_id;
	}

	/**
	 * @return the hba_number
	 */
	public final Integer getHba_number() {
		return hba_number;
	}

	/**
	 * @param hba_number the hba_number to set
	 */
	public final void setHba_number(Integer hba_number) {
		this.hba_number = hba_number;
	}

	/**
	 * @return the queue_depth
	 */
	public final Integer getQueue_depth() {
		return queue_depth;
	}

	/**
	 * @param queue_depth the queue_depth to set
	 */
	public final void setQueue_depth(Integer queue_depth) {
		this.queue_depth = queue_depth;
	}

	/**
	 * @return the reqs_per_sec
	 */
	public final Double getReqs_per_sec() {
		return reqs_per_sec;
	}

	/**
	 * @param reqs_per_sec the reqs_per_sec to set
	 */
	public final void setReqs_per_sec(Double reqs_per_sec) {
		this.reqs_per_sec = reqs_per_sec;
	}

	/**
	 * @return the cn_number
	 */
	public final Long getCn_number() {
		return cn_number;
	}

	/**
	 * @param cn_number the cn_number to set
	 */
	public final void setCn_number(Long cn_number) {
		this.cn_number = cn_number;
	}
	
}
