package mod.sys.xm.mark2.datagatherers.pdisk;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.PDiskConfig1;
import com.xiotech.xws._2005._12.types.PDiskData1;
import com.xiotech.xws._2005._12.types.PDiskId1;
import com.xiotech.xws._2005._12.types.PDiskInfo1;
import com.xiotech.xws._2005._12.types.PDiskStats1;
import com.xiotech.xws._2005._12.types.PDiskStatus1;
import com.xiotech.xws._2005._12.types.parts.GetPDiskData1Request;
import com.xiotech.xws._2005._12.types.parts.GetPDiskData1Response;
import com.xiotech.xws._2005._12.types.parts.GetPDiskList1Request;
import com.xiotech.xws._2005._12.types.parts.GetPDiskList1Response;
import com.xiotech.xws._2005._12.types.parts.GetPDiskStats1Request;
import com.xiotech.xws._2005._12.types.parts.GetPDiskStats1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import mod.sys.xm.misc.PreviousRunData;
import mod.sys.xm.misc.PreviousRunDataPool;
import mod.sys.xm.misc.XioMagSharedInfo;
import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * This class is used to get Xiotech Magnitude physical disk information.
 */
public class XioMagPhyDiskDataGatherer implements XioMagModuleConstants {
	/** The class name prefix that will be used when writing to the log */
	private static final String CLASS_NAME_PREFIX = "XioMagPhyDiskDataGatherer: ";
	
	/**
	 * The physical disk name when it cannot be determined.  This will occur if
	 * the bay letter it's from cannot be found.
	 */
	private static final String UNKNOWN_DISK_NAME = "XX";
	
	/** Used for logging. */
	private static Logger m_Logger = Logger.getLogger(XioMagPhyDiskDataGatherer.class.getName());

	/** The phy disk mock parser */
	private MockParser m_MockParser;
	
	/**
	 * The pool of previous run data objects for the physical disk performance data collector.
	 * This is only used for the performance information.
	 */
	private PreviousRunDataPool m_PhyDiskPerfPRDP = null;
	
	/**
	 * The constructor for creating an instance of the class.
	 * 
	 * @param mp The mock parser to be used when returning data to caller.
	 * @param createPRDP If set to true, then the PRDP will be created. Otherwise it will not be created for this object.
	 */
	public XioMagPhyDiskDataGatherer(MockParser mp, boolean createPRDP) {
		// Set the physical disk mock parser
		m_MockParser = mp;
		
		// Without this pool, getPhyDiskPerfInfo emits no performance data and logs an error for
		// every disk on every call, so instances used for performance collection must pass true.
		if(createPRDP) {
			// Create the pool of previous run data objects for the physical disk performance data collector
			m_PhyDiskPerfPRDP = new PreviousRunDataPool();
		}
	}
	
