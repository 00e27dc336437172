/*
 * Gathers virtual disk asset and performance data via SOAP from a controller identified by serial
 * number, and records it as keyed rows in a MockParser. Both public methods first read a bit map
 * of existing disk IDs. The asset method then requests each disk's info and decodes its attribute
 * byte, while the performance method fetches stats for all disks in one call. Disk names that the
 * asset method writes to the shared info object are read back by the performance method, so the
 * asset method should run first. Request counts become rates against per-disk baselines kept
 * across calls in a pool.
 */
package mod.sys.xm.mark1.datagatherers.vdisk;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.part.GetAllVDiskStatsRequest;
import com.xiotech.xws._2005._08.types.part.GetAllVDiskStatsResponse;
import com.xiotech.xws._2005._08.types.part.GetVDiskInfoRequest;
import com.xiotech.xws._2005._08.types.part.GetVDiskInfoResponse;
import com.xiotech.xws._2005._08.types.part.GetVDiskMapRequest;
import com.xiotech.xws._2005._08.types.part.GetVDiskMapResponse;
import com.xiotech.xws._2005._08.types.part.VDiskStats;

import data.sys.xm.datamodel.XioMagModuleConstants;

import java.util.ArrayList;
import java.util.Iterator;

import mod.sys.xm.misc.PreviousRunData;
import mod.sys.xm.misc.PreviousRunDataPool;
import mod.sys.xm.misc.XioMagSharedInfo;
import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedShort;
import org.apache.log4j.Logger;

/**
 * The instance holds state across calls: the baseline pool must survive between performance runs,
 * so the same gatherer object has to be reused for rates to appear.
 */
public class XioMagVirtualDiskDataGatherer implements XioMagModuleConstants
{
	/**
	 * Prepended to every log message so that lines from this gatherer can be told apart.
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagVirtualDiskDataGatherer: ";
	private Logger m_Logger = Logger.getLogger(XioMagVirtualDiskDataGatherer.class.getName());
	
	/**
	 * Receives every row either gather method produces, keyed by table name, primary key and
	 * column name.
	 */
	private MockParser m_MockParser;
	
	// Create the virtual disk perf previous run data pool object
	private PreviousRunDataPool m_VirtualDiskPerfPRDP = null;
	
	// The number of bytes per sector
	private long m_BytesPerSector;
	
	// Constructor
	public XioMagVirtualDiskDataGatherer(MockParser mp,
										 boolean createPRDP,
										 long bytesPerSector)
	{
		// Save the MockParser object
		m_MockParser = mp;
		
		// Create the previous run data pool object if necessary
		if (createPRDP == true)
			m_VirtualDiskPerfPRDP = new PreviousRunDataPool();
		
		// Save the bytes per sector
		m_BytesPerSector = bytesPerSector;
	}
	
