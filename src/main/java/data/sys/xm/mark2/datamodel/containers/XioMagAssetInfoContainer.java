/*
 * Writes the asset information gathered for one storage device into database tables keyed by that
 * device's ID. insertToDB is the entry point. It looks up the device ID from m_SerialNumber and
 * records the ID in the map carried by the collectible. It then fetches each kind of data object
 * with getAllDataObjects and hands each non-null list to a private helper. Every helper makes one
 * delete call keyed on the device ID, then writes one row per non-null object from a single reused
 * field map. The DataPac list is written only when the device's host OS equals one exact string.
 */
package data.sys.xm.mark2.datamodel.containers;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataManager;

import data.sys.xm.mark2.XioMagModuleConstants;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNPowerSupplyInfoDO;
import data.sys.xm.mark2.datamodel.dmo.datapac.XioMagDataPacAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.dsc.XioMagDSCAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.iscsi.XioMagIscsiInitiatorAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.iscsi.XioMagIscsiTargetAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.pdisk.XioMagPhyDiskAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.vdisk.XioMagVirtualDiskAssetInfoDO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Uses members declared outside this class: m_SerialNumber, m_Collectible, getAllDataObjects and
 * the updateDbDelete, updateDbReplace and updateDbInsert calls. insertToDB must be called only
 * after the container's data objects and serial number are filled in, since it reads both and adds
 * nothing of its own.
 */
