package mod.sys.xm.mark1.datagatherers.raid;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.part.GetRaidExistMapRequest;
import com.xiotech.xws._2005._08.types.part.GetRaidExistMapResponse;
import com.xiotech.xws._2005._08.types.part.GetRaidInfoRequest;
import com.xiotech.xws._2005._08.types.part.GetRaidInfoResponse;

import data.sys.xm.datamodel.XioMagModuleConstants;

import java.util.ArrayList;
import java.util.Iterator;

import mod.sys.xm.misc.XioMagSharedInfo;
import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedShort;
import org.apache.log4j.Logger;

/*******************************************************************************
* NAME : XioMagRaidDataGatherer.java
*
* DESCRIPTION : Xio Mag RAID group data gatherer.
* 
*******************************************************************************/
public class XioMagRaidDataGatherer implements XioMagModuleConstants {

    // constants
    private static final String CLASS_NAME_PREFIX = "XioMagRaidDataGatherer: ";

    // log4j Logger
    private Logger m_Logger = Logger.getLogger(XioMagRaidDataGatherer.class.getName());

    // local vars
    private MockParser m_MockParser;
    /**
     * Size of one sector in bytes, applied to the sector-based capacity of each RAID group.
     */
    private long m_BytesPerSector;

    /***************************************************************************
     * METHOD : XioMagRaidDataGatherer()
     *
     * DESCRIPTION : Constructor
     **************************************************************************/
    public XioMagRaidDataGatherer(MockParser mockParser, long bytesPerSector) {
        m_MockParser = mockParser;
        m_BytesPerSector = bytesPerSector;
    }

