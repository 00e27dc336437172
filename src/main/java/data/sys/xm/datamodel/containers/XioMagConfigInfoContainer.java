/*
 * Writes the configuration data collected for one storage array into four database tables, all
 * keyed by a device ID looked up from the container's serial number. insertToDB stores the
 * collectible and records the device ID in the collectible's map. It then fetches each kind of
 * data object held by the container and passes that list to an insert helper for that kind; a
 * missing list is logged and the other kinds are still written. Each helper reuses one field map,
 * clearing and refilling it for every non-null object. Each server row also triggers allocation of
 * host file systems whose port WWN matches that server's normalized WWN, through a lookup query
 * and an insert-or-update on the allocation table.
 */
package data.sys.xm.datamodel.containers;

import com.tektools.constants.strg.StrgConstants;
import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.xm.datamodel.XioMagModuleConstants;
import data.sys.xm.datamodel.dmo.raid.XioMagRaidConfigInfoDO;
import data.sys.xm.datamodel.dmo.raid.XioMagRaidPhyDiskConfigInfoDO;
import data.sys.xm.datamodel.dmo.server.XioMagServerConfigInfoDO;
import data.sys.xm.datamodel.dmo.server.XioMagServerLUNConfigInfoDO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The XioMagConfigInfoContainer represents a data structure capable of
 * containing configuration data elements for XIOtech Magnitude Storage array.
 */
public class XioMagConfigInfoContainer extends XioMagInfoContainer implements XioMagModuleConstants, StrgConstants
{
//----------------------------
// Member Variables
//----------------------------
    private static final long serialVersionUID = -3125267380447887546L;
    /**
     * Prepended to this class's log messages so its entries can be picked out; the auto-allocation
     * method uses its own literal prefix instead.
     */
    private static final String CLASS_NAME_PREFIX = "XioMagConfigInfoContainer: ";
    private Logger m_Logger = Logger.getLogger(XioMagConfigInfoContainer.class.getName());

//----------------------------
// Class Methods
//----------------------------
/**
 * getArchiveName returns the name that is assigned to the archive that is
 * produced from the archivable object implementation from archive data.
 * @return The archive name to give to the archive that is produced.
 */
    public final String getArchiveName()
    {
        // Derived from the inherited serial number by string concatenation, so serial "ABC" gives
        // "ConfigInfo_ABC" and an unset serial gives "ConfigInfo_null".
        return "ConfigInfo_" + m_SerialNumber;

    }	// End of getArchiveName() method
/**
 * The insertToDB method inserts the configuration data held by the
 * container into the database.
 * @return Always true.
 */
    public final boolean insertToDB(Collectible collectible)
    {
        // Assigned before the null check, so passing null also replaces any collectible stored by
        // an earlier call.
        m_Collectible = collectible;

        // If there is a valid collectible reference then get and insert the
        // configuration information from it.
        if(m_Collectible != null)
        {
            // The device ID comes from the serial number; a null or 0 result means no row is
            // written to any of the four tables.
            Integer deviceID = DeviceUtils.getDeviceID(m_SerialNumber);

            // A device ID of 0 returned from the DeviceUtils is not good!
            if(deviceID != null && deviceID.intValue() != 0)
            {

                // The collectible's object must be a HashMap or the cast throws
                // ClassCastException. The device ID is stored as both key and value, so repeated
                // calls for the same device leave a single entry.
                HashMap deviceIDMap = (HashMap)m_Collectible.getObject();
    			deviceIDMap.put(deviceID, deviceID);

    			// The four kinds are handled in a fixed order: server, server LUN, RAID, then RAID
    			// physical disk. Each list is fetched by class and checked on its own, so a null
    			// list for one kind does not stop the others.
    			List serverConfigInfoObjs = getAllDataObjects(XioMagServerConfigInfoDO.class);

    			if (serverConfigInfoObjs != null) {
	    			insertServerConfigInfoData(serverConfigInfoObjs, deviceID);
    			}
                else {
                	m_Logger.error(CLASS_NAME_PREFIX + "Error, serverConfigInfoObjs was null.");
    			}

    			List serverLUNConfigInfoObjs = getAllDataObjects(XioMagServerLUNConfigInfoDO.class);

    			if (serverLUNConfigInfoObjs != null) {
    				insertServerLUNConfigInfoData(serverLUNConfigInfoObjs, deviceID);
    			}
                else {
                	m_Logger.error(CLASS_NAME_PREFIX + "Error, serverLUNConfigInfoObjs was null.");
    			}

    			List raidConfigInfoObjs = getAllDataObjects(XioMagRaidConfigInfoDO.class);

    			if (raidConfigInfoObjs != null) {
	    			insertRaidConfigInfoData(raidConfigInfoObjs, deviceID);
    			}
                else {
                	m_Logger.error(CLASS_NAME_PREFIX + "Error, raidConfigInfoObjs was null.");
    			}

	    		List raidPhyDiskConfigInfoObjs = getAllDataObjects(XioMagRaidPhyDiskConfigInfoDO.class);

	    		if (raidPhyDiskConfigInfoObjs != null) {
		    		insertRaidPhyDiskConfigInfoData(raidPhyDiskConfigInfoObjs, deviceID);
	    		}
	            else {
	            	m_Logger.error(CLASS_NAME_PREFIX + "Error, raidPhyDiskConfigInfoObjs was null.");
	    		}

            }
            else
            {
            	m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, no configuration data will be inserted into the DB for this device (" + m_SerialNumber + ").");
            }
        }
        else
        {
            m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
        }

        // Returns true on every path, including a null collectible or a bad device ID, so the
        // result never tells the caller whether anything was written.
        return(true);
    }	// End of insertToDB() method

