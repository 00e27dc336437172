/*
 * Collects RAID group configuration and status from a storage controller through its SOAP binding
 * and writes them as rows into two tables of a MockParser. The entry method first asks for the
 * raid ids of the device named by a serial number, then fetches data for all of them in one call.
 * For each raid it makes further calls for its disk list, the disks' status and the disks' info.
 * Each raid gives one row in xiomag2_raid_config_info keyed by raid index, and each of its disks
 * gives one row in xiomag2_raid_phy_disk_config_info keyed by raid and disk index. Disk names come
 * from the shared info the caller passes in.
 */
package mod.sys.xm.mark2.datagatherers.raid;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.PDiskId1;
import com.xiotech.xws._2005._12.types.PDiskInfo1;
import com.xiotech.xws._2005._12.types.PDiskListByRaidId1;
import com.xiotech.xws._2005._12.types.PDiskStatus1;
import com.xiotech.xws._2005._12.types.RaidData1;
import com.xiotech.xws._2005._12.types.RaidId1;
import com.xiotech.xws._2005._12.types.RaidInfo1;
import com.xiotech.xws._2005._12.types.RaidStatus1;
import com.xiotech.xws._2005._12.types.parts.GetPDiskInfo1Request;
import com.xiotech.xws._2005._12.types.parts.GetPDiskInfo1Response;
import com.xiotech.xws._2005._12.types.parts.GetPDiskListByRaidId1Request;
import com.xiotech.xws._2005._12.types.parts.GetPDiskListByRaidId1Response;
import com.xiotech.xws._2005._12.types.parts.GetPDiskStatus1Request;
import com.xiotech.xws._2005._12.types.parts.GetPDiskStatus1Response;
import com.xiotech.xws._2005._12.types.parts.GetRaidData1Request;
import com.xiotech.xws._2005._12.types.parts.GetRaidData1Response;
import com.xiotech.xws._2005._12.types.parts.GetRaidList1Request;
import com.xiotech.xws._2005._12.types.parts.GetRaidList1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

@SuppressWarnings("unused")
public class XioMagRaidDataGatherer implements XioMagModuleConstants {

    /**
     * Prefixed to every log message of this class so its lines can be told apart in a shared log.
     */
    private static final String CLASS_NAME_PREFIX = "XioMagRaidDataGatherer: ";
    private Logger m_Logger = Logger.getLogger(XioMagRaidDataGatherer.class.getName());   
    private MockParser m_MockParser;
    private long m_BytesPerSector;

    /**
     * Both arguments are stored as given; the parser is the sink that getRaidConfigInfo writes
     * every column into.
     */
    public XioMagRaidDataGatherer(final MockParser mp, final long bytesPerSector) {        
        m_MockParser = mp;
        m_BytesPerSector = bytesPerSector;
    }

