/*
 * Collects server configuration, server-to-LUN mappings and server request counts from a storage
 * controller through a SOAP stub, and writes them as keyed rows into a MockParser. Each public
 * method first sends a list request scoped to the controller serial number, then detail requests
 * for the returned ids, and writes one row per connection, mapping or port. getServerConfigInfo
 * also stores name mappings in XioMagSharedInfo, keyed by port WWN and by connection index. The
 * other two methods read those mappings back to name their rows, so it should run first in a
 * cycle; without a stored name they fall back to the WWN. Each method catches every exception,
 * logs its elapsed time and returns a flag saying whether data was produced.
 */
package mod.sys.xm.mark2.datagatherers.server;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.HostPortConfig1;
import com.xiotech.xws._2005._12.types.HostPortConnId1;
import com.xiotech.xws._2005._12.types.HostPortConnInfo1;
import com.xiotech.xws._2005._12.types.HostPortConnStatus1;
import com.xiotech.xws._2005._12.types.HostPortId1;
import com.xiotech.xws._2005._12.types.HostPortStats1;
import com.xiotech.xws._2005._12.types.HostPortVDiskConnId1;
import com.xiotech.xws._2005._12.types.HostPortVDiskConnInfo1;
import com.xiotech.xws._2005._12.types.IScsiConnId1;
import com.xiotech.xws._2005._12.types.IScsiConnStats1;
import com.xiotech.xws._2005._12.types.IScsiInitiatorId1;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConfig1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConfig1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnInfo1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnInfo1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnList1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnList1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnStatus1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnStatus1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortList1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortList1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortStats1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortStats1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortVDiskConnInfo1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortVDiskConnInfo1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortVDiskConnList1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortVDiskConnList1Response;
import com.xiotech.xws._2005._12.types.parts.GetIScsiConnList1Request;
import com.xiotech.xws._2005._12.types.parts.GetIScsiConnList1Response;
import com.xiotech.xws._2005._12.types.parts.GetIScsiConnStats1Request;
import com.xiotech.xws._2005._12.types.parts.GetIScsiConnStats1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import mod.sys.xm.misc.PreviousRunDataPool;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Per-call data passes only through method parameters; the instance keeps just the parser, the
 * logger and the optional pool.
 */
public class XioMagServerDataGatherer implements XioMagModuleConstants
{
	/**
	 * Prepended to every log message so this gatherer's lines can be picked out of a shared log.
	 */
	private static final String CLASS_NAME_PREFIX= "XioMagServerDataGatherer: ";

	private Logger m_Logger = Logger.getLogger(XioMagServerDataGatherer.class.getName());

	/**
	 * Receives every row through addValue(table, key, column, value, flag). The flag is false for
	 * ids and names and true for the read, write and total request counts.
	 */
	private MockParser m_MockParser;

	/**
	 * Created only when the constructor's createPRDP is true; otherwise it stays null.
	 */
	private PreviousRunDataPool m_ServerPerfPRDP = null;

	public XioMagServerDataGatherer(MockParser mp, boolean createPRDP)
	{
		this.m_MockParser = mp;

		if (createPRDP)
		{
			this.m_ServerPerfPRDP = new PreviousRunDataPool();
		}
	}