    /**
     * Writes one xiomag_server_config row for each non-null server object, then runs
     * auto-allocation for that server's WWN. Null entries in the list are skipped without a log
     * message.
     */
    private void insertServerConfigInfoData(List serverConfigInfoObjs, Integer deviceID) {

    	Iterator serverConfigInfoObjsIter = serverConfigInfoObjs.iterator();
    	XioMagServerConfigInfoDO xmServerConfigInfoDO;
    	Map fieldsMap = new HashMap();
        DataManager dataMgr = DataManager.getInstance();
    	String normWWN;

    	while (serverConfigInfoObjsIter.hasNext()) {

            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting server configuration info object.");
            }

            xmServerConfigInfoDO = (XioMagServerConfigInfoDO)serverConfigInfoObjsIter.next();

    		if (xmServerConfigInfoDO != null) {
    			fieldsMap.clear();
				fieldsMap.put("DeviceId", deviceID);
				fieldsMap.put("Time", xmServerConfigInfoDO.getAggTime());
				fieldsMap.put("selected_target", xmServerConfigInfoDO.getSelected_target());
				fieldsMap.put("server_id", xmServerConfigInfoDO.getServer_id());
				// The WWN is normalized once and kept, because the same value goes into the row
				// and into the allocation query text. String fields pass through
				// normalizeSQLString; the other fields are stored as the getters return them.
				normWWN = dataMgr.normalizeSQLString(xmServerConfigInfoDO.getWwn());
				fieldsMap.put("wwn", normWWN);
				fieldsMap.put("server_name", dataMgr.normalizeSQLString(xmServerConfigInfoDO.getServer_name()));
				fieldsMap.put("server_number", xmServerConfigInfoDO.getServer_number());
				fieldsMap.put("target_map", dataMgr.normalizeSQLString(xmServerConfigInfoDO.getTarget_map()));
				fieldsMap.put("status_active", xmServerConfigInfoDO.getStatus_active());
				fieldsMap.put("wwn_assigned", xmServerConfigInfoDO.getWwn_assigned());

				// The server row is written before the allocation step for the same WWN runs.
				updateDbInsert("xiomag_server_config", fieldsMap);

				// Runs once per server row, so a list of N servers opens and releases N
				// connections for the allocation queries.
				autoAllocateFileSystemToSAN(deviceID, normWWN);
    		}

    	}

    }

    /**
     * Each non-null LUN mapping becomes one xiomag_server_lun_config row. Every value, server_name
     * included, is stored as the getter returns it, with no normalizeSQLString call.
     */
    private void insertServerLUNConfigInfoData(List serverLUNConfigInfoObjs, Integer deviceID) {

    	Iterator serverLUNConfigInfoObjsIter = serverLUNConfigInfoObjs.iterator();
    	XioMagServerLUNConfigInfoDO xmServerLUNConfigInfoDO;
    	Map fieldsMap = new HashMap();

    	while (serverLUNConfigInfoObjsIter.hasNext()) {

            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting server LUN configuration info object.");
            }

            xmServerLUNConfigInfoDO = (XioMagServerLUNConfigInfoDO)serverLUNConfigInfoObjsIter.next();

    		if (xmServerLUNConfigInfoDO != null) {
    			fieldsMap.clear();
				fieldsMap.put("DeviceId", deviceID);
				fieldsMap.put("Time", xmServerLUNConfigInfoDO.getAggTime());
				fieldsMap.put("server_id", xmServerLUNConfigInfoDO.getServer_id());
				fieldsMap.put("lun", xmServerLUNConfigInfoDO.getLun());
				fieldsMap.put("target_id", xmServerLUNConfigInfoDO.getTarget_id());
				fieldsMap.put("vdisk_id", xmServerLUNConfigInfoDO.getVdisk_id());
				fieldsMap.put("server_name", xmServerLUNConfigInfoDO.getServer_name());

				updateDbInsert("xiomag_server_lun_config", fieldsMap);

    		}

    	}

    }

    /**
     * Each non-null RAID object becomes one xiomag_raid_config row. Only the readable status, the
     * readable RAID type and the failed and rebuilding physical-device fields are normalized;
     * counters, sizes and IDs are stored unchanged.
     */
    private void insertRaidConfigInfoData(List raidConfigInfoObjs, Integer deviceID) {

    	Iterator raidConfigInfoObjsIter = raidConfigInfoObjs.iterator();
    	XioMagRaidConfigInfoDO xmRaidConfigInfoDO;
    	Map fieldsMap = new HashMap();
        DataManager dataMgr = DataManager.getInstance();

    	while (raidConfigInfoObjsIter.hasNext()) {

            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting RAID configuration info object.");
            }

            xmRaidConfigInfoDO = (XioMagRaidConfigInfoDO)raidConfigInfoObjsIter.next();

    		if (xmRaidConfigInfoDO != null) {
    			fieldsMap.clear();
				fieldsMap.put("DeviceId", deviceID);
				fieldsMap.put("Time", xmRaidConfigInfoDO.getAggTime());
				fieldsMap.put("status_change_counter", xmRaidConfigInfoDO.getStatus_change_counter());
				fieldsMap.put("dev_capacity_bytes", xmRaidConfigInfoDO.getDev_capacity_bytes());
				fieldsMap.put("mirroring_depth", xmRaidConfigInfoDO.getMirroring_depth());
				fieldsMap.put("dev_status", xmRaidConfigInfoDO.getDev_status());
				fieldsMap.put("dev_status_readable", dataMgr.normalizeSQLString(xmRaidConfigInfoDO.getDev_status_readable()));
				fieldsMap.put("devs_in_stripe", xmRaidConfigInfoDO.getDevs_in_stripe());
				fieldsMap.put("dev_type", xmRaidConfigInfoDO.getDev_type());
				fieldsMap.put("failed_phy_devs", dataMgr.normalizeSQLString(xmRaidConfigInfoDO.getFailed_phy_devs()));
				fieldsMap.put("raid_id", xmRaidConfigInfoDO.getRaid_id());
				fieldsMap.put("raid_type", xmRaidConfigInfoDO.getRaid_type());
				fieldsMap.put("raid_type_readable", dataMgr.normalizeSQLString(xmRaidConfigInfoDO.getRaid_type_readable()));
				fieldsMap.put("phy_devs_being_rebuilt", dataMgr.normalizeSQLString(xmRaidConfigInfoDO.getPhy_devs_being_rebuilt()));
				fieldsMap.put("sectors_per_stripe", xmRaidConfigInfoDO.getSectors_per_stripe());
				fieldsMap.put("vdisk_id", xmRaidConfigInfoDO.getVdisk_id());

				updateDbInsert("xiomag_raid_config", fieldsMap);
    		}
    	}

    }

    /**
     * Each non-null physical-disk membership becomes one row. Unlike the other three helpers, this
     * one writes through updateDbReplace rather than updateDbInsert.
     */
    private void insertRaidPhyDiskConfigInfoData(List raidPhyDiskConfigInfoObjs, Integer deviceID) {

    	Iterator raidPhyDiskConfigInfoObjsIter = raidPhyDiskConfigInfoObjs.iterator();
    	XioMagRaidPhyDiskConfigInfoDO xmRaidPhyDiskConfigInfoDO;
    	Map fieldsMap = new HashMap();

    	while (raidPhyDiskConfigInfoObjsIter.hasNext()) {

            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting RAID physical disk configuration info object.");
            }

            xmRaidPhyDiskConfigInfoDO = (XioMagRaidPhyDiskConfigInfoDO)raidPhyDiskConfigInfoObjsIter.next();

    		if (xmRaidPhyDiskConfigInfoDO != null) {
    			fieldsMap.clear();
				fieldsMap.put("DeviceId", deviceID);
				fieldsMap.put("Time", xmRaidPhyDiskConfigInfoDO.getAggTime());
				fieldsMap.put("raid_id", xmRaidPhyDiskConfigInfoDO.getRaid_id());
				fieldsMap.put("pdisk_id", xmRaidPhyDiskConfigInfoDO.getPdisk_id());
				fieldsMap.put("pdisk_name", xmRaidPhyDiskConfigInfoDO.getPdisk_name());
				fieldsMap.put("raid_type", xmRaidPhyDiskConfigInfoDO.getRaid_type());

				updateDbReplace("xiomag_raid_phy_disk_config", fieldsMap);
    		}
    	}

    }