    /**
     * Returns true once at least one raid's config row has been written in full. Returns false
     * when the device lists no raids, or when an exception hits before the first raid's rows
     * finish. Any exception stops work on the remaining raids and is logged, while rows already
     * added stay in the parser. So a true result can come with only part of the data.
     */
    public boolean getRaidConfigInfo(final XwsSoapBindingStub binding, final UnsignedLong serialNumber, final XioMagSharedInfo xioMagSharedInfo) {
        long methodStartTime = System.currentTimeMillis();
        // Set only after a raid's full set of config columns has been added, so a failure partway
        // through the first raid leaves it false.
        boolean retDataToHandle = false; 
        try {
            // Step 1 of 2 -->
            GetRaidList1Request getRaidList1Request = new GetRaidList1Request();
            // The raid list is requested by the device serial, passed as the long value of the
            // unsigned serial number.
            getRaidList1Request.setDsc_id(serialNumber.longValue());
            GetRaidList1Response getRaidList1Response = binding.getRaidList1(getRaidList1Request);
            RaidId1[] raidIdInpArr = getRaidList1Response.getRaid_id_list();
            // <-- Step 1 of 2 
            // If the array is null or empty, there are no raid groups defined.
            if ((raidIdInpArr != null) && (raidIdInpArr.length > 0)) {
                // Step 2 of 2 -->
                GetRaidData1Request dataRequest = new GetRaidData1Request();
                // The whole id list goes into one request, so a single round trip returns data for
                // all raids.
                dataRequest.setRaid_id_list(raidIdInpArr);
                GetRaidData1Response getRaidDataResp = binding.getRaidData1(dataRequest);
                RaidData1[] raidDataArr = getRaidDataResp.getRaid_data_list();
                // raidDataArr is used without a null check; a null reply list throws, and the
                // catch below ends the method.
                for (int index = 0; index < raidDataArr.length; index++) {
                    RaidData1 raidData = raidDataArr[index];
                    RaidInfo1 raidInfo = raidData.getInfo();
                    RaidStatus1 raidStatus = raidData.getStatus();
                    // The id comes from the returned config, not from the request list, so each
                    // element's own id keys its rows and its later requests.
                    RaidId1 raidId = raidData.getConfig().getId();
                    /**
                     * Raid Config Information 
                     */
                    
                    m_Logger.info("Capacity returning from API : " + raidInfo.getCapacity());
                    String dev_capacity_bytes = String.valueOf(raidInfo.getCapacity());
                    m_Logger.info("dev_capacity_bytes is : " + dev_capacity_bytes);
                    String raid_id = String.valueOf(raidId.getIndex());
                    String mirroring_depth = String.valueOf(raidInfo.getMirror_depth());
                    String parity = String.valueOf(raidInfo.getParity());
                    String raid_type = raidInfo.getRaid_type().getValue();
                    String sect_per_stripe = String.valueOf(raidInfo.getSect_per_stripe());
                    String dev_status = raidStatus.getState().getValue();
                    
                    // The status request names this raid's disks. Each status flag below is
                    // reported as set when any disk of the raid has it set.
                    GetPDiskStatus1Request statusRequest = new GetPDiskStatus1Request();
                    GetPDiskListByRaidId1Request raidDisksRequest = new GetPDiskListByRaidId1Request();
                    raidDisksRequest.setRaid_id_list(new RaidId1[] { raidId });
                    // The request carries a single raid id, so only the first list of the reply is
                    // read. An empty reply list throws and is caught below, ending all further
                    // raids.
                    PDiskId1[] pDiskIdInpArr = binding.getPDiskListByRaidId1(raidDisksRequest).getPdisk_id_lists()[0].getPdisk_id_list();
                    // The combined status starts as a fresh bean. When the raid lists no disks,
                    // the loop is skipped and every flag column is written with the bean's initial
                    // values.
                    PDiskStatus1 pDiskStatus = new PDiskStatus1();
                    if (pDiskIdInpArr != null) {
                        statusRequest.setPdisk_id_list(pDiskIdInpArr);
                        GetPDiskStatus1Response statusResponse = binding.getPDiskStatus1(statusRequest);
                        // The loop counts the requested ids and reads the reply's status list by
                        // the same index, so the reply must hold at least one status per requested
                        // disk. For example, three disks where only the second is rebuilding give
                        // rebuilding true for the raid.
                        for (int statusIndex = 0; statusIndex < pDiskIdInpArr.length; statusIndex++) {
                            PDiskStatus1 diskStatus = statusResponse.getPdisk_status_list(statusIndex);
                            pDiskStatus.setRebuild_scheduled(pDiskStatus.isRebuild_scheduled() || diskStatus.isRebuild_scheduled());
                            pDiskStatus.setRebuilding(pDiskStatus.isRebuilding() || diskStatus.isRebuilding());
                            pDiskStatus.setDefragging(pDiskStatus.isDefragging() || diskStatus.isDefragging());
                            pDiskStatus.setDsc_id_mismatch(pDiskStatus.isDsc_id_mismatch() || diskStatus.isDsc_id_mismatch());
                            pDiskStatus.setFile_system_error(pDiskStatus.isFile_system_error() || diskStatus.isFile_system_error());
                            pDiskStatus.setMissing(pDiskStatus.isMissing() || diskStatus.isMissing());
                            pDiskStatus.setShould_replace(pDiskStatus.isShould_replace() || diskStatus.isShould_replace());
                            pDiskStatus.setSpinning_down(pDiskStatus.isSpinning_down() || diskStatus.isSpinning_down());
                        }
                    }
                    /**
                     * Raid Status and Config Information 
                     */
                    String vdisk_id = String.valueOf(raidStatus.getVdisk_id().getIndex());
                    // The is_rebuild_complete column always gets this constant "0"; no disk data
                    // feeds it.
                    String phy_dev_being_rebuilt = "0";
                    String rebuild_scheduled = String.valueOf(pDiskStatus.isRebuild_scheduled());
                    String is_rebuilding = String.valueOf(pDiskStatus.isRebuilding());
                    String is_Defragging = String.valueOf(pDiskStatus.isDefragging());
                    String isDsc_id_mismatch = String.valueOf(pDiskStatus.isDsc_id_mismatch());
                    String isFile_System_error = String.valueOf(pDiskStatus.isFile_system_error());
                    String isMissing = String.valueOf(pDiskStatus.isMissing());
                    String isShould_replace = String.valueOf(pDiskStatus.isShould_replace());
                    String isSpinning_down = String.valueOf(pDiskStatus.isSpinning_down());
                    
                    // The guard skips building the debug strings when debug logging is off.
                    if (m_Logger.isDebugEnabled()) {
                        m_Logger.debug(CLASS_NAME_PREFIX + "mirroring_depth -> " + mirroring_depth);
                        m_Logger.debug(CLASS_NAME_PREFIX + "dev_status -> " + dev_status);
                        m_Logger.debug(CLASS_NAME_PREFIX + "dev_capacity_bytes -> " + dev_capacity_bytes);
                        m_Logger.debug(CLASS_NAME_PREFIX + "raid_id -> " + raid_id);
                        m_Logger.debug(CLASS_NAME_PREFIX + "raid_type -> " + raid_type);
                        m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_id -> " + vdisk_id);
                        m_Logger.debug(CLASS_NAME_PREFIX + "sectors_per_stripe -> " + sect_per_stripe);
                        m_Logger.debug(CLASS_NAME_PREFIX + "parity -> " + parity);
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_rebuild_complete -> " + phy_dev_being_rebuilt);
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_rebuild_scheduled -> " + rebuild_scheduled);
                        m_Logger.debug(CLASS_NAME_PREFIX + "rebuilding -> " + is_rebuilding);
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_defragging -> " + is_Defragging);
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_dsc_id_mismatch -> " + isDsc_id_mismatch);
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_file_system_error -> " + isFile_System_error);
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_missing -> " + isMissing);
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_should_replace -> " + isShould_replace);
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_spinning_down -> " + isSpinning_down);
                    }
                    // Every column of this raid's row shares the key raid_id, the raid index as
                    // text, so all of them land in the same row.
                    m_MockParser.addValue("xiomag2_raid_config_info", raid_id, "mirroring_depth", mirroring_depth, false);
                    m_MockParser.addValue("xiomag2_raid_config_info", raid_id, "dev_status", dev_status, false);
                    // Only dev_capacity_bytes and sectors_per_stripe pass true as the last
                    // argument; every other column in both tables passes false.
                    m_MockParser.addValue("xiomag2_raid_config_info", raid_id, "dev_capacity_bytes", dev_capacity_bytes, true);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id, "raid_id", raid_id, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id, "raid_type", raid_type, false);
                    
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"sectors_per_stripe", sect_per_stripe, true);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"vdisk_id", vdisk_id, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"parity", parity, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"is_rebuild_complete", phy_dev_being_rebuilt, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"is_rebuild_scheduled", rebuild_scheduled, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"rebuilding", is_rebuilding, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"is_defragging", is_Defragging, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"is_dsc_id_mismatch", isDsc_id_mismatch, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"is_file_system_error", isFile_System_error, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"is_missing", isMissing, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"is_should_replace", isShould_replace, false);
                    m_MockParser.addValue("xiomag2_raid_config_info",raid_id,"is_spinning_down", isSpinning_down, false);
                    
                    // Reached only after all config columns for this raid are added; the disk
                    // lookups below can still fail without undoing this.
                    retDataToHandle = true;
                    // Look up the physical disks belonging to this raid
                    GetPDiskListByRaidId1Request getPDiskListByRaidId1Request = new GetPDiskListByRaidId1Request();
                    // A one-element id list, so the first entry of the reply is this raid's disk
                    // list.
                    RaidId1 [] raidIdArr = new RaidId1[1];
                    raidIdArr[0] =  raidId ;
                    getPDiskListByRaidId1Request.setRaid_id_list(raidIdArr);
                    
                    GetPDiskListByRaidId1Response getPDiskListByRaidId1Response = binding.getPDiskListByRaidId1(getPDiskListByRaidId1Request);
                    PDiskListByRaidId1 [] pDiskListByRaidIdArr = getPDiskListByRaidId1Response.getPdisk_id_lists();
                    PDiskListByRaidId1 pDiskListByRaidId = pDiskListByRaidIdArr[0];
                    PDiskId1 [] pDiskIdArr = pDiskListByRaidId.getPdisk_id_list();
                    // A null disk list adds no disk rows, but the raid's config row written above
                    // stays.
                    if ((pDiskIdArr != null)) {
                        for(int pDiskListIndex = 0; pDiskListIndex < pDiskIdArr.length; pDiskListIndex++){
                    String pdisk_id = String.valueOf(pDiskIdArr[pDiskListIndex].getIndex());
                    
                    // The disk id text is the lookup key into the shared info for the disk's name.
                    String pdisk_name = xioMagSharedInfo.getPhyDiskName(pdisk_id);
                    GetPDiskInfo1Request getPDiskInfo1Request = new GetPDiskInfo1Request();
                    // Each pass sends the whole pdisk list of this raid, not only the current
                    // disk, and only the first entry of the reply is read. So dev_type
                    // comes from the first disk of the list on every pass.
                    getPDiskInfo1Request.setPdisk_id_list(pDiskIdArr);
                    GetPDiskInfo1Response getPDiskInfo1Response = binding.getPDiskInfo1(getPDiskInfo1Request);
                    PDiskInfo1 [] pDiskInfo1Arr = getPDiskInfo1Response.getPdisk_info_list();
                    // An empty info list throws here; the catch below then stops all remaining
                    // disks and raids.
                    String dev_type = pDiskInfo1Arr[0].getType().getValue();
                    
                    // dev_type goes to the raid's config row, not to the disk row. It is added
                    // again on each pass with the same raid key and column name.
                    m_MockParser.addValue("xiomag2_raid_config_info", raid_id, "dev_type", dev_type, false);
                    // The row key is the raid index and pdisk index joined with "_", so raid 3
                    // and pdisk 12 give "3_12".
                    String primaryKey = raid_id + "_" + pdisk_id;
                    if (m_Logger.isDebugEnabled()) {
                        m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_id -> " + pdisk_id);
                        m_Logger.debug(CLASS_NAME_PREFIX + "raid_id -> " + raid_id);
                        m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_name -> " + pdisk_name);
                        m_Logger.debug(CLASS_NAME_PREFIX + "raid_type -> " + raid_type);
                        m_Logger.debug(CLASS_NAME_PREFIX + "dev_type -> " + dev_type);
                    }
                    // Each disk row repeats the raid id and raid type beside the disk id and name,
                    // so it can be read without joining to the raid table.
                    m_MockParser.addValue("xiomag2_raid_phy_disk_config_info", primaryKey, "raid_id", raid_id, false);
                    m_MockParser.addValue("xiomag2_raid_phy_disk_config_info", primaryKey, "pdisk_id", pdisk_id, false);
                    m_MockParser.addValue("xiomag2_raid_phy_disk_config_info", primaryKey, "pdisk_name", pdisk_name, false);
                    m_MockParser.addValue("xiomag2_raid_phy_disk_config_info", primaryKey, "raid_type", raid_type, false);
                        }
                        }
                        // <-- Step 2 of 2 
                    }
            }
        } catch (Exception e) {
            // The serial number is logged with the full exception, and the method then goes on to
            // the timing log and returns whatever retDataToHandle holds.
            m_Logger.error(CLASS_NAME_PREFIX
                           + "Unexpected exception caught while processing device with serial number -> "
                           + serialNumber, e);
        }
        // Runs on both the normal path and after a caught exception, so the elapsed time is always
        // logged.
        m_Logger.info(CLASS_NAME_PREFIX
                       + "Total execution time for getRaidConfigInfo method -> "
                       + (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
        return retDataToHandle;
    }
}