    /***************************************************************************
     * METHOD : getRaidConfigInfo
     *
     * DESCRIPTION : Retrieve config info for every RAID group configured under
     *               the given DSC, together with the physical disks of each
     *               RAID group, and store it in the .mock file data structure.
     **************************************************************************/
    public boolean getRaidConfigInfo(XwsSoapBindingStub binding,UnsignedLong serialNumber,
	XioMagSharedInfo xioMagSharedInfo) {

	    long methodStartTime = System.currentTimeMillis();
            // Becomes true once any RAID config row is stored and stays true even if later RAID
            // indices fail.
            boolean retDataToHandle = false;

		// The list of raids
		ArrayList raidIndexList = getRaidIndexList(binding, serialNumber); 
		// Null means the exist map could not be read; it is treated as no RAID groups, so nothing
		// is stored and false is returned.
		if (raidIndexList == null) {
		    raidIndexList = new ArrayList();
		}

		// Iterate through each RAID index
		Iterator raidIndexIter = raidIndexList.iterator(); 
		while (raidIndexIter.hasNext()) {
		    
		    // The try block is per index, so a failure on one RAID group is logged and the loop
		    // moves on to the next index.
		    Integer raidIndex = (Integer)raidIndexIter.next();
                    // Always check the return to be safe.
                    try{
                        
                        // Get a raid info response.
                        GetRaidInfoResponse raidInfo = binding.getRaidInfo(new GetRaidInfoRequest(serialNumber, raidIndex));

                        // Parse and handle the response.		    
		        String status_change_counter = raidInfo.getRaidInfoPacket().getChangeCounter().toString().trim();
			// Capacity is reported in sectors and stored as bytes, using the bytes-per-sector
			// value given at construction.
			String dev_capacity_bytes = XioMagUtils.convertSectorsToBytes(raidInfo.getRaidInfoPacket().getDevcap(), m_BytesPerSector).toString().trim();
			String mirroring_depth = raidInfo.getRaidInfoPacket().getDevmir().toString().trim();
			String dev_status = Integer.toString(raidInfo.getRaidInfoPacket().getDevstatus()).trim();
			String dev_status_readable = raidInfo.getRaidInfoPacket().getDevstatusToken().toString().trim();
			String devs_in_stripe = raidInfo.getRaidInfoPacket().getDevstr().toString().trim();
			String dev_type = raidInfo.getRaidInfoPacket().getDevType().toString().trim();
			String failed_phy_devs = ((Object)raidInfo.getRaidInfoPacket().getFailedDeviceMap()).toString().trim();
			String raid_id = Integer.toString(raidInfo.getRaidInfoPacket().getRaidID()).trim();
			String raid_type = Integer.toString(raidInfo.getRaidInfoPacket().getRaidType()).trim();
			String raid_type_readable = raidInfo.getRaidInfoPacket().getRaidTypeToken().toString().trim();
			String phy_devs_being_rebuilt = ((Object)raidInfo.getRaidInfoPacket().getRebuiltDeviceMap()).toString().trim();
			String sectors_per_stripe = raidInfo.getRaidInfoPacket().getSecstr().toString().trim();
			String vdisk_id = raidInfo.getRaidInfoPacket().getVID().toString().trim();

			if (m_Logger.isDebugEnabled())  
			{
			    m_Logger.debug(CLASS_NAME_PREFIX + "RAID info for DSC with serial number -> " + serialNumber + ", RAID index -> " + raidIndex);
			    m_Logger.debug(CLASS_NAME_PREFIX + "status_change_counter -> " + status_change_counter);
			    m_Logger.debug(CLASS_NAME_PREFIX + "dev_capacity_bytes -> " + dev_capacity_bytes);
			    m_Logger.debug(CLASS_NAME_PREFIX + "mirroring_depth -> " + mirroring_depth);
			    m_Logger.debug(CLASS_NAME_PREFIX + "dev_status -> " + dev_status);
			    m_Logger.debug(CLASS_NAME_PREFIX + "dev_status_readable -> " + dev_status_readable);
			    m_Logger.debug(CLASS_NAME_PREFIX + "devs_in_stripe -> " + devs_in_stripe);
			    m_Logger.debug(CLASS_NAME_PREFIX + "dev_type -> " + dev_type);
			    m_Logger.debug(CLASS_NAME_PREFIX + "failed_phy_devs -> " + failed_phy_devs);
			    m_Logger.debug(CLASS_NAME_PREFIX + "raid_id -> " + raid_id);
			    m_Logger.debug(CLASS_NAME_PREFIX + "raid_type -> " + raid_type);
			    m_Logger.debug(CLASS_NAME_PREFIX + "raid_type_readable -> " + raid_type_readable);
			    m_Logger.debug(CLASS_NAME_PREFIX + "phy_devs_being_rebuilt -> " + phy_devs_being_rebuilt);
			    m_Logger.debug(CLASS_NAME_PREFIX + "sectors_per_stripe -> " + sectors_per_stripe);
			    m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_id -> " + vdisk_id);
			    m_Logger.debug(CLASS_NAME_PREFIX);  
			}
						
			// Primary key identifies a single entry; notifyOnChanges is set to false.
			String primaryKey = raid_id;
			// Every field of one RAID group shares raid_id as key, so all fourteen values land in
			// a single entry.
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "status_change_counter", status_change_counter, 
			                    					false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "dev_capacity_bytes", dev_capacity_bytes, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "mirroring_depth", mirroring_depth, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "dev_status", dev_status, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "dev_status_readable", dev_status_readable, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "devs_in_stripe", devs_in_stripe, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "dev_type", dev_type, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "failed_phy_devs", failed_phy_devs, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "raid_id", raid_id, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "raid_type", raid_type, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "raid_type_readable", raid_type_readable, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "phy_devs_being_rebuilt", phy_devs_being_rebuilt, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "sectors_per_stripe", sectors_per_stripe, 
					                    			false);
			m_MockParser.addValue("xiomag_raid_config_info", primaryKey, "vdisk_id", vdisk_id, 
					                    			false);
					                    			
			// Set before the physical disks are handled, so a failure while building the disk list
			// still leaves this RAID's config row stored and reported.
			retDataToHandle = true;		
				                    			
   
            // Create physical device ID list   
            ArrayList phyDeviceIDs = 
                 XioMagUtils.buildPhysicalDiskIDList(raidInfo.getRaidInfoPacket().getDeviceMap().getMap());

            // On a null list only an error is logged; the config row added above stays in place.
            if (phyDeviceIDs != null){                    
                // Iterate through the list of physical device IDs and get physical device names.
                Iterator phyDevIter = phyDeviceIDs.iterator();

                StringBuffer diskIDList = new StringBuffer();
                // Adds the separator only before the second and later IDs, so the list reads "3,
                // 7, 12" with no leading comma.
                boolean firstIteration = true;
                
                while (phyDevIter.hasNext()){
                    String pdisk_id = ((UnsignedShort)phyDevIter.next()).toString().trim();

                    // Look up the pdisk_name for this pdisk_id we obtained from the RAID info.
                    String pdisk_name = xioMagSharedInfo.getPhyDiskName(pdisk_id);
                               
                    if( !firstIteration ){
                        diskIDList.append(", ");
                     }
                     else{
                         firstIteration = false;
                     }
                     diskIDList.append(pdisk_id);


                    // Primary key identifies a single entry; notifyOnChanges is set to false.
                    primaryKey = raid_id + "_" + pdisk_id;
                    // The key is raid_id and pdisk_id joined with "_", e.g. RAID "4" with disk
                    // "17" gives "4_17", one entry per disk per RAID group.
                    m_MockParser.addValue("xiomag_raid_phy_disk_config_info", primaryKey, "raid_id", raid_id, 
                                        false);
                    m_MockParser.addValue("xiomag_raid_phy_disk_config_info", primaryKey, "pdisk_id", pdisk_id, 
                                        false);
                    m_MockParser.addValue("xiomag_raid_phy_disk_config_info", primaryKey, "pdisk_name", pdisk_name, 
                                          false);
                    m_MockParser.addValue("xiomag_raid_phy_disk_config_info", primaryKey, "pdisk_name", pdisk_name, 
                                          false);
                    m_MockParser.addValue("xiomag_raid_phy_disk_config_info", primaryKey, "raid_type", raid_type, 
                                          false);
                                        
                    retDataToHandle = true; 
                     
		} // end of loop through all physical device IDs
                if (m_Logger.isDebugEnabled()){
                    m_Logger.debug(CLASS_NAME_PREFIX + "Physical devices comprising this RAID group:");
                    m_Logger.debug(CLASS_NAME_PREFIX + diskIDList); 		    
                    m_Logger.debug(CLASS_NAME_PREFIX);  
                }
            }
            else{
                m_Logger.error(CLASS_NAME_PREFIX + "The physical device ID list was null."); 		    
            }
	} // end of try block for a single RAID index
	catch (Exception e) {
            // raidIndex is assigned before the try block, so it is always available for this
            // message.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while processing RAID index -> "+ raidIndex.toString(), e);
	}  
         
    } // end of iterating through all RAID indices     