//******************************************************************************
// Name: autoAllocateFileSystemToSAN(Integer sanDeviceID, String normPortWWN)
// Description:  Allocates the file systems whose port WWN matches the given
//  WWN to the Magnitude device, so that no manual allocation is needed.
//  This method is invoked during collection of configuration data.
// Parameters:
//    Integer sanDeviceID
//    String normPortWWN
// Return: NONE
//******************************************************************************
    private void autoAllocateFileSystemToSAN(Integer sanDeviceID, String normPortWWN) {
    	// Declared outside the try so the catch can log the statement that failed. It is still
    	// null if the failure happens before the first query is built.
    	String sql = null;

    	DataManager dataMgr = DataManager.getInstance();

    	//get connection to the database
		DataConnection con = null;
		try {

			con = dataMgr.getConnection();
			// Joins the file system inventory to devices. It keeps rows whose portWWN equals the
			// given WWN and whose device is not retired, and only from the newest Time recorded
			// for that WWN, so older inventory snapshots are ignored. The WWN is placed directly
			// inside single quotes in the query text.
			StringBuilder sqlB = new StringBuilder ("select a.DeviceId, a.localfilesystemid FileSystemId from (")
										   .append("ent_file_sys_inv a inner join ")
										   .append("devices b on(a.DeviceId = b.DeviceId)")
										   .append(") where a.")
										   .append("portWWN").append(" = '")
										   .append(normPortWWN).append("' and b.")
										   .append("Retire")
										   .append(" <> 1").append(" and a.")
										   .append("Time").append(" = (select max(")
										   .append("Time").append(") as ").append("Time")
										   .append(" from ").append("ent_file_sys_inv").append(" c where c.")
										   .append("portWWN").append(" = '").append(normPortWWN).append("')");

			sql = sqlB.toString();
			m_Logger.info("OSStrgContainer: Executing this host device ID query -> " + sql);
			ResultSet resultSet = con.executeQuery(sql);
			Integer deviceID;
			String normLocalFileSystemID;
			int rowCount = 0;

			while(resultSet.next())
			{
				// Column 1 is the host device ID and column 2 is the local file system ID, aliased
				// FileSystemId in the query.
				deviceID = new Integer(resultSet.getInt(1));
				normLocalFileSystemID = new String(dataMgr.normalizeSQLString(resultSet.getString(2)));
				m_Logger.info("OSStrgContainer: Found host device ID -> " + deviceID + ", file system ID -> " + normLocalFileSystemID);
				// One insert per matching host file system, marked autoAllocated 1. On a duplicate
				// key only portWWN, SanDeviceId and autoAllocated are overwritten, so an existing
				// row keeps its FileSystemId and DeviceId. For example, two matching file systems
				// give two statements and a rowCount of 2.
				sqlB = new StringBuilder ("insert into ").append("filesystems_allocation")
										 .append("(").append("FileSystemId").append(",")
										 .append("SanDeviceId").append(",")
										 .append("DeviceId").append(",")
										 .append("autoAllocated").append(",")
										 .append("portWWN").append(") values('")
										 .append(normLocalFileSystemID).append("',")
										 .append(sanDeviceID).append(",")
										 .append(deviceID).append(",")
										 .append(1).append(",'")
										 .append(normPortWWN).append("')")
										 .append(" on duplicate key update ")
										 .append("portWWN").append(" = values(")
										 .append("portWWN").append("), ")
										 .append("SanDeviceId").append(" = values(") .append("SanDeviceId").append("), ")
										 .append("autoAllocated").append(" = values(")
										 .append("autoAllocated").append(")");
				sql = sqlB.toString();
				m_Logger.info("OSStrgContainer: SQL statement for updating file system allocation table -> " + sql);
				con.executeUpdate(sql);
				rowCount++;
			}	// End of while(resultSet.next()) loop

			// rowCount is the number of insert-or-update statements run; 0 means no current,
			// non-retired inventory row carried this WWN.
			m_Logger.error("OSStrgContainer: rowCount for file system allocation host device ID query -> " + rowCount);

		}
		catch (SQLException sqle) {
			// An SQLException from the query or from any upsert ends the remaining upserts for
			// this WWN. It is logged and not rethrown, so the caller goes on with the next server
			// object.
			m_Logger.error("OSStrgContainer: SQLException caught (" + sqle.getMessage() + ") during executeUpdate of sql statement -> " + sql);
			return;

		}	// End of catch(SQLException sqle) block

		finally {
			// Runs on the normal path and after the return in the catch, so the connection is
			// handed back to the DataManager either way.
			dataMgr.releaseConnection(con);

		}	// End of finally block

    }	// End of autoAllocateFileSystemToSAN() method
}	// End of XioMagConfigInfoContainer class definition.