	/**
	 * Writes one xiomag_virtual_disk_asset_info row per disk ID found in the existence map and
	 * returns true if at least one row was written. Each disk is fetched and handled inside its
	 * own try block, so a failure on one ID is logged and the loop goes on with the next. If the
	 * map cannot be read, nothing is written and false is returned.
	 */
	public boolean getVirtualDiskAssetInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo)
	{
		// Start time for the elapsed-time info log written just before returning.
		long methodStartTime = System.currentTimeMillis();
		// Becomes true after the first disk whose fourteen columns were all added. It stays false
		// for an empty map or when every disk fails.
		boolean retDataToHandle = false;
		
		// Null means the map request failed. An empty list means the controller reported no disks;
		// the loop then does nothing and no error is logged.
		ArrayList virtualDiskIDList = getVirtualDiskIDList(binding, serialNumber);
		if (virtualDiskIDList != null)
		{
			for (Iterator virtualDiskIDIter = virtualDiskIDList.iterator(); virtualDiskIDIter.hasNext(); )
			{
				// The list holds only UnsignedShort IDs built by buildVirtualDiskIDList, so this
				// cast holds.
				UnsignedShort virtualDiskID = (UnsignedShort)virtualDiskIDIter.next();
				
				try
				{
					// Get the virtual disk info
					GetVDiskInfoResponse virtualDiskInfo = binding.getVDiskInfo(new GetVDiskInfoRequest(serialNumber, virtualDiskID));
					if (m_Logger.isDebugEnabled() == true)
						m_Logger.debug(CLASS_NAME_PREFIX + "Virtual disk info for DSC with serial number -> " + serialNumber +
										", virtual disk ID -> " + virtualDiskID);
					
					// Parse the vDisk attributes into its flags and type
					VDiskAttributes vdiskAttributes = parseVdiskAttributes(virtualDiskInfo.getVDiskInfoPacket().getVDiskAttrib().byteValue());
					
					// Every column value is handed to the parser as a string, so flags become
					// "true" or "false" and numbers become their decimal text.
					String vlink_flag = Boolean.toString(vdiskAttributes.isVlinkFlag()).trim();
					String dlock_flag = Boolean.toString(vdiskAttributes.isDlockFlag()).trim();
					String vdisk_is_copy_src = Boolean.toString(vdiskAttributes.isVdiskIsCopySrc()).trim();
					String vdisk_is_copy_dest = Boolean.toString(vdiskAttributes.isVdiskIsCopyDest()).trim();
					String vdisk_is_copy_dest_in_suspend_state = Boolean.toString(vdiskAttributes.isVdiskIsCopyDestInSuspendState()).trim();
					String vdisk_type = Integer.toString(vdiskAttributes.getVdiskType()).trim();

					// Capacity arrives in sectors and is scaled by the bytes-per-sector value
					// given to the constructor.
					String dev_capacity_bytes = XioMagUtils.convertSectorsToBytes(virtualDiskInfo.getVDiskInfoPacket().getVDiskCapacity(), m_BytesPerSector).toString().trim();
					String vdisk_copy_percent_complete = virtualDiskInfo.getVDiskInfoPacket().getVDiskCopyPercentComplete().toString().trim();
					// The row key is the ID reported in the info packet, not the loop's ID.
					String vdisk_id = virtualDiskInfo.getVDiskInfoPacket().getVDiskID().toString().trim();
					// Unlike the other columns, the name is not trimmed. It is stored as is, both
					// in the row and in the shared info map below.
					String vdisk_name = virtualDiskInfo.getVDiskInfoPacket().getVDiskName();
					String dev_status = Integer.toString(virtualDiskInfo.getVDiskInfoPacket().getVDiskStatus()).trim();
					String dev_status_readable = virtualDiskInfo.getVDiskInfoPacket().getVDiskStatusToken().toString().trim();
					String dev_type = Integer.toString(virtualDiskInfo.getVDiskInfoPacket().getVDiskType()).trim();
					String dev_type_readable = virtualDiskInfo.getVDiskInfoPacket().getVDiskTypeToken().toString().trim();
					
					if (m_Logger.isDebugEnabled() == true)
					{
						m_Logger.debug(CLASS_NAME_PREFIX + "vlink_flag -> " + vlink_flag);
						m_Logger.debug(CLASS_NAME_PREFIX + "dlock_flag -> " + dlock_flag);
						m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_is_copy_src -> " + vdisk_is_copy_src);
						m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_is_copy_dest -> " + vdisk_is_copy_dest);
						m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_is_copy_dest_in_suspend_state -> " + vdisk_is_copy_dest_in_suspend_state);
						m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_type -> " + vdisk_type);
						m_Logger.debug(CLASS_NAME_PREFIX + "dev_capacity_bytes -> " + dev_capacity_bytes);
						m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_copy_percent_complete -> " + vdisk_copy_percent_complete);
						m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_id -> " + vdisk_id);
						m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_name -> " + vdisk_name);
						m_Logger.debug(CLASS_NAME_PREFIX + "dev_status -> " + dev_status);
						m_Logger.debug(CLASS_NAME_PREFIX + "dev_status_readable -> " + dev_status_readable);
						m_Logger.debug(CLASS_NAME_PREFIX + "dev_type -> " + dev_type);
						m_Logger.debug(CLASS_NAME_PREFIX + "dev_type_readable -> " + dev_type_readable);
						m_Logger.debug(CLASS_NAME_PREFIX);
					}
					
					// Add this to the mock parser
					String primaryKey = vdisk_id;
					// All fourteen asset columns go in with the last argument false, unlike the
					// measured performance columns, which pass true.
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "vlink_flag", vlink_flag, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "dlock_flag", dlock_flag, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "vdisk_is_copy_src", vdisk_is_copy_src, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "vdisk_is_copy_dest", vdisk_is_copy_dest, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "vdisk_is_copy_dest_in_suspend_state", vdisk_is_copy_dest_in_suspend_state, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "vdisk_type", vdisk_type, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "dev_capacity_bytes", dev_capacity_bytes, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "vdisk_copy_percent_complete", vdisk_copy_percent_complete, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "vdisk_id", vdisk_id, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "vdisk_name", vdisk_name, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "dev_status", dev_status, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "dev_status_readable", dev_status_readable, false);
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "dev_type", dev_type, false);	
					m_MockParser.addValue("xiomag_virtual_disk_asset_info", primaryKey, "dev_type_readable", dev_type_readable, false);
					
					// Set before the shared-info update, so a failure in addVirtualDiskName still
					// counts this disk as handled.
					retDataToHandle = true;
					
					// Add the virtual disk name to the xiomagsharedinfo class
					xioMagSharedInfo.addVirtualDiskName(vdisk_id, vdisk_name);
				}
				catch (Exception e)
				{
					// Catches anything from the SOAP call, a null field in the packet, or the
					// parser, and affects this one disk only.
					m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while processing virtual disk ID -> " + virtualDiskID.toString(), e);
				}	
			}
		}
		else
			m_Logger.error(CLASS_NAME_PREFIX + "The virtual disk ID list was null.");
		
		// Log the total time lapsed in this section of code
		m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getVirtualDiskAssetInfo method -> " + (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
		
		// True when any disk produced a row; the elapsed-time log is written in every case.
		return retDataToHandle;
	}
	
	/**
	 * Writes one xiomag_virtual_disk_perf_info row per stats entry that already has a baseline
	 * from an earlier call, then replaces that baseline with this run's time and counters. On a
	 * disk's first call only the baseline is stored, so no row appears. Unlike the asset method, a
	 * single try block covers all disks, so an exception stops processing of the remaining
	 * entries.
	 */
	public boolean getVirtualDiskPerfInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo)
	{
		long methodStartTime = System.currentTimeMillis();
		boolean retDataToHandle = false;
		
		try
		{
			// Get the current time in milliseconds
			long currRunTimeInMS = System.currentTimeMillis();
			
			// Get the virtual disk map
			ArrayList virtualDiskIDList = getVirtualDiskIDList(binding, serialNumber);
			// The ID list serves only to check that the map could be read and that the controller
			// has disks. The rows below come from the stats array, whose entries carry their own
			// IDs.
			if ((virtualDiskIDList != null) && (!virtualDiskIDList.isEmpty()))
			{
				// Get the virtual disk stats info
				GetAllVDiskStatsResponse virtualDiskStats = binding.getAllVDiskStats(new GetAllVDiskStatsRequest(serialNumber));
				// One response covers every disk, unlike the per-disk info calls of the asset
				// method.
				VDiskStats [] virtualDiskStatsArray = virtualDiskStats.getStats();
				if (m_Logger.isDebugEnabled() == true)
				{
					m_Logger.debug(CLASS_NAME_PREFIX + "Virtual disk stats info for DSC with serial number -> " + serialNumber);
					m_Logger.debug(CLASS_NAME_PREFIX + "Number of virtual disks -> " + virtualDiskStatsArray.length);
				}
				
				// index is only a position in the array and is used in the debug log; the key is
				// the entry's own ID.
				for (int index=0; index < virtualDiskStatsArray.length; index++)
				{
					// Average sectors per request, scaled to bytes with the configured sector
					// size.
					String avg_bytes_per_xfer_per_sec = XioMagUtils.convertSectorsToBytes(virtualDiskStatsArray[index].getAvgSectPerReq(), m_BytesPerSector).toString().trim();
					String vdisk_id = virtualDiskStatsArray[index].getId().toString().trim();
					String queue_depth = virtualDiskStatsArray[index].getQueueDepth().toString().trim();
					String reqs_per_sec = virtualDiskStatsArray[index].getReqPerSec().toString().trim();
					// Cumulative counters arrive as UnsignedLong and are narrowed with
					// longValue(), both for the rate calculation and for the stored baseline.
					UnsignedLong totalReadReqs = virtualDiskStatsArray[index].getRdReqCnt();
					UnsignedLong totalWriteReqs = virtualDiskStatsArray[index].getWrReqCnt();
					
					// The pool exists only when the constructor was called with createPRDP true.
					// Without it, every entry logs an error and nothing is written or remembered.
					if (m_VirtualDiskPerfPRDP != null)
					{
						// Look up the prev run data object
						boolean addNewPrevRunDataObject = false;
						String primaryKey = vdisk_id;
						// Baselines are looked up by the disk ID string, the same key used for the
						// parser rows.
						PreviousRunData tmpPrevRunData = (PreviousRunData)m_VirtualDiskPerfPRDP.getPreviousRunDataPool().get(primaryKey);
						// A found baseline means rates can be derived; a missing one means this
						// run becomes the baseline.
						if (tmpPrevRunData != null)
						{
							// Get the virtual disk name
							String vdisk_name = xioMagSharedInfo.getVirtualDiskName(vdisk_id);
							
							// Calculate the read and write reqs per sec value
							double readReqsPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS,
																			    tmpPrevRunData.getTotalReadReqs(), totalReadReqs.longValue());
							// Both rates are given the previous and current run times plus the
							// previous and current counters for the same disk.
							double writeReqsPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS,
																				 tmpPrevRunData.getTotalWriteReqs(), totalWriteReqs.longValue());
							
							// Check that neither value is < 0
							if ((readReqsPerSec >=0) && (writeReqsPerSec >= 0))
							{
								// Reached only when neither rate is negative. Otherwise this
								// disk's row is skipped, but its baseline is still replaced below,
								// so the next run measures from this point.
								String read_reqs_per_sec = Double.toString(readReqsPerSec);
								String write_reqs_per_sec = Double.toString(writeReqsPerSec);
								
								if (m_Logger.isDebugEnabled() == true)
								{
									m_Logger.debug(CLASS_NAME_PREFIX + "Info for disk -> " + index);
									m_Logger.debug(CLASS_NAME_PREFIX + "avg_bytes_per_xfer_per_sec -> " + avg_bytes_per_xfer_per_sec);
									m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_id -> " + vdisk_id);
									m_Logger.debug(CLASS_NAME_PREFIX + "queue_depth -> " + queue_depth);
									m_Logger.debug(CLASS_NAME_PREFIX + "reqs_per_sec -> " + reqs_per_sec);
									m_Logger.debug(CLASS_NAME_PREFIX + "read_reqs_per_sec -> " + read_reqs_per_sec);
									m_Logger.debug(CLASS_NAME_PREFIX + "write_reqs_per_sec -> " + write_reqs_per_sec);
									m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_name -> " + vdisk_name);
									m_Logger.debug(CLASS_NAME_PREFIX);
								}
								
								// Add this to the mock parser
								m_MockParser.addValue("xiomag_virtual_disk_perf_info", primaryKey, "avg_bytes_per_xfer_per_sec", avg_bytes_per_xfer_per_sec, true);
								// vdisk_id and vdisk_name are passed with false, and the measured
								// columns with true.
								m_MockParser.addValue("xiomag_virtual_disk_perf_info", primaryKey, "vdisk_id", vdisk_id, false);
								m_MockParser.addValue("xiomag_virtual_disk_perf_info", primaryKey, "queue_depth", queue_depth, true);
								m_MockParser.addValue("xiomag_virtual_disk_perf_info", primaryKey, "reqs_per_sec", reqs_per_sec, true);
								m_MockParser.addValue("xiomag_virtual_disk_perf_info", primaryKey, "read_reqs_per_sec", read_reqs_per_sec, true);
								m_MockParser.addValue("xiomag_virtual_disk_perf_info", primaryKey, "write_reqs_per_sec", write_reqs_per_sec, true);
								// The name was taken from the shared info object, which
								// getVirtualDiskAssetInfo fills.
								m_MockParser.addValue("xiomag_virtual_disk_perf_info", primaryKey, "vdisk_name", vdisk_name, false);
								
								// Set once any disk gets a row in this call.
								retDataToHandle = true;
							}
							else
								m_Logger.warn(CLASS_NAME_PREFIX + "A negative value was returned for one of the values, " +
											  "readReqsPerSec -> " + readReqsPerSec + ", writeReqsPerSec -> " + writeReqsPerSec +
											  ".  The previous run data object will be updated.");
						}
						else
						{
							if (m_Logger.isDebugEnabled() == true)
								m_Logger.debug(CLASS_NAME_PREFIX + "No previous run data object was found for primary key -> " + primaryKey +
											   ", a new object will be added for this run as a baseline.");
							
							// Marks the first sighting of this disk, so the block below stores a
							// new baseline instead of updating tmpPrevRunData, which is null here.
							addNewPrevRunDataObject = true;
						}
						
						// Exactly one of these two branches runs for each stats entry while the
						// pool exists, so each disk seen leaves a baseline holding this run's time
						// and counters.
						if (addNewPrevRunDataObject == true)
						{
							if (m_Logger.isDebugEnabled() == true)
							{
								m_Logger.debug(CLASS_NAME_PREFIX + "Adding new previous run data object with these values: ");
								m_Logger.debug(CLASS_NAME_PREFIX + "currRunTimeInMS -> " + currRunTimeInMS);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalReadReqs -> " + totalReadReqs);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalWriteReqs -> " + totalWriteReqs);
							}
							
							// Add the new run data object
							m_VirtualDiskPerfPRDP.addPreviousRunDataObject(primaryKey, new PreviousRunData(currRunTimeInMS, totalReadReqs.longValue(), totalWriteReqs.longValue()));
						}
						else
						{
							if (m_Logger.isDebugEnabled() == true)
							{
								m_Logger.debug(CLASS_NAME_PREFIX + "Updating previous run data object with these values: ");
								m_Logger.debug(CLASS_NAME_PREFIX + "currRunTimeInMS -> " + currRunTimeInMS);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalReadReqs -> " + totalReadReqs);
								m_Logger.debug(CLASS_NAME_PREFIX + "totalWriteReqs -> " + totalWriteReqs);
							}
							
							// Update the prev run data object
							tmpPrevRunData.setPrevRunTimeInMS(currRunTimeInMS);
							// The existing baseline object is changed in place, so the pool keeps
							// the same entry and no re-add is needed.
							tmpPrevRunData.setTotalReadReqs(totalReadReqs.longValue());
							tmpPrevRunData.setTotalWriteReqs(totalWriteReqs.longValue());
						}
					}
					else
						m_Logger.error(CLASS_NAME_PREFIX + "The virtual disk performance data pool was null, this should have been created in the constructor.");
				}
			}
		}
		catch (Exception e)
		{
			// Any exception ends the loop early. Rows already added stay in the parser, and the
			// return value reflects them.
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while processing Xio Mag with serial number -> " + serialNumber.toString(), e);
		}	
		
		// Log the total time lapsed in this section of code
		m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getVirtualDiskPerfInfo method -> " + (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
		
		// False after a first run, an empty or unreadable map, a missing pool, or only negative
		// rates.
		return retDataToHandle;
	}
	
	
	/**
	 * Returns the IDs of existing disks decoded from the controller's existence map, or null if
	 * the request or its decoding throws. Callers treat null as an error.
	 */
	private ArrayList getVirtualDiskIDList(XwsSoapBindingStub binding, UnsignedLong serialNumber)
	{
		// Stays null unless the whole try block completes.
		ArrayList retVirtualDiskIDList = null;
		
		if (m_Logger.isDebugEnabled() == true)
			m_Logger.debug(CLASS_NAME_PREFIX + "Virtual disk map info for DSC with serial number -> " + serialNumber);
		
		try
		{
			// Get the virtual disk map info
			GetVDiskMapResponse virtualDiskMapInfo = binding.getVDiskMap(new GetVDiskMapRequest(serialNumber));
			// Each byte of the map covers eight consecutive disk IDs, one per bit.
			UnsignedByte [] virtualDiskMap = virtualDiskMapInfo.getVDiskExistMapPacket().getMap().getMap();
			if (m_Logger.isDebugEnabled() == true)
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Virtual disk map:");
				
				for (int byteIndex=0; byteIndex < virtualDiskMap.length; byteIndex++)
					m_Logger.debug(CLASS_NAME_PREFIX + "    map index[" + byteIndex + "] -> " + virtualDiskMap[byteIndex]);
				
				m_Logger.debug(CLASS_NAME_PREFIX);
			}
			
			// Build the virtual disk ID list
			retVirtualDiskIDList = buildVirtualDiskIDList(virtualDiskMap);
		}
		catch (Exception e)
		{
			// The exception is logged and null is returned, leaving the caller to decide how to
			// report the failure.
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while processing Xio Mag with serial number -> " + serialNumber.toString(), e);
		}
		
		return retVirtualDiskIDList;
	}
	
	/**
	 * Turns the bit map into IDs in ascending order, where bit b of byte i stands for ID i*8+b.
	 * For example, a map of {0x00, 0x00, 0x05} sets bits 0 and 2 of byte 2, giving IDs 16 and 18.
	 * An empty map gives an empty list, never null.
	 */
	private ArrayList buildVirtualDiskIDList(UnsignedByte [] virtualDiskMap)
	{
		ArrayList retVirtualDiskIDList = new ArrayList();
		
		for (int byteIndex=0; byteIndex < virtualDiskMap.length; byteIndex++)
		{
			// For each byte check the bits
			for (int bitIndex=0; bitIndex < 8; bitIndex++)
			{
				// byteValue() is negative for values above 127, but sign extension keeps bit 7
				// set, so 0x80 still matches 1 << 7.
				if ((virtualDiskMap[byteIndex].byteValue() & (1 << bitIndex)) == (1 << bitIndex))
				{
					// Wrapped as UnsignedShort, the type the info request takes for a disk ID.
					UnsignedShort virtualDiskID = new UnsignedShort((bitIndex) + (byteIndex * 8));
					if (m_Logger.isDebugEnabled() == true)
						m_Logger.debug(CLASS_NAME_PREFIX + "Adding virtual disk ID -> " + virtualDiskID);

					retVirtualDiskIDList.add(virtualDiskID);
				}
			}
		}
		
		return retVirtualDiskIDList;
	}
	
	/**
	 * Splits the attribute byte into five single-bit flags in bits 7 down to 3 and a type in bits
	 * 2 to 0. For example, 0xA3 (logged as -93) gives vlink true, dlock false, copy source true,
	 * copy destination false, suspend false and type 3.
	 */
	private VDiskAttributes parseVdiskAttributes(byte vdiskAttrib)
	{
		// The byte masks are sign-extended along with the attribute when compared, so the 0x80
		// test still works when the attribute value is negative.
		final byte VLINK_BIT_MASK = (byte) 0x80;
		final byte DLOCK_BIT_MASK = (byte) 0x40;
		final byte VDISK_IS_COPY_SRC_BIT_MASK = (byte) 0x20;
		final byte VDISK_IS_COPY_DEST_BIT_MASK = (byte) 0x10;
		final byte VDISK_IS_COPY_DEST_IN_SUSPEND_STATE_BIT_MASK = (byte) 0x8;
		// Keeps only the low three bits, so the type always falls in 0 to 7.
		final byte VDISK_TYPE_LOW_BITS_BIT_MASK = (byte) 0x7;
		
		if (m_Logger.isDebugEnabled() == true)
			m_Logger.debug(CLASS_NAME_PREFIX + "Virtual disk attribute value (decimal)-> " + vdiskAttrib);
		
		// The argument order must match the constructor's parameter order: all five flags are
		// plain booleans, so a swap would still compile.
		VDiskAttributes retVDiskAttribs = new VDiskAttributes(((vdiskAttrib & VLINK_BIT_MASK) == VLINK_BIT_MASK),
				   												((vdiskAttrib & DLOCK_BIT_MASK) == DLOCK_BIT_MASK),
				   												((vdiskAttrib & VDISK_IS_COPY_SRC_BIT_MASK) == VDISK_IS_COPY_SRC_BIT_MASK),
				   												((vdiskAttrib & VDISK_IS_COPY_DEST_BIT_MASK) == VDISK_IS_COPY_DEST_BIT_MASK),
				   												((vdiskAttrib & VDISK_IS_COPY_DEST_IN_SUSPEND_STATE_BIT_MASK) == VDISK_IS_COPY_DEST_IN_SUSPEND_STATE_BIT_MASK),
				   												(vdiskAttrib & VDISK_TYPE_LOW_BITS_BIT_MASK));
		
		return retVDiskAttribs;
	}
	
	/**
	 * Holds the flags and type decoded from one vdisk attribute byte. It is built only by
	 * parseVdiskAttributes and never changed afterwards.
	 */
	private class VDiskAttributes
	{
		/**
		 * Fields are set once in the constructor and only read through the getters below.
		 */
		private boolean m_VlinkFlag;
		private boolean m_DlockFlag;
		private boolean m_VdiskIsCopySrc;
		private boolean m_VdiskIsCopyDest;
		private boolean m_VdiskIsCopyDestInSuspendState;
		/**
		 * Holds 0 to 7, the low three bits of the attribute byte.
		 */
		private int m_VdiskType;
		
		private VDiskAttributes(boolean vlinkFlag,
								boolean dlockFlag,
								boolean vdiskIsCopySrc,
								boolean vdiskIsCopyDest,
								boolean vdiskIsCopyDestInSuspendState,
								int vdiskType)
		{
			m_VlinkFlag = vlinkFlag;
			m_DlockFlag = dlockFlag;
			m_VdiskIsCopySrc = vdiskIsCopySrc;
			m_VdiskIsCopyDest = vdiskIsCopyDest;
			m_VdiskIsCopyDestInSuspendState = vdiskIsCopyDestInSuspendState;
			m_VdiskType = vdiskType;
		}

		public final boolean isDlockFlag()
		{
			return m_DlockFlag;
		}

		public final boolean isVdiskIsCopyDest()
		{
			return m_VdiskIsCopyDest;
		}

		public final boolean isVdiskIsCopyDestInSuspendState()
		{
			return m_VdiskIsCopyDestInSuspendState;
		}

		public final boolean isVdiskIsCopySrc()
		{
			return m_VdiskIsCopySrc;
		}

		public final int getVdiskType()
		{
			return m_VdiskType;
		}

		public final boolean isVlinkFlag()
		{
			return m_VlinkFlag;
		}
	}
	
}
