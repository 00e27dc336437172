package mod.sys.xm.mark1.datagatherers.pdisk;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.part.GetAllPDiskStatsAsyncRequest;
import com.xiotech.xws._2005._08.types.part.GetAllPDiskStatsAsyncResultRequest;
import com.xiotech.xws._2005._08.types.part.GetAllPDiskStatsAsyncResultResponse;
import com.xiotech.xws._2005._08.types.part.GetNextEventRequest;
import com.xiotech.xws._2005._08.types.part.GetPDiskInfoRequest;
import com.xiotech.xws._2005._08.types.part.GetPDiskInfoResponse;
import com.xiotech.xws._2005._08.types.part.GetPDiskMapRequest;
import com.xiotech.xws._2005._08.types.part.GetPDiskMapResponse;
import com.xiotech.xws._2005._08.types.part.PDiskStatsPacket;

import data.sys.xm.datamodel.XioMagModuleConstants;

import java.util.ArrayList;
import java.util.Iterator;

import mod.sys.xm.misc.PreviousRunData;
import mod.sys.xm.misc.PreviousRunDataPool;
import mod.sys.xm.misc.XioMagSharedInfo;
import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.URI;
import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedShort;
import org.apache.log4j.Logger;

/**
 * This class is responsible for collecting data for all of the physical disks
 * associated with a controller.
 * 
 */
public class XioMagPhyDiskDataGatherer  implements XioMagModuleConstants {

	/**
	 * Prefixed to every log message so entries from this class can be told apart.
	 */
	private static final String CLASS_NAME_PREFIX =
    	"XioMagPhyDiskDataGatherer: ";
    
    /**
     * Used as the disk name whenever the bay number has no entry in the bay letter table.
     */
    private static final String UNKNOWN_DISK_NAME = 
    	"XX";
    
    /**
     * Static, so all instances and the static name builder log through one logger.
     */
    private static Logger m_Logger = 
    	Logger.getLogger(XioMagPhyDiskDataGatherer.class.getName()); 
    
    /**
     * Every asset and perf row gathered by this instance goes to this parser.
     */
    private MockParser m_MockParser;
	
	/**
	 * Handles previous run data needed to calculate values that are dependent
	 * on 2 samples of data.
	 */
	private PreviousRunDataPool m_PhyDiskPerfPRDP = null;
	
	/**
	 * Bytes per sector used to convert sector values to bytes.
	 */
	private long m_BytesPerSector;
	
	/**
	 * Constructor
	 * 
	 * @param mp
	 * @param createPRDP - Indicates if the PhyDiskPerfPRDP should be created
	 *                     or not.
	 * @param bytesPerSector
	 */
    public XioMagPhyDiskDataGatherer(MockParser mp, boolean createPRDP,
    		                         long bytesPerSector) {
        // The pool is only created when createPRDP is true. Without it, every perf call logs an
        // error for each disk and returns false.
        m_MockParser = mp;
        
        if (createPRDP) {
        	m_PhyDiskPerfPRDP = new PreviousRunDataPool();
        }
        
        // This one value converts every sector count in this class to bytes: capacity, largest and
        // total available space, and the average transfer size.
        m_BytesPerSector = bytesPerSector;   
    }

