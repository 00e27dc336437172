package mod.sys.xm.mark2.datagatherers.vdisk;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.PDiskId1;
import com.xiotech.xws._2005._12.types.PDiskInfo1;
import com.xiotech.xws._2005._12.types.PDiskListByVDiskId1;
import com.xiotech.xws._2005._12.types.VDiskConfig1;
import com.xiotech.xws._2005._12.types.VDiskData1;
import com.xiotech.xws._2005._12.types.VDiskId1;
import com.xiotech.xws._2005._12.types.VDiskInfo1;
import com.xiotech.xws._2005._12.types.VDiskStats1;
import com.xiotech.xws._2005._12.types.VDiskStatus1;
import com.xiotech.xws._2005._12.types.parts.GetPDiskInfo1Request;
import com.xiotech.xws._2005._12.types.parts.GetPDiskInfo1Response;
import com.xiotech.xws._2005._12.types.parts.GetPDiskListByVDiskId1Request;
import com.xiotech.xws._2005._12.types.parts.GetPDiskListByVDiskId1Response;
import com.xiotech.xws._2005._12.types.parts.GetVDiskData1Request;
import com.xiotech.xws._2005._12.types.parts.GetVDiskData1Response;
import com.xiotech.xws._2005._12.types.parts.GetVDiskList1Request;
import com.xiotech.xws._2005._12.types.parts.GetVDiskList1Response;
import com.xiotech.xws._2005._12.types.parts.GetVDiskStats1Request;
import com.xiotech.xws._2005._12.types.parts.GetVDiskStats1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import mod.sys.xm.misc.PreviousRunData;
import mod.sys.xm.misc.PreviousRunDataPool;
import mod.sys.xm.misc.XioMagSharedInfo;
import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Gathers virtual disk asset and performance data from one XMAG through the Xio SOAP binding and
 * adds each disk's values to the MockParser tables, using the disk index as the row key.
 */
public class XioMagVirtualDiskDataGatherer implements XioMagModuleConstants
{
	/*
	 * Local data tables and objects
	 */
	private                 Logger              m_Logger                  = Logger.getLogger( XioMagVirtualDiskDataGatherer.class.getName() );
	private                 MockParser              m_MockParser;
	/**
	 * Stays null unless the constructor was asked to create it. getVirtualDiskPerfInfo then logs
	 * an error for every disk and reports nothing.
	 */
	private                 PreviousRunDataPool m_VirtualDiskPerfPRDP     = null;
	private static final    String              CLASS_NAME_PREFIX         = "XioMagVirtualDiskDataGatherer: ";
	
	/**************************************
	 * <PRE>
	 * Method: XioMagVirtualDiskDataGatherer
	 * 
	 * Description: This constructor takes an MockParser object that will be used
	 *              to populate the MDB data types.  This version of the constructor
	 *              creates a PRDP to be used by the getVirtualDiskPerfInfo() method.
	 * 
	 * Inputs: MockParser mp                  The MockParser to use to populate the MDBs.
	 *         boolean           createPRDP - If this value is set to true, then create
	 *                                        the PRDP.
	 * 
	 * Output: N/A
	 * 
	 * Returns: N/A
	 * 
	 * Calls: N/A
	 * </PRE>
	 *************************************/
	public XioMagVirtualDiskDataGatherer( MockParser mp, boolean createPRDP )
	{
		this.m_MockParser                   = mp;
		
		// Only callers that will run getVirtualDiskPerfInfo need the pool. It keeps the previous
		// totals between calls, so it must live as long as this gatherer.
		if( createPRDP )
		{
			this.m_VirtualDiskPerfPRDP      = new PreviousRunDataPool();
		}
	}