public class XioMagAssetInfoContainer extends XioMagInfoContainer
                                      implements XioMagModuleConstants {

    /**
     * Fixed so that serialized instances keep a stable class version regardless of how the class
     * is recompiled.
     */
    private static final long serialVersionUID = 6792325792606555199L;
    /**
     * Placed at the front of most log messages so lines from this container can be picked out. The
     * DataPac info messages spell the class name out instead.
     */
    private static final String CLASS_NAME_PREFIX = "XioMagAssetInfoContainer: ";
    /**
     * Held per instance rather than in a static field, so each container fetches its own logger
     * reference in the constructor.
     */
    private Logger m_Logger;

    /**
     * Constructor
     */
    public XioMagAssetInfoContainer() {
        // The superclass constructor must run first so the inherited fields used by insertToDB
        // exist before any data is added.
        super();
        // Named after this class, so logging settings for this class name control which of the
        // debug messages below are built.
        m_Logger = Logger.getLogger(XioMagAssetInfoContainer.class.getName());
    } // end XioMagAssetInfoContainer constructor

    /**
     * Returns the name of the archive in which the asset info data is stored.
     *
     * @return  The name of the archive in which the asset info data is stored.
     */
    public final String getArchiveName() {
        // Each device gets its own archive name. For a serial number "ABC123" the result is
        // "AssetInfo_ABC123". If m_SerialNumber is null, Java string concatenation yields
        // "AssetInfo_null".
        return "AssetInfo_" + m_SerialNumber;
    } // end getArchiveName method

    /**
     * Inserts the asset info data in the xio mag container into the database.
     *
     * @param   collectible  An updated collectible for this device.
     *
     * @return  Always true.
     */
    public final boolean insertToDB(Collectible collectible) {
        // The collectible is stored before the null check, so a null argument also leaves
        // m_Collectible null for any later reader of the field.
        m_Collectible = collectible;

        // Every exit of this method returns true, including this error exit and the zero-ID exit
        // below. A caller can therefore not learn from the return value whether anything was
        // written.
        if (m_Collectible == null) {
            m_Logger.error(CLASS_NAME_PREFIX + "The collectible was null.");
            return true;
        }

        // Try to get a device ID for this data
        Integer deviceID = DeviceUtils.getDeviceID(m_SerialNumber);

        // A device ID of 0 from DeviceUtils is treated as "no such device". Nothing is deleted or
        // written, and the collectible's map is left unchanged.
        if (deviceID.intValue() == 0) {
            m_Logger.error(CLASS_NAME_PREFIX + "Error, a device ID of 0 was "
                           + "returned, no asset data will be inserted into "
                           + "the DB for this device (" + m_SerialNumber + ").");
            return true;
        }

        // Record this device ID in the collectible's device ID map
        HashMap deviceIDMap = (HashMap) m_Collectible.getObject();
        // The collectible's object is cast to a HashMap and must be one, or a ClassCastException
        // stops the whole insert. The ID is used as both key and value, so repeated runs for the
        // same device overwrite one entry instead of adding duplicates.
        deviceIDMap.put(deviceID, deviceID);

        // Insert DSC asset info data
        List dscAssetInfoObjs = getAllDataObjects(XioMagDSCAssetInfoDO.class);

        // A null list only logs an error and the next kind is still processed. An empty list is
        // not null, so its helper still runs and still issues its delete for this device.
        if (dscAssetInfoObjs != null) {
            insertDSCAssetInfoData(dscAssetInfoObjs, deviceID);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Error, dscAssetInfoObjs was null.");
        }

        // Physical disk rows are handled after the DSC rows. Each kind is independent, so a
        // failure to find one kind never skips the others.
        List phyDiskAssetInfoObjs =
             getAllDataObjects(XioMagPhyDiskAssetInfoDO.class);

        // Same null handling as the DSC list: log and continue with the next kind.
        if (phyDiskAssetInfoObjs != null) {
            insertPhyDiskAssetInfoData(phyDiskAssetInfoObjs, deviceID);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Error, phyDiskAssetInfoObjs was null.");
        }

        // Virtual disk data is fetched by its data object class, the same way as the other kinds.
        List virtualDiskAssetInfoObjs =
             getAllDataObjects(XioMagVirtualDiskAssetInfoDO.class);

        // Same null handling as above.
        if (virtualDiskAssetInfoObjs != null) {
            insertVirtualDiskAssetInfoData(virtualDiskAssetInfoObjs,
                                           deviceID);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Error, virtualDiskAssetInfoObjs was null.");
        }

        // iSCSI target objects are handled before iSCSI initiator objects. Each goes to its own
        // table through its own helper.
        List iscsiTargetAssetInfoObjs =
             getAllDataObjects(XioMagIscsiTargetAssetInfoDO.class);

        // Same null handling as above.
        if (iscsiTargetAssetInfoObjs != null) {
            insertIscsiTargetAssetInfoData(iscsiTargetAssetInfoObjs,
                                           deviceID);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Error, virtualDiskAssetInfoObjs was null.");
        }

        // Initiator objects are read separately from target objects.
        List iscsiInitiatorAssetInfoObjs =
             getAllDataObjects(XioMagIscsiInitiatorAssetInfoDO.class);

        // Same null handling as above.
        if (iscsiInitiatorAssetInfoObjs != null) {
            insertIscsiInitiatorAssetInfoData(iscsiInitiatorAssetInfoObjs,
                                              deviceID);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Error, virtualDiskAssetInfoObjs was null.");
        }

        // CN asset objects and CN power supply objects come from separate data object classes and
        // go to separate tables.
        List cnAssetInfoObjs =
             getAllDataObjects(XioMagCNAssetInfoDO.class);

        // Same null handling as above.
        if (cnAssetInfoObjs != null) {
            insertCNAssetInfoData(cnAssetInfoObjs,
                    deviceID);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Error, virtualDiskAssetInfoObjs was null.");
        }

        // Power supply objects are written after the CN asset rows.
        List powerSupplyInfoObjs =
             getAllDataObjects(XioMagCNPowerSupplyInfoDO.class);

        // Same null handling as above.
        if (powerSupplyInfoObjs != null) {
            insertCNPowerSupplyInfoData(powerSupplyInfoObjs,
                    deviceID);
        } else {
            m_Logger.error(CLASS_NAME_PREFIX + "Error, virtualDiskAssetInfoObjs was null.");
        }
        
        // The host OS is looked up by device ID, not by serial number, so this step depends on the
        // ID resolved earlier.
        String hostOS=DeviceUtils.getHostOS(deviceID);
        // Only an exact, case-sensitive match of this string leads to the DataPac step. Any other
        // host OS leaves the DataPac table untouched, including its old rows for this device.
        if(hostOS.equals("Emprise 7000")){
           // The DataPac list is fetched only inside this branch, so for other hosts
           // getAllDataObjects is never called for this class.
           List dataPacAssetInfoObjs =
              getAllDataObjects(XioMagDataPacAssetInfoDO.class);

           // Same null handling as the other kinds.
           if (dataPacAssetInfoObjs != null) {
              insertDataPacAssetInfoData(dataPacAssetInfoObjs, deviceID);
           } else {
              m_Logger.error(CLASS_NAME_PREFIX + "Error, virtualDiskAssetInfoObjs was null.");
           }
        }
        // Reached after all kinds have been attempted, whatever the null lists or host OS.
        return true;
    } // end insertToDB method

    /**
     * Inserts CN power supply info data into the database.
     *
     * @param   powerSupplyInfoObjs  Data objects containing CN power supply
     *                         information to be inserted into the DB.
     * @param   deviceID       The system device ID associated with the CN
     *                         power supply info data.
     */
    private void insertCNPowerSupplyInfoData(List powerSupplyInfoObjs,
            Integer deviceID) {
        // Delete all previous cn power supply info data
        Map fields = new HashMap();
        // The delete call gets only the device ID, so it targets this device's rows as a whole. It
        // runs before any row is written, even when the list is empty. Running it after the loop
        // would hand it the same key as the rows just written.
        fields.put("DeviceId", deviceID);
        updateDbDelete("xiomag2_cn_powersupply", fields);

        // The list is expected to hold only XioMagCNPowerSupplyInfoDO objects or nulls. Any other
        // type fails the cast below with a ClassCastException.
        Iterator powerSupplyInfoObjsIter = powerSupplyInfoObjs.iterator();
        // One map is reused for every row. It is cleared per object so no field from the previous
        // object carries over into the next row.
        Map fieldsMap = new HashMap();
        XioMagCNPowerSupplyInfoDO xioMagCNPowerSupplyInfoDO;

        // Each object becomes exactly one write call, in the list's iteration order.
        while (powerSupplyInfoObjsIter.hasNext()) {
            // The check avoids building the message string when debug logging is off.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting DSC asset info object.");
            }

            // Raw iterator, so the element must be cast to the power supply data object type.
            xioMagCNPowerSupplyInfoDO
                    = (XioMagCNPowerSupplyInfoDO) powerSupplyInfoObjsIter.next();

            // Null elements are skipped without a log entry or a row.
            if (xioMagCNPowerSupplyInfoDO != null) {
                // Clearing before filling means each row has exactly the keys put below, starting
                // with the device ID and the aggregation time.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xioMagCNPowerSupplyInfoDO.getAggTime());
                fieldsMap.put("name", xioMagCNPowerSupplyInfoDO.getPowersupply_name());
                fieldsMap.put("ac_err_cnt", xioMagCNPowerSupplyInfoDO.getAc_err_cnt());
                fieldsMap.put("dc_err_cnt", xioMagCNPowerSupplyInfoDO.getDc_err_cnt());
                fieldsMap.put("property_id", xioMagCNPowerSupplyInfoDO.getProperty_id());
                fieldsMap.put("property_instance", xioMagCNPowerSupplyInfoDO.getProperty_instance());
                fieldsMap.put("status_index", xioMagCNPowerSupplyInfoDO.getStatus_index());
                fieldsMap.put("status_string", xioMagCNPowerSupplyInfoDO.getStatus_string());

                // The same map instance is handed over for every row. Each row therefore depends
                // on updateDbReplace having used the map before the next clear.
                updateDbReplace("xiomag2_cn_powersupply", fieldsMap);
            }
        }
    } // end insertCNPowerSupplyInfoData method

    /**
     * Inserts CN asset info data into the database.
     *
     * @param   cnAssetInfoObjs  Data objects containing CN Asset information
     *                         to be inserted into the DB.
     * @param   deviceID       The system device ID associated with the CN
     *                         Asset Info data.
     */
    private void insertCNAssetInfoData(List cnAssetInfoObjs,
            Integer deviceID) {
        // Delete all previous cn asset info data
        Map fields = new HashMap();
        // The delete for this device's CN asset rows comes before the loop, so it also runs when
        // the list is empty.
        fields.put("DeviceId", deviceID);
        updateDbDelete("xiomag2_cn_asset", fields);

        // Elements must be XioMagCNAssetInfoDO or null, or the cast below throws.
        Iterator cnAssetInfoObjsIter = cnAssetInfoObjs.iterator();
        // Reused for every row and cleared per object.
        Map fieldsMap = new HashMap();
        XioMagCNAssetInfoDO xioMagCNAssetInfoDO;

        // One replace call per non-null object, in list order.
        while (cnAssetInfoObjsIter.hasNext()) {
            // Guarded so the message is only built when debug logging is enabled.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting DSC asset info object.");
            }

            // Raw iterator, hence the cast.
            xioMagCNAssetInfoDO
                    = (XioMagCNAssetInfoDO) cnAssetInfoObjsIter.next();

            // Null elements produce no row.
            if (xioMagCNAssetInfoDO != null) {
                // Starts each row empty so only this object's fields are written.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xioMagCNAssetInfoDO.getAggTime());
                fieldsMap.put("cn_id", xioMagCNAssetInfoDO.getCn_id());
                fieldsMap.put("coordinate_x", xioMagCNAssetInfoDO.getCoordinate_x());
                fieldsMap.put("coordinate_y", xioMagCNAssetInfoDO.getCoordinate_y());
                fieldsMap.put("coordinate_z", xioMagCNAssetInfoDO.getCoordinate_z());
                fieldsMap.put("power_on_state", xioMagCNAssetInfoDO.getPower_on_state());
                fieldsMap.put("power_on_sub_state", xioMagCNAssetInfoDO.getPower_on_substate());
                fieldsMap.put("rank", xioMagCNAssetInfoDO.getRank());
                fieldsMap.put("release", xioMagCNAssetInfoDO.getRelease());
                // The object's revision goes into the column key "cn_revision", and the power-on
                // substate goes in under "power_on_sub_state". The column keys do not simply
                // repeat the getter names.
                fieldsMap.put("cn_revision", xioMagCNAssetInfoDO.getRevision());


                // Same reused map and replace call as the other CN helper.
                updateDbReplace("xiomag2_cn_asset", fieldsMap);
            }
        }
    } // end insertCNAssetInfoData method

    /**
     * Inserts iSCSI Initiator asset info data into the database.
     *
     * @param   iscsiIniatorAssetInfoObjs  Data objects containing iSCSI 
     *                         Initiator asset info to be inserted into the DB.
     * @param   deviceID       The system device ID associated with the iSCSI
     *                         Initiator asset info data.
     */
    private void insertIscsiInitiatorAssetInfoData
         (List iscsiIniatorAssetInfoObjs, Integer deviceID) {
        
        // Delete all previous iSCSI initiator asset info data
        Map fields = new HashMap();
        // This table's device key is written "deviceId" in both the delete and the row map, so the
        // two calls stay consistent with each other.
        fields.put("deviceId", deviceID);
        // Runs before any row is written, so an empty list still reaches this delete for the
        // device.
        updateDbDelete("xiomag2_iscsi_initiator_asset", fields);

        // Elements must be initiator data objects or null.
        Iterator iscsiInitiatorInfoObjsIter = iscsiIniatorAssetInfoObjs.iterator();
        // Reused and cleared per object.
        Map fieldsMap = new HashMap();
        XioMagIscsiInitiatorAssetInfoDO xioMagIscsiInitiatorAssetInfoDO;
                
        // One replace call per non-null initiator object.
        while (iscsiInitiatorInfoObjsIter.hasNext()) {
            // Guarded so the message is only built when debug logging is enabled.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting DSC asset info object.");
            }

            // Raw iterator, hence the cast.
            xioMagIscsiInitiatorAssetInfoDO 
                  = (XioMagIscsiInitiatorAssetInfoDO)iscsiInitiatorInfoObjsIter.next();

            // Null elements are skipped.
            if (xioMagIscsiInitiatorAssetInfoDO != null) {
                // Cleared so each row holds only this initiator's fields.
                fieldsMap.clear();
                fieldsMap.put("deviceId", deviceID);
                // The time key is lower case here, matching the "deviceId" spelling used for this
                // table.
                fieldsMap.put("time", xioMagIscsiInitiatorAssetInfoDO.getAggTime());
                fieldsMap.put("assigned_ip_address", xioMagIscsiInitiatorAssetInfoDO.getAssigned_ip_address());
                fieldsMap.put("initiator_id", xioMagIscsiInitiatorAssetInfoDO.getInitiator_id());
                fieldsMap.put("name", xioMagIscsiInitiatorAssetInfoDO.getName());
                fieldsMap.put("reserved_1", xioMagIscsiInitiatorAssetInfoDO.getReserved_1());

                // Writes one initiator row for this device from the reused map.
                updateDbReplace("xiomag2_iscsi_initiator_asset", fieldsMap);
            }
        }      
    } // end insertIscsiInitiatorAssetInfoData method
    
    
    /**
     * Inserts iSCSI Target asset info data into the database.
     *
     * @param   iscsiTargetAssetInfoObjs  Data objects containing iSCSI Target 
     *                         asset info to be inserted into the DB.
     * @param   deviceID       The system device ID associated with the iSCSI
     *                         Target asset info data.
     */
    private void insertIscsiTargetAssetInfoData(List iscsiTargetAssetInfoObjs, 
                                                Integer deviceID) {
        // Delete all previous iSCSI Target asset info data
        Map fields = new HashMap();
        // Key spelled "deviceId", matching the key used in the rows written below.
        fields.put("deviceId", deviceID);
        // The delete comes first so that the rows written below are the only ones this method adds
        // for the device.
        updateDbDelete("xiomag2_iscsi_target_asset", fields);

        // Elements must be target data objects or null.
        Iterator iscsiTargetInfoObjsIter = iscsiTargetAssetInfoObjs.iterator();
        // Reused and cleared per object.
        Map fieldsMap = new HashMap();
        XioMagIscsiTargetAssetInfoDO xioMagIscsiTargetAssetInfoDO;
                
        // One replace call per non-null target object.
        while (iscsiTargetInfoObjsIter.hasNext()) {
            // Guarded so the message is only built when debug logging is enabled.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting DSC asset info object.");
            }

            // Raw iterator, hence the cast.
            xioMagIscsiTargetAssetInfoDO = 
                (XioMagIscsiTargetAssetInfoDO)iscsiTargetInfoObjsIter.next();

            // Null elements are skipped.
            if (xioMagIscsiTargetAssetInfoDO != null) {
                // Cleared so network fields of one target never appear in another target's row.
                fieldsMap.clear();
                fieldsMap.put("deviceId", deviceID);
                fieldsMap.put("time", xioMagIscsiTargetAssetInfoDO.getAggTime());
                fieldsMap.put("alias", xioMagIscsiTargetAssetInfoDO.getAlias());
                fieldsMap.put("gateway", xioMagIscsiTargetAssetInfoDO.getGateway());
                fieldsMap.put("ip_addr", xioMagIscsiTargetAssetInfoDO.getIp_addr());
                fieldsMap.put("max_recv_data_seg_len", xioMagIscsiTargetAssetInfoDO.getMax_recv_data_seg_len());
                fieldsMap.put("mtu_size", xioMagIscsiTargetAssetInfoDO.getMtu_size());
                fieldsMap.put("subnet_mask", xioMagIscsiTargetAssetInfoDO.getSubnet_mask());
                fieldsMap.put("target_index", xioMagIscsiTargetAssetInfoDO.getTarget_index());
                fieldsMap.put("target_name", xioMagIscsiTargetAssetInfoDO.getTarget_name());
                fieldsMap.put("target_state", xioMagIscsiTargetAssetInfoDO.getTarget_state());
                fieldsMap.put("tcp_port", xioMagIscsiTargetAssetInfoDO.getTcp_port());
                
                // Writes one target row for this device.
                updateDbReplace("xiomag2_iscsi_target_asset", fieldsMap);
            }
        }            
    } // end insertIscsiTargetAssetInfoData method
    
    
    /**
     * Inserts DSC asset info data into the database.
     *
     * @param   dscAssetInfoObjs  Data objects containing DSC Asset information
     *                            to be inserted into the DB.
     * @param   deviceID          The system device ID associated with the DSC
     *                            Asset Info data.
     */
    private void insertDSCAssetInfoData(List dscAssetInfoObjs, Integer deviceID) {

        // Delete all previous dsc asset info data
        Map fields = new HashMap();
        // The DSC rows for this device are deleted before new ones are written.
        fields.put("DeviceId", deviceID);
        // Runs even for an empty list.
        updateDbDelete("xiomag2_dsc_asset", fields);

        // Elements must be DSC data objects or null.
        Iterator dscAssetInfoObjsIter = dscAssetInfoObjs.iterator();
        // Reused and cleared per object.
        Map fieldsMap = new HashMap();
        XioMagDSCAssetInfoDO xmDSCAssetInfoDO;
        // Fetched once, outside the loop, and used to pass the string fields through
        // normalizeSQLString.
        DataManager dataMgr = DataManager.getInstance();
                
        // One replace call per non-null DSC object.
        while (dscAssetInfoObjsIter.hasNext()) {
            // Guarded so the message is only built when debug logging is enabled.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting DSC asset info object.");
            }

            // Raw iterator, hence the cast.
            xmDSCAssetInfoDO = 
                (XioMagDSCAssetInfoDO) dscAssetInfoObjsIter.next();

            // Null elements are skipped.
            if (xmDSCAssetInfoDO != null) {
                // Cleared so each row holds only this object's fields.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmDSCAssetInfoDO.getAggTime());
                // The five text fields go through normalizeSQLString. The flag fields below are
                // put in exactly as their getters return them.
                fieldsMap.put("serial_number", dataMgr.normalizeSQLString(xmDSCAssetInfoDO.getSerial_number()));
                fieldsMap.put("dsc_model", dataMgr.normalizeSQLString(xmDSCAssetInfoDO.getDsc_model()));
                fieldsMap.put("dsc_name", dataMgr.normalizeSQLString(xmDSCAssetInfoDO.getDsc_name()));
                fieldsMap.put("dsc_id", dataMgr.normalizeSQLString(xmDSCAssetInfoDO.getDsc_id()));
                fieldsMap.put("dsc_state", dataMgr.normalizeSQLString(xmDSCAssetInfoDO.getDsc_state()));
                fieldsMap.put("is_intangible", xmDSCAssetInfoDO.getIs_intangible());
                fieldsMap.put("is_scrubbing_enabled", xmDSCAssetInfoDO.getIs_scrubbing_enabled());
                fieldsMap.put("is_write_cache_enabled", xmDSCAssetInfoDO.getIs_write_cache_enabled());
                // Written with updateDbReplace, like the iSCSI and CN tables.
                updateDbReplace("xiomag2_dsc_asset", fieldsMap);
            }
        }     
    } // end insertDSCAssetInfoData method

    /**
     * Inserts physical disk asset info data into the database.
     *
     * @param   phyDiskAssetInfoObjs  Data objects containing physical disk
     *                                Asset information to be inserted into the
     *                                DB.
     * @param   deviceID              The system device ID associated with the
     *                                the physical disk Asset Info data.
     */
    private void insertPhyDiskAssetInfoData(List phyDiskAssetInfoObjs, 
                                            Integer deviceID) {

        // Delete all previous physical disk asset info data
        Map fields = new HashMap();
        // This device's physical disk rows are deleted before new ones are written.
        fields.put("DeviceId", deviceID);
        // Runs even for an empty list.
        updateDbDelete("xiomag2_phy_disk_asset", fields);

        // Elements must be physical disk data objects or null.
        Iterator phyDiskAssetInfoObjsIter = phyDiskAssetInfoObjs.iterator();
        // Reused and cleared per object.
        Map fieldsMap = new HashMap();
        XioMagPhyDiskAssetInfoDO xmPhyDiskAssetInfoDO;
        // Fetched once and used for the text fields passed through normalizeSQLString.
        DataManager dataMgr = DataManager.getInstance();
                
        // One insert call per non-null disk object.
        while (phyDiskAssetInfoObjsIter.hasNext()) {
            // Guarded so the message is only built when debug logging is enabled.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting physical disk"
                               + " asset info object.");
            }

            // Raw iterator, hence the cast.
            xmPhyDiskAssetInfoDO = 
                (XioMagPhyDiskAssetInfoDO) phyDiskAssetInfoObjsIter.next();

            // Null elements are skipped.
            if (xmPhyDiskAssetInfoDO != null) {
                // Cleared so each disk row holds only this disk's fields.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmPhyDiskAssetInfoDO.getAggTime());
                fieldsMap.put("dev_capacity_bytes", xmPhyDiskAssetInfoDO.getDev_capacity_bytes());
                fieldsMap.put("dev_status", xmPhyDiskAssetInfoDO.getDev_status());
                fieldsMap.put("dev_type", xmPhyDiskAssetInfoDO.getDev_type());
                fieldsMap.put("total_available_space_bytes", 
                               xmPhyDiskAssetInfoDO.getTotal_available_space_bytes());
                fieldsMap.put("failed_slot", xmPhyDiskAssetInfoDO.getFailed_slot());
                fieldsMap.put("fail_led_status", xmPhyDiskAssetInfoDO.getFail_led_status());
                fieldsMap.put("largest_free_segment", xmPhyDiskAssetInfoDO.getLargest_free_segment());
                fieldsMap.put("serial_number", xmPhyDiskAssetInfoDO.getSerial_number());
                fieldsMap.put("bay_number", xmPhyDiskAssetInfoDO.getBay_number());
                fieldsMap.put("fibre_channel_id", xmPhyDiskAssetInfoDO.getFibre_channel_id());
                fieldsMap.put("largest_avail_space_bytes", xmPhyDiskAssetInfoDO.getLargest_avail_space_bytes());
                fieldsMap.put("pdisk_id", xmPhyDiskAssetInfoDO.getPdisk_id());
                // The name, product, revision, serial, system serial, vendor and WWN text goes
                // through normalizeSQLString. Numeric and status values are put as returned.
                fieldsMap.put("pdisk_name", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getPdisk_name()));
                fieldsMap.put("percent_space_left_rebuild", xmPhyDiskAssetInfoDO.getPercent_space_left_rebuild());
                fieldsMap.put("post_status", xmPhyDiskAssetInfoDO.getPost_status());
                fieldsMap.put("product_id", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getProduct_id()));
                fieldsMap.put("revision", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getRevision()));
                fieldsMap.put("serial_number", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getSerial_number()));
                fieldsMap.put("slot_number", xmPhyDiskAssetInfoDO.getSlot_number());
                fieldsMap.put("system_serial_number", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getSystem_serial_number()));
                fieldsMap.put("vendor_id", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getVendor_id()));
                fieldsMap.put("wwn", dataMgr.normalizeSQLString(xmPhyDiskAssetInfoDO.getWwn()));
                fieldsMap.put("disk_class", xmPhyDiskAssetInfoDO.getDisk_class());

                // Unlike the DSC, iSCSI and CN tables, rows here go through updateDbInsert rather
                // than updateDbReplace. That is why the earlier delete matters for repeated runs.
                updateDbInsert("xiomag2_phy_disk_asset", fieldsMap);
            }
        }
    } // end insertPhyDiskAssetInfoData method

    /**
     * Inserts virtual disk asset info data into the database.
     *
     * @param   virtualDiskAssetInfoObjs  Data objects containing virtual disk
     *                                    Asset information to be inserted into
     *                                    the DB.
     * @param   deviceID                  The system device ID associated with the
     *                                    the virtual disk Asset Info data.
     */
    private void insertVirtualDiskAssetInfoData
         (List virtualDiskAssetInfoObjs, Integer deviceID) {

        // Delete all previous virtual disk asset info data
        Map fields = new HashMap();
        // This device's virtual disk rows are deleted before new ones are written.
        fields.put("DeviceId", deviceID);
        // Runs even for an empty list.
        updateDbDelete("xiomag2_virtual_disk_asset", fields);

        // Elements must be virtual disk data objects or null.
        Iterator virtualDiskAssetInfoObjsIter = 
            virtualDiskAssetInfoObjs.iterator();
        // Reused and cleared per object.
        Map fieldsMap = new HashMap();
        XioMagVirtualDiskAssetInfoDO xmVirtualDiskAssetInfoDO;
        // Only the virtual disk name goes through normalizeSQLString in this method.
        DataManager dataMgr = DataManager.getInstance();
                
        // One insert call per non-null virtual disk object.
        while (virtualDiskAssetInfoObjsIter.hasNext()) {
            // Guarded so the message is only built when debug logging is enabled.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting virtual disk"
                               + " asset info object.");
            }

            // Raw iterator, hence the cast.
            xmVirtualDiskAssetInfoDO = 
                (XioMagVirtualDiskAssetInfoDO) virtualDiskAssetInfoObjsIter.next();

            // Null elements are skipped.
            if (xmVirtualDiskAssetInfoDO != null) {
                // Cleared so each row holds only this virtual disk's fields.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmVirtualDiskAssetInfoDO.getAggTime());
                fieldsMap.put("vdisk_type", xmVirtualDiskAssetInfoDO.getVdisk_type());
                fieldsMap.put("dev_capacity_bytes", xmVirtualDiskAssetInfoDO.getDev_capacity_bytes());
                fieldsMap.put("vdisk_id", xmVirtualDiskAssetInfoDO.getVdisk_id());
                fieldsMap.put("vdisk_name", dataMgr.normalizeSQLString(xmVirtualDiskAssetInfoDO.getVdisk_name()));
                fieldsMap.put("dev_status", xmVirtualDiskAssetInfoDO.getDev_status());
                fieldsMap.put("dev_type", xmVirtualDiskAssetInfoDO.getDev_type());
                fieldsMap.put("vdisk_priority", xmVirtualDiskAssetInfoDO.getVdisk_priority());

                // Uses updateDbInsert, so the delete above is what keeps old rows for this device
                // from being left alongside new ones.
                updateDbInsert("xiomag2_virtual_disk_asset", fieldsMap);
            }
        }     
    } // end insertVirtualDiskAssetInfoData method
    
    /**
     * Inserts DataPac Asset info data into the database.
     *
     * @param   dataPacAssetInfoObjs  Data objects containing DataPac Asset information
     *                                to be inserted into the DB.
     * @param   deviceID              The system device ID associated with the DataPac
     *                                Asset Info data.
     */
    private void insertDataPacAssetInfoData(List dataPacAssetInfoObjs, Integer deviceID){

        // Delete all previous DataPac asset info for this device
        Map fields = new HashMap();
        // This device's DataPac rows are deleted before new ones are written.
        fields.put("DeviceId", deviceID);
        // Reached only from the host OS branch in insertToDB.
        updateDbDelete("xiomag2_datapac_asset_info", fields);

        // Elements must be DataPac data objects or null.
        Iterator dataPacAssetInfoObjsIter = dataPacAssetInfoObjs.iterator();
        // Reused and cleared per object.
        Map fieldsMap = new HashMap();
        XioMagDataPacAssetInfoDO xmDataPacAssetInfoDO;
        // Logged at info level once per call, whatever the list size, including an empty list.
        m_Logger.info("XioMagAssetInfoContainer:  Inserting Data Pac asset info object.");
                
        // One insert call per non-null DataPac object.
        while (dataPacAssetInfoObjsIter.hasNext()) {
            // Guarded so the message is only built when debug logging is enabled.
            if (m_Logger.isDebugEnabled()) {
                m_Logger.debug(CLASS_NAME_PREFIX + "Inserting Data Pac asset info object.");
            }

            // Raw iterator, hence the cast.
            xmDataPacAssetInfoDO = 
                (XioMagDataPacAssetInfoDO) dataPacAssetInfoObjsIter.next();

            // Null elements are skipped.
            if (xmDataPacAssetInfoDO != null) {
                // Cleared so each row holds only this DataPac's fields.
                fieldsMap.clear();
                fieldsMap.put("DeviceId", deviceID);
                fieldsMap.put("Time", xmDataPacAssetInfoDO.getAggTime());
                fieldsMap.put("dataPac_id", xmDataPacAssetInfoDO.getDataPac_id());
                fieldsMap.put("datapac_type", xmDataPacAssetInfoDO.getDatapac_type());
                // No field in this method goes through normalizeSQLString. Every value is put as
                // its getter returns it.
                fieldsMap.put("serial_number", xmDataPacAssetInfoDO.getSerial_number());
                fieldsMap.put("datapac_model", xmDataPacAssetInfoDO.getDatapac_model());
                fieldsMap.put("partNumber", xmDataPacAssetInfoDO.getPartNumber());
                fieldsMap.put("spare_level", xmDataPacAssetInfoDO.getSpare_level());
                fieldsMap.put("is_beacon", xmDataPacAssetInfoDO.getIs_beacon());
                fieldsMap.put("state", xmDataPacAssetInfoDO.getState());
                fieldsMap.put("capacity", xmDataPacAssetInfoDO.getCapacity());
                fieldsMap.put("fw_version", xmDataPacAssetInfoDO.getFw_version());
                fieldsMap.put("temp_value", xmDataPacAssetInfoDO.getTemp_value());
                fieldsMap.put("health_status", xmDataPacAssetInfoDO.getHealth_status());
                fieldsMap.put("threshold_critical", xmDataPacAssetInfoDO.getThreshold_critical());
                fieldsMap.put("threshold_warning", xmDataPacAssetInfoDO.getThreshold_warning());
                fieldsMap.put("ise_id", xmDataPacAssetInfoDO.getIse_id());
                // Unguarded info log, so it appears once per written row whenever info logging is
                // on.
                m_Logger.info("XioMagAssetInfoContainer:  Before updating the datapac table");
                // Uses updateDbInsert, as the disk tables do.
                updateDbInsert("xiomag2_datapac_asset_info", fieldsMap);
            }
        }
    } // end insertDataPacAssetInfoData method
    
} // end XioMagAssetInfoContainer class definition