    m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getRaidConfigInfo method -> " + 
                  (System.currentTimeMillis() - methodStartTime) + " milliseconds.");    


return retDataToHandle;
        
} // end of getRaidConfigInfo method			


    /***************************************************************************
     * METHOD : getRaidIndexList
     *
     * DESCRIPTION : Returns an ArrayList of every raid index configured under 
     *               this DSC, built from the <exist_map> field, which indicates
     *               whether any information exists for any RAID indices.
     *               Returns null if the exist map could not be retrieved.
     **************************************************************************/
    private ArrayList getRaidIndexList(XwsSoapBindingStub binding, UnsignedLong serialNumber){
    
        ArrayList retRaidIndexList = null;
                     
        if (m_Logger.isDebugEnabled())  
        {
           m_Logger.debug(CLASS_NAME_PREFIX + "RAID index map info for DSC with serial number -> " + serialNumber);
        }
        
        // Always check the return to be safe.
        try{	
            // Get a list of all RAID indices for the given DSC.
            GetRaidExistMapResponse raidExistMap = binding.getRaidExistMap(new GetRaidExistMapRequest(serialNumber));
            // A null response or map throws here, is caught below, and the method returns null.
            UnsignedByte[] raidIndexMap = raidExistMap.getRaidExistMap().getExist_map();
                  
            if (m_Logger.isDebugEnabled())  
            {
               m_Logger.debug(CLASS_NAME_PREFIX + "RAID index map:");
               // Logs each raw map byte so the indices added later can be checked against it.
               for ( int byteIndex = 0; byteIndex < raidIndexMap.length; byteIndex++){ 

                   m_Logger.debug(CLASS_NAME_PREFIX + "    map index[" + byteIndex + "] -> " + raidIndexMap[byteIndex]);
               }
	       m_Logger.debug(CLASS_NAME_PREFIX );
	   }
            
	    // Build a list of every raid index configured under this DSC.
            retRaidIndexList = buildRaidIndexList(raidIndexMap);
        } 
        catch (Exception e){
             m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while retrieving RAID exist map for Xio Mag with serial number -> " + serialNumber.toString(), e);
        }       
                    
        // Null on any failure; otherwise a list, which is empty when no bit is set.
        return retRaidIndexList;
            
    } // end of getRaidIndexList method			
	
    /***************************************************************************
     * METHOD : buildRaidIndexList
     *
     * DESCRIPTION : Each byte in the raidIndexMap array represents a single map
     *               index of possible raid indices. Look through each byte of
     *               raidIndexMap, and iterate through a byte looking for bits 
     *               turned on to indicate an existent RAID group. Add each 
     *               existent RAID index to the ArrayList.
     **************************************************************************/
    private ArrayList buildRaidIndexList(UnsignedByte[] raidIndexMap){
               
            // The list of every raid index configured under this DSC.
            ArrayList retRaidIndexList = new ArrayList(); 

            // Map byte k covers RAID indices 8k to 8k+7, so indices come out in ascending order.
            for ( int byteIndex = 0; byteIndex < raidIndexMap.length; byteIndex++){
 
               // byte map[index] is 8 bits long, with each bit representing a raid 
               // group index number.
               for (int bitIndex = 0; bitIndex < 8; bitIndex++){

                   // Tests one bit at a time; e.g. byte 1 holding 0x05 has bits 0 and 2 set,
                   // giving RAID indices 8 and 10.
                   if ( (raidIndexMap[byteIndex].byteValue() & (1 << bitIndex) ) == (1 << bitIndex) ){
                       Integer raidIndex = new Integer(bitIndex + (byteIndex * 8) );
                       if (m_Logger.isDebugEnabled()){
                           m_Logger.debug(CLASS_NAME_PREFIX + "Adding RAID index -> " + raidIndex );
		       }
                       retRaidIndexList.add(raidIndex);
		   }
 		} // End of loop through all bits in a byte map index.
  
            } // End of loop through element of the byte array. 
          
          return retRaidIndexList;
	  
    } // end of buildRaidIndexList method			
      			
} // end of XioMagRaidDataGatherer class