	/**************************************
	 * <PRE>
	 * Method: getVirtualDiskAssetInfo
	 * 
	 * Description: Get the Virtual Disk asset information from the specified XMAG.
	 * 
	 * Inputs: XwsSoapBindingStub binding      The Xio API connection.
	 *         UnsignedLong       serialNumber The serial number of the XMAG.                       
	 *         XioMagSharedInfo   xioMagSharedInfo The shared info that receives the virtual disk names.
	 * 
	 * Output: N/A
	 * 
	 * Returns: boolean boolean                Set to true if a data set was added to the
	 * 				                        MDB for handling.
	 * 
	 * Calls: N/A
	 * </PRE>
	 *************************************/
	public boolean getVirtualDiskAssetInfo( XwsSoapBindingStub binding, UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo )
	{
		long       methodStartTime = System.currentTimeMillis();
		// Declared outside the try so the outer catch can log the disk being processed when it
		// failed. It is still null if the failure comes before the first disk.
		String vdisk_id              = null;
		boolean    retDataToHandle = false;
		
		try
		{
			
			/***** START VDISK ID *****/
			
			//Create a new GetVDiskList1Request and pass it the serial number of the machine.
			GetVDiskList1Request getVDiskList1Request = new GetVDiskList1Request( serialNumber.longValue() );
            GetVDiskList1Response getVDiskList1Response = binding.getVDiskList1( getVDiskList1Request );
            
            //Get the VDiskId list from the VDiskList1Response.
            VDiskId1[] vDiskIdInpArr = getVDiskList1Response.getVdisk_id_list();
            
            m_Logger.info( "vDiskIdInpArr is : " + vDiskIdInpArr );
            
            // A null or empty id list makes no further calls, and the method returns false.
            if (( vDiskIdInpArr != null ) && ( vDiskIdInpArr.length > 0 ))
            {
            	m_Logger.info( "length of vDiskIdInpArr is : " + vDiskIdInpArr.length );
                //Create a new GetVDiskData1Request object to retrieve the VDisk data.
            	GetVDiskData1Response virtualDiskInfo = null;
            	GetVDiskData1Request dataRequest = new GetVDiskData1Request();
                
                //Set the VDiskId Array for the request.
                dataRequest.setVdisk_id_list( vDiskIdInpArr );

                //Get the disk info.                
                virtualDiskInfo = binding.getVDiskData1( dataRequest );
                
                //Get the list of VDiskData objects from the returned object.
                VDiskData1[] vDiskDatas = virtualDiskInfo.getVdisk_data_list();
                m_Logger.info( "vDiskDatas is : " + vDiskDatas );
                
                // An empty data list adds nothing, so the method returns false even though the id
                // list was not empty.
                if (( vDiskDatas != null ) && ( vDiskDatas.length > 0 ))
                {
                	m_Logger.info(  "getVirtualDiskAssetInfo() method : length of vdisk data array is :" + vDiskDatas.length +" for DSC ID : " + serialNumber.longValue() );
                	//Loop through the data and pull out the relevant information.
                	for( int index = 0; index < vDiskDatas.length; index++ )
                	{
                		
                		VDiskData1 vDiskData = vDiskDatas[index];
                		VDiskInfo1     vDiskInfo   = vDiskData.getInfo();
                		VDiskStatus1   vDiskStatus = vDiskData.getStatus();
                		VDiskConfig1   vDiskConfig = vDiskData.getConfig();
                                
                        // The index string is the row key in both tables and the key for the
                        // shared name and the previous run data. getVirtualDiskPerfInfo builds the
                        // same string, which is how the rows line up.
                        vdisk_id = String.valueOf( vDiskInfo.getId().getIndex() );
                        String dev_status = vDiskStatus.getState().getValue();
                        String capacity = String.valueOf( vDiskStatus.getCapacity());
                		String disk_access = vDiskConfig.getAccess().getValue();
                		String disk_name = vDiskConfig.getName();
                        String disk_priority = vDiskConfig.getPriority().getValue();
                        // This stays empty when the physical disk lookup fails early, and the
                        // asset row is still written with an empty type.
                        String vdisk_type = "";
                        
                        // A failure while looking up the type only loses the type for this disk.
                        // The rest of its asset row and the remaining disks are still processed.
                        try
                        {
                        	//Create a new GetPDiskListByVDiskId1Request and pass it the vdisk id to fetch the pdisk list.
                            GetPDiskListByVDiskId1Request pdiskListRequest = new GetPDiskListByVDiskId1Request();
                            
                            VDiskId1[] vdiskInpArr = new VDiskId1[1];
                            vdiskInpArr[0] = vDiskInfo.getId();
                            // The request carries this XMAG's serial number as the DSC id of the
                            // single virtual disk being asked about.
                            vdiskInpArr[0].setDsc_id(serialNumber.longValue());
                            pdiskListRequest.setVdisk_id_list(vdiskInpArr);
                            
                            GetPDiskListByVDiskId1Response pdiskListResponse = binding.getPDiskListByVDiskId1(pdiskListRequest);
        					// Only one virtual disk id was sent, so only the first list in the
        					// response is read.
        					PDiskListByVDiskId1 pdiskIdInpArr = pdiskListResponse.getPdisk_id_lists(0);
        					
        					//Find the first PDiskId1 for vdisk and use it to fetch vdisk_type.
        					PDiskId1 pdiskId = pdiskIdInpArr.getPdisk_id_list( 0 );
        	                
        	                GetPDiskInfo1Request pDiskInfoRequest = new GetPDiskInfo1Request();
        	                PDiskId1[] pDiskIdArr = new PDiskId1[1];
        	                pdiskId.setDsc_id( serialNumber.longValue() );
        	                pDiskIdArr[0] = pdiskId;
        	                pDiskInfoRequest.setPdisk_id_list( pDiskIdArr );
        	                
        	                //Get the disk info.
        	                GetPDiskInfo1Response pDiskInfoResponse = binding.getPDiskInfo1( pDiskInfoRequest );
        	                // One physical disk id was sent, so only the first info entry is read.
        	                PDiskInfo1 pDiskInfo = pDiskInfoResponse.getPdisk_info_list( 0 );
        	                vdisk_type = pDiskInfo.getType().getValue();
        	                
        	                m_Logger.info( "vdisk_type got from API for the first disk is : " + vdisk_type + " and pdisk Id is : " + pDiskInfo.getId().getIndex() + " and vdiskId is : " + vdisk_id );
        	                
        	                
        	                //Log the type of every pdisk of the vdisk.
        	                PDiskId1[] pdiskIdArray = pdiskIdInpArr.getPdisk_id_list();
        	                // This loop only logs and never changes vdisk_type. It makes one more
        	                // getPDiskInfo1 call per physical disk, so the first disk is asked
        	                // twice. A disk with 4 physical disks costs 5 calls.
        	                if(pdiskIdArray != null){
        	                	for( int i = 0; i < pdiskIdArray.length; i++){
        	                		PDiskId1 testPDiskId = pdiskIdArray[i];
        	                		GetPDiskInfo1Request pDiskInfoRequestTest = new GetPDiskInfo1Request();
            		                PDiskId1[] pDiskIdInpArrTest = new PDiskId1[1];
            		                testPDiskId.setDsc_id( serialNumber.longValue() );
            		                pDiskIdInpArrTest[0] = testPDiskId;
            		                pDiskInfoRequestTest.setPdisk_id_list( pDiskIdInpArrTest );
            		                //Get the disk info.
            		                GetPDiskInfo1Response pDiskInfoResponseTest = binding.getPDiskInfo1(pDiskInfoRequestTest);
            		                PDiskInfo1 pDiskInfoTest = pDiskInfoResponseTest.getPdisk_info_list( 0 );	        	                
            		                String vdisk_typeTest = pDiskInfoTest.getType().getValue();
            		                m_Logger.info( "vdisk_type got from API in for loop is : " + vdisk_typeTest + " and pdisk Id is : " + pDiskInfoTest.getId().getIndex() + " amd vdiskId is : " + vdisk_id );
        	                	}
        	                }
                        }
                        catch (Exception e)
        				{
        					// When the failure comes inside the logging loop, vdisk_type already
        					// holds the first disk's type and is kept.
        					m_Logger.error( "Unexpected exception while getting the vdisk type info for virtual disk ID -->" + vdisk_id, e );
        				}
                        
                        //Set primary key for hashmap.
                		String primaryKey = vdisk_id;
                                
                        if ( m_Logger.isDebugEnabled() )
                        {
            				m_Logger.debug( CLASS_NAME_PREFIX + "vdisk_id -> " + vdisk_id );
            				m_Logger.debug( CLASS_NAME_PREFIX + "dev_status -> " + dev_status );                			
            				m_Logger.debug( CLASS_NAME_PREFIX + "disk_access -> " + disk_access );
            				m_Logger.debug( CLASS_NAME_PREFIX + "vdisk_name -> " + disk_name );
            				m_Logger.debug( CLASS_NAME_PREFIX + "vdisk_priority -> " + disk_priority );
            				m_Logger.debug( CLASS_NAME_PREFIX + "dev_capacity_bytes -> " + capacity );
            				m_Logger.debug( CLASS_NAME_PREFIX + "vdisk_type -> " + vdisk_type );
            			}
                                
                		m_Logger.info(  "getVirtualDiskAssetInfo() method : serialNumber.longValue() is : " + serialNumber.longValue() + ", vdisk_id is :" + vdisk_id +
                				" , dev_status is : " + dev_status + " , disk_access is : " + disk_access + ", disk_name is : " + disk_name +
                				", disk_priority is : " + disk_priority + " and vdisk_type is : "+ vdisk_type );
                		
                        // Every asset field is added with the flag false, while the performance
                        // counters are added with true.
                        m_MockParser.addValue( "xiomag2_virtual_disk_asset_info", primaryKey, "vdisk_id", vdisk_id, false );
                        m_MockParser.addValue( "xiomag2_virtual_disk_asset_info", primaryKey, "dev_status", dev_status, false );
                        m_MockParser.addValue( "xiomag2_virtual_disk_asset_info", primaryKey, "disk_access", disk_access, false );
                        m_MockParser.addValue( "xiomag2_virtual_disk_asset_info", primaryKey, "vdisk_name", disk_name, false );
                        m_MockParser.addValue( "xiomag2_virtual_disk_asset_info", primaryKey, "vdisk_priority", disk_priority, false );
                        m_MockParser.addValue( "xiomag2_virtual_disk_asset_info", primaryKey, "dev_capacity_bytes", capacity, false );
                        m_MockParser.addValue( "xiomag2_virtual_disk_asset_info", primaryKey, "vdisk_type", vdisk_type, false );
                                
                        if ( m_Logger.isDebugEnabled() )
                        {
            				m_Logger.debug( CLASS_NAME_PREFIX + "Virtual disk info for DSC with serial number -> " +
            						serialNumber + ", virtual disk ID -> " + vdisk_id );
            			}
                		
                		//Set the flag indicating that data was added to the MDB.
                		retDataToHandle = true;
                		
                        /****** END VDISK ID ******/
                         
                        // Store the vdisk name in the sharedInfo object so it can be passed to other data gatherers.
                        xioMagSharedInfo.addVirtualDiskName( vdisk_id, disk_name );
                	}
                }
            }
		}
		catch( Exception e )
		{
			// An exception here stops the remaining disks. Rows and names added before it stay,
			// and the method still returns true if at least one disk was added.
			m_Logger.error( CLASS_NAME_PREFIX + "Unexpected exception caught while processing virtual disk ID -> " +
					vdisk_id, e );
		}
		
		m_Logger.info( CLASS_NAME_PREFIX + "Total execution time for getVirtualDiskAssetInfo method -> " + ( System.currentTimeMillis() - methodStartTime ) + " milliseconds." );
		
		// True when at least one disk's asset row was added.
		return retDataToHandle;
	}
	