	/**
	 * Sends one list call for the controller's host-port connection ids, then one batched info
	 * call for all of them. It then walks each connection, taking the name and state by the
	 * connection's type, and writes a five-column row to "xiomag2_server_config_info" keyed by the
	 * server name. Returns true once the id list is non-empty and the walk finishes without an
	 * exception. An empty or null list returns false.
	 */
	public boolean getServerConfigInfo(XwsSoapBindingStub binding,
						UnsignedLong serialNumber,
						XioMagSharedInfo xioMagSharedInfo)
	{
		long methodStartTime = System.currentTimeMillis();

		boolean retDataToHandle = false;

		try
		{		
			GetHostPortConnInfo1Request getHostPortConnInfo1Request = new GetHostPortConnInfo1Request();

			GetHostPortConnList1Request getHostPortConnList1Request = new GetHostPortConnList1Request();
			getHostPortConnList1Request.setDsc_id(serialNumber.longValue());

			GetHostPortConnList1Response getHostPortConnList1Response = binding.getHostPortConnList1(getHostPortConnList1Request);
			HostPortConnId1 [] hostPortConnIdInpArr = getHostPortConnList1Response.getHost_port_conn_id_list();

			// When the list is null or empty, no info call is made, no rows are written and the
			// flag stays false.
			if((hostPortConnIdInpArr != null) && (hostPortConnIdInpArr.length > 0))
			{
				getHostPortConnInfo1Request.setHost_port_conn_id_list(hostPortConnIdInpArr);
				
				GetHostPortConnInfo1Response getHostPortConnInfo1Response = binding.getHostPortConnInfo1(getHostPortConnInfo1Request);
				HostPortConnInfo1[] hostPortConnInfoArr = getHostPortConnInfo1Response.getHost_port_conn_info_list();							

				// A null info array ends the loop at once, yet the flag is still set to true after
				// it.
				for (int index = 0; (hostPortConnInfoArr != null) && (index < hostPortConnInfoArr.length); ++index)
				{
					HostPortConnInfo1 hostPortConnInfo = hostPortConnInfoArr[index];			

					HostPortId1 hostPortId = hostPortConnInfo.getHost_port_id();
					
					String wwn = hostPortId.getWwn();
					// The connection's vport number becomes the text of selected_target; vport 2
					// gives "2".
					String selected_target = String.valueOf(hostPortConnInfo.getVport());
					
					GetHostPortConfig1Request getHostPortConfig1Request = new GetHostPortConfig1Request();				
					// A one-element array, so the config request asks about this single port only.
					HostPortId1[] hostPortIdInpArr = new HostPortId1[1];
					hostPortIdInpArr[0] = hostPortId;
					getHostPortConfig1Request.setHost_port_id_list(hostPortIdInpArr);
					
					// Both stay null unless one of the two type branches below sets them. iSCSI
					// sets only the name, and any other type writes a row whose name, key and
					// status are all null.
					String status_active = null;
					String server_name = null;

					// Fibre Channel ports need two more calls: the port config for the assigned
					// name and the connection status for the state. Each pass of the inner loop
					// overwrites both values, so the last config entry decides them. An empty
					// config array leaves both null, and a null one throws into the outer handler,
					// which ends the method.
					if ("FIBRE_CHANNEL".equals(hostPortConnInfo.getType().getValue()))
					{			
						GetHostPortConfig1Response getHostPortConfig1Response = binding.getHostPortConfig1(getHostPortConfig1Request);

						HostPortConfig1[] hostPortConfigArr = getHostPortConfig1Response.getHost_port_config_list();		
						
						for(int hIndex = 0; hIndex < hostPortConfigArr.length; ++hIndex)
						{
							HostPortConfig1 hostPortConfig = hostPortConfigArr[hIndex];
							
							server_name = hostPortConfig.getAssigned_name();
							
							// When no assigned name is set, the WWN is used, so the row key is
							// never empty for a Fibre Channel port.
							if ((server_name == null) || (server_name.equals("")))
							{
								server_name = wwn;
							}
							
							// The connection id object taken from the info record gets the
							// controller serial set on it in place before it is sent in the status
							// request. The same request is rebuilt on every config iteration.
							GetHostPortConnStatus1Request getHostPortConnStatus1Request = new GetHostPortConnStatus1Request();
							HostPortConnId1 hostPortConnId = hostPortConnInfo.getId();
							hostPortConnId.setDsc_id(serialNumber.longValue());
							
							HostPortConnId1[] hostPortConnId1InpArr = new HostPortConnId1[1];
							hostPortConnId1InpArr[0] = hostPortConnId;
							getHostPortConnStatus1Request.setHost_port_conn_id_list(hostPortConnId1InpArr);
							
							GetHostPortConnStatus1Response getHostPortConnStatus1Response = binding.getHostPortConnStatus1(getHostPortConnStatus1Request);
							HostPortConnStatus1[] hostPortConnStatusArr = getHostPortConnStatus1Response.getHost_port_conn_status_list();
							// Only the first status entry is read. An empty status array throws,
							// and the outer handler then ends the whole method, keeping rows
							// already written.
							HostPortConnStatus1 hostPortConnStatus = hostPortConnStatusArr[0];
							status_active = hostPortConnStatus.getState().getValue();
						}	
					}
					else if ("ISCSI".equals(hostPortConnInfo.getType().getValue()))
					{
						// An iSCSI connection is named by its initiator name, with no WWN
						// fallback, and its status_active stays null.
						IScsiInitiatorId1 iScsiInitiatorId1 = hostPortConnInfo.getIscsi_initiator_id();
						server_name = iScsiInitiatorId1.getName();
					}

					// The connection index as text. getServerLUNConfigInfo later looks names up by
					// this same string.
					String server_id = String.valueOf(hostPortConnInfo.getId().getIndex());

					// The server name alone is the key, so two connections with the same name add
					// values under the same key.
					String primaryKey = server_name;

		    		if (this.m_Logger.isDebugEnabled())
		    		{
						this.m_Logger.debug(CLASS_NAME_PREFIX + "selected_target -> " + selected_target);
						this.m_Logger.debug(CLASS_NAME_PREFIX + "server_id -> " + server_id);
						this.m_Logger.debug(CLASS_NAME_PREFIX + "wwn -> " + wwn);
						this.m_Logger.debug(CLASS_NAME_PREFIX + "server_name -> " + server_name);
						this.m_Logger.debug(CLASS_NAME_PREFIX + "status_active -> " + status_active);
						this.m_Logger.debug(CLASS_NAME_PREFIX);
					}

					this.m_MockParser.addValue("xiomag2_server_config_info", primaryKey,
							"selected_target", selected_target, false);

					this.m_MockParser.addValue("xiomag2_server_config_info", primaryKey,
							"server_id", server_id, false);

					this.m_MockParser.addValue("xiomag2_server_config_info", primaryKey,
							"wwn", wwn, false);

					this.m_MockParser.addValue("xiomag2_server_config_info", primaryKey,
							"server_name", server_name, false);

					this.m_MockParser.addValue("xiomag2_server_config_info", primaryKey,
							"status_active", status_active, false);

					// Both keys map to the same name. The WWN key serves getServerPerfInfo and the
					// index key serves getServerLUNConfigInfo.
					xioMagSharedInfo.addServerName(wwn, server_name);
					xioMagSharedInfo.addServerName(server_id, server_name);
				}	

		    	// Set after the loop, so it is true even when the info list gave no rows.
		    	retDataToHandle = true;
			}
		}
		catch (Exception e)
		{
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught ", e);
		}
		
		this.m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getServerConfigInfo method -> "
															+ (System.currentTimeMillis() - methodStartTime) + " milliseconds.");
		
