package data.sys.xm.mark2.datamodel.containers;

import com.tektools.constants.strg.StrgConstants;
import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import data.sys.xm.mark2.XioMagModuleConstants;
import data.sys.xm.mark2.datamodel.dmo.raid.XioMagRaidConfigInfoDO;
import data.sys.xm.mark2.datamodel.dmo.raid.XioMagRaidPhyDiskConfigInfoDO;
import data.sys.xm.mark2.datamodel.dmo.server.XioMagServerConfigInfoDO;
import data.sys.xm.mark2.datamodel.dmo.server.XioMagServerLUNConfigInfoDO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: XioMagConfigInfoContainer.java
 * </p>
 * <p>
 * Description: This container represents all the currently collected XMAG 2
 * configuration info DMO's starting with the server configuration info down to
 * any collected RAID physical disk configuration info DMO's associated with the
 * current XMAG 2 server or physical storage device.
 * </p>
 */
public class XioMagConfigInfoContainer extends XioMagInfoContainer implements
		XioMagModuleConstants, StrgConstants
{
	// Instance variables.
	private static final long serialVersionUID = 3752421232363336789L;
	private static final String CLASS_NAME_PREFIX = "XioMagConfigInfoContainer: ";
	private Logger m_Logger;

	public XioMagConfigInfoContainer()
	{
		m_Logger = Logger.getLogger(XioMagConfigInfoContainer.class.getName());
	}

	/**
	 * <p>
	 * getArchiveName(): Gets the archive file name to use when archiving the
	 * collected configuration container list.
	 * </p>
	 * 
	 * @return String
	 *         The file name where the container will be archived.
	 */
	public final String getArchiveName()
	{
		// Return the archive file name to use.
		return "ConfigInfo_" + m_SerialNumber;
	}

	/**
	 * <p>
	 * insertToDB(): Links up the container with the associated device ID (if
	 * possible), and inserts the configuration info records into the database.
	 * </p>
	 * 
	 * @param collectible
	 *            The collectible interface to allow access to DataCollectionReq
	 *            and DataCollectionLog-based records.
	 * @return boolean
	 *         Always true; problems are only reported in the log.
	 */
	public final boolean insertToDB(Collectible collectible)
	{
		// Assign the collectible.
		m_Collectible = collectible;

		// Verify that the collectible is valid.
		if (m_Collectible != null)
		{
			// The collectible is valid, so get the associated device ID.
			Integer deviceID = DeviceUtils.getDeviceID(m_SerialNumber);

			// Verify the device ID is valid.
			if (deviceID.intValue() != 0)
			{
				// The device ID is valid, so save it for later.
				HashMap deviceIDMap = (HashMap) m_Collectible.getObject();
				deviceIDMap.put(deviceID, deviceID);

				// Attempt to exctract the collected XMAG 2 configuration info objects from the container.
				List serverConfigInfoObjs = this.getAllDataObjects(XioMagServerConfigInfoDO.class);
				if(serverConfigInfoObjs != null)
				{
					this.insertServerConfigInfoData(serverConfigInfoObjs, deviceID);					
				}
				else
				{
					m_Logger.error(CLASS_NAME_PREFIX + "Error, serverConfigInfoObjs was null.");
				}

				List serverLUNConfigInfoObjs = this.getAllDataObjects(XioMagServerLUNConfigInfoDO.class);
				if(serverLUNConfigInfoObjs != null)
				{
					this.insertServerLUNConfigInfoData(serverLUNConfigInfoObjs, deviceID);
				}
				else
				{
					m_Logger.error(CLASS_NAME_PREFIX + "Error, serverLUNConfigInfoObjs was null.");
				}
				
				List raidConfigInfoObjs = this.getAllDataObjects(XioMagRaidConfigInfoDO.class);
				if(raidConfigInfoObjs != null)
				{
					this.insertRaidConfigInfoData(raidConfigInfoObjs, deviceID);
				}
				else
				{
					m_Logger.error(CLASS_NAME_PREFIX + "Error, raidConfigInfoObjs was null.");
				}

				List raidPhyDiskConfigInfoObjs = this.getAllDataObjects(XioMagRaidPhyDiskConfigInfoDO.class);
				if(raidPhyDiskConfigInfoObjs != null)
				{
					this.insertRaidPhyDiskConfigInfoData(raidPhyDiskConfigInfoObjs, deviceID);					
				}
				else
				{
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

		// Always report success to the caller.
		return true;
	}

	/**
	 * <p>
	 * insertServerConfigInfoData(): Inserts server configuration info records
	 * into the database.
	 * </p>
	 * 
	 * @param serverConfigInfoObjs
	 *            The list of objects that correspond to the server
	 *            configuration info data.
	 * @param deviceID
	 *            The device ID associated with the server configuration info
	 *            data.
	 * @return void
	 */
	private void insertServerConfigInfoData(List serverConfigInfoObjs, Integer deviceID)
	{
		// Create an iterator for dealing with the server config info DO's.
		Iterator serverConfigInfoObjsIter = serverConfigInfoObjs.iterator();

		// Cycle throught the DO's and extract the data the database.
		Map fieldsMap = new HashMap();
		XioMagServerConfigInfoDO xmServerConfigInfoDO = null;
		DataManager dataMgr = DataManager.getInstance();
		while (serverConfigInfoObjsIter.hasNext())
		{
			// Output some debug info to the log file.
			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Inserting server configuration info object.");
			}
			
			// Extract the next server configuration info DO.
			xmServerConfigInfoDO = (XioMagServerConfigInfoDO) serverConfigInfoObjsIter.next();

			// Verify the DO is valid before processing it.
			if (xmServerConfigInfoDO != null)
			{
				// Clear the map before putting any data into it.
				fieldsMap.clear();

				// Put the device ID field into the map.
				fieldsMap.put("DeviceId", deviceID);

				// Now extract and store the server configuration info fields.
				fieldsMap.put("Time", xmServerConfigInfoDO.getAggTime());
				fieldsMap.put("selected_target", xmServerConfigInfoDO.getSelected_target());
				fieldsMap.put("server_id", xmServerConfigInfoDO.getServer_id());
				
				// Normalize the WWN.
				String normWWN = dataMgr.normalizeSQLString(xmServerConfigInfoDO.getWwn());
				fieldsMap.put("wwn", normWWN);
				
				fieldsMap.put("server_name", dataMgr.normalizeSQLString(xmServerConfigInfoDO.getServer_name()));
				fieldsMap.put("server_number", xmServerConfigInfoDO.getServer_number());
				fieldsMap.put("target_map", dataMgr.normalizeSQLString(xmServerConfigInfoDO.getTarget_map()));
				fieldsMap.put("status_active", xmServerConfigInfoDO.getStatus_active());
								 
				// Insert the fields as a new row into the XIOMAG 2 server configuration table.
				this.updateDbInsert("xiomag2_server_config", fieldsMap);
				
				// Do an automatic allocation of any file systems associated with this SAN device.
				this.autoAllocateFileSystemToSAN(deviceID, normWWN);
			}
		}
	}

	/**
	 * <p>
	 * insertServerLUNConfigInfoData(): Inserts server LUN configuration info
	 * records into the database.
	 * </p>
	 * 
	 * @param serverLUNConfigInfoObjs
	 *            The list of objects that correspond to the server LUN
	 *            configuration info data.
	 * @param deviceID
	 *            The device ID associated with the server configuration info
	 *            data.
	 * @return void
	 */
	private void insertServerLUNConfigInfoData(List serverLUNConfigInfoObjs, Integer deviceID)
	{
		// Create an iterator for dealing with the server config info DO's.
		Iterator serverLUNConfigInfoObjsIter = serverLUNConfigInfoObjs.iterator();

		// Cycle throught the DO's and extract the data the database.
		Map fieldsMap = new HashMap();
		XioMagServerLUNConfigInfoDO xmServerLUNConfigInfoDO = null;
		while (serverLUNConfigInfoObjsIter.hasNext())
		{
			// Output some debug info to the log file.
			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Inserting server LUN configuration info object.");
			}
			
			// Extract the next server LUN configuration info DO.
			xmServerLUNConfigInfoDO = (XioMagServerLUNConfigInfoDO) serverLUNConfigInfoObjsIter.next();

			// Verify the DO is valid before processing it.
			if (xmServerLUNConfigInfoDO != null)
			{
				// Clear the map before putting any data into it.
				fieldsMap.clear();

				// Put the device ID field into the map.
				fieldsMap.put("DeviceId", deviceID);

				// Now extract and store the server LUN configuration info fields.
				fieldsMap.put("Time", xmServerLUNConfigInfoDO.getAggTime());
				fieldsMap.put("server_id", xmServerLUNConfigInfoDO.getServer_id());
				fieldsMap.put("lun", xmServerLUNConfigInfoDO.getLun());
				fieldsMap.put("target_id", xmServerLUNConfigInfoDO.getTarget_id());
				fieldsMap.put("vdisk_id", xmServerLUNConfigInfoDO.getVdisk_id());
				fieldsMap.put("server_name", xmServerLUNConfigInfoDO.getServer_name());

				// Insert the fields as a new row into the XIOMAG 2 server LUN configuration table.
				this.updateDbInsert("xiomag2_server_lun_config", fieldsMap);
			}
		}
	}
	
	/**
	 * <p>
	 * insertRaidConfigInfoData(): Inserts RAID configuration info records into
	 * the database.
	 * </p>
	 * 
	 * @param raidConfigInfoObjs
	 *            The list of objects that correspond to the RAID configuration
	 *            info data.
	 * @param deviceID
	 *            The device ID associated with the RAID configuration info data.
	 * @return void
	 */
	private void insertRaidConfigInfoData(List raidConfigInfoObjs, Integer deviceID)
	{
		// Create an iterator for dealing with the RAID config info DO's.
		Iterator raidConfigInfoObjsIter = raidConfigInfoObjs.iterator();

		// Cycle throught the DO's and extract the data the database.
		Map fieldsMap = new HashMap();
		XioMagRaidConfigInfoDO xmRaidConfigInfoDO = null;
		DataManager dataMgr = DataManager.getInstance();
		while (raidConfigInfoObjsIter.hasNext())
		{
			// Output some debug info to the log file.
			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Inserting RAID configuration info object.");
			}
			
			// Extract the next server RAID configuration info DO.
			xmRaidConfigInfoDO = (XioMagRaidConfigInfoDO) raidConfigInfoObjsIter.next();

			// Verify the DO is valid before processing it.
			if (xmRaidConfigInfoDO != null)
			{
				// Clear the map before putting any data into it.
				fieldsMap.clear();

				// Put the device ID field into the map.
				fieldsMap.put("DeviceId", deviceID);

				// Now extract and store the RAID configuration info fields.
				fieldsMap.put("Time", xmRaidConfigInfoDO.getAggTime());
				fieldsMap.put("status_change_counter", xmRaidConfigInfoDO.getStatus_change_counter());
				fieldsMap.put("dev_capacity_bytes", xmRaidConfigInfoDO.getDev_capacity_bytes());
				fieldsMap.put("mirroring_depth", xmRaidConfigInfoDO.getMirroring_depth());
				fieldsMap.put("dev_status", xmRaidConfigInfoDO.getDev_status());
				fieldsMap.put("devs_in_stripe", xmRaidConfigInfoDO.getDevs_in_stripe());
				fieldsMap.put("dev_type", xmRaidConfigInfoDO.getDev_type());
				fieldsMap.put("failed_phy_devs", dataMgr.normalizeSQLString(xmRaidConfigInfoDO.getFailed_phy_devs()));
				fieldsMap.put("raid_id", xmRaidConfigInfoDO.getRaid_id());
				fieldsMap.put("raid_type", xmRaidConfigInfoDO.getRaid_type());
				fieldsMap.put("phy_devs_being_rebuilt", dataMgr.normalizeSQLString(xmRaidConfigInfoDO.getPhy_devs_being_rebuilt()));
				fieldsMap.put("sectors_per_stripe", xmRaidConfigInfoDO.getSectors_per_stripe());
				fieldsMap.put("vdisk_id", xmRaidConfigInfoDO.getVdisk_id());
				fieldsMap.put("is_rebuild_scheduled", xmRaidConfigInfoDO.getIs_rebuild_scheduled());
				fieldsMap.put("rebuilding", xmRaidConfigInfoDO.getRebuilding());
				fieldsMap.put("is_dsc_id_mismatch", xmRaidConfigInfoDO.getIs_dsc_id_mismatch());
				fieldsMap.put("is_file_system_error", xmRaidConfigInfoDO.getIs_file_system_error());
				fieldsMap.put("is_missing", xmRaidConfigInfoDO.getIs_missing());
				fieldsMap.put("is_should_replace", xmRaidConfigInfoDO.getIs_should_replace());
				fieldsMap.put("is_spinning_down", xmRaidConfigInfoDO.getIs_spinning_down());
				fieldsMap.put("is_defragging", xmRaidConfigInfoDO.getIs_defragging());
				fieldsMap.put("parity", xmRaidConfigInfoDO.getParity());

				// Insert the fields as a new row into the XIOMAG 2 RAID configuration table.
				this.updateDbInsert("xiomag2_raid_config", fieldsMap);
			}
		}
	}
	
	/**
	 * <p>
	 * insertRaidPhyDiskConfigInfoData(): Inserts RAID physical disk
	 * configuration info records into the database.
	 * </p>
	 * 
	 * @param raidPhyDiskConfigInfoObjs
	 *            The list of objects that correspond to the RAID physical disk
	 *            configuration info data.
	 * @param deviceID
	 *            The device ID associated with the RAID physical disk
	 *            configuration info data.
	 * @return void
	 */
	private void insertRaidPhyDiskConfigInfoData(List raidPhyDiskConfigInfoObjs, Integer deviceID)
	{
		// Create an iterator for dealing with the RAID physical disk config info DO's.
		Iterator raidPhyDiskConfigInfoObjsIter = raidPhyDiskConfigInfoObjs.iterator();
		
		// Loop through the RAID physical disk config info DO, and extract the data to insert into the database.
		Map fieldsMap = new HashMap();
		XioMagRaidPhyDiskConfigInfoDO xmRaidPhyDiskConfigInfoDO = null;
		while (raidPhyDiskConfigInfoObjsIter.hasNext())
		{
			// Output some debug info to the log file.
			if(m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Inserting RAID physical disk configuration info object.");
			}
			
			// Extract the next server RAID physical disk configuration info DO.
			xmRaidPhyDiskConfigInfoDO = (XioMagRaidPhyDiskConfigInfoDO) raidPhyDiskConfigInfoObjsIter.next();

			// Verify the DO is valid before processing it.
			if (xmRaidPhyDiskConfigInfoDO != null)
			{
				// Clear the map before putting any data into it.
				fieldsMap.clear();

				// Put the device ID field into the map.
				fieldsMap.put("DeviceId", deviceID);

				// Now extract and store the RAID physical disk configuration info fields.
				fieldsMap.put("Time", xmRaidPhyDiskConfigInfoDO.getAggTime());
				fieldsMap.put("raid_id", xmRaidPhyDiskConfigInfoDO.getRaid_id());
				fieldsMap.put("pdisk_id", xmRaidPhyDiskConfigInfoDO.getPdisk_id());
				fieldsMap.put("pdisk_name", xmRaidPhyDiskConfigInfoDO.getPdisk_name());
				fieldsMap.put("raid_type", xmRaidPhyDiskConfigInfoDO.getRaid_type());
								
				/**
				 * Insert or replace the fields as a row in the XIOMAG 2 RAID
				 * physical disk configuration table.
				 */
				this.updateDbReplace("xiomag2_raid_phy_disk_config", fieldsMap);
			}
		}
	}
	
	/**
	 * <p>
	 * autoAllocateFileSystemToSAN(): Does an automatic allocation of any
	 * file systems associated with the given port WWN to this SAN device,
	 * using the latest file system inventory of non-retired hosts.
	 * </p>
	 * 
	 * @param sanDeviceID
	 *            The device ID of the SAN device.
	 * @param normPortWWN
	 *            The normalized port WWN.
	 * @return void
	 */
	private void autoAllocateFileSystemToSAN(Integer sanDeviceID, String normPortWWN)
	{
		// Declare some locals for this method.
		String sql = null;
		int rowCount = 0;
		Integer deviceID = null;
		String normLocalFileSystemID = null;

		// Get the DataManager instance and a database connection.
		DataManager dataMgr = DataManager.getInstance();
		DataConnection con = null;

		// Process the update in a try-catch block just in case an error occurs.
		try
		{
			// Acquire a database connection.
			con = dataMgr.getConnection();

			// Form an SQL query to find the host device IDs and file systems attached through this port WWN.
			sql = new StringBuilder()
							.append("select a.")
			                .append("DeviceId")
			                .append(", ")
			                .append("a.")
							.append("localfilesystemid")
							.append(" ")
							.append("FileSystemId")
							.append(" ")
							.append("from ")
							.append("(")
							.append("ent_file_sys_inv")
							.append(" a ")
							.append("inner join ")
							.append("devices")
							.append(" b ")
							.append("on")
							.append("(a.")
							.append("DeviceId")
							.append(" = ")
							.append("b.")
							.append("DeviceId")
							.append(")")
							.append(")")
							.append(" where")
							.append(" ")
							.append("a.")
							.append("portWWN")
							.append(" = '")
							.append(normPortWWN)
							.append("'")
							.append(" and ")
							.append("b.")
							.append("Retire")
							.append(" <> ")
							.append("1")
							.append(" and ")
							.append("a.")
							.append("Time")
							.append(" = (select max(")
							.append("Time")
							.append(") as ")
							.append("Time")
							.append(" from ")
							.append("ent_file_sys_inv")
							.append(" c where ")
							.append("c.")
							.append("portWWN")
							.append(" = '")
							.append(normPortWWN)
							.append("')")
							.toString();

			// Output the SQL query that is about to be executed.
			m_Logger.info("OSStrgContainer: Executing this host device ID query -> " + sql);

			// Execute the query and extract the intended data.
			ResultSet resultSet = con.executeQuery(sql);
			while (resultSet.next())
			{
				// Extract the device ID and local file system ID associated with the file system.
				deviceID = new Integer(resultSet.getInt(1));
				normLocalFileSystemID = new String(dataMgr.normalizeSQLString(resultSet.getString(2)));

				// Output some debug info to the log file.
				m_Logger.info("OSStrgContainer: Found host device ID -> " + deviceID + ", file system ID -> " + normLocalFileSystemID);
					
				/**
				 * Put the file system device ID association information into
				 * the file system/disk allocation table.
				 */
				sql = new StringBuilder()
						.append("insert into ")
						.append("filesystems_allocation")
						.append("(")
						.append("FileSystemId")
						.append(",")
						.append("SanDeviceId")
						.append(",")
						.append("DeviceId")
						.append(",")
						.append("autoAllocated")
						.append(",")
						.append("portWWN")
						.append(")")
						.append(" values(")
						.append("'").append(normLocalFileSystemID).append("'")
						.append(",")
						.append(sanDeviceID)
						.append(",")
						.append(deviceID)
						.append(",")
						.append(1)
						.append(",")
						.append("'").append(normPortWWN).append("'")
						.append(")")
						.append(" on duplicate key update ")
						.append("portWWN").append(" = values(").append("portWWN").append(")").append(", ")
						.append("SanDeviceId").append(" = values(").append("SanDeviceId").append(")").append(", ")
						.append("autoAllocated").append(" = values(").append("autoAllocated").append(")")
						.toString();
				
				// Output some debug info to the log file.
				m_Logger.info("OSStrgContainer: SQL statement for updating file system allocation table -> " + sql);

				// Execute the insert/update statement.
				con.executeUpdate(sql);
				
				// Bump up the row count.
				rowCount += 1;
			}
				
			// Output the end row count to the log file for debugging purposes.
			m_Logger.error("OSStrgContainer: rowCount for file system allocation host device ID query -> " + rowCount);
		}
		catch (SQLException sqle)
		{
			m_Logger.error("OSStrgContainer: SQLException caught (" + sqle.getMessage() + ") during executeUpdate of sql statement -> " + sql);
		}
		finally
		{
			// The update has been processed, so release the database connection.
			dataMgr.releaseConnection(con);
		}
	}
}
