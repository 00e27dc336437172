package mod.sys.xm.mark1.datagatherers.server;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.part.GetServerLunsInfoRequest;
import com.xiotech.xws._2005._08.types.part.GetServerLunsInfoResponse;
import com.xiotech.xws._2005._08.types.part.GetServerMapRequest;
import com.xiotech.xws._2005._08.types.part.GetServerMapResponse;
import com.xiotech.xws._2005._08.types.part.GetServerMaskInfoRequest;
import com.xiotech.xws._2005._08.types.part.GetServerMaskInfoResponse;
import com.xiotech.xws._2005._08.types.part.GetServerStatsRequest;
import com.xiotech.xws._2005._08.types.part.GetServerStatsResponse;
import com.xiotech.xws._2005._08.types.part.LUNMapInfoPacket;

import data.sys.xm.datamodel.XioMagModuleConstants;

import java.util.ArrayList;
import java.util.Iterator;

import mod.sys.xm.misc.XioMagSharedInfo;
import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 *	Description:
 *	 The XioMagServerDataGatherer class is responsible for obtaining the configuration, LUN configuration and
 *	 performance information for the servers assigned to an Xio Magnitude, and for adding that information
 *	 to the mock parser.<br>
 */

public class XioMagServerDataGatherer implements XioMagModuleConstants {

	//Constants
	private static final String CLASS_NAME_PREFIX = "XioMagServerDataGatherer: ";
	/**
	 * The server ID is appended to this prefix to form the placeholder name, so placeholder names
	 * stay distinct across servers.
	 */
	private static final String NO_NAME_STR = "NONAME";

	//Attributes
	private Logger m_Logger;
	private MockParser m_MockParser;
	/**
	 * This value is used only to convert sector counts in getServerPerfInfo.
	 */
	private long m_BytesPerSector;

	/**
	 Class constructor.<br>
	 
	 @param mp A reference to the mock parser to which data should be added.
	 @param bytesPerSector the number of bytes per sector on this type of Xio Mag.
	 */

	public XioMagServerDataGatherer(MockParser mp, long bytesPerSector) {
		// The logger is named after the class, so log level settings for this class control the
		// debug output guarded below.
		m_Logger = Logger.getLogger(XioMagServerDataGatherer.class.getName());
		m_MockParser = mp;
		m_BytesPerSector = bytesPerSector;
	}

	/**
	 This method calls the proper web services to obtain the server configuration information
	 for each server ID in the server ID list of the given Xio Mag, and records the server names
	 in the shared info.<br>
	 
	 @param binding A reference to the initialized web services binding object.
	 @param serialNumber The serial number of the Xio Mag for which this method should obtain the server configuration information.
	 @param xioMagSharedInfo The shared info in which the server names are stored.
	 @return true if any data was added to the mock parser.
	 */