	/**
	 * This method is used to gather one or more physical disk asset information data points.
	 * 
	 * @return boolean value indicating if one or more data points were collected from the system.
	 *         if true is returned then one or more data points were collected and were passed back to
	 *         the agent parser.  If false is returned, then no data was collected and nothing was passed
	 *         back to the agent parser.
	 */
	public boolean getPhyDiskAssetInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber,
	                                   XioMagSharedInfo xioMagSharedInfo) {		
		// We'll keep track of how long the method takes to execute
		long methodStartTime = System.currentTimeMillis();
		String pdisk_id = null;

		// Whether we should return the data we collected to the agent mock parser
		boolean retDataToHandle = false;
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX + "Physical disk asset info for DSC with serial number -> " + serialNumber);
		}		

		try {			
			// Get the physical disk list based on dsc_id (serialNumber)
			GetPDiskList1Request listRequest = new GetPDiskList1Request();
			listRequest.setDsc_id(serialNumber.longValue());
			GetPDiskList1Response getPDiskList1Response = binding.getPDiskList1(listRequest);

			PDiskId1[] pDiskIdInpArr = getPDiskList1Response.getPdisk_id_list();
			m_Logger.info("pDiskIdInpArr is : "+ pDiskIdInpArr );

			// A null or empty disk list skips the data request entirely, and the method returns
			// false.
			if(pDiskIdInpArr!=null && pDiskIdInpArr.length>0) {
				m_Logger.info("length of pDiskIdInpArr is : "+ pDiskIdInpArr.length );

				GetPDiskData1Request getPDiskData1Request = new GetPDiskData1Request();
				getPDiskData1Request.setPdisk_id_list(pDiskIdInpArr);

				//Get the physical disk details
				GetPDiskData1Response pDiskDataResponse = binding.getPDiskData1(getPDiskData1Request);

				// A null data list also leaves retDataToHandle false, so nothing is reported for
				// this DSC.
				PDiskData1[] pDiskDatas =  pDiskDataResponse.getPdisk_data_list();
				if(pDiskDatas!=null) {
					m_Logger.info("XioMagPhyDiskDataGatherer:  pDiskDatas size  is : "+ pDiskDatas.length );
					// Any exception thrown for one disk ends the loop for all remaining disks.
					// Values already added for earlier disks stay in the mock parser, and true is
					// still returned if at least one disk finished.
					for(int index =0; index<pDiskDatas.length; index++) {
						PDiskData1 pDiskData = pDiskDatas[index];

						//To get PDisk details 
						PDiskInfo1 pDiskInfo = pDiskData.getInfo();

						PDiskStatus1 pDiskStatus = pDiskData.getStatus();

						PDiskConfig1 pDiskConfig= pDiskData.getConfig();

						// The disk index, as a string, is the primary key here and in
						// getPhyDiskPerfInfo. The same string must be produced in both places, or
						// the names stored in xioMagSharedInfo will not match the performance
						// rows.
						pdisk_id = String.valueOf(pDiskInfo.getId().getIndex());
						long bayNumber = pDiskStatus.getCurrent_slot().getBay_id().getIndex();
						long slotNumber = pDiskStatus.getCurrent_slot().getIndex();
			
						String largest_avail_space_bytes = String.valueOf(pDiskStatus.getLargest_free_segment());
						String post_status = pDiskStatus.getPost_status().getValue();
						String disk_class = pDiskConfig.getLabel().getValue(); //To determine SAS,FC and SATA.
						
						String pdisk_name = "";

						// The exact device type string selects ISE naming. Any other value,
						// including different case or spacing, falls back to bay-letter naming.
						if(xioMagSharedInfo.getDeviceType().equals("Emprise 7000")){
							pdisk_name = buildISEVolumeName(bayNumber, slotNumber);
						}else {
							pdisk_name = buildPhyDiskName(bayNumber, slotNumber);						
						}
						m_Logger.info("Inside the getPhyDiskAssetInfo(): pdisk_name we builded from baynumber and slotNumber  is :"+pdisk_name);
						
						long capacity = pDiskInfo.getCapacity();
						long free_space = pDiskStatus.getFree_space();
						// The percentage is computed in double, so a zero capacity throws no
						// exception. It yields Infinity, or NaN when free space is also zero, and
						// that value is reported as is. For example, 250 free of 1000 gives 25.0.
						double percentLeft = ((double)free_space/capacity)*100;

						if(m_Logger.isDebugEnabled()) {
							m_Logger.debug(CLASS_NAME_PREFIX + "Retrieving asset information for disk ID -> " + pdisk_id);
						}
				
						long tmpStartTime = System.currentTimeMillis();
				
						if(m_Logger.isDebugEnabled()) {
							m_Logger.debug(CLASS_NAME_PREFIX + "Execution time for retrieval of physical disk asset info for this disk -> " + (System.currentTimeMillis() - tmpStartTime) + " milliseconds.");
						}
			
						String dev_capacity_bytes = String.valueOf(pDiskInfo.getCapacity());
						String dev_type = pDiskInfo.getType().getValue();
			
						String dev_status = pDiskStatus.getState().getValue();
			
						String failed_slot = null;
						// failed_slot is the failed slot's index. It stays null when the disk has
						// no failed slot, and that null is passed to the parser.
						if(pDiskStatus.getFailed_slot()!=null) {
							failed_slot = String.valueOf(pDiskStatus.getFailed_slot().getIndex());
						}
			
						String fail_led_status = null;
						if(pDiskStatus.getFail_led_status()!=null) {
							fail_led_status = pDiskStatus.getFail_led_status().getValue();
						}
			
						String revision = pDiskStatus.getRevision();
						String product_id =pDiskInfo.getProduct_id();
			
						String serial_number = pDiskInfo.getSerial_number();
						String vendor_id = pDiskInfo.getVendor_id();
						String wwn = pDiskInfo.getWwn();

						if(m_Logger.isDebugEnabled()) {
							m_Logger.debug(CLASS_NAME_PREFIX + "dev_capacity_bytes -> " + dev_capacity_bytes);
							m_Logger.debug(CLASS_NAME_PREFIX + "dev_type -> " + dev_type);
							m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_id -> " + pdisk_id );
							m_Logger.debug(CLASS_NAME_PREFIX + "product_id -> " + product_id );
							m_Logger.debug(CLASS_NAME_PREFIX + "serial_number -> " + serial_number);
							m_Logger.debug(CLASS_NAME_PREFIX + "vendor_id -> " + vendor_id);
							m_Logger.debug(CLASS_NAME_PREFIX + "wwn -> " + wwn);
							m_Logger.debug(CLASS_NAME_PREFIX + "post_status -> " + post_status);
							m_Logger.debug(CLASS_NAME_PREFIX + "total_available_space_bytes -> " + free_space);
							m_Logger.debug(CLASS_NAME_PREFIX + "dev_status -> " + dev_status);
							m_Logger.debug(CLASS_NAME_PREFIX + "revision -> " + revision);
							m_Logger.debug(CLASS_NAME_PREFIX + "failed_slot -> " + failed_slot);
							m_Logger.debug(CLASS_NAME_PREFIX + "fail_led_status -> " + fail_led_status);
							m_Logger.debug(CLASS_NAME_PREFIX + "slot_number -> " + slotNumber);
							m_Logger.debug(CLASS_NAME_PREFIX + "bay_number -> " + bayNumber);
							m_Logger.debug(CLASS_NAME_PREFIX + "percent_space_left_rebuild -> " + percentLeft);
							m_Logger.debug(CLASS_NAME_PREFIX + "largest_avail_space_bytes -> " + largest_avail_space_bytes);
							m_Logger.debug(CLASS_NAME_PREFIX + "disk_class -> " + disk_class);
							m_Logger.debug(CLASS_NAME_PREFIX + "bay_number -> " + bayNumber);
							m_Logger.debug(CLASS_NAME_PREFIX + "slot_number -> " + slotNumber);
							m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_name -> " + pdisk_name);
						}
			
						// Use the disk ID, which should be unique, as the primary key
						String primaryKey = pdisk_id;
						
						m_Logger.info(CLASS_NAME_PREFIX + " primaryKey is : "+ primaryKey + " , serialNumber is : "+ serialNumber.longValue()
								+ ", dev_type is : "+ dev_type + " ,dev_capacity_bytes is : "+ dev_capacity_bytes + ", wwn is : "+ wwn
								+ " , pdisk_name is : "+ pdisk_name + " and largest_avail_space_bytes is : "+ largest_avail_space_bytes  
								+ ", percentLeft is : "+ percentLeft + ",bayNumber is :  "+ bayNumber);
						m_Logger.info(CLASS_NAME_PREFIX + " primaryKey is : "+ primaryKey + " , slotNumber is : "+ slotNumber +
								", failed_slot is : "+ failed_slot + " ,dev_status is : "+ dev_status + ", free_space is : "+ free_space);

						// Add the data to the Agent Mock Parser instance...
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"dev_capacity_bytes",  dev_capacity_bytes, false);
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"dev_type",  dev_type, false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"pdisk_id", pdisk_id , false);
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"product_id",  product_id, false);
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"serial_number", serial_number , false);
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"system_serial_number", serialNumber.toString(), false);
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"vendor_id",  vendor_id, false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"wwn", wwn , false);
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"post_status", post_status , false);
						// This is the only asset value added with the last flag set to true. Every
						// other asset field passes false.
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"total_available_space_bytes",  String.valueOf(free_space), true );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"dev_status",  dev_status, false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"revision", revision, false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"failed_slot", failed_slot, false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"fail_led_status", fail_led_status, false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"slot_number", String.valueOf(slotNumber), false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"bay_number", String.valueOf(bayNumber) , false);
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"percent_space_left_rebuild", String.valueOf(percentLeft), false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"largest_avail_space_bytes",  largest_avail_space_bytes, false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"disk_class",  disk_class, false );
						m_MockParser.addValue( "xiomag2_phy_disk_asset_info", primaryKey,
								"pdisk_name",  pdisk_name, false );
			
						// We'll return the data we collected to the agent mock parser
						retDataToHandle = true;
						
						// Names stored here are read back by getPhyDiskPerfInfo through the same
						// key. The asset collection must therefore run on the same shared info
						// before the performance run for pdisk_name to be filled in there.
						xioMagSharedInfo.addPhyDiskName(pdisk_id, pdisk_name);
					}	
				}
			}
		}catch (Exception e) {
			// Catching every exception keeps one failing DSC from stopping the caller. The return
			// value then reflects only the disks handled before the failure.
			m_Logger.error("Unknown exception caught in class XioMagPhyDiskDataGatherer: ", e);
		}
	
		// This is logged even when the try block failed, so the time includes aborted calls.
		m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getPhyDiskAssetInfo method -> " + (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
		return retDataToHandle;
	}
		
	/**
	 * This method is used to gather one or more physical disk performance data points.
	 * 
	 * @return boolean value indicating if one or more data points were collected from the system.
	 *         if true is returned then one or more data points were collected and were passed back to
	 *         the agent parser.  If false is returned, then no data was collected and nothing was passed
	 *         back to the agent parser.
	 */
	public boolean getPhyDiskPerfInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber,
	                                  XioMagSharedInfo xioMagSharedInfo) {
		// We'll keep track of how long the method takes to execute
		long methodStartTime = System.currentTimeMillis();
		String rd_req_cnt = null;
		String wr_req_cnt = null;		

		// Whether we should return the data we collected to the agent mock parser
		boolean retDataToHandle = false;
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX + "Physical disk performance info for DSC with serial number -> " + serialNumber);
		}
		
		try {
			// The time in milliseconds for this run to determine per second values
			long currRunTimeInMS = System.currentTimeMillis();
			// The primary key to be used when returning data to the Agent mock parser
			String primaryKey = null;
			
			// The physical disk stats request/response objects that will be used for calls
			// to the physical disk performance stats functionality
			GetPDiskList1Request getPDiskList1Request = new GetPDiskList1Request();
			getPDiskList1Request.setDsc_id(serialNumber.longValue());
			GetPDiskList1Response getPDiskList1Response = binding.getPDiskList1(getPDiskList1Request);
			// The disk list is fetched again here instead of reusing the asset call's list, so
			// disks added or removed between the two calls are reflected in the stats.
			PDiskId1[] pDiskIdArr = getPDiskList1Response.getPdisk_id_list();
			GetPDiskStats1Request getPDiskStats1Request = new GetPDiskStats1Request();
			getPDiskStats1Request.setPdisk_id_list(pDiskIdArr);
			GetPDiskStats1Response statsResponse = binding.getPDiskStats1(getPDiskStats1Request);
			PDiskStats1[] diskStatsArr = statsResponse.getPdisk_stats_list();

			// A null stats list returns false without touching any baseline.
			if(diskStatsArr != null) {
				for(int index = 0; index < diskStatsArr.length; index++) {
					// The stats from the current disk
					PDiskStats1 diskStats = diskStatsArr[index];

					String pdisk_id = String.valueOf(diskStats.getId().getIndex());
					// Use the disk ID, which should be unique, as the primary key
					primaryKey = pdisk_id;
					// The average bytes per request
					String bytes_pre_req_avg = String.valueOf(diskStats.getBytes_per_req_avg());
					// The total corrected error count
					String total_correctable_errors = String.valueOf(diskStats.getCorrected_err_cnt());
					// The total miscompare data count
					String miscompare_data_count = String.valueOf(diskStats.getMiscompare_data_cnt());
					// The total miscompare parity count
					String miscompare_parity_count = String.valueOf(diskStats.getMiscompare_parity_cnt());
					// The total queue depth
					String queue_depth = String.valueOf(diskStats.getQueue_depth());
					// The total read request count
					rd_req_cnt = String.valueOf(diskStats.getRd_req_cnt());
					// The total write request count
					wr_req_cnt = String.valueOf(diskStats.getWr_req_cnt());
					
					if(m_PhyDiskPerfPRDP != null) {
						// We will add a new previous data run object if we don't want to update the current one
						boolean addNewPrevRunDataObject = false;
						
						// A disk seen for the first time only records a baseline, so its
						// performance rows first appear on the following call.
						PreviousRunData tmpPrevRunData = (PreviousRunData)m_PhyDiskPerfPRDP.getPreviousRunDataPool().get(primaryKey);
						if(tmpPrevRunData != null) {
							String pdisk_name = xioMagSharedInfo.getPhyDiskName(primaryKey);

							// The number of read requests per second since the last run
							double readReqsPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalReadReqs(), Long.parseLong(rd_req_cnt));
							// The number of write requests per second since the last run
							double writeReqsPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalWriteReqs(), Long.parseLong(wr_req_cnt));

							// If either rate is negative, nothing is emitted for this disk.
							// addNewPrevRunDataObject stays false, so the update branch below
							// still moves the baseline to the current counts, and the next call
							// measures from them.
							if(readReqsPerSec >= 0 && writeReqsPerSec >= 0) {
								// Translated values to be returned to Agent parser
								String read_reqs_per_sec = Double.toString(readReqsPerSec);
								String write_reqs_per_sec = Double.toString(writeReqsPerSec);
								// The total rate is the sum of the two rates. For example, 12.5
								// reads per second plus 7.5 writes per second gives 20.0.
								String reqs_per_sec = Double.toString(readReqsPerSec + writeReqsPerSec);
	
								m_Logger.debug(CLASS_NAME_PREFIX + "total_correctable_errors -> " + total_correctable_errors);
								m_Logger.debug(CLASS_NAME_PREFIX + "avg_bytes_per_xfer_per_sec -> " + bytes_pre_req_avg);
								m_Logger.debug(CLASS_NAME_PREFIX + "miscompare_data_count -> " + miscompare_data_count );
								m_Logger.debug(CLASS_NAME_PREFIX + "miscompare_parity_count -> " + miscompare_parity_count);
								m_Logger.debug(CLASS_NAME_PREFIX + "rd_req_count -> " + rd_req_cnt);
								m_Logger.debug(CLASS_NAME_PREFIX + "wr_req_count -> " + wr_req_cnt);
								m_Logger.debug(CLASS_NAME_PREFIX + "queue_depth -> " + queue_depth);
								m_Logger.debug(CLASS_NAME_PREFIX + "reqs_per_sec -> " + reqs_per_sec);
								m_Logger.debug(CLASS_NAME_PREFIX + "read_reqs_per_sec -> " + read_reqs_per_sec);
								m_Logger.debug(CLASS_NAME_PREFIX + "write_reqs_per_sec -> " + write_reqs_per_sec);
								m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_name -> " + pdisk_name);
								m_Logger.debug(CLASS_NAME_PREFIX + "pdisk_id -> " + pdisk_id);
				
								// Add the data to the Agent Mock Parser instance...
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"total_correctable_errors", total_correctable_errors, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"avg_bytes_per_xfer_per_sec", bytes_pre_req_avg, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"miscompare_data_count", miscompare_data_count, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"miscompare_parity_count", miscompare_parity_count, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"rd_req_count", rd_req_cnt, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"wr_req_count", wr_req_cnt, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"queue_depth", queue_depth, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"reqs_per_sec", reqs_per_sec, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"read_reqs_per_sec", read_reqs_per_sec, true );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"write_reqs_per_sec", write_reqs_per_sec, true );
								// pdisk_name and pdisk_id are the only performance values passed
								// with false. pdisk_name may be whatever the shared info holds for
								// a key that the asset run never stored.
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"pdisk_name", pdisk_name, false );
								m_MockParser.addValue( "xiomag2_phy_disk_perf_info", primaryKey,
										"pdisk_id", pdisk_id, false );
								
								// We'll return the data we collected to the agent mock parser
								retDataToHandle = true;
							} else {
								m_Logger.debug(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, " +
										"readReqsPerSec -> " + readReqsPerSec + ", writeReqsPerSec -> " + writeReqsPerSec + ".  " +
										"The previous run data object will be updated.");
							}
						} else {
							if(m_Logger.isDebugEnabled()) {
								m_Logger.debug(CLASS_NAME_PREFIX + "No previous run data object was found for primary key -> " +
										primaryKey + ", a new object will be added for " +
										"this run as a baseline.");
							}
	
							addNewPrevRunDataObject = true;
						}
						
						// A new object is added only when no baseline existed for this key.
						// Otherwise the existing object is updated in place, whether or not data
						// was emitted.
						if(addNewPrevRunDataObject) {
							if(m_Logger.isDebugEnabled()) {
								m_Logger.debug(CLASS_NAME_PREFIX + "Adding new previous run data object with " +
										"these values: ");
								m_Logger.debug(CLASS_NAME_PREFIX + "currRunTimeInMS -> " + currRunTimeInMS);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalReadReqs -> " + rd_req_cnt);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalWriteReqs -> " + wr_req_cnt);
							}
							m_PhyDiskPerfPRDP.addPreviousRunDataObject(primaryKey,
									new PreviousRunData(
			                            currRunTimeInMS,
			                            Long.parseLong(rd_req_cnt),
			                            Long.parseLong(wr_req_cnt)));
						} else {
							if(m_Logger.isDebugEnabled()) {
								m_Logger.debug(CLASS_NAME_PREFIX + "Updating previous run data object with " +
										"these values: ");
								m_Logger.debug(CLASS_NAME_PREFIX + "currRunTimeInMS -> " + currRunTimeInMS);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalReadReqs -> " + rd_req_cnt);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalWriteReqs -> " + wr_req_cnt);
							}
							
							// Overwriting the baseline after emitting makes each call's rates
							// cover only the interval since the previous call.
							tmpPrevRunData.setPrevRunTimeInMS(currRunTimeInMS);
							tmpPrevRunData.setTotalReadReqs(Long.parseLong(rd_req_cnt));
							tmpPrevRunData.setTotalWriteReqs(Long.parseLong(wr_req_cnt));
						}
					} else {
						// This branch repeats for every disk, so one call can log this error many
						// times.
						m_Logger.error(CLASS_NAME_PREFIX + "The physical disk performance data pool was null, this " +
								"should have been created in the constructor.");
					}
				} // End for loop - check stats on each physical disk for this Xio Magnitude array
			}
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while processing Xio Mag with " +
					"serial number -> " + serialNumber.toString(), e);
		}
		
		m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getPhyDiskPerfInfo method -> " + (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
		return retDataToHandle;
	}
	
	private static String buildPhyDiskName( long bayNumber, long slotNumber) {
		// The physical disk name
		String retPhyDiskName = null;
		
		// The range check keeps the array index and the int cast in bounds. A negative bay or one
		// past the last letter yields UNKNOWN_DISK_NAME, and the slot number is dropped.
		if(bayNumber >= CONSTANTS_XM_MIN_BAY_NUMBER && bayNumber < CONSTANTS_XM_BAY_LETTERS.length) {				
			// The name is the bay's letter entry followed by the slot number. For example, bay 0,
			// slot 5 gives CONSTANTS_XM_BAY_LETTERS[0] followed by "5".
			retPhyDiskName = new String(CONSTANTS_XM_BAY_LETTERS[(int)bayNumber] + String.valueOf(slotNumber));
		} else {
			// The bay number wasn't valid, use the unknown physical disk name
			retPhyDiskName = new String(UNKNOWN_DISK_NAME);
		}
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX + "Bay number -> " + bayNumber + ", slot number -> " + slotNumber);
			m_Logger.debug(CLASS_NAME_PREFIX + "Physical disk name -> " + retPhyDiskName);
		}
		
		return retPhyDiskName;
	}
	
	private static String buildISEVolumeName(long bayNumber, long slotNumber){
		// The physical disk name
		String retPhyDiskName = null;
		
		// Unlike buildPhyDiskName, zero is rejected here. Bay or slot values of 0 or less return
		// null, and that null becomes the reported pdisk_name and the name stored in the shared
		// info. For example, bay 2, slot 7 gives "ISE 2 --> Volume :7".
		if(bayNumber>0 && slotNumber>0){				
			retPhyDiskName = "ISE "+bayNumber +" --> Volume :"+ slotNumber;
		}
		return retPhyDiskName;
	}
	
}