		return retDataToHandle;
	}

	/**
	 * Lists the controller's host-port-to-vdisk mappings and fetches their info in one batched
	 * call. For each mapping it then sends a single-id connection-info call to get the target
	 * vport and connection index. It writes a row to "xiomag2_server_lun_config_info" keyed by
	 * server name plus LUN. Returns true once at least one row is written, even if a later step
	 * throws.
	 */
	public boolean getServerLUNConfigInfo(XwsSoapBindingStub binding,
						UnsignedLong serialNumber,
						XioMagSharedInfo xioMagSharedInfo)
	{
		long methodStartTime = System.currentTimeMillis();

		boolean retDataToHandle = false;

		try
		{
			GetHostPortVDiskConnList1Request getHostPortVdiskConnList1Request = new GetHostPortVDiskConnList1Request();
			getHostPortVdiskConnList1Request.setDsc_id(serialNumber.longValue());
			
			GetHostPortVDiskConnList1Response getHostPortVDiskConnList1Response = binding.getHostPortVDiskConnList1(getHostPortVdiskConnList1Request);
			
			HostPortVDiskConnId1[] hostPortVDiskConnId1InpArr = getHostPortVDiskConnList1Response.getHost_port_vdisk_conn_id_list();
			
			GetHostPortVDiskConnInfo1Request getHostPortVDiskConnInfo1Request = new GetHostPortVDiskConnInfo1Request();
			// Unlike getServerConfigInfo, the info request is sent without checking whether the id
			// list is null or empty.
			getHostPortVDiskConnInfo1Request.setHost_port_vdisk_conn_id_list(hostPortVDiskConnId1InpArr);
			
			GetHostPortVDiskConnInfo1Response getHostPortVDiskConnInfo1Response = binding.getHostPortVDiskConnInfo1(getHostPortVDiskConnInfo1Request);
			HostPortVDiskConnInfo1[] hostPortVDiskConnInfo1Arr = getHostPortVDiskConnInfo1Response.getHost_port_vdisk_conn_info_list();

			for (int index = 0; (hostPortVDiskConnInfo1Arr != null) && (index < hostPortVDiskConnInfo1Arr.length); index++)
			{
				HostPortVDiskConnInfo1 hostPortVDiskConnInfo1 = hostPortVDiskConnInfo1Arr[index];

				String lun = String.valueOf(hostPortVDiskConnInfo1.getId().getHost_lun());

				GetHostPortConnInfo1Request getHostPortConnInfo1Request = new GetHostPortConnInfo1Request();
				HostPortConnId1[] hostPortConnIdArr = new HostPortConnId1[1];
				hostPortConnIdArr[0] = hostPortVDiskConnInfo1.getId().getHost_port_conn_id();
				getHostPortConnInfo1Request.setHost_port_conn_id_list(hostPortConnIdArr);

				GetHostPortConnInfo1Response getHostPortConnInfo1Response = binding.getHostPortConnInfo1(getHostPortConnInfo1Request);
				// The request carries exactly one connection id, so only entry 0 of the response
				// is used.
				HostPortConnInfo1 hostPortConnInfo = getHostPortConnInfo1Response.getHost_port_conn_info_list(0);

				String target_id = String.valueOf(hostPortConnInfo.getVport());

				String vdisk_id = String.valueOf(hostPortVDiskConnInfo1.getId().getVdisk_id().getIndex());

				String server_id = String.valueOf(hostPortConnInfo.getId().getIndex());

				// Reads the name that getServerConfigInfo stored under the connection index. If
				// that method has not run this cycle, the lookup finds nothing and the fallback
				// below applies.
				String server_name = xioMagSharedInfo.getServerName(server_id);

				if ((server_name == null) || (server_name.equals("")))
				{
					// String.valueOf turns a null WWN into the text "null", so the key would
					// become, say, "null_3".
					server_name = String.valueOf(hostPortConnInfo.getHost_port_id().getWwn());
				}

				this.m_Logger.info(CLASS_NAME_PREFIX +" ServerPerfDataGatherer(): FC : server_id is :"+server_id+" and server_name : "+server_name);
				
				if (this.m_Logger.isDebugEnabled())
				{
					this.m_Logger.debug(CLASS_NAME_PREFIX + "server_id -> " + server_id);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "lun -> " + lun);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "target_id -> " + target_id);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "vdisk_id -> " + vdisk_id);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "server_name -> " + server_name);
				}
				
				// Name and LUN are joined with "_", for example "hostA" and "3" give "hostA_3".
				String primaryKey = server_name + "_" + lun;

				this.m_MockParser.addValue("xiomag2_server_lun_config_info", primaryKey,
						"server_id", server_id, false);

				this.m_MockParser.addValue("xiomag2_server_lun_config_info", primaryKey,
						"lun", lun, false);

				this.m_MockParser.addValue("xiomag2_server_lun_config_info", primaryKey,
						"target_id", target_id, false);

				this.m_MockParser.addValue("xiomag2_server_lun_config_info", primaryKey,
						"vdisk_id", vdisk_id, false);

				this.m_MockParser.addValue("xiomag2_server_lun_config_info", primaryKey,
						"server_name", server_name, false);

		    	// Set inside the loop, so a single written mapping makes the method report data.
		    	retDataToHandle = true;
			}
		}
		catch (Exception e)
		{
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught ", e);
		}
		
		this.m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getServerLUNConfigInfo method -> "
															+ (System.currentTimeMillis() - methodStartTime)
																+ " milliseconds.");

		return retDataToHandle;
	}   

	/**
	 * Runs two passes that both write to "xiomag2_server_perf_info". The first covers iSCSI
	 * connection stats keyed by initiator name. The second covers host-port stats keyed by the
	 * name stored for the port WWN, falling back to the WWN. If an iSCSI initiator and a port
	 * share a name, both passes add values under the same key. An exception in the first pass
	 * skips the second, since both share one handler.
	 */
	public boolean getServerPerfInfo(XwsSoapBindingStub binding,
					UnsignedLong serialNumber,
					XioMagSharedInfo xioMagSharedInfo)
	{
		long methodStartTime = System.currentTimeMillis();

		boolean retDataToHandle = false;
		
		try
		{
			long currTimeInMillis = System.currentTimeMillis();

			GetIScsiConnList1Request getIScsiConnList1Request = new GetIScsiConnList1Request();
			getIScsiConnList1Request.setDsc_id(serialNumber.longValue());
			
			GetIScsiConnList1Response getIScsiConnList1Response = binding.getIScsiConnList1(getIScsiConnList1Request);
			IScsiConnId1[] iScsiConnId1Arr = getIScsiConnList1Response.getIscsi_conn_id_list();
	
			GetIScsiConnStats1Request getIScsiConnStats1Request = new GetIScsiConnStats1Request();
			// The iSCSI id list is passed to the stats call unchecked, as with the vdisk list in
			// getServerLUNConfigInfo.
			getIScsiConnStats1Request.setIscsi_conn_id_list(iScsiConnId1Arr);
			
			GetIScsiConnStats1Response getIScsiConnStats1Response = binding.getIScsiConnStats1(getIScsiConnStats1Request);
			IScsiConnStats1[] iScsiConnStats1Arr = getIScsiConnStats1Response.getIscsi_conn_stats_list();
			
			IScsiConnStats1 iScsiConnStats1 = null;

			for (int iscsiIndex = 0; (iScsiConnStats1Arr != null) && (iscsiIndex < iScsiConnStats1Arr.length); ++iscsiIndex)
			{
				iScsiConnStats1 = iScsiConnStats1Arr[iscsiIndex];
				
				// The name comes from a chain of nested ids. A null anywhere in it throws and
				// abandons the remaining iSCSI rows and the whole port pass.
				String server_name = iScsiConnStats1.getId().getIscsi_session_id().getIscsi_initiator_id().getName();

				long rd_no = iScsiConnStats1.getRd_req_cnt();
				long wr_no = iScsiConnStats1.getWr_req_cnt();

				// In this pass server_id is the iSCSI connection id, not the connection index used
				// in the config table.
				String server_id = String.valueOf(iScsiConnStats1.getId().getConn_id());
				String rd_req_cnt = String.valueOf(rd_no);
				String wr_req_cnt = String.valueOf(wr_no);
				String primaryKey = server_name;
				// The total is the sum of reads and writes; 120 reads and 30 writes give "150".
				// Java long addition wraps if the sum passes Long.MAX_VALUE.
				String req_cnt = String.valueOf(rd_no + wr_no);

				if (this.m_Logger.isDebugEnabled())
				{
					this.m_Logger.debug(CLASS_NAME_PREFIX + "server_id -> " + server_id);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "rd_req_count -> " + rd_req_cnt);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "wr_req_count -> " + wr_req_cnt);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "reqs_per_sec -> " + req_cnt);
					this.m_Logger.debug(CLASS_NAME_PREFIX + "server_name -> " + server_name);
					this.m_Logger.debug(CLASS_NAME_PREFIX);
				}

				this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
						"server_id", server_id, false);

				this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
						"server_name", server_name, false);

				// The counts go to the per-second columns exactly as read from the stats record,
				// with the flag true.
				this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
						"read_reqs_per_sec", rd_req_cnt, true);

				this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
						"write_reqs_per_sec", wr_req_cnt, true);

				this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
						"reqs_per_sec", req_cnt, true);

		    	retDataToHandle = true;

			}

			GetHostPortList1Request getHostPortList1Request = new GetHostPortList1Request();
			getHostPortList1Request.setDsc_id(serialNumber.longValue());

			GetHostPortList1Response getHostPortList1Response = binding.getHostPortList1(getHostPortList1Request);
			HostPortId1[] hostportIdArr = getHostPortList1Response.getHost_port_id_list();

			// The port pass runs only for a non-empty port list. iSCSI rows already written stay,
			// and the flag may already be true from them.
			if((hostportIdArr != null) && (hostportIdArr.length > 0))
			{			this.m_Logger.info("hostportIdArr:"+hostportIdArr.length);
			
				GetHostPortStats1Request getHostPortStats1Request = new GetHostPortStats1Request();
				getHostPortStats1Request.setHost_port_id_list(hostportIdArr);
				
				GetHostPortStats1Response getHostPortStats1Response = binding.getHostPortStats1(getHostPortStats1Request);				
				HostPortStats1[] hostPortStats1Arr = getHostPortStats1Response.getHost_port_stats_list();
				

				for (int index = 0; (hostPortStats1Arr != null) && (index < hostPortStats1Arr.length); ++index)
				{
					HostPortStats1 hostPortStats = hostPortStats1Arr[index];
					
					String wwn = hostPortStats.getId().getWwn();

					// For ports, server_id is the WWN itself, unlike the connection index in the
					// config table and the connection id in the iSCSI pass.
					String server_id = wwn;

					// Looks up the name that getServerConfigInfo stored under the WWN. If there is
					// none, the WWN becomes both the name and the key.
					String server_name = xioMagSharedInfo.getServerName(server_id);

					if ((server_name == null) || (server_name.equals("")))
					{
						server_name = wwn;
					}

					long rd_reqs_cnt = hostPortStats.getRd_req_cnt();
					long wr_reqs_cnt = hostPortStats.getWr_req_cnt();

					// For example, 500 reads and 250 writes give a total of 750, written as "750".
					long reqs_cnt = rd_reqs_cnt + wr_reqs_cnt;

					String rd_req_cnt = String.valueOf(rd_reqs_cnt);
					String wr_req_cnt = String.valueOf(wr_reqs_cnt);
					String req_cnt = String.valueOf(reqs_cnt);

					if (this.m_Logger.isDebugEnabled())
					{
						this.m_Logger.debug(CLASS_NAME_PREFIX + "server_id -> " + server_id);
						this.m_Logger.debug(CLASS_NAME_PREFIX + "rd_req_count -> " + rd_req_cnt);
						this.m_Logger.debug(CLASS_NAME_PREFIX + "wr_req_count -> " + wr_req_cnt);
						this.m_Logger.debug(CLASS_NAME_PREFIX + "reqs_per_sec -> " + req_cnt);
						this.m_Logger.debug(CLASS_NAME_PREFIX + "server_name -> " + server_name);
						this.m_Logger.debug(CLASS_NAME_PREFIX);
					}

					String primaryKey = server_name;

					this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
							"server_id", server_id, false);

					this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
							"read_reqs_per_sec", rd_req_cnt, true);

					this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
							"write_reqs_per_sec", wr_req_cnt, true);

					this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
							"reqs_per_sec", req_cnt, true);

					this.m_MockParser.addValue("xiomag2_server_perf_info", primaryKey,
							"server_name", server_name, false);

					// Set per port row, so any single port makes the method report data even if
					// the iSCSI pass wrote nothing.
					retDataToHandle = true;
				}
			}
		}
		catch (Exception e)
		{
			this.m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught ", e);
		}
		
		this.m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getServerPerfInfo method -> "
															+ (System.currentTimeMillis() - methodStartTime)
																	+ " milliseconds.");
		
		return retDataToHandle;
	}
}