	public boolean getServerConfigInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo) {
		long methodStartTime = System.currentTimeMillis();
        boolean retDataToHandle = false;

		// The server list is fetched fresh here and is not reused by the LUN or performance
		// gatherers.
		ArrayList serverIDList = getServerIDList(binding, serialNumber);
		if (serverIDList != null) {
			Iterator serverIDIter = serverIDList.iterator();
			while (serverIDIter.hasNext()) {
				Integer serverID = (Integer)serverIDIter.next();
				if (m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX + "Server config info for DSC with serial number -> " + serialNumber + ", serverID -> " + serverID);
				}

				// Each server gets its own try block, so one failing server is logged and skipped
				// while the remaining servers are still processed.
				try {
					GetServerMaskInfoResponse serverMask = binding.getServerMaskInfo(new GetServerMaskInfoRequest(serialNumber, serverID));

					//Store the info in the mock parser:
					//	Obtain the values for the required data points:
					String selected_target = serverMask.getGetMaskInfoPacket().getSelectedTarget().toString().trim();
					String server_id = serverID.toString().trim();
					String wwn = XioMagUtils.buildWWNString(serverMask.getGetMaskInfoPacket().getServerMacAddr().getMap()).trim();
					String server_name = serverMask.getGetMaskInfoPacket().getServerName();
					// The name is never stored as null or blank. For example, server 12 with an
					// empty name becomes "NONAME12".
					if (server_name != null) {
						server_name = server_name.trim();
						if (server_name.length() == 0){
							server_name = NO_NAME_STR + server_id;
						}
					} else {
						server_name = NO_NAME_STR + server_id;
					}
					String server_number = serverMask.getGetMaskInfoPacket().getServerNum().toString().trim();
					String target_map = serverMask.getGetMaskInfoPacket().getTargetMap().toString().trim();
					String status_active = Boolean.toString(serverMask.getGetMaskInfoPacket().isStatusActive()).trim();
					String wwn_assigned = Boolean.toString(serverMask.getGetMaskInfoPacket().isStatusMacAddr()).trim();

					if (m_Logger.isDebugEnabled()) {
						m_Logger.debug(CLASS_NAME_PREFIX + "selected_target -> " + selected_target);
						m_Logger.debug(CLASS_NAME_PREFIX + "server_id -> " + server_id);
						m_Logger.debug(CLASS_NAME_PREFIX + "wwn -> " + wwn);
						m_Logger.debug(CLASS_NAME_PREFIX + "server_name -> " + server_name);
						m_Logger.debug(CLASS_NAME_PREFIX + "server_number -> " + server_number);
						m_Logger.debug(CLASS_NAME_PREFIX + "target_map -> " + target_map);
						m_Logger.debug(CLASS_NAME_PREFIX + "status_active -> " + status_active);
						m_Logger.debug(CLASS_NAME_PREFIX + "wwn_assigned -> " + wwn_assigned);
						m_Logger.debug(CLASS_NAME_PREFIX + "");
					}

					//Add the values to the mock parser:
					String primaryKey = server_id;
					m_MockParser.addValue("xiomag_server_config_info", primaryKey, "selected_target", selected_target, false);
					m_MockParser.addValue("xiomag_server_config_info", primaryKey, "server_id", server_id, false);
					m_MockParser.addValue("xiomag_server_config_info", primaryKey, "wwn", wwn, false);
					m_MockParser.addValue("xiomag_server_config_info", primaryKey, "server_name", server_name, false);
					m_MockParser.addValue("xiomag_server_config_info", primaryKey, "server_number", server_number, false);
					m_MockParser.addValue("xiomag_server_config_info", primaryKey, "target_map", target_map, false);
					m_MockParser.addValue("xiomag_server_config_info", primaryKey, "status_active", status_active, false);
					m_MockParser.addValue("xiomag_server_config_info", primaryKey, "wwn_assigned", wwn_assigned, false);
					// Set once at least one server has all its values added; the method returns
					// false only if no server got this far.
					retDataToHandle = true;
					
					// Save off some of the info for use by other data gatherers:
					xioMagSharedInfo.addServerName(server_id, server_name);
				} catch (Exception e) {
					// If a getter above throws partway through, this server may already have some
					// values in the parser, but its name is not saved in the shared info.
					m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while processing server ID -> " + serverID.toString(), e);
				}
			}
		} else {
			// When this branch runs, the method returns false without adding anything.
			m_Logger.error(CLASS_NAME_PREFIX + "The server ID list was null.");
		}

        m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getServerConfigInfo method -> " + (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
        return retDataToHandle;
	}

	/**
	 This method calls the proper web services to obtain the LUN configuration information
	 for each server ID in the server ID list of the given Xio Mag.<br>
	 
	 @param binding A reference to the initialized web services binding object.
	 @param serialNumber The serial number of the Xio Mag for which this method should obtain the server LUN configuration information.
	 @param xioMagSharedInfo The shared info from which the server names are read.
	 @return true if any data was added to the mock parser.
	 */

	public boolean getServerLUNConfigInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo) {
		long methodStartTime = System.currentTimeMillis();
        boolean retDataToHandle = false;

		// The server names read below are stored only by getServerConfigInfo. That method has to
		// run first on the same shared info for names to be available here.
		ArrayList serverIDList = getServerIDList(binding, serialNumber);
		if (serverIDList != null) {
			Iterator serverIDIter = serverIDList.iterator();
			while (serverIDIter.hasNext()) {
				Integer serverID = (Integer)serverIDIter.next();
				if (m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX + "Server LUN config info for DSC with serial number -> " + serialNumber + ", serverID -> " + serverID);
				}

				try {
					// This response is checked for null here, unlike in the other two gatherers. A
					// null response or a null packet array is logged and the next server is
					// processed.
					GetServerLunsInfoResponse lunInfo = binding.getServerLunsInfo(new GetServerLunsInfoRequest(serialNumber, serverID));

					//Store the info in the mock parser:
					if (lunInfo != null) {
						LUNMapInfoPacket[] lunInfoPacketArray = lunInfo.getLUNMapInfoPacketArray();
						if (lunInfoPacketArray != null) {
							// An empty packet array adds nothing for this server and logs nothing.
							for (int index = 0; index < lunInfoPacketArray.length; index++) {
								//	Obtain the values for the required data points:
								String server_id = serverID.toString().trim();
								// The key below is the server ID and the LUN joined with "_", so
								// each LUN of a server becomes its own row.
								String lun = lunInfoPacketArray[index].getLun().toString().trim();
								String target_id = lunInfoPacketArray[index].getTargetID().toString().trim();
								String vdisk_id = lunInfoPacketArray[index].getVDiskID().toString().trim();

								//Get the server name for the server:
								String server_name = xioMagSharedInfo.getServerName(server_id);

								if (m_Logger.isDebugEnabled()) {
									m_Logger.debug(CLASS_NAME_PREFIX + "server_id -> " + server_id);
									m_Logger.debug(CLASS_NAME_PREFIX + "lun -> " + lun);
									m_Logger.debug(CLASS_NAME_PREFIX + "target_id -> " + target_id);
									m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_id -> " + vdisk_id);
									m_Logger.debug(CLASS_NAME_PREFIX + "server_name -> " + server_name);
								}

								//Add the values to the mock parser:
								String primaryKey = server_id + "_" + lun;
								m_MockParser.addValue("xiomag_server_lun_config_info", primaryKey, "server_id", server_id, false);
								m_MockParser.addValue("xiomag_server_lun_config_info", primaryKey, "lun", lun, false);
								m_MockParser.addValue("xiomag_server_lun_config_info", primaryKey, "target_id", target_id, false);
								m_MockParser.addValue("xiomag_server_lun_config_info", primaryKey, "vdisk_id", vdisk_id, false);
								m_MockParser.addValue("xiomag_server_lun_config_info", primaryKey, "server_name", server_name, false);
                                // This is set per LUN, so a server whose LUNs all have empty
                                // arrays does not count as added data.
                                retDataToHandle = true;
							}
						} else {
							m_Logger.error(CLASS_NAME_PREFIX + "Error, lunInfoPacketArray was null.");
						}
					} else {
						m_Logger.error(CLASS_NAME_PREFIX + "Error, lunInfo was null.");
					}
				} catch (Exception e) {
					m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while processing server ID -> " + serverID.toString(), e);
				}
			}
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "The server ID list was null.");
		}

        m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getServerLUNConfigInfo method -> " + (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
        return retDataToHandle;
	}

	/**
	 This method calls the proper web services to obtain the performance information
	 for each server ID in the server ID list of the given Xio Mag.<br>
	 
	 @param binding A reference to the initialized web services binding object.
	 @param serialNumber The serial number of the Xio Mag for which this method should obtain the server performance information.
	 @param xioMagSharedInfo The shared info from which the server names are read.
	 @return true if any data was added to the mock parser.
	 */

	public boolean getServerPerfInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo) {
		long methodStartTime = System.currentTimeMillis();
        boolean retDataToHandle = false;

		ArrayList serverIDList = getServerIDList(binding, serialNumber);
		if (serverIDList != null) {
			Iterator serverIDIter = serverIDList.iterator();
			while (serverIDIter.hasNext()) {
				Integer serverID = (Integer)serverIDIter.next();
				if (m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX + "Server performance info for DSC with serial number -> " + serialNumber + ", serverID -> " + serverID.toString());
				}

				try {
					// A null stats response or null stats object throws here. The catch skips the
					// server.
					GetServerStatsResponse serverStats = binding.getServerStats(new GetServerStatsRequest(serialNumber, serverID));

					//Store the info in the mock parser:
					String avg_bytes_per_xfer_per_sec = XioMagUtils.convertSectorsToBytes(serverStats.getStats().getAvgSectPerReq(), m_BytesPerSector).toString().trim();
					// The average transfer size is reported by the array in sectors and converted
					// to bytes using m_BytesPerSector.
					String server_id = serverID.toString().trim();
					String server_number = serverStats.getStats().getNum().toString().trim();
					String queue_depth = serverStats.getStats().getQueueDepth().toString().trim();
					String reqs_per_sec = serverStats.getStats().getReqPerSec().toString().trim();

					//Get the server name for the server:
					String server_name = xioMagSharedInfo.getServerName(server_id);

                    String read_reqs_per_sec = serverStats.getStats().getRdReqCnt().toString().trim();
                    String write_reqs_per_sec = serverStats.getStats().getWrReqCnt().toString().trim();

					if (m_Logger.isDebugEnabled()) {
						m_Logger.debug(CLASS_NAME_PREFIX + "avg_bytes_per_xfer_per_sec -> " + avg_bytes_per_xfer_per_sec);
						m_Logger.debug(CLASS_NAME_PREFIX + "server_id -> " + server_id);
						m_Logger.debug(CLASS_NAME_PREFIX + "server_number -> " + server_number);
						m_Logger.debug(CLASS_NAME_PREFIX + "queue_depth -> " + queue_depth);
						m_Logger.debug(CLASS_NAME_PREFIX + "reqs_per_sec -> " + reqs_per_sec);
                        m_Logger.debug(CLASS_NAME_PREFIX + "read_reqs_per_sec -> " + read_reqs_per_sec);
                        m_Logger.debug(CLASS_NAME_PREFIX + "write_reqs_per_sec -> " + write_reqs_per_sec);
						m_Logger.debug(CLASS_NAME_PREFIX + "server_name -> " + server_name);
						m_Logger.debug(CLASS_NAME_PREFIX + "");
					}

					//Add the values to the mock parser:
					String primaryKey = server_id;
					// The performance counters pass true as the last argument, while identifiers
					// and the server name pass false, as in the config tables.
					m_MockParser.addValue("xiomag_server_perf_info", primaryKey, "avg_bytes_per_xfer_per_sec", avg_bytes_per_xfer_per_sec, true);
					m_MockParser.addValue("xiomag_server_perf_info", primaryKey, "server_id", server_id, false);
					m_MockParser.addValue("xiomag_server_perf_info", primaryKey, "server_number", server_number, false);
					m_MockParser.addValue("xiomag_server_perf_info", primaryKey, "queue_depth", queue_depth, true);
					m_MockParser.addValue("xiomag_server_perf_info", primaryKey, "reqs_per_sec", reqs_per_sec, true);
                    m_MockParser.addValue("xiomag_server_perf_info", primaryKey, "read_reqs_per_sec", read_reqs_per_sec, true);
                    m_MockParser.addValue("xiomag_server_perf_info", primaryKey, "write_reqs_per_sec", write_reqs_per_sec, true);
					m_MockParser.addValue("xiomag_server_perf_info", primaryKey, "server_name", server_name, false);
                    retDataToHandle = true;
				} catch (Exception e) {
					m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while processing server ID -> " + serverID.toString(), e);
				}
			}
		} else {
			m_Logger.error(CLASS_NAME_PREFIX + "The server ID list was null.");
		}

        m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getServerPerfInfo method -> " + (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
        return retDataToHandle;
	}

	/**
	 This method calls the proper web services to obtain the server ID list for
	 the given Xio Mag.<br>
	 
	 @param binding A reference to the initialized web services binding object.
	 @param serialNumber The serial number of the Xio Mag for which this method should obtain the server ID list.
	 @return If successful this method will return a valid server ID list, otherwise this method will return null (no exceptions will
	 be raised).
	 */

	private ArrayList getServerIDList(XwsSoapBindingStub binding, UnsignedLong serialNumber) {
		// This stays null if the server map call throws or the loop map is null. It is the only
		// case in which callers log "The server ID list was null."
		ArrayList retServerIDList = null;

		if (m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX + "Server ID list info for DSC with serial number -> " + serialNumber);
		}

		//Perform the call to obtain the server map for the desired Xio Mag:
		try {
			// Each of the three public gatherers calls this separately, so each makes its own
			// server map request and may see a different set of servers.
			GetServerMapResponse serverMap = binding.getServerMap(new GetServerMapRequest(serialNumber));
			if (m_Logger.isDebugEnabled()) {
				m_Logger.debug(CLASS_NAME_PREFIX + "Def mode -> " + serverMap.getLoopServerMapPacket().getDefMode());
			}

			UnsignedByte[] loopMap = serverMap.getLoopServerMapPacket().getLoopMap().getMap();
			// Any other null along the response chain throws instead, and the catch below turns
			// that into a null return.
			if (loopMap != null) {
				if (m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX + "Loop map:");
					for (int byteIndex = 0; byteIndex < loopMap.length; byteIndex++) {
						m_Logger.debug(CLASS_NAME_PREFIX + "    map index[" + byteIndex + "] -> " + loopMap[byteIndex]);
					}
					m_Logger.debug(CLASS_NAME_PREFIX + "");
					m_Logger.debug(CLASS_NAME_PREFIX + "Loop number -> " + serverMap.getLoopServerMapPacket().getLoopNum());
					m_Logger.debug(CLASS_NAME_PREFIX + "Zone mode -> " + serverMap.getLoopServerMapPacket().getZoneMode());
					m_Logger.debug(CLASS_NAME_PREFIX + "");
				}
				// If the debug calls above throw, this is never reached, so the list stays null.
				retServerIDList = buildServerIDList(loopMap);
			} else {
				m_Logger.warn(CLASS_NAME_PREFIX + "Loop map was null.");
			}
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught while retrieving the server map for Xio Mag with serial number -> " + serialNumber, e);
		}

		return retServerIDList;
	}

	/**
	 This method builds a server ID list from the given server map. Each set bit in the
	 map stands for one server: bit bitIndex (0 being the least significant bit) of the
	 byte at byteIndex yields the server ID byteIndex * 8 + bitIndex.<br>
	 
	 @param serverMap The byte array used to obtain, and buildup the server ID list
	 for the desired Xio Mag.
	 @return The list of server IDs (Integer) whose bits are set in the server map.
	 */

	private ArrayList buildServerIDList(UnsignedByte[] serverMap) {
		// Callers treat an empty list as "no servers": nothing is added and nothing is logged as
		// an error.
		ArrayList retServerIDList = new ArrayList();

		// The IDs come out in ascending order. An empty map or a map of all zeros gives an empty
		// list rather than null.
		for (int byteIndex = 0; byteIndex < serverMap.length; byteIndex++) {
			for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
				// byteValue() may come back negative for map bytes above 127, but the low 8 bits
				// keep their pattern, so testing one bit at a time still works for bit 7.
				if ( ((serverMap[byteIndex].byteValue()) & (1 << bitIndex)) == (1 << bitIndex)) {
					// Bit bitIndex of byte byteIndex gives the ID byteIndex*8 + bitIndex. For
					// example, byte 1 holding 0x05 has bits 0 and 2 set, which yields server IDs 8
					// and 10.
					Integer serverID = new Integer(bitIndex + (byteIndex*8));
					if (m_Logger.isDebugEnabled()) {
						m_Logger.debug(CLASS_NAME_PREFIX + "Adding server ID -> " + serverID);
					}
					retServerIDList.add(serverID);
				}
			}
		}

		return retServerIDList;
	}

}
