package data.sys.xm.mark2.datamodel.dmo.cn;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Asset record for one cn_id; getKey turns that id into a string.
 */
public class XioMagCNAssetInfoDO extends DataModel implements TekObject
{
	private static final long serialVersionUID = 2466480422579155605L;
	private static final String CLASS_NAME_PREFIX = "XioMagCNAssetInfoDO: ";

	private Long cn_id;
	private String release;
	private String revision;
	/**
	 * Boxed Long, so an unreported coordinate stays null; unboxing it without a check throws
	 * NullPointerException.
	 */
	private Long coordinate_x;
	private Long coordinate_y;
	private Long coordinate_z;
	private String power_on_state;
	private String power_on_substate;
	private String rank;



	/**
	 * Copies only from another XioMagCNAssetInfoDO. Any other argument, null included, is logged
	 * as an error and this is returned unchanged.
	 */
	public final DataModel populateFrom(TekObject tekObj)
	{
		XioMagCNAssetInfoDO xioMagCNAssetInfoDO = null;

		Logger logger = Logger.getLogger(XioMagCNAssetInfoDO.class.getName());
		if (tekObj instanceof XioMagCNAssetInfoDO) {
			// The guard lets tekObj's toString run only when debug logging is on.
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			xioMagCNAssetInfoDO = (XioMagCNAssetInfoDO)tekObj;
			copyProperties(this, xioMagCNAssetInfoDO);
		}
		else {
			logger.error(CLASS_NAME_PREFIX
					+ "Received unexpected TekObject -> "
					+ tekObj);
		}

		return this;
	}

	public String getKey() {
		// String.valueOf never throws here. A cn_id of 42 gives "42", and an unset cn_id gives the
		// text "null", so every unset record shares that key.
		return String.valueOf(cn_id);
	}


	/**
	 * @return Returns the cn_id.
	 */
	public Long getCn_id()
	{
		return cn_id;
	}

	/**
	 * @param cn_id The cn_id to set.
	 */
	public void setCn_id(Long cn_id)
	{
		this.cn_id = cn_id;
	}

	/**
	 * @return Returns the coordinate_x.
	 */
	public Long getCoordinate_x()
	{
		return coordinate_x;
	}

	/**
	 * @param coordinate_x The coordinate_x to set.
	 */
	public void setCoordinate_x(Long coordinate_x)
	{
		this.coordinate_x = coordinate_x;
	}

	/**
	 * @return Returns the coordinate_y.
	 */
	public Long getCoordinate_y()
	{
		return coordinate_y;
	}

	/**
	 * @param coordinate_y The coordinate_y to set.
	 */
	public void setCoordinate_y(Long coordinate_y)
	{
		this.coordinate_y = coordinate_y;
	}

	/**
	 * @return Returns the coordinate_z.
	 */
	public Long getCoordinate_z()
	{
		return coordinate_z;
	}

	/**
	 * @param coordinate_z The coordinate_z to set.
	 */
	public void setCoordinate_z(Long coordinate_z)
	{
		this.coordinate_z = coordinate_z;
	}

	/**
	 * @return Returns the power_on_state.
	 */
	public String getPower_on_state()
	{
		return power_on_state;
	}

	/**
	 * @param power_on_state The power_on_state to set.
	 */
	public void setPower_on_state(String power_on_state)
	{
		this.power_on_state = power_on_state;
	}

	/**
	 * @return Returns the power_on_substate.
	 */
	public String getPower_on_substate()
	{
		return power_on_substate;
	}

	/**
	 * @param power_on_substate The power_on_substate to set.
	 */
	public void setPower_on_substate(String power_on_substate)
	{
		this.power_on_substate = power_on_substate;
	}

	/**
	 * @return Returns the rank.
	 */
	public String getRank()
	{
		return rank;
	}

	/**
	 * @param rank The rank to set.
	 */
	public void setRank(String rank)
	{
		this.rank = rank;
	}


	/**
	 * @return Returns the release.
	 */
	public String getRelease()
	{
		return release;
	}
	/**
	 * @param release The release to set.
	 */
	public void setRelease(String release)
	{
		this.release = release;
	}
	/**
	 * @return Returns the revision.
	 */
	public String getRevision()
	{
		return revision;
	}
	/**
	 * @param revision The revision to set.
	 */
	public void setRevision(String revision)
	{
		this.revision = revision;
	}
}
