/*
 * Writes a device's collected storage asset records into three database tables, keyed by a device
 * ID that is looked up from the serial number. The record kinds are DSC, physical disk and virtual
 * disk. insertToDB stores the collectible in the inherited m_Collectible field and adds the device
 * ID to the collectible's map. It then hands each kind's list of held data objects to a matching
 * private method. Each of those methods first deletes the device's existing rows from its table
 * and then writes one row per non-null object.
 */
package data.sys.xm.datamodel.containers;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataManager;

import data.sys.xm.datamodel.XioMagModuleConstants;
import data.sys.xm.datamodel.dmo.dsc.XioMagDSCAssetInfoDO;
import data.sys.xm.datamodel.dmo.pdisk.XioMagPhyDiskAssetInfoDO;
import data.sys.xm.datamodel.dmo.vdisk.XioMagVirtualDiskAssetInfoDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class XioMagAssetInfoContainer extends XioMagInfoContainer implements XioMagModuleConstants {

	private static final long	serialVersionUID		= -1424109106143108844L;
	/**
	 * Prepended to every log message this class writes, so its entries can be picked out of a
	 * shared log.
	 */
	private static final String CLASS_NAME_PREFIX 	= "XioMagAssetInfoContainer: ";
	private Logger 		  		m_Logger 				= Logger.getLogger(XioMagAssetInfoContainer.class.getName());
	
	/**
	 * Fixed prefix plus the inherited serial number: serial "ABC123" gives "AssetInfo_ABC123", and
	 * a null serial gives "AssetInfo_null" by Java string concatenation.
	 */
	public final String getArchiveName() {
		return "AssetInfo_" + m_SerialNumber;
	}
	
	/**
	 * Returns true on every path, including a null collectible or an unknown device, so callers
	 * cannot tell from the result whether anything was written; those cases are only logged.
	 */
	public final boolean insertToDB(Collectible collectible) {
		// Assigned before the null check, so a null argument also clears whatever collectible the
		// container held before.
		m_Collectible = collectible;
		
		if (m_Collectible != null) {
			Integer deviceID = DeviceUtils.getDeviceID(m_SerialNumber);
			
			// A null ID and an ID of 0 both skip all three tables; the log message below mentions
			// only 0, but it covers the null case too.
			if (deviceID != null && deviceID != 0) {
				// The collectible's object must be a HashMap or this cast throws
				// ClassCastException; putting the ID as both key and value makes repeated calls
				// for the same device harmless.
				HashMap deviceIDMap = (HashMap) m_Collectible.getObject();
				deviceIDMap.put(deviceID, deviceID);
			
				// Each kind is handled independently: a null list logs an error and skips only
				// that table, and because the delete happens inside the insert method, that
				// table's old rows for the device stay in place.
				List dscAssetInfoObjs = getAllDataObjects(XioMagDSCAssetInfoDO.class);
						
				if (dscAssetInfoObjs != null) {
					insertDSCAssetInfoData(dscAssetInfoObjs, deviceID);
				} else {
					m_Logger.error(CLASS_NAME_PREFIX + "Error, dscAssetInfoObjs was null.");
				}
					
				List phyDiskAssetInfoObjs = getAllDataObjects(XioMagPhyDiskAssetInfoDO.class);
					
				if (phyDiskAssetInfoObjs != null) {
					insertPhyDiskAssetInfoData(phyDiskAssetInfoObjs, deviceID);
				} else {
					m_Logger.error(CLASS_NAME_PREFIX + "Error, phyDiskAssetInfoObjs was null.");
				}
				
				List virtualDiskAssetInfoObjs = getAllDataObjects(XioMagVirtualDiskAssetInfoDO.class);
					
				if (virtualDiskAssetInfoObjs != null) {
					insertVirtualDiskAssetInfoData(virtualDiskAssetInfoObjs, deviceID);
				} else {
					m_Logger.error(CLASS_NAME_PREFIX + "Error, virtualDiskAssetInfoObjs was null.");
				}			
			} else {
				m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was returned, no asset data will be inserted into the DB for this device (" + m_SerialNumber + ").");
			}
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
		}
		
		return true;
	}
	
	/**
	 * Clears the device's rows with a delete keyed only on DeviceId, then writes one row per
	 * object; an empty list therefore leaves the table with no rows for this device.
	 */
	private void insertDSCAssetInfoData(List dscAssetInfoObjs, Integer deviceID) {
		Map fields = new HashMap();
		fields.put("DeviceId", deviceID);
		updateDbDelete("xiomag_dsc_asset", fields);
		Iterator dscAssetInfoObjsIter = dscAssetInfoObjs.iterator();
	
		// One map is reused for every object and cleared before each is filled, so each row
		// carries only the current object's values.
		Map fieldsMap = new HashMap();
		DataManager dataMgr = DataManager.getInstance();
	
		while (dscAssetInfoObjsIter.hasNext()) {
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Inserting DSC asset info object.");
			}
		
			XioMagDSCAssetInfoDO xmDSCAssetInfoDO = (XioMagDSCAssetInfoDO) dscAssetInfoObjsIter.next();
		
			// Null entries in the list are skipped without a log message.
			if (xmDSCAssetInfoDO != null) {
				fieldsMap.clear();
				fieldsMap.put("DeviceId", 			deviceID);
				fieldsMap.put("Time", 				xmDSCAssetInfoDO.getAggTime());
				// Text values go through normalizeSQLString before being stored; the device ID and
				// time are put as they are.
				fieldsMap.put("serial_number", 		dataMgr.normalizeSQLString(xmDSCAssetInfoDO.getSerial_number()));
				fieldsMap.put("dsc_model", 			dataMgr.normalizeSQLString(xmDSCAssetInfoDO.getDsc_model()));
			
				// Uses a replace rather than the plain insert used by the two disk tables.
				updateDbReplace("xiomag_dsc_asset", fieldsMap);
			}
		}
	}
	
	/**
	 * Follows the same delete-then-write pattern as the DSC method, keyed on DeviceId, but writes
	 * each row with updateDbInsert.
	 */
	private void insertPhyDiskAssetInfoData(List phyDiskAssetInfoObjs, Integer deviceID) {
		Map fields = new HashMap();
		fields.put("DeviceId", deviceID);
		updateDbDelete("xiomag_phy_disk_asset", fields);
		Iterator phyDiskAssetInfoObjsIter = phyDiskAssetInfoObjs.iterator();
		
		Map fieldsMap = new HashMap();
		DataManager dataMgr = DataManager.getInstance();
		
		while (phyDiskAssetInfoObjsIter.hasNext()) {
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Inserting physical disk asset info object.");
			}
			
			XioMagPhyDiskAssetInfoDO xmPhyDiskAssetInfoDO = (XioMagPhyDiskAssetInfoDO) phyDiskAssetInfoObjsIter.next();
			
			if (xmPhyDiskAssetInfoDO != null) {
				// Clearing matters here too: every column is reset each pass, so a value from an
				// earlier disk can never leak into a later row.
				fieldsMap.clear();
				fieldsMap.put("DeviceId", deviceID);
				fieldsMap.put("Time", xmPhyDiskAssetInfoDO.getAggTime());
				fieldsMap.put("dev_capacity_bytes", xmPhyDiskAssetInfoDO.getDev_capacity_bytes());
				fieldsMap.put("dev_status", xmPhyDiskAssetInfoDO.getDev_status());
				// Columns ending in _readable and the other string columns are normalized;
				// numeric-looking columns such as status, type and byte counts are put exactly as
				// the getters return them.
				fieldsMap.put("dev_status_readable", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getDev_status_readable()));
				fieldsMap.put("dev_type", xmPhyDiskAssetInfoDO.getDev_type());
				fieldsMap.put("dev_type_readable", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getDev_type_readable()));
				fieldsMap.put("bay_number", xmPhyDiskAssetInfoDO.getBay_number());
				fieldsMap.put("fibre_channel_id", xmPhyDiskAssetInfoDO.getFibre_channel_id());
				fieldsMap.put("largest_avail_space_bytes", xmPhyDiskAssetInfoDO.getLargest_avail_space_bytes());
				fieldsMap.put("misc_stats", xmPhyDiskAssetInfoDO.getMisc_stats());
				fieldsMap.put("lid_values", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getLid_values()));
				fieldsMap.put("path_count", xmPhyDiskAssetInfoDO.getPath_count());
				fieldsMap.put("disk_class", xmPhyDiskAssetInfoDO.getDisk_class());
				fieldsMap.put("disk_class_readable", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getDisk_class_readable()));
				fieldsMap.put("pdisk_id", xmPhyDiskAssetInfoDO.getPdisk_id());
				fieldsMap.put("pdisk_name", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getPdisk_name()));
				fieldsMap.put("percent_space_left_rebuild", xmPhyDiskAssetInfoDO.getPercent_space_left_rebuild());
				fieldsMap.put("post_status", xmPhyDiskAssetInfoDO.getPost_status());
				fieldsMap.put("post_status_readable", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getPost_status_readable()));
				fieldsMap.put("product_id", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getProduct_id()));
				fieldsMap.put("revision", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getRevision()));
				fieldsMap.put("serial_number", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getSerial_number()));
				fieldsMap.put("slot_number", xmPhyDiskAssetInfoDO.getSlot_number());
				fieldsMap.put("system_serial_number", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getSystem_serial_number()));
				fieldsMap.put("total_available_space_bytes", xmPhyDiskAssetInfoDO.getTotal_available_space_bytes());
				fieldsMap.put("vendor_id", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getVendor_id()));
				fieldsMap.put("wwn", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getWwn()));
				
				// Since the old rows were deleted above, this plain insert can only meet existing
				// rows for this device if the list repeats an entry.
				updateDbInsert("xiomag_phy_disk_asset", fieldsMap);
			}
		}
	}
	
	/**
	 * Same delete-then-insert pattern for the virtual disk table, with an empty list again leaving
	 * no rows for the device.
	 */
	private void insertVirtualDiskAssetInfoData(List virtualDiskAssetInfoObjs, Integer deviceID) {
		Map fields = new HashMap();
		fields.put("DeviceId", deviceID);
		updateDbDelete("xiomag_virtual_disk_asset", fields);
		Iterator virtualDiskAssetInfoObjsIter = virtualDiskAssetInfoObjs.iterator();
		
		Map fieldsMap = new HashMap();
		DataManager dataMgr = DataManager.getInstance();
		
		while (virtualDiskAssetInfoObjsIter.hasNext()) {
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Inserting virtual disk asset info object.");
			}
			
			XioMagVirtualDiskAssetInfoDO xmVirtualDiskAssetInfoDO = (XioMagVirtualDiskAssetInfoDO) virtualDiskAssetInfoObjsIter.next();
			
			if (xmVirtualDiskAssetInfoDO != null) {
				fieldsMap.clear();
				fieldsMap.put("DeviceId", deviceID);
				fieldsMap.put("Time", xmVirtualDiskAssetInfoDO.getAggTime());
				fieldsMap.put("vlink_flag", xmVirtualDiskAssetInfoDO.getVlink_flag());
				fieldsMap.put("dlock_flag", xmVirtualDiskAssetInfoDO.getDlock_flag());
				fieldsMap.put("vdisk_is_copy_src", xmVirtualDiskAssetInfoDO.getVdisk_is_copy_src());
				fieldsMap.put("vdisk_is_copy_dest", xmVirtualDiskAssetInfoDO.getVdisk_is_copy_dest());
				fieldsMap.put("vdisk_is_copy_dest_in_suspend_state", xmVirtualDiskAssetInfoDO.getVdisk_is_copy_dest_in_suspend_state());
				fieldsMap.put("vdisk_type", xmVirtualDiskAssetInfoDO.getVdisk_type());
				fieldsMap.put("dev_capacity_bytes", xmVirtualDiskAssetInfoDO.getDev_capacity_bytes());
				fieldsMap.put("vdisk_copy_percent_complete", xmVirtualDiskAssetInfoDO.getVdisk_copy_percent_complete());
				fieldsMap.put("vdisk_id", xmVirtualDiskAssetInfoDO.getVdisk_id());
				// Only the name and the _readable columns are normalized; the flags, IDs, capacity
				// and copy percentage are stored as returned.
				fieldsMap.put("vdisk_name", dataMgr.normalizeSQLString(xmVirtualDiskAssetInfoDO.getVdisk_name()));
				fieldsMap.put("dev_status", xmVirtualDiskAssetInfoDO.getDev_status());
				fieldsMap.put("dev_status_readable", dataMgr.normalizeSQLString(xmVirtualDiskAssetInfoDO.getDev_status_readable()));
				fieldsMap.put("dev_type", xmVirtualDiskAssetInfoDO.getDev_type());
				fieldsMap.put("dev_type_readable", dataMgr.normalizeSQLString(xmVirtualDiskAssetInfoDO.getDev_type_readable()));
				
				// One insert per non-null virtual disk object, each row keyed by the same DeviceId
				// and tagged with that object's aggregation time.
				updateDbInsert("xiomag_virtual_disk_asset", fieldsMap);
			}
		}
	}
}
