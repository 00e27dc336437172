/*
 * Writes one device's collected status objects to the database. insertToDB resolves the device ID
 * from the inherited serial number and adds it to the caller's Collectible map. It then writes bay
 * status objects and generic environment status objects, in that order, through two private
 * methods. Bay rows always go through updateDbReplace, and environment rows always go through
 * updateDbInsert.
 */
package data.sys.xm.mark2.datamodel.containers;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataManager;

import data.sys.xm.mark2.XioMagModuleConstants;
import data.sys.xm.mark2.datamodel.dmo.bay.XioMagBayStatusInfoDO;
import data.sys.xm.mark2.datamodel.dmo.generic.XioMagGenericEnvStatusInfoDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class does all of the work of inserting the modeled status data objects into the database. 
 *
 */
public class XioMagStatusInfoContainer extends XioMagInfoContainer 
	implements XioMagModuleConstants
{
	private static final long serialVersionUID = -1124900281137295803L;
	
	
	/**
	 * Prepended to each log message from this container.
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagStatusInfoContainer: ";
	private Logger m_Logger = null;

	
	/**
	 * Constructor
	 * 
	 */
	public XioMagStatusInfoContainer()
	{
		this.m_Logger = Logger.getLogger(XioMagStatusInfoContainer.class.getName());
	}

	/**
	 * Gets the name of the archive file that the data written to this object should be archived in.
	 * 
	 * 
	 * @return the name of the archive file.
	 */
	@Override
	public final String getArchiveName()
	{
		// A serial of ABC123 yields StatusInfo_ABC123, which keeps status archives apart from the
		// PerfInfo_ performance archives of the same device.
		return "StatusInfo_" + this.m_SerialNumber;
	}

	/**
	 * Iterates through all of the modeled data objects for this container and inserts them into their respective database
	 * tables.
	 * 
	 * 
	 * @param p_Collectible
	 *            - This can be used to pass extra meta-data along to the container for use in other external processes/threads.
	 *            The device ID of this container is added to its map.
	 * @return always <i>true</i>.
	 * @see com.tektools.utils.Collectible
	 */
	@Override
	public final boolean insertToDB(Collectible p_Collectible)
	{
		List<Object> bayStatusInfoObjs = null;
		List<Object> genericEnvStatusInfoObjs = null;
		Integer deviceID = null;
		
		// The argument is stored first, so even a null collectible overwrites the field before the
		// check below logs it.
		this.m_Collectible = p_Collectible;
		if(this.m_Collectible != null)
		{
			deviceID = DeviceUtils.getDeviceID(this.m_SerialNumber);
			// A device ID of 0 skips both categories. Otherwise the collectible's payload must be
			// a HashMap, because of the raw cast, and the ID is put in as both key and value.
			if(deviceID != 0)
			{
				((HashMap) this.m_Collectible.getObject()).put(deviceID, deviceID);
				// A null list for bay status is logged, and the environment status is still
				// attempted afterwards.
				bayStatusInfoObjs = this.getAllDataObjects(XioMagBayStatusInfoDO.class);
				if(bayStatusInfoObjs != null)
				{
					this.insertBayStatusInfoData(bayStatusInfoObjs, deviceID);
				}
				else
				{
					this.m_Logger.error(XioMagStatusInfoContainer.CLASS_NAME_PREFIX
							+ "Error, bayStatusInfoObjs was null.");
				}
				genericEnvStatusInfoObjs = this.getAllDataObjects(XioMagGenericEnvStatusInfoDO.class);
				if(genericEnvStatusInfoObjs != null)
				{
					this.insertGenericEnvStatusInfoData(genericEnvStatusInfoObjs, deviceID);
				}
				else
				{
					this.m_Logger.error(XioMagStatusInfoContainer.CLASS_NAME_PREFIX
							+ "Error, genericEnvStatusInfoObjs was null.");
				}
			}
			else
			{
				this.m_Logger.error(XioMagStatusInfoContainer.CLASS_NAME_PREFIX
						+ "Error, a device ID of "
						+ deviceID
						+ " was returned, no status data will be inserted into the DB for this device ("
						+ this.m_SerialNumber + ").");
			}
		}
		else
		{
			this.m_Logger.error(XioMagStatusInfoContainer.CLASS_NAME_PREFIX
					+ "The collectible was null.");
		}
		// Always true, even when nothing was written.
		return true;
	}

	/**
	 * Bay status has no rollup branch: every object replaces its row in xiomag2_bay_status, so it
	 * presumably keeps the latest state per bay rather than a history.
	 */
	private void insertBayStatusInfoData(List<Object> p_BayStatusInfoObjs,Integer p_DeviceID)
	{
		Iterator<Object> bayStatusInfoObjsIter = p_BayStatusInfoObjs.iterator();
		XioMagBayStatusInfoDO xmBayStatusInfoDO = null;
		HashMap<String,Object> fieldsMap = new HashMap<String,Object>();
		// Fetched once before the loop and reused for every string column of every row.
		DataManager dataMgr = DataManager.getInstance();
		
		while(bayStatusInfoObjsIter.hasNext())
		{
			if(this.m_Logger.isDebugEnabled())
			{
				this.m_Logger.debug(CLASS_NAME_PREFIX
						+ "Inserting bay status info object.");
			}
			xmBayStatusInfoDO = (XioMagBayStatusInfoDO) bayStatusInfoObjsIter.next();
			if(xmBayStatusInfoDO != null)
			{
				// The reused map is cleared per object so no column from a previous bay can remain
				// in the next row.
				fieldsMap.clear();
				fieldsMap.put("bay_name",dataMgr.normalizeSQLString(xmBayStatusInfoDO.getBay_name()));
				fieldsMap.put("DeviceId",p_DeviceID);
				fieldsMap.put("Time",xmBayStatusInfoDO.getAggTime());
				fieldsMap.put("bay_number",xmBayStatusInfoDO.getBay_number());
				fieldsMap.put("dev_type",xmBayStatusInfoDO.getDev_type());
				fieldsMap.put("product_id",dataMgr.normalizeSQLString(xmBayStatusInfoDO.getProduct_id()));
				fieldsMap.put("revision",dataMgr.normalizeSQLString(xmBayStatusInfoDO.getRevision()));
				fieldsMap.put("serial_number",dataMgr.normalizeSQLString(xmBayStatusInfoDO.getSerial_number()));
				fieldsMap.put("vendor_id",dataMgr.normalizeSQLString(xmBayStatusInfoDO.getVendor_id()));
				fieldsMap.put("wwn",dataMgr.normalizeSQLString(xmBayStatusInfoDO.getWwn()));
				fieldsMap.put("path_count",xmBayStatusInfoDO.getPath_count());
				fieldsMap.put("power_supplies_status",xmBayStatusInfoDO.getPower_supplies_status());
				fieldsMap.put("component_status",xmBayStatusInfoDO.getComponent_status());
				fieldsMap.put("status",xmBayStatusInfoDO.getStatus());
				fieldsMap.put("reserved",xmBayStatusInfoDO.getReserved());
				// Replace is used for every object, so two objects that map to the same row leave
				// only the later one's values.
				this.updateDbReplace("xiomag2_bay_status",fieldsMap);
			}
		}
	}

	/**
	 * Every element must be a XioMagGenericEnvStatusInfoDO; null elements are skipped, and each
	 * remaining object becomes one newly inserted row.
	 */
	private void insertGenericEnvStatusInfoData(List<Object> p_GenericEnvStatusInfoObjs,Integer p_DeviceID)
	{
		Iterator<Object> genericEnvStatusInfoObjsIter = p_GenericEnvStatusInfoObjs.iterator();
		XioMagGenericEnvStatusInfoDO xmGenericEnvStatusInfoDO = null;
		HashMap<String,Object> fieldsMap = new HashMap<String,Object>();
		DataManager dataMgr = DataManager.getInstance();
		
		while(genericEnvStatusInfoObjsIter.hasNext())
		{
			if(this.m_Logger.isDebugEnabled())
			{
				this.m_Logger.debug(CLASS_NAME_PREFIX
						+ "Inserting generic environment status info object.");
			}
			xmGenericEnvStatusInfoDO = (XioMagGenericEnvStatusInfoDO) genericEnvStatusInfoObjsIter.next();
			if(xmGenericEnvStatusInfoDO != null)
			{
				fieldsMap.clear();
				fieldsMap.put("DeviceId",p_DeviceID);
				fieldsMap.put("Time",xmGenericEnvStatusInfoDO.getAggTime());
				fieldsMap.put("property_id",xmGenericEnvStatusInfoDO.getProperty_id());
				fieldsMap.put("property_instance",xmGenericEnvStatusInfoDO.getProperty_instance());
				fieldsMap.put("status_index",xmGenericEnvStatusInfoDO.getStatus_index());
				// Only status_string is normalized; property_name is stored as the getter returns
				// it.
				fieldsMap.put("status_string",dataMgr.normalizeSQLString(xmGenericEnvStatusInfoDO.getStatus_string()));
				fieldsMap.put("property_name",xmGenericEnvStatusInfoDO.getProperty_name());
				// Insert rather than replace is used, so each collection adds fresh rows to the
				// environment status table.
				this.updateDbInsert("xiomag2_generic_env_status",fieldsMap);
			}
		}
	}
	
}