	/**************************************
	 * <PRE>
	 * Method: getVirtualDiskPerfInfo
	 * 
	 * Description: Get the Virtual Disk performance data from the specified XMAG.
	 * 
	 * Inputs: XwsSoapBindingStub binding      The Xio API connection.
	 *         UnsignedLong       serialNumber The serial number of the XMAG.
	 *         XioMagSharedInfo   xioMagSharedInfo The shared info that holds the virtual disk names.
	 * 
	 * Output: N/A
	 * 
	 * Returns: boolean boolean                Set to true if a data set was added to the
	 * 				                        MDB for handling.
	 * 
	 * Calls: N/A
	 * </PRE>
	 *************************************/
	public boolean getVirtualDiskPerfInfo( XwsSoapBindingStub binding, UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo )
	{
		long       methodStartTime = System.currentTimeMillis();
		boolean    retDataToHandle = false;
		
		try
		{
			// A single timestamp for every disk, taken before the SOAP calls. Each disk's rate
			// uses this time, not the moment its stats were read.
			long           currRunTimeInMS = System.currentTimeMillis();
			
			//Create a new GetVDiskList1Request and pass it the serial number of the machine.  
            GetVDiskList1Request getVDiskList1Request = new GetVDiskList1Request( serialNumber.longValue() );
            GetVDiskList1Response getDiskList1Response = binding.getVDiskList1(getVDiskList1Request);
            //Get the VDiskId list from the getVDiskList1Response.
            VDiskId1[] vDiskIdInpArr = getDiskList1Response.getVdisk_id_list();
            	
            //Execute a getVDiskStats request for the specified XMAG.
			if (( vDiskIdInpArr != null ) && ( vDiskIdInpArr.length > 0 )){
            	// A null or empty id list skips all work, and the method returns false without
            	// touching the pool.
            	m_Logger.info( "length of Virutal disk Array is :" + vDiskIdInpArr.length );
            	//Create a new GetVDiskStats1Request object to retrieve the VDisk stats.
            	GetVDiskStats1Response virtualDiskStats = null;
            	GetVDiskStats1Request getVDiskStats1Request = new  GetVDiskStats1Request();
                
                //Set the VDiskId Array for the request.
            	getVDiskStats1Request.setVdisk_id_list( vDiskIdInpArr );	
			// One request fetches the stats for every id in the list.
			virtualDiskStats = binding.getVDiskStats1( getVDiskStats1Request );
			VDiskStats1[] virtualDiskStatsArray = virtualDiskStats.getVdisk_stats_list();
			
			// A null stats list fails here. The outer catch then logs it, and the method returns
			// false.
			m_Logger.debug( CLASS_NAME_PREFIX + "Number of virtual disks -> " + virtualDiskStatsArray.length );
			
			//Loop through the data and pull out the relevant information.
			for (int index = 0; index < virtualDiskStatsArray.length; index++ )
			{
                    	VDiskStats1 vDiskStats = virtualDiskStatsArray[index];
					
					String bytes_per_req_avg = String.valueOf ( vDiskStats.getBytes_per_req_avg() );
					String cache_rd_hit_count = String.valueOf (vDiskStats.getCache_rd_hit_cnt());
					String cache_rd_miss_count  = String.valueOf (vDiskStats.getCache_rd_miss_cnt());
					String cache_wr_hit_count  = String.valueOf (vDiskStats.getCache_wr_hit_cnt());
					String cache_wr_miss_count  = String.valueOf (vDiskStats.getCache_wr_miss_cnt());
					String queue_depth = String.valueOf (vDiskStats.getQueue_depth());
					String req_cnt_avg = String.valueOf (vDiskStats.getReq_cnt_avg());
					String Corrected_err_count = String.valueOf (vDiskStats.getCorrected_err_cnt());
                    			// Same key format as the asset method, so the names stored there
                    			// can be found by this id.
                    			String vdisk_id = String.valueOf ( vDiskStats.getId().getIndex());
					String primaryKey = vdisk_id;
					long totalReadReqs = vDiskStats.getRd_req_cnt();
					long totalWriteReqs = vDiskStats.getWr_req_cnt();
					
					// Without the pool no rates can be derived, so the disk is skipped entirely,
					// counters included.
					if ( m_VirtualDiskPerfPRDP != null)
					{
						boolean addNewPrevRunDataObject = false;
						// The first time a disk is seen there is no previous data. No row is
						// added, only a baseline is stored, so a disk's rows appear from the
						// second call onward.
						PreviousRunData tmpPrevRunData = (PreviousRunData)m_VirtualDiskPerfPRDP.getPreviousRunDataPool().get( primaryKey );
						
						if ( tmpPrevRunData != null)
						{
							//Retrieve the vdisk name from the shared info and pass to a local variable.							
							String vdisk_name = xioMagSharedInfo.getVirtualDiskName( vdisk_id );
							
							// The name is only present in the shared info if
							// getVirtualDiskAssetInfo ran earlier for this id.
							m_Logger.info(  "getVirtualDiskPerfInfo() method : serialNumber.longValue() is : " + serialNumber.longValue() + ", vdisk_id is :" + vdisk_id + " , vdisk_name is : "+ vdisk_name );
							
							// Rates come from the difference between the stored totals and time
							// and the current ones. Both rates must be non-negative for the disk
							// to be reported.
							double readReqsPerSec  = XioMagUtils.calcValuePerSec( tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalReadReqs(), totalReadReqs );
							double writeReqsPerSec = XioMagUtils.calcValuePerSec( tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalWriteReqs(), totalWriteReqs );
							
							//A negative value means the totals went down since the previous run, so no rates are reported.
							if ( readReqsPerSec >= 0 && writeReqsPerSec >= 0)
							{
								String read_reqs_per_sec     = Double.toString( readReqsPerSec );
								String write_reqs_per_sec    = Double.toString( writeReqsPerSec );
								// The combined rate is the sum of both, e.g. 50.0 reads/s plus
								// 25.0 writes/s gives "75.0".
								String reqs_per_sec      = Double.toString( readReqsPerSec + writeReqsPerSec );
								
								if ( m_Logger.isDebugEnabled() )
								{
									m_Logger.debug( CLASS_NAME_PREFIX + "avg_bytes_per_xfer_per_sec -> " + bytes_per_req_avg );
									m_Logger.debug( CLASS_NAME_PREFIX + "cache_rd_hit_count -> " + cache_rd_hit_count );
									m_Logger.debug( CLASS_NAME_PREFIX + "cache_rd_miss_count -> " + cache_rd_miss_count );
									m_Logger.debug( CLASS_NAME_PREFIX + "cache_wr_miss_count -> " + cache_wr_miss_count );
									m_Logger.debug( CLASS_NAME_PREFIX + "cache_wr_hit_count -> " + cache_wr_hit_count );
									m_Logger.debug( CLASS_NAME_PREFIX + "queue_depth -> " + queue_depth );
									m_Logger.debug( CLASS_NAME_PREFIX + "req_cnt_avg -> " + req_cnt_avg );
									m_Logger.debug( CLASS_NAME_PREFIX + "reqs_per_sec -> " + reqs_per_sec );
									m_Logger.debug( CLASS_NAME_PREFIX + "corrected_err_count -> " + Corrected_err_count );
								}															

				                		// Every counter for this disk, not just the rates, is
				                		// added only when both rates are non-negative. A negative
				                		// rate drops the whole row for this run.
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "avg_bytes_per_xfer_per_sec", bytes_per_req_avg, true );
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "cache_rd_hit_count", cache_rd_hit_count, true );
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "cache_rd_miss_count", cache_rd_miss_count, true );
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "cache_wr_hit_count", cache_wr_hit_count, true );
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "cache_wr_miss_count", cache_wr_miss_count, true );
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "queue_depth", queue_depth, true );
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "req_cnt_avg", req_cnt_avg, true );
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "corrected_err_count", Corrected_err_count, true );
				                		// The identifying fields vdisk_id and vdisk_name are added
				                		// with false, while the measured values use true.
				                		m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "vdisk_id", vdisk_id, false );
						
									m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "read_reqs_per_sec", read_reqs_per_sec, true );
									m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "write_reqs_per_sec", write_reqs_per_sec, true );
									m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey , "reqs_per_sec", reqs_per_sec, true );
									m_MockParser.addValue( "xiomag2_virtual_disk_perf_info", primaryKey, "vdisk_name", vdisk_name, false );									
								
								    retDataToHandle = true;
							}
							else
							{
								//TODO: Add data to a failsafe mock parser so the data is not lost.
								
								if ( m_Logger.isDebugEnabled() )
								{
									m_Logger.debug( CLASS_NAME_PREFIX + "A negative value was returned for one of the values, readReqsPerSec -> " + 
											readReqsPerSec + ", writeReqsPerSec -> " + writeReqsPerSec + ".  The previous run data object will be updated." );
								}								
							}
						}
						else
						{
							if ( m_Logger.isDebugEnabled() )
							{
								m_Logger.debug( CLASS_NAME_PREFIX + "No previous run data object was found for primary key -> " +
										primaryKey + ", a new object will be added for this run as a baseline." );
							}
							
							// The baseline is the only thing recorded for a new disk, and
							// retDataToHandle is not set.
							addNewPrevRunDataObject = true;
						}
						
						//If <addNewPrevRunDataObject> is true, a new previous run data object will be added to the data pool.  Otherwise
						//update the existing object that was retrieved from the pool by updating the struct fields.
						if ( addNewPrevRunDataObject )
						{
							//Add new current run data for primary key.
							if ( m_Logger.isDebugEnabled() )
							{
								m_Logger.debug( CLASS_NAME_PREFIX + "Adding new previous run data object with these values: " );
								m_Logger.debug( CLASS_NAME_PREFIX + "currRunTimeInMS -> " + currRunTimeInMS );
								m_Logger.debug( CLASS_NAME_PREFIX + "totalReadReqs -> " + totalReadReqs );
								m_Logger.debug( CLASS_NAME_PREFIX + "totalWriteReqs -> " + totalWriteReqs );
							}
							
							// Stores this run's time and both totals as the baseline for the next
							// call.
							m_VirtualDiskPerfPRDP.addPreviousRunDataObject( primaryKey, new PreviousRunData( currRunTimeInMS, totalReadReqs, totalWriteReqs ) );
						}
						else
						{
							// The existing entry is updated whether or not rates were reported.
							// After the totals drop, one interval is lost, and later rates are
							// measured from the new lower totals.
							if ( m_Logger.isDebugEnabled() )
							{
								m_Logger.debug( CLASS_NAME_PREFIX + "Updating previous run data object with these values: " );
								m_Logger.debug( CLASS_NAME_PREFIX + "currRunTimeInMS -> " + currRunTimeInMS );
								m_Logger.debug( CLASS_NAME_PREFIX + "totalReadReqs -> " + totalReadReqs );
								m_Logger.debug( CLASS_NAME_PREFIX + "totalWriteReqs -> " + totalWriteReqs );
							}
							
							//If this is not a new object, needs to be updated with the data from the current run.
							tmpPrevRunData.setPrevRunTimeInMS( currRunTimeInMS );
							// Time and both totals are replaced together, so the next delta always
							// spans exactly one call.
							tmpPrevRunData.setTotalReadReqs( totalReadReqs );
							tmpPrevRunData.setTotalWriteReqs( totalWriteReqs );
						}
					}
					else
					{
						// Logged once per disk on every call while the pool is absent.
						m_Logger.error( CLASS_NAME_PREFIX + "The virtual disk performance data pool was null, this should have been created in the constructor." );
					}
				}
			}
		}
		catch (Exception e)
		{
			// An exception here stops the remaining disks. Earlier disks keep their added rows and
			// updated baselines, and the method still returns true if any row was added.
			m_Logger.error( CLASS_NAME_PREFIX + "Unexpected exception caught while processing Xio Mag with serial number -> " +
					serialNumber.toString(), e );
		}
		
		m_Logger.info( CLASS_NAME_PREFIX + "Total execution time for getVirtualDiskPerfInfo method -> " +
				( System.currentTimeMillis() - methodStartTime ) + " milliseconds." );
		
		// True when at least one disk had a row added this run. On a first run this is always
		// false, because only baselines are stored.
		return retDataToHandle;
	}

}
