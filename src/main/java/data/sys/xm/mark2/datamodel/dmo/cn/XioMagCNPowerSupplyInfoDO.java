package data.sys.xm.mark2.datamodel.dmo.cn;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Power-supply record. The key is cn_id alone, so supplies of one cn_id that differ only by
 * powersupply_name or property_instance share a key.
 */
public class XioMagCNPowerSupplyInfoDO extends DataModel implements TekObject
{
	private static final long serialVersionUID = 8486793076874194323L;
	private static final String CLASS_NAME_PREFIX = "XioMagCNPowerSupplyInfoDO: ";

	private Long cn_id;
	private String powersupply_name;
	private String property_id;
	private String property_instance;
	/**
	 * status_index is held as a String, not a number, so comparisons are textual: "10" sorts
	 * before "9".
	 */
	private String status_index;
	private String status_string;
	private Long ac_err_cnt;
	private Long dc_err_cnt;
	/**
	 * Named without an underscore, unlike coordinate_x in XioMagCNAssetInfoDO; code that looks
	 * properties up by name must use this spelling.
	 */
	private Long coordinatex;
	private Long coordinatey;
	private Long coordinatez;



	/**
	 * Copies only from another XioMagCNPowerSupplyInfoDO. Any other argument, null included, is
	 * logged as an error and this is returned with its values untouched.
	 */
	public final DataModel populateFrom(TekObject tekObj)
	{
		XioMagCNPowerSupplyInfoDO xioMagCNPowerSupplyInfoDO = null;

		Logger logger = Logger.getLogger(XioMagCNPowerSupplyInfoDO.class.getName());
		if (tekObj instanceof XioMagCNPowerSupplyInfoDO) {
			// The guard stops tekObj's toString from running when debug logging is off.
			if (logger.isDebugEnabled())
				logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);
			xioMagCNPowerSupplyInfoDO = (XioMagCNPowerSupplyInfoDO)tekObj;
			copyProperties(this, xioMagCNPowerSupplyInfoDO);
		}
		else {
			logger.error(CLASS_NAME_PREFIX
					+ "Received unexpected TekObject -> "
					+ tekObj);
		}

		return this;
	}

	public String getKey() {
		// Never throws: a cn_id of 3 gives "3", and an unset cn_id gives the literal text "null".
		return String.valueOf(cn_id);
	}

	/**
	 * @return Returns the ac_err_cnt.
	 */
	public Long getAc_err_cnt()
	{
		return ac_err_cnt;
	}
	/**
	 * @param ac_err_cnt The ac_err_cnt to set.
	 */
	public void setAc_err_cnt(Long ac_err_cnt)
	{
		this.ac_err_cnt = ac_err_cnt;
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
	 * @return Returns the dc_err_cnt.
	 */
	public Long getDc_err_cnt()
	{
		return dc_err_cnt;
	}
	/**
	 * @param dc_err_cnt The dc_err_cnt to set.
	 */
	public void setDc_err_cnt(Long dc_err_cnt)
	{
		this.dc_err_cnt = dc_err_cnt;
	}
	/**
	 * @return Returns the powersupply_name.
	 */
	public String getPowersupply_name()
	{
		return powersupply_name;
	}
	/**
	 * @param powersupply_name The powersupply_name to set.
	 */
	public void setPowersupply_name(String powersupply_name)
	{
		this.powersupply_name = powersupply_name;
	}
	/**
	 * @return Returns the property_id.
	 */
	public String getProperty_id()
	{
		return property_id;
	}
	/**
	 * @param property_id The property_id to set.
	 */
	public void setProperty_id(String property_id)
	{
		this.property_id = property_id;
	}
	/**
	 * @return Returns the property_instance.
	 */
	public String getProperty_instance()
	{
		return property_instance;
	}
	/**
	 * @param property_instance The property_instance to set.
	 */
	public void setProperty_instance(String property_instance)
	{
		this.property_instance = property_instance;
	}
	/**
	 * @return Returns the status_index.
	 */
	public String getStatus_index()
	{
		return status_index;
	}
	/**
	 * @param status_index The status_index to set.
	 */
	public void setStatus_index(String status_index)
	{
		this.status_index = status_index;
	}
	/**
	 * @return Returns the status_string.
	 */
	public String getStatus_string()
	{
		return status_string;
	}
	/**
	 * @param status_string The status_string to set.
	 */
	public void setStatus_string(String status_string)
	{
		this.status_string = status_string;
	}
	/**
	 * @return Returns the coordinatex.
	 */
	public Long getCoordinatex()
	{
		return coordinatex;
	}
	/**
	 * @param coordinatex The coordinatex to set.
	 */
	public void setCoordinatex(Long coordinatex)
	{
		this.coordinatex = coordinatex;
	}
	/**
	 * @return Returns the coordinatey.
	 */
	public Long getCoordinatey()
	{
		return coordinatey;
	}
	/**
	 * @param coordinatey The coordinatey to set.
	 */
	public void setCoordinatey(Long coordinatey)
	{
		this.coordinatey = coordinatey;
	}
	/**
	 * @return Returns the coordinatez.
	 */
	public Long getCoordinatez()
	{
		return coordinatez;
	}
	/**
	 * @param coordinatez The coordinatez to set.
	 */
	public void setCoordinatez(Long coordinatez)
	{
		this.coordinatez = coordinatez;
	}
}
