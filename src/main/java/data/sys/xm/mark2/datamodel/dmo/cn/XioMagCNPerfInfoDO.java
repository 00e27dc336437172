package data.sys.xm.mark2.datamodel.dmo.cn;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Performance record for one cn_id, keyed by that id.
 */
public class XioMagCNPerfInfoDO extends DataModel implements TekObject
{
	private static final long serialVersionUID = -5686858936538892055L;
	private static final String CLASS_NAME_PREFIX = "XioMagCNPerfInfoDO: ";

	private Long cn_id;
	private Double ios_per_sec;
	private Double bytes_per_sec;
	/**
	 * These Integer fields throw NullPointerException when unboxed while unset.
	 */
	private Integer be_proc_busy;
	private Integer fe_proc_busy;
	private String cn_number;


	/**
	 * Copies only from another XioMagCNPerfInfoDO. Any other argument, null included, is logged as
	 * an error and this is returned unchanged.
	 */
	public final DataModel populateFrom(TekObject tekObj)
	{
		XioMagCNPerfInfoDO xioMagCNPerfInfo = null;

		Logger logger = Logger.getLogger(XioMagCNPerfInfoDO.class.getName());
		if (tekObj instanceof XioMagCNPerfInfoDO) {
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			xioMagCNPerfInfo = (XioMagCNPerfInfoDO)tekObj;
			copyProperties(this, xioMagCNPerfInfo);
		}
		else {
			logger.error(CLASS_NAME_PREFIX
					+ "Received unexpected TekObject -> "
					+ tekObj);
		}

		return this;
	}

	public String getKey() {
		// Throws NullPointerException while cn_id is unset; otherwise returns the decimal text, so
		// 5 gives "5".
		return cn_id.toString();
	}

	/**
	 * @return Returns the be_proc_busy.
	 */
	public final Integer getBe_proc_busy()
	{
		return be_proc_busy;
	}

	/**
	 * @param be_proc_busy The be_proc_busy to set.
	 */
	public final void setBe_proc_busy(Integer be_proc_busy)
	{
		this.be_proc_busy = be_proc_busy;
	}

	/**
	 * @return Returns the bytes_per_sec.
	 */
	public final Double getBytes_per_sec()
	{
		return bytes_per_sec;
	}

	/**
	 * @param bytes_per_sec The bytes_per_sec to set.
	 */
	public final void setBytes_per_sec(Double bytes_per_sec)
	{
		this.bytes_per_sec = bytes_per_sec;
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
	 * @return Returns the fe_proc_busy.
	 */
	public final Integer getFe_proc_busy()
	{
		return fe_proc_busy;
	}

	/**
	 * @param fe_proc_busy The fe_proc_busy to set.
	 */
	public final void setFe_proc_busy(Integer fe_proc_busy)
	{
		this.fe_proc_busy = fe_proc_busy;
	}

	/**
	 * @return Returns the ios_per_sec.
	 */
	public final Double getIos_per_sec()
	{
		return ios_per_sec;
	}

	/**
	 * @param ios_per_sec The ios_per_sec to set.
	 */
	public final void setIos_per_sec(Double ios_per_sec)
	{
		this.ios_per_sec = ios_per_sec;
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


}
