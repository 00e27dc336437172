/*
 * Writes one storage device's collected status objects, covering bays and generic environment
 * readings, to database tables. insertToDB resolves the device ID from the inherited serial number
 * and adds it to the Collectible's map. It then hands each fetched list to its insert method. Bay
 * rows are always written with updateDbReplace and environment rows always with updateDbInsert.
 * Neither method checks a rollup flag, unlike the performance container.
 */
package data.sys.xm.datamodel.containers;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataManager;

import data.sys.xm.datamodel.XioMagModuleConstants;
import data.sys.xm.datamodel.dmo.bay.XioMagBayStatusInfoDO;
import data.sys.xm.datamodel.dmo.generic.XioMagGenericEnvStatusInfoDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class XioMagStatusInfoContainer extends XioMagInfoContainer implements
		XioMagModuleConstants
{
	private static final long serialVersionUID = -5204451682926964116L;
	
    // Constants
	private static final String CLASS_NAME_PREFIX = "XioMagStatusInfoContainer: ";
    
	// Private members
	private Logger m_Logger = Logger.getLogger(XioMagStatusInfoContainer.class.getName());

    /**
     * Prefixes the inherited serial number, so serial "ABC123" gives "StatusInfo_ABC123".
     */
    public final String getArchiveName()
    {
        return "StatusInfo_" + m_SerialNumber;
    }

    /**
     * Follows the same flow as the performance container but with two object kinds. A null
     * collectible, a null or zero device ID, or a null list is only logged, and true is returned
     * regardless.
     */
    public final boolean insertToDB(Collectible collectible)
    {
        boolean status = true;
        
        m_Collectible = collectible;
        if (m_Collectible != null)
        {
            Integer deviceID = DeviceUtils.getDeviceID(m_SerialNumber);
            if (deviceID != null && deviceID != 0)
            {
                // Record the device ID in the collectible's map.
                HashMap<Integer, Integer> deviceIDMap = (HashMap<Integer, Integer>) m_Collectible.getObject();
                // The collectible's object must be a HashMap, or the cast
                // throws. The key-equals-value entry leaves one entry per device however often
                // this runs.
                deviceIDMap.put(deviceID, deviceID);
                
            	// Bays are written before environment data. A null bay list logs and falls
            	// through, so environment rows are still attempted.
            	List bayStatusInfoObjs = getAllDataObjects(XioMagBayStatusInfoDO.class);
            	if (bayStatusInfoObjs != null)
            	{
            	    insertBayStatusInfoData(bayStatusInfoObjs, deviceID);
            	}
        	    else
        	    {
        	        m_Logger.error(CLASS_NAME_PREFIX + "Error, "
        	                + "bayStatusInfoObjs was null.");
        	    }
            	
            	List genericEnvStatusInfoObjs = getAllDataObjects(XioMagGenericEnvStatusInfoDO.class);
                if (genericEnvStatusInfoObjs != null)
                {
                    insertGenericEnvStatusInfoData(genericEnvStatusInfoObjs, deviceID);
                }
                else
                {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, "
                            + "genericEnvStatusInfoObjs was null.");
                }
            }
            else
            {
                // This branch also covers a null device ID, although the text mentions only 0.
                m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, "
                        + "no status data will be inserted into the DB for this device ("
                        + m_SerialNumber + ").");
            }
        }
        else
        {
            m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
        }
            
        // Never set to false, so this method always reports success.
        return status;
    }

    /**
     * Writes one row per bay with updateDbReplace. Writing a bay again for the same key replaces
     * its row rather than adding one. Every string field goes through normalizeSQLString, and
     * numeric fields are stored as returned.
     */
    private void insertBayStatusInfoData(List bayStatusInfoObjs,
            Integer deviceID)
    {
        Iterator bayStatusInfoObjsIter = bayStatusInfoObjs.iterator();
        Map<String, Object> fieldsMap = new HashMap<String, Object>();
        // Fetched once per call and reused for all normalizations inside the loop.
        DataManager dataMgr = DataManager.getInstance();
        
        while (bayStatusInfoObjsIter.hasNext())
        {
            if (m_Logger.isDebugEnabled())
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting bay status info object.");
            }
            
            // Insert a DB record for each bay we found for this device.
            XioMagBayStatusInfoDO xmBayStatusInfoDO =
                (XioMagBayStatusInfoDO)bayStatusInfoObjsIter.next();
            // Null list elements are skipped silently, and a non-bay element would throw
            // ClassCastException at the cast above.
            if (xmBayStatusInfoDO != null)
            {
                // Cleared each row because the map is shared across loop iterations.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmBayStatusInfoDO.getAggTime());
                
                fieldsMap.put("bay_number",
                        xmBayStatusInfoDO.getBay_number());
                fieldsMap.put("dev_status",
                        xmBayStatusInfoDO.getDev_status());
                fieldsMap.put("dev_type",
                        xmBayStatusInfoDO.getDev_type());
                fieldsMap.put("io_module_status1",
                        xmBayStatusInfoDO.getIo_module_status1());
                fieldsMap.put("io_module_status2",
                        xmBayStatusInfoDO.getIo_module_status2());
                fieldsMap.put("loop_status",
                        xmBayStatusInfoDO.getLoop_status());
                fieldsMap.put("path_count",
                        xmBayStatusInfoDO.getPath_count());
                fieldsMap.put("product_id",
                        dataMgr.normalizeSQLString(xmBayStatusInfoDO.getProduct_id()));
                fieldsMap.put("revision",
                        dataMgr.normalizeSQLString(xmBayStatusInfoDO.getRevision()));
                fieldsMap.put("serial_number",
                        dataMgr.normalizeSQLString(xmBayStatusInfoDO.getSerial_number()));
                fieldsMap.put("shelf_id",
                        xmBayStatusInfoDO.getShelf_id());
                fieldsMap.put("vendor_id",
                        dataMgr.normalizeSQLString(xmBayStatusInfoDO.getVendor_id()));
                fieldsMap.put("wwn",
                        dataMgr.normalizeSQLString(xmBayStatusInfoDO.getWwn()));
                fieldsMap.put("bay_name",
                        dataMgr.normalizeSQLString(xmBayStatusInfoDO.getBay_name()));
                
                updateDbReplace("xiomag_bay_status", fieldsMap);
            }
        }
    }

    /**
     * Writes one row per environment reading with updateDbInsert, so each call adds rows and never
     * replaces them. status_string is the only normalized value.
     */
    private void insertGenericEnvStatusInfoData(List genericEnvStatusInfoObjs,
            Integer deviceID)
    {
        Iterator genericEnvStatusInfoObjsIter = genericEnvStatusInfoObjs.iterator();
        Map<String, Object> fieldsMap = new HashMap<String, Object>();
        DataManager dataMgr = DataManager.getInstance();
        
        while (genericEnvStatusInfoObjsIter.hasNext())
        {
            if (m_Logger.isDebugEnabled())
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting generic environment status info object.");
            }
            
            // Each non-null element yields one row identified by property_id, property_instance
            // and Time.
            XioMagGenericEnvStatusInfoDO xmGenericEnvStatusInfoDO =
                (XioMagGenericEnvStatusInfoDO)genericEnvStatusInfoObjsIter.next();
            if (xmGenericEnvStatusInfoDO != null)
            {
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmGenericEnvStatusInfoDO.getAggTime());
                
                fieldsMap.put("property_id",
                        xmGenericEnvStatusInfoDO.getProperty_id());
                fieldsMap.put("property_instance",
                        xmGenericEnvStatusInfoDO.getProperty_instance());
                fieldsMap.put("status_index",
                        xmGenericEnvStatusInfoDO.getStatus_index());
                fieldsMap.put("temp_fahrenheit",
                        xmGenericEnvStatusInfoDO.getTemp_fahrenheit());
                fieldsMap.put("status_string",
                        dataMgr.normalizeSQLString(xmGenericEnvStatusInfoDO.getStatus_string()));
                
                // Plain insert, unlike the bay table's REPLACE, so running this twice with the
                // same data writes the readings twice.
                updateDbInsert("xiomag_generic_env_status", fieldsMap);
            }
        }
    }
}
