/*
 * Writes one storage device's collected performance samples to database tables. insertToDB looks
 * up the numeric device ID from the inherited serial number and records it in the map carried by
 * the Collectible. It then fetches five kinds of data object in a fixed order: physical disk,
 * virtual disk, CN, CN HBA and server. Each kind goes to its own private insert method. Every
 * insert method turns each object into a column-name-to-value map and sends it through the
 * inherited updateDbReplace or updateDbInsert. Rollup objects go to a summary table, and raw
 * samples go to a plain table.
 */
package data.sys.xm.datamodel.containers;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataManager;

import data.sys.xm.datamodel.XioMagModuleConstants;
import data.sys.xm.datamodel.dmo.cn.XioMagCNHBAPerfInfoDO;
import data.sys.xm.datamodel.dmo.cn.XioMagCNPerfInfoDO;
import data.sys.xm.datamodel.dmo.pdisk.XioMagPhyDiskPerfInfoDO;
import data.sys.xm.datamodel.dmo.server.XioMagServerPerfInfoDO;
import data.sys.xm.datamodel.dmo.vdisk.XioMagVirtualDiskPerfInfoDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class XioMagPerfInfoContainer extends XioMagInfoContainer implements
        XioMagModuleConstants
{
	private static final long serialVersionUID = 6797783976544289863L;

	// Constants
	private static final String CLASS_NAME_PREFIX = "XioMagPerfInfoContainer: ";
    
	// Private members
	private Logger m_Logger = Logger.getLogger(XioMagPerfInfoContainer.class.getName());

    /**
     * Builds the name from a fixed prefix and the inherited serial number, so serial "ABC123"
     * gives "PerfInfo_ABC123". A null serial gives "PerfInfo_null" by Java string concatenation.
     */
    public final String getArchiveName()
    {
        return "PerfInfo_" + m_SerialNumber;
    }

    /**
     * Writes all performance rows for the device whose serial number this container holds. The
     * collectible is needed both as a null gate and as the holder of the device-ID map. A null
     * collectible, an unknown device or a null object list is only logged, and the method returns
     * true on every path.
     */
    public final boolean insertToDB(Collectible collectible)
    {
        boolean status = true;
        
        // The collectible is stored in the inherited field before the null check. A null argument
        // therefore also clears any collectible kept from an earlier call.
        m_Collectible = collectible;
        if (m_Collectible != null)
        {
            // Both null and 0 count as an unknown device. In either case the whole insert is
            // skipped, rather than writing rows under an invalid DeviceId.
            Integer deviceID = DeviceUtils.getDeviceID(m_SerialNumber);
            if (deviceID != null && deviceID != 0)
            {
                // Record the device ID in the collectible's map.
                HashMap<Integer, Integer> deviceIDMap = (HashMap<Integer, Integer>) m_Collectible.getObject();
                // The collectible's object must be a HashMap, or the cast above
                // throws ClassCastException. Storing the ID as both key and value means repeated
                // calls for one device leave a single entry.
                deviceIDMap.put(deviceID, deviceID);
                
        	    // The five kinds are fetched and written one after another, each on its own. A
        	    // null list for one kind logs an error and skips only that kind, so the remaining
        	    // kinds are still written.
        	    List phyDiskPerfInfoObjs = getAllDataObjects(XioMagPhyDiskPerfInfoDO.class);
        	    if (phyDiskPerfInfoObjs != null)
        	    {
        	        insertPhyDiskPerfInfoData(phyDiskPerfInfoObjs, deviceID);
        	    }
        	    else
        	    {
        	        m_Logger.error(CLASS_NAME_PREFIX + "Error, "
        	                + "phyDiskPerfInfoObjs was null.");
        	    }
        	    
                List virtualDiskPerfInfoObjs = getAllDataObjects(XioMagVirtualDiskPerfInfoDO.class);
                if (virtualDiskPerfInfoObjs != null)
                {
                    insertVirtualDiskPerfInfoData(virtualDiskPerfInfoObjs, deviceID);
                }
                else
                {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, "
                            + "virtualDiskPerfInfoObjs was null.");
                }
                
                List cnPerfInfoObjs = getAllDataObjects(XioMagCNPerfInfoDO.class);
                if (cnPerfInfoObjs != null)
                {
                    insertCNPerfInfoData(cnPerfInfoObjs, deviceID);
                }
                else
                {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, "
                            + "cnPerfInfoObjs was null.");
                }
                
                List cnHBAPerfInfoObjs = getAllDataObjects(XioMagCNHBAPerfInfoDO.class);
                if (cnHBAPerfInfoObjs != null)
                {
                    insertCNHBAPerfInfoData(cnHBAPerfInfoObjs, deviceID);
                }
                else
                {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, "
                            + "cnHBAPerfInfoObjs was null.");
                }
                
                List serverPerfInfoObjs = getAllDataObjects(XioMagServerPerfInfoDO.class);
                if (serverPerfInfoObjs != null)
                {
                    insertServerPerfInfoData(serverPerfInfoObjs, deviceID);
                }
                else
                {
                    m_Logger.error(CLASS_NAME_PREFIX + "Error, "
                            + "serverPerfInfoObjs was null.");
                }
            }
            else
            {
                // The message names 0, but this branch also runs when the lookup returned null.
                m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, "
                        + "no performance data will be inserted into the DB for this device ("
                        + m_SerialNumber + ").");
            }
        }
        else
        {
            m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
        }
            
        // status is never reassigned after being set to true, so callers cannot learn of a skipped
        // insert from this value.
        return status;
    }

    /**
     * Turns each physical disk object into one row keyed by DeviceId and Time. Each list element
     * is cast to XioMagPhyDiskPerfInfoDO, so an element of any other type throws
     * ClassCastException and stops the loop.
     */
    private void insertPhyDiskPerfInfoData(List phyDiskPerfInfoObjs,
            Integer deviceID)
    {
        Iterator phyDiskPerfInfoObjsIter = phyDiskPerfInfoObjs.iterator();
        // One map is reused for every row instead of a new one per object.
        Map<String, Object> fieldsMap = new HashMap<String, Object>();
        
        while (phyDiskPerfInfoObjsIter.hasNext())
        {
            if (m_Logger.isDebugEnabled())
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting physical disk performance info object.");
            }
            
            // Insert a DB record for each physical disk performance object of this device.
            XioMagPhyDiskPerfInfoDO xmPhyDiskPerfInfoDO =
                (XioMagPhyDiskPerfInfoDO)phyDiskPerfInfoObjsIter.next();
            // Null elements are skipped without logging, so a list of all nulls writes nothing.
            if (xmPhyDiskPerfInfoDO != null)
            {
                // Clearing is needed because the map is shared across rows. Without it, a
                // SummaryUnit left by a rollup row would be sent with the next raw row to the raw
                // table.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                // Rollup rows and raw rows both take their Time from getAggTime.
                fieldsMap.put("Time", xmPhyDiskPerfInfoDO.getAggTime());
                
                fieldsMap.put("avg_bytes_per_xfer_per_sec",
                        xmPhyDiskPerfInfoDO.getAvg_bytes_per_xfer_per_sec());
                fieldsMap.put("total_correctable_errors",
                        xmPhyDiskPerfInfoDO.getTotal_correctable_errors());
                fieldsMap.put("pdisk_id",
                        xmPhyDiskPerfInfoDO.getPdisk_id());
                fieldsMap.put("queue_depth",
                        xmPhyDiskPerfInfoDO.getQueue_depth());
                fieldsMap.put("reqs_per_sec",
                        xmPhyDiskPerfInfoDO.getReqs_per_sec());
                fieldsMap.put("read_reqs_per_sec",
                        xmPhyDiskPerfInfoDO.getRead_reqs_per_sec());
                fieldsMap.put("write_reqs_per_sec",
                        xmPhyDiskPerfInfoDO.getWrite_reqs_per_sec());
                // Only the string-valued name goes through normalizeSQLString. Numeric values are
                // put as returned by their getters.
                fieldsMap.put("pdisk_name",
                        DataManager.getInstance().normalizeSQLString(
                                xmPhyDiskPerfInfoDO.getPdisk_name()));
                
                // Rollup data goes to the summary table with a REPLACE; raw samples are inserted.
                if (xmPhyDiskPerfInfoDO.isRollupData())
                {
                    // SummaryUnit is added only on the rollup path, from getAggType. Raw rows
                    // therefore never carry that column.
                    fieldsMap.put("SummaryUnit",
                            DataManager.getInstance().normalizeSQLString(
                                    xmPhyDiskPerfInfoDO.getAggType()));
                    updateDbReplace("xiomag_sum_phy_disk_perf", fieldsMap);
                }
                else
                {
                    updateDbInsert("xiomag_phy_disk_perf", fieldsMap);
                }
            }
        }
    }

    /**
     * Follows the same pattern as the physical disk method, keyed by vdisk_id and vdisk_name. It
     * sends no correctable-error count, and it writes to the virtual disk table pair.
     */
    private void insertVirtualDiskPerfInfoData(List virtualDiskPerfInfoObjs,
            Integer deviceID)
    {
        Iterator virtualDiskPerfInfoObjsIter = virtualDiskPerfInfoObjs.iterator();
        Map<String, Object> fieldsMap = new HashMap<String, Object>();
        
        while (virtualDiskPerfInfoObjsIter.hasNext())
        {
            if (m_Logger.isDebugEnabled())
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting virtual disk performance info object.");
            }
            
            // Insert a DB record for each virtual disk performance object of this device.
            XioMagVirtualDiskPerfInfoDO xmVirtualDiskPerfInfoDO =
                (XioMagVirtualDiskPerfInfoDO)virtualDiskPerfInfoObjsIter.next();
            if (xmVirtualDiskPerfInfoDO != null)
            {
                // Reset per row so a rollup row's SummaryUnit does not leak into a later raw
                // insert.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmVirtualDiskPerfInfoDO.getAggTime());
                
                fieldsMap.put("avg_bytes_per_xfer_per_sec",
                        xmVirtualDiskPerfInfoDO.getAvg_bytes_per_xfer_per_sec());
                fieldsMap.put("vdisk_id",
                        xmVirtualDiskPerfInfoDO.getVdisk_id());
                fieldsMap.put("queue_depth",
                        xmVirtualDiskPerfInfoDO.getQueue_depth());
                fieldsMap.put("reqs_per_sec",
                        xmVirtualDiskPerfInfoDO.getReqs_per_sec());
                fieldsMap.put("read_reqs_per_sec",
                        xmVirtualDiskPerfInfoDO.getRead_reqs_per_sec());
                fieldsMap.put("write_reqs_per_sec",
                        xmVirtualDiskPerfInfoDO.getWrite_reqs_per_sec());
                fieldsMap.put("vdisk_name",
                        DataManager.getInstance().normalizeSQLString(
                                xmVirtualDiskPerfInfoDO.getVdisk_name()));
                
                // Rollup data goes to the summary table with a REPLACE; raw samples are inserted.
                if (xmVirtualDiskPerfInfoDO.isRollupData())
                {
                    fieldsMap.put("SummaryUnit",
                            DataManager.getInstance().normalizeSQLString(
                                    xmVirtualDiskPerfInfoDO.getAggType()));
                    updateDbReplace("xiomag_sum_virtual_disk_perf", fieldsMap);
                }
                else
                {
                    updateDbInsert("xiomag_virtual_disk_perf", fieldsMap);
                }
            }
        }
    }

    /**
     * Writes one row per CN object, keyed by cn_id and cn_number, with IO, byte and processor-busy
     * figures. It has no name column, so the only normalized string is SummaryUnit on rollup rows.
     */
    private void insertCNPerfInfoData(List cnPerfInfoObjs,
            Integer deviceID)
    {
        Iterator cnPerfInfoObjsIter = cnPerfInfoObjs.iterator();
        Map<String, Object> fieldsMap = new HashMap<String, Object>();
        
        while (cnPerfInfoObjsIter.hasNext())
        {
            if (m_Logger.isDebugEnabled())
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting CN performance info object.");
            }
            
            // Insert a DB record for each CN performance object of this device.
            XioMagCNPerfInfoDO xmCNPerfInfoDO =
                (XioMagCNPerfInfoDO)cnPerfInfoObjsIter.next();
            if (xmCNPerfInfoDO != null)
            {
                // Cleared per row for the same shared-map reason as in the disk methods.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmCNPerfInfoDO.getAggTime());
                
                fieldsMap.put("cn_id",
                        xmCNPerfInfoDO.getCn_id());
                fieldsMap.put("ios_per_sec",
                        xmCNPerfInfoDO.getIos_per_sec());
                fieldsMap.put("bytes_per_sec",
                        xmCNPerfInfoDO.getBytes_per_sec());
                fieldsMap.put("be_proc_busy",
                        xmCNPerfInfoDO.getBe_proc_busy());
                fieldsMap.put("fe_proc_busy",
                        xmCNPerfInfoDO.getFe_proc_busy());
                fieldsMap.put("cn_number",
                        xmCNPerfInfoDO.getCn_number());
                
                // Rollup data goes to the summary table with a REPLACE; raw samples are inserted.
                if (xmCNPerfInfoDO.isRollupData())
                {
                    fieldsMap.put("SummaryUnit",
                            DataManager.getInstance().normalizeSQLString(
                                    xmCNPerfInfoDO.getAggType()));
                    updateDbReplace("xiomag_sum_cn_perf", fieldsMap);
                }
                else
                {
                    updateDbInsert("xiomag_cn_perf", fieldsMap);
                }
            }
        }
    }

    /**
     * Writes one row per CN HBA object, identified by cn_id, cn_number and hba_number, carrying
     * only request rate and queue depth. Rows go to the summary table when rollup and to the raw
     * table otherwise.
     */
    private void insertCNHBAPerfInfoData(List cnHBAPerfInfoObjs,
            Integer deviceID)
    {
        Iterator cnHBAPerfInfoObjsIter = cnHBAPerfInfoObjs.iterator();
        Map<String, Object> fieldsMap = new HashMap<String, Object>();
        
        while (cnHBAPerfInfoObjsIter.hasNext())
        {
            if (m_Logger.isDebugEnabled())
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting CN HBA performance info object.");
            }
            
            // Insert a DB record for each CN HBA performance object of this device.
            XioMagCNHBAPerfInfoDO xmCNHBAPerfInfoDO =
                (XioMagCNHBAPerfInfoDO)cnHBAPerfInfoObjsIter.next();
            if (xmCNHBAPerfInfoDO != null)
            {
                // Cleared per row so keys from the previous HBA row, such as SummaryUnit, are not
                // resent.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmCNHBAPerfInfoDO.getAggTime());
                
                fieldsMap.put("cn_id",
                        xmCNHBAPerfInfoDO.getCn_id());
                fieldsMap.put("hba_number",
                        xmCNHBAPerfInfoDO.getHba_number());
                fieldsMap.put("reqs_per_sec",
                        xmCNHBAPerfInfoDO.getReqs_per_sec());
                fieldsMap.put("queue_depth",
                        xmCNHBAPerfInfoDO.getQueue_depth());
                fieldsMap.put("cn_number",
                        xmCNHBAPerfInfoDO.getCn_number());
                
                // Rollup data goes to the summary table with a REPLACE; raw samples are inserted.
                if (xmCNHBAPerfInfoDO.isRollupData())
                {
                    fieldsMap.put("SummaryUnit",
                            DataManager.getInstance().normalizeSQLString(
                                    xmCNHBAPerfInfoDO.getAggType()));
                    updateDbReplace("xiomag_sum_cn_hba_perf", fieldsMap);
                }
                else
                {
                    updateDbInsert("xiomag_cn_hba_perf", fieldsMap);
                }
            }
        }
    }

    /**
     * Writes one row per server object, with the same rate and queue fields as the disk methods
     * plus server_id and server_number. The server name is normalized, and rows are routed by the
     * rollup flag to the server table pair.
     */
    private void insertServerPerfInfoData(List serverPerfInfoObjs,
            Integer deviceID)
    {
        Iterator serverPerfInfoObjsIter = serverPerfInfoObjs.iterator();
        Map<String, Object> fieldsMap = new HashMap<String, Object>();
        
        while (serverPerfInfoObjsIter.hasNext())
        {
            if (m_Logger.isDebugEnabled())
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting server performance info object.");
            }
            // Insert a DB record for each server performance object of this device.
            XioMagServerPerfInfoDO xmServerPerfInfoDO =
                (XioMagServerPerfInfoDO)serverPerfInfoObjsIter.next();
            if (xmServerPerfInfoDO != null)
            {
                // Cleared per row because the map is shared, keeping each insert limited to the
                // current object's columns.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmServerPerfInfoDO.getAggTime());
                
                fieldsMap.put("avg_bytes_per_xfer_per_sec",
                        xmServerPerfInfoDO.getAvg_bytes_per_xfer_per_sec());
                fieldsMap.put("server_id",
                        xmServerPerfInfoDO.getServer_id());
                fieldsMap.put("server_number",
                        xmServerPerfInfoDO.getServer_number());
                fieldsMap.put("queue_depth",
                        xmServerPerfInfoDO.getQueue_depth());
                fieldsMap.put("reqs_per_sec",
                        xmServerPerfInfoDO.getReqs_per_sec());
                fieldsMap.put("read_reqs_per_sec",
                        xmServerPerfInfoDO.getRead_reqs_per_sec());
                fieldsMap.put("write_reqs_per_sec",
                        xmServerPerfInfoDO.getWrite_reqs_per_sec());
                fieldsMap.put("server_name",
                        DataManager.getInstance().normalizeSQLString(
                                xmServerPerfInfoDO.getServer_name()));
                
                // Rollup data goes to the summary table with a REPLACE; raw samples are inserted.
                if (xmServerPerfInfoDO.isRollupData())
                {
                    fieldsMap.put("SummaryUnit",
                            DataManager.getInstance().normalizeSQLString(
                                    xmServerPerfInfoDO.getAggType()));
                    updateDbReplace("xiomag_sum_server_perf", fieldsMap);
                }
                else
                {
                    updateDbInsert("xiomag_server_perf", fieldsMap);
                }
            }
        }
    }
}
