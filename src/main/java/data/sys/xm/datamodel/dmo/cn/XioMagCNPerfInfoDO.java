package data.sys.xm.datamodel.dmo.cn;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Identified by cn_id alone. cn_number is a separate field that the key does not use.
 */
public class XioMagCNPerfInfoDO extends DataModel implements TekObject 
{

	/**
	 * Changing this makes earlier serialized forms of this class fail to deserialize.
	 */
	private static final long serialVersionUID = 6157892316958895486L;
	private static final String CLASS_NAME_PREFIX = "XioMagCNPerfInfoDO: ";
	
	private Long cn_id;
	
	private Double ios_per_sec;
	private Double bytes_per_sec;
	private Integer be_proc_busy;
	private Integer fe_proc_busy;		 
	
	private Long cn_number;

	/**
	 * Copies only from another XioMagCNPerfInfoDO. Any other type, and null, is logged as an
	 * error, leaving this object unchanged, and this is returned in both cases.
	 */
	@Override
	public final DataModel populateFrom(TekObject tekObj)
	{
		Logger logger = Logger.getLogger(XioMagCNPerfInfoDO.class.getName());
		
		if (tekObj instanceof XioMagCNPerfInfoDO)
		{
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
		
			XioMagCNPerfInfoDO xioMagCNPerfInfo = (XioMagCNPerfInfoDO)tekObj;
			
			this.copyProperties(this, xioMagCNPerfInfo);
		}
		else
			logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj); 
		
		return this;
	}	

	public String getKey()
	{
		// cn_id must be set before the key is asked for, because a null cn_id throws
		// NullPointerException. The key is the plain decimal text, so 42 gives "42".
		return this.cn_id.toString();
	}

	/**
	 * @return the be_proc_busy
	 */
	public final Integer getBe_proc_busy() {
		return be_proc_busy;
	}

	/**
	 * @param be_proc_busy the be_proc_busy to set
	 */
	public final void setBe_proc_busy(Integer be_proc_busy) {
		this.be_proc_busy = be_proc_busy;
	}

	/**
	 * @return the bytes_per_sec
	 */
	public final Double getBytes_per_sec() {
		return bytes_per_sec;
	}

	/**
	 * @param bytes_per_sec the bytes_per_sec to set
	 */
	public final void setBytes_per_sec(Double bytes_per_sec) {
		this.bytes_per_sec = bytes_per_sec;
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
	 * @return the fe_proc_busy
	 */
	public final Integer getFe_proc_busy() {
		return fe_proc_busy;
	}

	/**
	 * @param fe_proc_busy the fe_proc_busy to set
	 */
	public final void setFe_proc_busy(Integer fe_proc_busy) {
		this.fe_proc_busy = fe_proc_busy;
	}

	/**
	 * @return the ios_per_sec
	 */
	public final Double getIos_per_sec() {
		return ios_per_sec;
	}

	/**
	 * @param ios_per_sec the ios_per_sec to set
	 */
	public final void setIos_per_sec(Double ios_per_sec) {
		this.ios_per_sec = ios_per_sec;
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