    /**
     * This method is intended to handle all of the physical disk asset info for
     * a Xio Mag (DSC).
     * 
     * @param binding
     * @param serialNumber
     * @param xioMagSharedInfo - Object to share physical disk name info.
     * @return
     */
	public boolean getPhyDiskAssetInfo(XwsSoapBindingStub binding,
		    					   UnsignedLong serialNumber,
		    					   XioMagSharedInfo xioMagSharedInfo) {
		
		// Adds one asset row set per disk, keyed by WWN, and records each disk's ID-to-name
		// mapping in the shared info for the perf pass. Returns true if at least one disk was
		// fully added. A failure to read the disk map is logged and gives false.
		long methodStartTime = System.currentTimeMillis();
		
		// Stays false unless at least one disk's rows reach the parser.
		boolean retDataToHandle = false;
			
	    if (m_Logger.isDebugEnabled()) {
	    	m_Logger.debug(CLASS_NAME_PREFIX +
					   "Physical disk asset info for DSC with " +
					   "serial number -> " + serialNumber);
	    }
	    			
		try {
			
			// Retrieve the physical disk map for the controller.
			GetPDiskMapResponse phyDiskMap = 
				binding.getPDiskMap(new GetPDiskMapRequest(serialNumber));
			
			// Retrieve the physical disk exist map packet.
			UnsignedByte[] phyDiskExistMap =
				phyDiskMap.getPDiskExistMapPacket().getMap().getExist_map();
				
			// A null list is logged as an error and gives false. An empty list gives false without
			// any log entry.
			ArrayList diskIDList = 
				XioMagUtils.buildPhysicalDiskIDList(phyDiskExistMap);
			
			// If the disk ID list isn't null process the list.
			if (diskIDList != null) {
				
				Iterator diskIDIter = diskIDList.iterator();
				
				while (diskIDIter.hasNext()) {					
					
					// The cast sits outside the per-disk try. A list element that is not an
					// UnsignedShort is caught by the outer catch, which ends the loop for all
					// remaining disks instead of skipping just one.
					UnsignedShort phyDiskID =
						(UnsignedShort)diskIDIter.next();			
					
					// Save the disk ID in a string object.
					String pdisk_id = phyDiskID.toString().trim();
					
				    if (m_Logger.isDebugEnabled()) {
						m_Logger.debug(CLASS_NAME_PREFIX +
									   "Retrieving asset information " +
									   "for disk ID -> " + pdisk_id);
				    }
					
					// This times only the disk info call for a single disk, not the row building
					// that follows.
					long tmpStartTime = System.currentTimeMillis();
					
					// A failure for one disk is logged here and the loop moves on to the next
					// disk. Rows added before the failure stay in the parser. The disk's name is
					// only shared once all of its rows are added, so a disk that fails partway
					// gets no name mapping.
					try {
					
						// Retrieve the physical disk info for a particular disk.
						GetPDiskInfoResponse phyDiskInfo =
							binding.getPDiskInfo(new GetPDiskInfoRequest(serialNumber,
																		 phyDiskID));
						
						
					    if (m_Logger.isDebugEnabled()) {
					    	m_Logger.debug(CLASS_NAME_PREFIX + "Execution " +
					    				   "time for retrieval of physical " +
					    				   "disk asset info for this disk -> " +
					    				   (System.currentTimeMillis() -
					    				    tmpStartTime) +
					    				   " milliseconds.");
					    }
					    
						// Retrieve the bay and slot numbers, which are also
					    // needed to build the disk name below.
						UnsignedByte bayNumber =
							phyDiskInfo.getPDiskInfoPacket().getEnclosureNum();
						
						UnsignedByte slotNumber =
							phyDiskInfo.getPDiskInfoPacket().getSlotNum(); 
						
						/**
						 * From hereon out, the hungarian notion is disregarded,
						 * as there are multiple integer and long types being
						 * handled and this is thought to make for more
						 * readable code.
						 */						
						
						// Mapping from Java type to data model member below.
						
						/*
						 * Notes:
						 * 
						 * All values which report bytes, need to first
						 * be converted from sectors.
						 * 
						 * For any values returned as tokens, the corresponding
						 * raw value is saved as well.
						 * 
				 		 *  ---------------------------------------------
				    	 *  Primary key values for folder -> UniqueID(WWN)
				   		 *  ---------------------------------------------		
						 */
						
						// dev_capacity_bytes							
						String dev_capacity_bytes =
							XioMagUtils.
							convertSectorsToBytes(phyDiskInfo.getPDiskInfoPacket().
									 			  getDevCap(),
									 			  m_BytesPerSector).
							toString().trim();
						
						// dev_status
						String dev_status =
							Integer.toString(phyDiskInfo.getPDiskInfoPacket().
											 getDevStatus()).trim();
						
						// dev_status_readable
						String dev_status_readable =
							phyDiskInfo.getPDiskInfoPacket().
							getDevStatusToken().toString().trim();
						
						// dev_type
						String dev_type =
							Integer.toString(phyDiskInfo.getPDiskInfoPacket().
											 getDevType()).trim();
						
						// dev_type_readable
						String dev_type_readable =
							phyDiskInfo.getPDiskInfoPacket().
							getDevTypeToken().toString().trim();
						
						// bay_number
						String bay_number = bayNumber.toString().trim();
						
						// fibre_channel_id
						String fibre_channel_id =
							phyDiskInfo.getPDiskInfoPacket().getFcid().
							toString().trim();
						
						// largest_avail_space_bytes
						String largest_avail_space_bytes =
							XioMagUtils.
							convertSectorsToBytes(phyDiskInfo.getPDiskInfoPacket().
									 			  getLas(),
									 			  m_BytesPerSector).
							toString().trim();
						
						// misc_stats
						String misc_stats = 
							phyDiskInfo.getPDiskInfoPacket().
							getMiscStat().toString().trim();
						
						// lid_values
						String lid_values =
							((Object) phyDiskInfo.getPDiskInfoPacket().getPath()).
							toString().trim();
						
						// path_count
						String path_count =
							phyDiskInfo.getPDiskInfoPacket().getPathCount().
							toString().trim();
						
						// disk_class
						String disk_class =
							Integer.toString(phyDiskInfo.getPDiskInfoPacket().
											 getPDiskClass()).trim();
						
						// disk_class_readable
						String disk_class_readable =
							phyDiskInfo.getPDiskInfoPacket().
							getPDiskClassToken().toString().trim();
						
						// pdisk_id
						// Handled above.
						
						// pdisk_name
						String pdisk_name =
							buildPhyDiskName(bayNumber.intValue(),
											 slotNumber.intValue());
						
						// percent_space_left_rebuild
						String percent_space_left_rebuild = 
							phyDiskInfo.getPDiskInfoPacket().getPercentLeft().
							toString().trim();
						
						// post_status
						String post_status =
							Integer.toString(phyDiskInfo.getPDiskInfoPacket().
											 getPostStatus()).trim();
						// post_status_readable
						String post_status_readable =
							phyDiskInfo.getPDiskInfoPacket().
							getPostStatusToken().toString().trim();
						
						// product_id
						String product_id =
							phyDiskInfo.getPDiskInfoPacket().getProdId().trim();
						
						// revision
						String revision =
							phyDiskInfo.getPDiskInfoPacket().getRev().trim();
						
						// serial_number
						String serial_number =
							phyDiskInfo.getPDiskInfoPacket().getSerial().trim();
						
						// slot_number
						String slot_number = slotNumber.toString().trim();
						
						// system_serial_number
						String system_serial_number =
							phyDiskInfo.getPDiskInfoPacket().getSSerial().toString().trim();
						
						// total_available_space_bytes
						String total_available_space_bytes =
							XioMagUtils.
							convertSectorsToBytes(phyDiskInfo.getPDiskInfoPacket().
									 			  getTas(),
									 			  m_BytesPerSector).
							toString().trim();
						
						// vendor_id
						String vendor_id =
							phyDiskInfo.getPDiskInfoPacket().getVendId().trim();
						
						// wwn
						long wwnLong =
							phyDiskInfo.getPDiskInfoPacket().getWwn().longValue();
						
						// Parsing long into 8 bytes below.
						UnsignedByte[] wwnMap = new UnsignedByte[CONSTANTS_XM_NUM_BYTES_IN_LONG];
						
						// Cycle through bytes.
						for (int byteIndex = 0;
							 byteIndex < wwnMap.length;
							 byteIndex++) {
							
							// Byte 0 of the array takes the lowest 8 bits of the WWN and byte 7
							// the highest. For example, 0x1122334455667788 gives 0x88 at index 0
							// and 0x11 at index 7. The 0xFF mask keeps each value in 0..255, even
							// when the long is negative and the arithmetic shift carries the sign
							// bit into the upper bits.
							wwnMap[byteIndex] = new UnsignedByte((wwnLong >> (byteIndex * 8)) & 0xFFL);
						}
						
						// Build wwn string from byte array
						String wwn = XioMagUtils.buildWWNString(wwnMap).trim();
						
						/**
						 * ************************************************
					     * Debug block to output all values about to be
					     * added to the data model.
					     * ************************************************
					     */
					    if (m_Logger.isDebugEnabled()) {
					        m_Logger.debug(CLASS_NAME_PREFIX + "dev_capacity_bytes -> " + dev_capacity_bytes);
					        m_Logger.debug(CLASS_NAME_PREFIX + "dev_status -> " + dev_status);
					        m_Logger.debug(CLASS_NAME_PREFIX + "dev_status_readable -> " + dev_status_readable);
					        m_Logger.debug(CLASS_NAME_PREFIX + "dev_type -> " + dev_type);
					        m_Logger.debug(CLASS_NAME_PREFIX + "dev_type_readable -> " + dev_type_readable);
					        m_Logger.debug(CLASS_NAME_PREFIX + "bay_number -> " + bay_number);
					        m_Logger.debug(CLASS_NAME_PREFIX + "fibre_channel_id -> " + fibre_channel_id);
					        m_Logger.debug(CLASS_NAME_PREFIX + "largest_avail_space_bytes -> " + largest_avail_space_bytes);
					        m_Logger.debug(CLASS_NAME_PREFIX + "misc_stats -> " + misc_stats);
					        m_Logger.debug(CLASS_NAME_PREFIX + "lid_values -> " + lid_values);
					        m_Logger.debug(CLASS_NAME_PREFIX + "path_count -> " + path_count);
					        m_Logger.debug(CLASS_NAME_PREFIX + "disk_class -> " + disk_class);
					        m_Logger.debug(CLASS_NAME_PREFIX + "disk_class_readable -> " + disk_class_readable);
					        m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_id -> " + pdisk_id);
					        m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_name -> " + pdisk_name);
					        m_Logger.debug(CLASS_NAME_PREFIX + "percent_space_left_rebuild -> " + percent_space_left_rebuild);
					        m_Logger.debug(CLASS_NAME_PREFIX + "post_status -> " + post_status);
					        m_Logger.debug(CLASS_NAME_PREFIX + "post_status_readable -> " + post_status_readable);
					        m_Logger.debug(CLASS_NAME_PREFIX + "product_id -> " + product_id);
					        m_Logger.debug(CLASS_NAME_PREFIX + "revision -> " + revision);
					        m_Logger.debug(CLASS_NAME_PREFIX + "serial_number -> " + serial_number);
					        m_Logger.debug(CLASS_NAME_PREFIX + "slot_number -> " + slot_number);
					        m_Logger.debug(CLASS_NAME_PREFIX + "system_serial_number -> " + system_serial_number);
					        m_Logger.debug(CLASS_NAME_PREFIX + "total_available_space_bytes -> " + total_available_space_bytes);
					        m_Logger.debug(CLASS_NAME_PREFIX + "vendor_id -> " + vendor_id);
					        m_Logger.debug(CLASS_NAME_PREFIX + "wwn -> " + wwn);
					        m_Logger.debug(CLASS_NAME_PREFIX + "");
					    }
					    
					    // The asset folder is keyed by the WWN string built above. Two disks
					    // reporting the same WWN write to the same key.
					    String primaryKey = wwn;
					    
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "dev_capacity_bytes", dev_capacity_bytes, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "dev_status", dev_status, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "dev_status_readable", dev_status_readable, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "dev_type", dev_type, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "dev_type_readable", dev_type_readable, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "bay_number", bay_number, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "fibre_channel_id", fibre_channel_id, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "largest_avail_space_bytes", largest_avail_space_bytes, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "misc_stats", misc_stats, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "lid_values", lid_values, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "path_count", path_count, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "disk_class", disk_class, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "disk_class_readable", disk_class_readable, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "pdisk_id", pdisk_id, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "pdisk_name", pdisk_name, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "percent_space_left_rebuild", percent_space_left_rebuild, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "post_status", post_status, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "post_status_readable", post_status_readable, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "product_id", product_id, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "revision", revision, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "serial_number", serial_number, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "slot_number", slot_number, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "system_serial_number", system_serial_number, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "total_available_space_bytes", total_available_space_bytes, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "vendor_id", vendor_id, false);
						m_MockParser.addValue("xiomag_phy_disk_asset_info", primaryKey, "wwn", wwn, false);						
						
						// The method reports true once any disk has had all its asset rows added.
						// A later disk failing does not reset it.
						retDataToHandle = true;
						
						/**
						 * Needed for matching phy disk name to id when
						 * gathering physical disk performance info.
						 */
						xioMagSharedInfo.addPhyDiskName(pdisk_id, pdisk_name);
						
					}
					catch (Exception e) {
						// Log this error.
						m_Logger.error(CLASS_NAME_PREFIX + "Unexpected " +
									   "exception caught while processing " +
									   "physical disk ID -> " +
									   phyDiskID.toString(),
									   e);	
					}
							
				}				
				
			}
			else {
				
				// Nothing is added and the shared names are left as they were.
				m_Logger.error(CLASS_NAME_PREFIX + "The physical " +
							   "disk ID list was null.");				
			}			
	    }
		catch (Exception e) {			
			// Log this error.
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception " +
						   "caught while retrieving physical disk map " +
						   "for Xio Mag with serial number -> " + 
						   serialNumber.toString(),
						   e);							
		}
		
		// Logged at info on every call, including when an exception ended the method early.
		m_Logger.info(CLASS_NAME_PREFIX + "Total execution time " +
					   "for getPhyDiskAssetInfo method -> " + 
					   (System.currentTimeMillis() - methodStartTime) + " " +
					    "milliseconds.");
		
		return retDataToHandle;
	}    
	
	/**
	 * This method is intended to handle all of the physical disk performance
	 * info for a Xio Mag (DSC).
	 * 
	 * @param binding
	 * @param serialNumber
	 * @param xioMagSharedInfo - Object holding the physical disk names built
	 *                           while gathering the physical disk asset info.
	 *                           
	 * @return
	 */
	public boolean getPhyDiskPerfInfo(XwsSoapBindingStub binding,
						     		  UnsignedLong serialNumber,
						     		  XioMagSharedInfo xioMagSharedInfo) {
		
		// Collects per-disk performance rows from one asynchronous stats request. Disk names come
		// from the shared info, so the asset pass for the same controller has to run first for
		// pdisk_name to be filled. Rates need two runs per disk, and the previous samples live in
		// this instance's pool between calls. Returns true only if rows were added for at least
		// one disk.
		long methodStartTime = System.currentTimeMillis();
		
		// Stays false on a first run, when every disk only gets a baseline.
		boolean retDataToHandle = false;
		
	    // The serial number is logged before any remote call, so a failure that follows can be
	    // matched to its controller.
	    if (m_Logger.isDebugEnabled()) {
	    	m_Logger.debug(CLASS_NAME_PREFIX +
					   "Physical disk performance info for DSC with " +
					   "serial number -> " + serialNumber);
	    }
		
		try {
			
			// The time is taken once, before the stats request. All disks in one run therefore
			// share a single timestamp, and that timestamp is stored as the previous run time for
			// every disk.
			long currRunTimeInMS = System.currentTimeMillis();
			
			// Initiate the request to retrieve the physical disk statistics data.
			binding.getAllPDiskStatsAsync(new GetAllPDiskStatsAsyncRequest(serialNumber));
			
			// The next-event call is made between starting the async stats request and fetching
			// its result. The result is only read after this call returns.
			binding.getNextEvent(new GetNextEventRequest());
			
			// The returned object is checked by type below before use, not cast directly.
			Object pdiskStatsDataObject =
				binding.getAllPDiskStatsAsyncResult(new GetAllPDiskStatsAsyncResultRequest(new URI()));
			
			// Any other result type leaves the previous run samples untouched and adds no rows, so
			// the next run compares against older samples.
			if (pdiskStatsDataObject instanceof GetAllPDiskStatsAsyncResultResponse) {
				
				GetAllPDiskStatsAsyncResultResponse tmpPDResults =
					(GetAllPDiskStatsAsyncResultResponse)pdiskStatsDataObject;
	
			    if (m_Logger.isDebugEnabled()) {
			        m_Logger.debug(CLASS_NAME_PREFIX +
			        			   "Disk count -> " +
			        			   tmpPDResults.getNPDiskCount());
			    }
			    
			    // Retrieve stats packet array.
			    PDiskStatsPacket[] pdStatsPacketArray =
			    	tmpPDResults.getPDiskStatsArray();
			    
			    /**
				 * From hereon out, the hungarian notion is disregarded,
				 * as there are multiple integer and long types being
				 * handled and this is thought to make for more
				 * readable code.
				 */	
			    
			    // Cycle through the array.
			    for (int index = 0; index < pdStatsPacketArray.length; index++) {
			    							
					// Mapping from Java type to data model member below.
							    	
					/*
					 * Notes:
					 * 
					 * All values which report bytes, need to first
					 * be converted from sectors.
					 * 
					 * The read and write request counters are totals,
					 * so the per second values are calculated from the
					 * previous run data.
					 * 
			 		 *  ---------------------------------------------
			    	 *  Primary key values for folder -> pdisk_id
			   		 *  ---------------------------------------------
			    	 *  
			    	 *  ---------------------------------------------
			    	 *  | Note that pdisk_name isn't part of the    |
			    	 *  | stats packet and the value for this must  |
			    	 *  | be retrieved from the shared info object. |
			    	 *  ---------------------------------------------
			    	 *  
					 */			
					
					// avg_bytes_per_xfer_per_sec
					String avg_bytes_per_xfer_per_sec = 
						XioMagUtils.
						convertSectorsToBytes(pdStatsPacketArray[index].getAvgSectors(),
						           			  m_BytesPerSector).
						toString().trim();
					         
					// total_correctable_errors
					String total_correctable_errors =
						pdStatsPacketArray[index].getCErr().toString().trim();               
					
					// pdisk_id	
					String pdisk_id = pdStatsPacketArray[index].getPDiskID().toString().trim();	               
					
					// queue_depth
					String queue_depth =
						pdStatsPacketArray[index].getQDepth().toString().trim();
					
					// reqs_per_sec
					String reqs_per_sec =
						pdStatsPacketArray[index].getReqPerSec().toString().trim();
					
					// total_read_reqs
					UnsignedLong totalReadReqs =
						pdStatsPacketArray[index].getRReq();
					
					// total_write_reqs
					UnsignedLong totalWriteReqs =
						pdStatsPacketArray[index].getWReq();
					
					// read_reqs_per_sec
					
					// This is calculated below.
					
					// write_reqs_per_sec
					
					// This is calculated below.
					
					// pdisk_name
					
					// This is initialized within the calculation block underneath
					// read_reqs_per_sec and write_reqs_per_sec.
			    	
					if (m_PhyDiskPerfPRDP != null) {
						
						// When a previous sample exists, the block further down overwrites it with
						// this run's time and counters. It does so whether or not rows were added,
						// including when a negative rate kept them out. The next run is then
						// measured against this sample rather than an older one. When no sample
						// exists, only a baseline is stored and no perf rows are added for the
						// disk, so on a disk's first run this method returns false.
						boolean addNewPrevRunDataObject = false;	
						// Perf rows are keyed by disk ID, while asset rows are keyed by WWN. This
						// ID string must match the pdisk_id stored in the shared info during the
						// asset pass, or the name lookup below will not find the disk.
						String primaryKey = pdisk_id;
			
						/**
						 * ************************************************
						 * Block to handle values where a primary key can
						 * be utilized.
						 * ************************************************
						 */
						
						// Retrieve previous run data object.
						PreviousRunData tmpPrevRunData = 
							(PreviousRunData)m_PhyDiskPerfPRDP.getPreviousRunDataPool().get(primaryKey);
						
						// Previous run data was retrieved successfully, make
						// calculations.
						if (tmpPrevRunData != null) {
							
							// Retrieve phy disk name from map.
							String pdisk_name = xioMagSharedInfo.getPhyDiskName(pdisk_id);				
									
							// read_reqs_per_sec
							double readReqsPerSec =
								XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), 
												 			currRunTimeInMS,
												 			tmpPrevRunData.getTotalReadReqs(),
												 			totalReadReqs.longValue());
							
							// write_reqs_per_sec
							double writeReqsPerSec =
								XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), 
											     			currRunTimeInMS,
											     			tmpPrevRunData.getTotalWriteReqs(),
											     			totalWriteReqs.longValue());		
							
							// Both values were calculated successfully, do last parse
							// and add all rows.
							if (readReqsPerSec >= 0 && writeReqsPerSec >= 0) {
								
								// Parse values into strings here.
								// read_reqs_per_sec
								String read_reqs_per_sec =
									Double.toString(readReqsPerSec);		
								
								// write_reqs_per_sec
								String write_reqs_per_sec =
									Double.toString(writeReqsPerSec);							           
								
							    /**
							     * ************************************************
							     * Debug block to output all values about to be
							     * added to the data model.
							     * ************************************************
							     */
							    if (m_Logger.isDebugEnabled()) {
							    	
							        // This logs the position in the stats array, not the disk ID.
							        m_Logger.debug(CLASS_NAME_PREFIX + "Info for disk -> " + index);
							        m_Logger.debug(CLASS_NAME_PREFIX + "avg_bytes_per_xfer_per_sec -> " +
							        		avg_bytes_per_xfer_per_sec);
							        m_Logger.debug(CLASS_NAME_PREFIX + "total_correctable_errors -> " +
							        		total_correctable_errors);				        
							        m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_id -> " + pdisk_id);
							        m_Logger.debug(CLASS_NAME_PREFIX + "queue_depth -> " + queue_depth);
							        m_Logger.debug(CLASS_NAME_PREFIX + "reqs_per_sec -> " + reqs_per_sec);
								    m_Logger.debug(CLASS_NAME_PREFIX + "read_reqs_per_sec -> " + read_reqs_per_sec);
								    m_Logger.debug(CLASS_NAME_PREFIX + "write_reqs_per_sec -> " + write_reqs_per_sec);
								    m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_name -> " + pdisk_name);
							        m_Logger.debug(CLASS_NAME_PREFIX + "");
							        
							    }
							    
							    // Metric values pass true and the identifying values, pdisk_id and
							    // pdisk_name, pass false. A new field should follow the same
							    // split. The asset fields all pass false.
							    m_MockParser.addValue("xiomag_phy_disk_perf_info", primaryKey, "avg_bytes_per_xfer_per_sec", avg_bytes_per_xfer_per_sec, true);
							    m_MockParser.addValue("xiomag_phy_disk_perf_info", primaryKey, "total_correctable_errors", total_correctable_errors, true);
							    m_MockParser.addValue("xiomag_phy_disk_perf_info", primaryKey, "pdisk_id", pdisk_id, false);
							    m_MockParser.addValue("xiomag_phy_disk_perf_info", primaryKey, "queue_depth", queue_depth, true);
							    m_MockParser.addValue("xiomag_phy_disk_perf_info", primaryKey, "reqs_per_sec", reqs_per_sec, true);
								m_MockParser.addValue("xiomag_phy_disk_perf_info", primaryKey, "read_reqs_per_sec", read_reqs_per_sec, true);
								m_MockParser.addValue("xiomag_phy_disk_perf_info", primaryKey, "write_reqs_per_sec", write_reqs_per_sec, true);
								m_MockParser.addValue("xiomag_phy_disk_perf_info", primaryKey, "pdisk_name", pdisk_name, false);
								
								retDataToHandle = true;
							    
							}
							// Negative value was returned.
							else {
								
								// Log this.
								m_Logger.warn(CLASS_NAME_PREFIX +
											  "A negative value was returned " +
											  "for one of the values, " +
											  "readReqsPerSec -> " + 
											  readReqsPerSec +
											  ", writeReqsPerSec -> " +
											  writeReqsPerSec + 
											  ".  The previous run data object " +
											  "will be updated.");
								
							}
							
						}
						// Previous run data was NOT found, add this object
						// for future use.
						else {
							
						    if (m_Logger.isDebugEnabled()) {
								m_Logger.debug(CLASS_NAME_PREFIX +
											   "No previous run data object " +
											   "was found for primary key -> " +
											   primaryKey + ", a new object " +
											   "will be added for this run " +
											   "as a baseline.");
						    }	
						    
						    // The new baseline uses this run's time and counters. Rates for the
						    // disk first appear on the next run.
						    addNewPrevRunDataObject = true;
						    
						}
						
						/**
						 * ********************************************************
						 * Block to add/update previous run data object.  This
						 * implementation will add/update the previous run data
						 * object, even if the current data couldn't be saved in
						 * the data model.
						 * ********************************************************
						 */
						
						if (addNewPrevRunDataObject) {
							
						    // These are the values the next run's rates will be computed against.
						    if (m_Logger.isDebugEnabled()) {
						    	
								m_Logger.debug(CLASS_NAME_PREFIX + 
											   "Adding new previous run data object " +
											   "with these values: ");
								m_Logger.debug(CLASS_NAME_PREFIX + "currRunTimeInMS -> " + currRunTimeInMS);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalReadReqs -> " + totalReadReqs);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalWriteReqs -> " + totalWriteReqs);							   
						    }
						    
							// Add new previous run data object.
							m_PhyDiskPerfPRDP.addPreviousRunDataObject(primaryKey,
													     			   new PreviousRunData(currRunTimeInMS,
																		     			   totalReadReqs.longValue(),
																		     			   totalWriteReqs.longValue()));
						    
						}
						else {
							
						    // The logged values replace those the rates above were computed from.
						    if (m_Logger.isDebugEnabled()) {
						    	
								m_Logger.debug(CLASS_NAME_PREFIX + 
											   "Updating previous run data object " +
											   "with these values: ");
								m_Logger.debug(CLASS_NAME_PREFIX + "currRunTimeInMS -> " + currRunTimeInMS);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalReadReqs -> " + totalReadReqs);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalWriteReqs -> " + totalWriteReqs);
						    	
						    }
							
							// Update the existing previous run data object.
							tmpPrevRunData.setPrevRunTimeInMS(currRunTimeInMS);
							// All three fields are replaced together, so the stored time always
							// belongs to the stored counters.
							tmpPrevRunData.setTotalReadReqs(totalReadReqs.longValue());
							tmpPrevRunData.setTotalWriteReqs(totalWriteReqs.longValue());
						    
						}
						
					}
					else {
						
						// Log this.
					    m_Logger.error(CLASS_NAME_PREFIX +
								   	   "The physical disk performance data pool " +
								   	   "was null, this should have been created " +
								   	   "in the constructor.");
						
					}
					
			    }
				    
			}
			else {
				// Log this.
			    m_Logger.error(CLASS_NAME_PREFIX +
			    			   "Returned object was not an instance of type " +
			    			   "GetAllPDiskStatsAsyncResultResponse.");				
			}

		}
		catch (Exception e) {
			
			// Log unexpected exception.
			m_Logger.error(CLASS_NAME_PREFIX + 
						   "Unexpected exception caught " +
						   "while processing Xio Mag with " +
						   "serial number -> " + 
						   serialNumber.toString(),
						   e);
		}
		
		m_Logger.info(CLASS_NAME_PREFIX + "Total execution time " +
					   "for getPhyDiskPerfInfo method -> " + 
					   (System.currentTimeMillis() - methodStartTime) + " " +
					    "milliseconds.");
		
		return retDataToHandle;
		
	}
	
    /**
     * This method will build the physical disk name from the
     * bay and slot numbers passed in.
     * 
     * @param bayNumber
     * @param slotNumber
     * @return
     */
    private static String buildPhyDiskName(int bayNumber, int slotNumber) {

    	// Physical disk name to return.
    	String retPhyDiskName = null;
    	
    	// Bay number is valid.
    	if ((bayNumber >= CONSTANTS_XM_MIN_BAY_NUMBER) && (bayNumber < CONSTANTS_XM_BAY_LETTERS.length)) {
    	    // The name is the bay's letter followed by the slot number without padding, so bay 0
    	    // and slot 12 give the letter at index 0 followed by "12". Only the bay is
    	    // range-checked; any slot value is used as given. The callers here pass unsigned byte
    	    // values, so the bay is never negative from them.
    	    retPhyDiskName = new String(CONSTANTS_XM_BAY_LETTERS[bayNumber]+Integer.toString(slotNumber));    		   		
    	}
    	// Bay number is invalid.
    	else {
    		// Any bay outside the letter table gives "XX", so several disks can share this name.
    		retPhyDiskName = new String(UNKNOWN_DISK_NAME);	
    	}   	
    	
        // Both the inputs and the resulting name are logged, so an "XX" name can be traced back to
        // its bay number.
        if (m_Logger.isDebugEnabled()) {
            m_Logger.debug(CLASS_NAME_PREFIX +
            			   "Bay number -> " + 
            			   bayNumber +
            			   ", slot number -> " + 
            			   slotNumber);
            m_Logger.debug(CLASS_NAME_PREFIX +
            			   "Physical disk name -> " + 
            			   retPhyDiskName);
        }
    	
        // Never null: either the bay letter form or the unknown name is returned.
        return retPhyDiskName;
    }
	
}
