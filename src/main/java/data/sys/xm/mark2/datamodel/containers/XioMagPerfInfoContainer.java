/*
 * Writes one device's collected performance samples to the database. insertToDB first resolves the
 * device ID from the inherited m_SerialNumber and records that ID in the caller's Collectible map.
 * It then pulls five kinds of data objects, in a fixed order, through the inherited
 * getAllDataObjects: physical disk, virtual disk, CN, CN HBA and server. Each kind goes to its own
 * private insert method. That method turns every object into a column map and writes it with the
 * inherited updateDbReplace into a xiomag2_sum_* table when the object is rollup data, or with
 * updateDbInsert into the matching raw table otherwise.
 */
package data.sys.xm.mark2.datamodel.containers;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataManager;

import data.sys.xm.mark2.XioMagModuleConstants;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNHBAPerfInfoDO;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNPerfInfoDO;
import data.sys.xm.mark2.datamodel.dmo.pdisk.XioMagPhyDiskPerfInfoDO;
import data.sys.xm.mark2.datamodel.dmo.server.XioMagServerPerfInfoDO;
import data.sys.xm.mark2.datamodel.dmo.vdisk.XioMagVirtualDiskPerfInfoDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class does all of the work of inserting the modeled performance data objects into the database. 
 *
 */

public class XioMagPerfInfoContainer extends XioMagInfoContainer 
	implements XioMagModuleConstants
{
	private static final long serialVersionUID = 7412466057930974294L;
	
	
	/**
	 * Prepended to every log message so lines from this container can be told apart in a shared
	 * log.
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagPerfInfoContainer: ";
	/**
	 * Created per instance in the constructor rather than statically, so it is non-null for every
	 * method once construction finishes.
	 */
	private Logger m_Logger = null;


	/**
	 * Constructor
	 * 
	 */
	public XioMagPerfInfoContainer()
	{
		this.m_Logger = Logger.getLogger(XioMagPerfInfoContainer.class.getName());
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
		// Concatenation never throws here; a serial of ABC123 gives PerfInfo_ABC123, and a null
		// serial gives PerfInfo_null.
		return "PerfInfo_" + this.m_SerialNumber;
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
		// Each list below is filled from getAllDataObjects for one data object class, and null
		// there means that class had nothing to fetch.
		List<Object> phyDiskPerfInfoObjs = null;
		List<Object> virtualDiskPerfInfoObjs = null;
		List<Object> cnPerfInfoObjs = null;
		List<Object> cnHBAPerfInfoObjs = null;
		List<Object> serverPerfInfoObjs = null;
		Integer deviceID = null;
		
		// The collectible is stored on the instance before the null check, so a null argument
		// still replaces any previously stored collectible.
		this.m_Collectible = p_Collectible;
		if(this.m_Collectible != null)
		{
			// The serial number must already be set on the container, because it is the only key
			// used to look up the device ID.
			deviceID = DeviceUtils.getDeviceID(this.m_SerialNumber);
			// An ID of 0 is treated as "device not found" and skips every insert. When the ID is
			// valid, the collectible's payload must be a HashMap, or the raw cast on the next
			// statement throws ClassCastException. The ID is stored as both key and value so
			// repeated containers for the same device collapse to one entry.
			if(deviceID != 0)
			{
				((HashMap) this.m_Collectible.getObject()).put(deviceID, deviceID);
				
				// Each category is handled independently: a null list for one is logged and the
				// remaining categories are still written.
				phyDiskPerfInfoObjs = this.getAllDataObjects(XioMagPhyDiskPerfInfoDO.class);
				if(phyDiskPerfInfoObjs != null)
				{
					this.insertPhyDiskPerfInfoData(phyDiskPerfInfoObjs, deviceID);
				}
				else
				{
					this.m_Logger.error(XioMagPerfInfoContainer.CLASS_NAME_PREFIX
							+ "Error, phyDiskPerfInfoObjs was null.");
				}
				virtualDiskPerfInfoObjs = this.getAllDataObjects(XioMagVirtualDiskPerfInfoDO.class);
				if(virtualDiskPerfInfoObjs != null)
				{
					this.insertVirtualDiskPerfInfoData(virtualDiskPerfInfoObjs, deviceID);
				}
				else
				{
					this.m_Logger.error(XioMagPerfInfoContainer.CLASS_NAME_PREFIX
							+ "Error, virtualDiskPerfInfoObjs was null.");
				}
				cnPerfInfoObjs = this.getAllDataObjects(XioMagCNPerfInfoDO.class);
				if(cnPerfInfoObjs != null)
				{
					this.insertCNPerfInfoData(cnPerfInfoObjs, deviceID);
				}
				else
				{
					this.m_Logger.error(XioMagPerfInfoContainer.CLASS_NAME_PREFIX
							+ "Error, cnPerfInfoObjs was null.");
				}
				cnHBAPerfInfoObjs = this.getAllDataObjects(XioMagCNHBAPerfInfoDO.class);
				if(cnHBAPerfInfoObjs != null)
				{
					this.insertCNHBAPerfInfoData(cnHBAPerfInfoObjs, deviceID);
				}
				else
				{
					this.m_Logger.error(XioMagPerfInfoContainer.CLASS_NAME_PREFIX
							+ "Error, cnHBAPerfInfoObjs was null.");
				}
				serverPerfInfoObjs = this.getAllDataObjects(XioMagServerPerfInfoDO.class);
				if(serverPerfInfoObjs != null)
				{
					this.insertServerPerfInfoData(serverPerfInfoObjs, deviceID);
				}
				else
				{
					this.m_Logger.error(XioMagPerfInfoContainer.CLASS_NAME_PREFIX
							+ "Error, serverPerfInfoObjs was null.");
				}
			}
			else
			{
				this.m_Logger.error(XioMagPerfInfoContainer.CLASS_NAME_PREFIX
						+ "Error, a device ID of "
						+ deviceID
						+ " was returned, no performance data will be inserted into the DB for this device ("
						+ this.m_SerialNumber + ").");
			}
		}
		else
		{
			this.m_Logger.error(XioMagPerfInfoContainer.CLASS_NAME_PREFIX
					+ "The collectible was null.");
		}
		// True is returned on every path, including a null collectible or unknown device, so
		// callers cannot use the result to detect a skipped insert.
		return true;
	}

	/**
	 * Every element must be a XioMagPhyDiskPerfInfoDO; any other type throws ClassCastException at
	 * the cast and stops the remaining elements of this list.
	 */
	private void insertPhyDiskPerfInfoData(List<Object> p_PhyDiskPerfInfoObjs,Integer p_DeviceID)
	{
		Iterator<Object> phyDiskPerfInfoObjsIter = p_PhyDiskPerfInfoObjs.iterator();
		XioMagPhyDiskPerfInfoDO xmPhyDiskPerfInfoDO = null;
		// One map is reused for all rows to avoid allocating per object; the table writes must
		// therefore consume its contents before the next iteration clears it.
		HashMap<String,Object> fieldsMap = new HashMap<String,Object>();
		
		while(phyDiskPerfInfoObjsIter.hasNext())
		{
			if(this.m_Logger.isDebugEnabled())
			{
				this.m_Logger.debug(CLASS_NAME_PREFIX
						+ "Inserting physical disk performance info object.");
			}
			// Null elements in the list are silently skipped rather than logged.
			xmPhyDiskPerfInfoDO = (XioMagPhyDiskPerfInfoDO) phyDiskPerfInfoObjsIter.next();
			if(xmPhyDiskPerfInfoDO != null)
			{
				// Clearing is required because SummaryUnit is only added for rollup rows; without
				// it, a rollup row's SummaryUnit would carry into a following raw row and be
				// inserted into a table that may not have that column.
				fieldsMap.clear();
				fieldsMap.put("DeviceId",p_DeviceID);
				// The column Time is filled from the object's aggregation time, for both raw and
				// rolled-up rows.
				fieldsMap.put("Time",xmPhyDiskPerfInfoDO.getAggTime());
				fieldsMap.put("avg_bytes_per_xfer_per_sec",xmPhyDiskPerfInfoDO.getAvg_bytes_per_xfer_per_sec());
				fieldsMap.put("total_correctable_errors",xmPhyDiskPerfInfoDO.getTotal_correctable_errors());
				fieldsMap.put("pdisk_id",xmPhyDiskPerfInfoDO.getPdisk_id());
				fieldsMap.put("queue_depth",xmPhyDiskPerfInfoDO.getQueue_depth());
				fieldsMap.put("reqs_per_sec",xmPhyDiskPerfInfoDO.getReqs_per_sec());
				fieldsMap.put("read_reqs_per_sec",xmPhyDiskPerfInfoDO.getRead_reqs_per_sec());
				fieldsMap.put("reqs_per_sec",xmPhyDiskPerfInfoDO.getReqs_per_sec());
				fieldsMap.put("write_reqs_per_sec",xmPhyDiskPerfInfoDO.getWrite_reqs_per_sec());
				// The name passes through normalizeSQLString before being stored, as do the
				// aggregation type strings below.
				fieldsMap.put("pdisk_name",DataManager.getInstance().normalizeSQLString(xmPhyDiskPerfInfoDO.getPdisk_name()));
				// The rollup flag alone decides the target table and the write mode; raw rows get
				// no SummaryUnit column.
				if(xmPhyDiskPerfInfoDO.isRollupData())
				{
					// Rolled-up data replaces the row in the summary table
					fieldsMap.put("SummaryUnit",DataManager.getInstance().normalizeSQLString(xmPhyDiskPerfInfoDO.getAggType()));
					
					this.updateDbReplace("xiomag2_sum_phy_disk_perf",fieldsMap);
				}
				else
				{
					// Raw samples are added as new rows rather than replacing earlier ones.
					this.updateDbInsert("xiomag2_phy_disk_perf",fieldsMap);
				}
			}
		}
	}
	
	/**
	 * Follows the same rules as the physical disk method: one reused map cleared per object, null
	 * elements skipped, rollup rows replaced in the summary table with a SummaryUnit, raw rows
	 * inserted; the list must hold only XioMagVirtualDiskPerfInfoDO.
	 */
	private void insertVirtualDiskPerfInfoData(List<Object> p_VirtualDiskPerfInfoObjs,Integer p_DeviceID)
	{
		Iterator<Object> virtualDiskPerfInfoObjsIter = p_VirtualDiskPerfInfoObjs.iterator();
		XioMagVirtualDiskPerfInfoDO xmVirtualDiskPerfInfoDO = null;
		HashMap<String,Object> fieldsMap = new HashMap<String,Object>();
		
		while(virtualDiskPerfInfoObjsIter.hasNext())
		{
			if(this.m_Logger.isDebugEnabled())
			{
				this.m_Logger.debug(CLASS_NAME_PREFIX
						+ "Inserting virtual disk performance info object.");
			}
			xmVirtualDiskPerfInfoDO = (XioMagVirtualDiskPerfInfoDO) virtualDiskPerfInfoObjsIter.next();
			if(xmVirtualDiskPerfInfoDO != null)
			{
				fieldsMap.clear();
				fieldsMap.put("DeviceId",p_DeviceID);
				fieldsMap.put("Time",xmVirtualDiskPerfInfoDO.getAggTime());
				fieldsMap.put("avg_bytes_per_xfer_per_sec",xmVirtualDiskPerfInfoDO.getAvg_bytes_per_xfer_per_sec());
				fieldsMap.put("vdisk_id",xmVirtualDiskPerfInfoDO.getVdisk_id());
				fieldsMap.put("queue_depth",xmVirtualDiskPerfInfoDO.getQueue_depth());
				fieldsMap.put("reqs_per_sec",xmVirtualDiskPerfInfoDO.getReqs_per_sec());
				fieldsMap.put("read_reqs_per_sec",xmVirtualDiskPerfInfoDO.getRead_reqs_per_sec());
				fieldsMap.put("write_reqs_per_sec",xmVirtualDiskPerfInfoDO.getWrite_reqs_per_sec());
				// Unlike the physical disk and server names, this name is stored without passing
				// through normalizeSQLString.
				fieldsMap.put("vdisk_name",xmVirtualDiskPerfInfoDO.getVdisk_name());
				if(xmVirtualDiskPerfInfoDO.isRollupData())
				{
					fieldsMap.put("SummaryUnit",DataManager.getInstance().normalizeSQLString(xmVirtualDiskPerfInfoDO.getAggType()));
					
					this.updateDbReplace("xiomag2_sum_virtual_disk_perf",fieldsMap);
				}
				else
				{
					this.updateDbInsert("xiomag2_virtual_disk_perf",fieldsMap);
				}
			}
		}
	}
	
	/**
	 * Writes CN rows keyed by cn_id and cn_number, carrying IO rate, byte rate and back-end and
	 * front-end busy values; rollup handling matches the other insert methods.
	 */
	private void insertCNPerfInfoData(List<Object> p_CNPerfInfoObjs,Integer p_DeviceID)
	{
		Iterator<Object> cnPerfInfoObjsIter = p_CNPerfInfoObjs.iterator();
		XioMagCNPerfInfoDO xmCNPerfInfoDO = null;
		HashMap<String,Object> fieldsMap = new HashMap<String,Object>();
		
		while(cnPerfInfoObjsIter.hasNext())
		{
			if(this.m_Logger.isDebugEnabled())
			{
				this.m_Logger.debug(CLASS_NAME_PREFIX
						+ "Inserting CN performance info object.");
			}
			xmCNPerfInfoDO = (XioMagCNPerfInfoDO) cnPerfInfoObjsIter.next();
			if(xmCNPerfInfoDO != null)
			{
				fieldsMap.clear();
				fieldsMap.put("DeviceId",p_DeviceID);
				fieldsMap.put("Time",xmCNPerfInfoDO.getAggTime());
				fieldsMap.put("cn_id",xmCNPerfInfoDO.getCn_id());
				fieldsMap.put("ios_per_sec",xmCNPerfInfoDO.getIos_per_sec());
				fieldsMap.put("bytes_per_sec",xmCNPerfInfoDO.getBytes_per_sec());
				fieldsMap.put("be_proc_busy",xmCNPerfInfoDO.getBe_proc_busy());
				fieldsMap.put("fe_proc_busy",xmCNPerfInfoDO.getFe_proc_busy());
				fieldsMap.put("cn_number",xmCNPerfInfoDO.getCn_number());
				if(xmCNPerfInfoDO.isRollupData())
				{
					fieldsMap.put("SummaryUnit",DataManager.getInstance().normalizeSQLString(xmCNPerfInfoDO.getAggType()));
					
					this.updateDbReplace("xiomag2_sum_cn_perf",fieldsMap);
				}
				else
				{
					this.updateDbInsert("xiomag2_cn_perf",fieldsMap);
				}
			}
		}
	}

	
	/**
	 * Writes one row per CN HBA, identified by cn_id, cn_number, hba_number and vport; every
	 * element must be a XioMagCNHBAPerfInfoDO.
	 */
	private void insertCNHBAPerfInfoData(List<Object> p_CNHBAPerfInfoObjs,Integer p_DeviceID)
	{
		Iterator<Object> cnHBAPerfInfoObjsIter = p_CNHBAPerfInfoObjs.iterator();
		XioMagCNHBAPerfInfoDO xmCNHBAPerfInfoDO = null;
		HashMap<String,Object> fieldsMap = new HashMap<String,Object>();
		
		while(cnHBAPerfInfoObjsIter.hasNext())
		{
			if(this.m_Logger.isDebugEnabled())
			{
				this.m_Logger.debug(CLASS_NAME_PREFIX
						+ "Inserting CN HBA performance info object.");
			}
			xmCNHBAPerfInfoDO = (XioMagCNHBAPerfInfoDO) cnHBAPerfInfoObjsIter.next();
			if(xmCNHBAPerfInfoDO != null)
			{
				fieldsMap.clear();
				fieldsMap.put("DeviceId",p_DeviceID);
				fieldsMap.put("Time",xmCNHBAPerfInfoDO.getAggTime());
				fieldsMap.put("cn_id",xmCNHBAPerfInfoDO.getCn_id());
				fieldsMap.put("hba_number",xmCNHBAPerfInfoDO.getHba_number());
				fieldsMap.put("reqs_per_sec",xmCNHBAPerfInfoDO.getReqs_per_sec());
				fieldsMap.put("queue_depth",xmCNHBAPerfInfoDO.getQueue_depth());
				fieldsMap.put("cn_number",xmCNHBAPerfInfoDO.getCn_number());
				fieldsMap.put("vport",xmCNHBAPerfInfoDO.getVport());
				if(xmCNHBAPerfInfoDO.isRollupData())
				{
					fieldsMap.put("SummaryUnit",DataManager.getInstance().normalizeSQLString(xmCNHBAPerfInfoDO.getAggType()));
					
					this.updateDbReplace("xiomag2_sum_cn_hba_perf",fieldsMap);
				}
				else
				{
					this.updateDbInsert("xiomag2_cn_hba_perf",fieldsMap);
				}
			}
		}
	}

	/**
	 * Writes server rows; only server_name and the aggregation type are normalized, and numeric
	 * fields are stored as the getters return them.
	 */
	private void insertServerPerfInfoData(List<Object> p_ServerPerfInfoObjs,Integer p_DeviceID)
	{
		Iterator<Object> serverPerfInfoObjsIter = p_ServerPerfInfoObjs.iterator();
		XioMagServerPerfInfoDO xmServerPerfInfoDO = null;
		HashMap<String,Object> fieldsMap = new HashMap<String,Object>();
		
		while(serverPerfInfoObjsIter.hasNext())
		{
			if(this.m_Logger.isDebugEnabled())
			{
				this.m_Logger.debug(CLASS_NAME_PREFIX
						+ "Inserting server performance info object.");
			}
			xmServerPerfInfoDO = (XioMagServerPerfInfoDO) serverPerfInfoObjsIter.next();
			if(xmServerPerfInfoDO != null)
			{
				fieldsMap.clear();
				fieldsMap.put("DeviceId",p_DeviceID);
				fieldsMap.put("Time",xmServerPerfInfoDO.getAggTime());
				fieldsMap.put("server_id",xmServerPerfInfoDO.getServer_id());
				fieldsMap.put("server_number",xmServerPerfInfoDO.getServer_number());
				fieldsMap.put("queue_depth",xmServerPerfInfoDO.getQueue_depth());
				fieldsMap.put("reqs_per_sec",xmServerPerfInfoDO.getReqs_per_sec());
				fieldsMap.put("read_reqs_per_sec",xmServerPerfInfoDO.getRead_reqs_per_sec());
				fieldsMap.put("write_reqs_per_sec",xmServerPerfInfoDO.getWrite_reqs_per_sec());
				fieldsMap.put("server_name",DataManager.getInstance().normalizeSQLString(xmServerPerfInfoDO.getServer_name()));
				if(xmServerPerfInfoDO.isRollupData())
				{
					fieldsMap.put("SummaryUnit",DataManager.getInstance().normalizeSQLString(xmServerPerfInfoDO.getAggType()));
					
					this.updateDbReplace("xiomag2_sum_server_perf",fieldsMap);
				}
				else
				{
					this.updateDbInsert("xiomag2_server_perf",fieldsMap);
				}
			}
		}
	}
}
