/*
 * Gathers datapac asset info for one DSC controller, but only when the shared info reports the
 * device type "Emprise 7000". It calls the XWS API twice: first for the list of datapac ids of the
 * serial number, then for the data of exactly those ids. Each returned datapac's info, status,
 * config and environment readings are turned into strings and added as fields of one row of
 * "xiomag2_datapac_asset_info" in the parser given to the constructor, keyed by the datapac serial
 * number. Every exception is logged and swallowed, and the boolean result tells whether at least
 * one row was added.
 */
package mod.sys.xm.mark2.datagatherers.datapac;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.BayId1;
import com.xiotech.xws._2005._12.types.IseComponentState1;
import com.xiotech.xws._2005._12.types.IseDataPacConfig1;
import com.xiotech.xws._2005._12.types.IseDataPacData1;
import com.xiotech.xws._2005._12.types.IseDataPacId1;
import com.xiotech.xws._2005._12.types.IseDataPacInfo1;
import com.xiotech.xws._2005._12.types.IseDataPacStatus1;
import com.xiotech.xws._2005._12.types.parts.GetIseDataPacData1Request;
import com.xiotech.xws._2005._12.types.parts.GetIseDataPacData1Response;
import com.xiotech.xws._2005._12.types.parts.GetIseDataPacList1Request;
import com.xiotech.xws._2005._12.types.parts.GetIseDataPacList1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

public class XioMagDataPacDataGatherer implements XioMagModuleConstants 
{
	private static final String CLASS_NAME_PREFIX = "XioMagDataPacDataGatherer: ";

	/**
	 * Static, so one logger is shared by every instance of this gatherer.
	 */
	private static Logger m_Logger = Logger.getLogger(XioMagDataPacDataGatherer.class.getName());

	// The parser handle through which datapac asset info will be entered.

	private MockParser m_MockParser;
	
	/**
	 * Keeps the parser that receives every row; it is never replaced, so all calls on this
	 * instance feed the same parser.
	 */
	public XioMagDataPacDataGatherer(MockParser mp) 
	{
		m_MockParser = mp;
		
	}
	
	/**
	 * Collects the datapac asset info of an Emprise 7000 system via the API.
	 * 
	 * @param binding The XwsSoapBindingStub object upon which the API calls will be made.
	 * @param serialNumber The DSC controller serial number of the system.
	 * @param xioMagSharedInfo Shared info holding the device type of the system.
	 * @return Whether or not there was data available for the system.
	 */
	public boolean getDataPacAssetInfo(XwsSoapBindingStub binding,UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo) 
	{
		// Taken before any work so the timing logged at the end also covers runs that fail or skip
		// the API calls.
		long  methodStartTime = System.currentTimeMillis();
		// Declared outside the loop and overwritten for each datapac, so it holds only the current
		// datapac's id.
		String dataPac_id = null;
		// Stays false for other device types, a null or empty data list, or an exception thrown
		// before the first datapac is fully added.
		boolean retDataToHandle = false;
		if (m_Logger.isDebugEnabled()) 
		{
			m_Logger.debug(CLASS_NAME_PREFIX+ "DataPac asset info for DSC with serial number -> "+ serialNumber);
		}
		try {
			m_Logger.info("Before entering into the the EMPRISE if condition :");
			// Exact, case-sensitive match; any other device type makes no API calls and returns
			// false. A null device type throws inside the try and ends in the catch below, also
			// returning false.
			if(xioMagSharedInfo.getDeviceType().equals("Emprise 7000")){
				
						// The XWS request object used for the getIseDataPacList1
			// method.
			GetIseDataPacList1Request request = new GetIseDataPacList1Request();
			// The controller is addressed by the long value of the unsigned serial number.
			request.setDsc_id(serialNumber.longValue());

			// The XWS response object used for the getIseDataPacList1
			// method.
			GetIseDataPacList1Response response = binding.getIseDataPacList1(request);
			// The ids are passed unchanged into the data request, so the data list covers the same
			// datapacs the list call reported.
			IseDataPacId1[] dataPacArray = response.getIse_data_pac_id_list();

			// The XWS request object used for the getIseDataPacData1
			// method.
			GetIseDataPacData1Request getIseDataPacRequest = new GetIseDataPacData1Request(dataPacArray);

			// The XWS response object used for the getIseDataPacData1
			// method.
			GetIseDataPacData1Response dataPacResponse = binding.getIseDataPacData1(getIseDataPacRequest);
			IseDataPacData1 [] IseData1Array = dataPacResponse.getIse_data_pac_data_list();
			// A null data list adds no rows and leaves the result false.
			if(IseData1Array != null)
			{
				for (int i = 0 ; i <IseData1Array.length;i++)
				{
					// The XWS DataPac data container object holding the
					// datapac data gathered via the API calls.
					IseDataPacData1 dataPacData = IseData1Array[i];

					IseDataPacInfo1 dataPacInfo = dataPacData.getInfo();
					IseDataPacStatus1 dataPacStatus = dataPacData.getStatus();
					IseDataPacConfig1 dataPacConfig = dataPacData.getConfig(); 
					// The numeric index of the datapac id becomes the text stored in the
					// dataPac_id column.
					dataPac_id = String.valueOf(dataPacInfo.getId().getIndex()); 

					m_Logger.info("datapac id is :"+dataPac_id);
					
					// The bay id of the ISE holding this datapac.
					BayId1 bay_id = dataPacStatus.getId().getBay_id();
					 // The index of the bay holding the datapac is stored as ise_id, linking each
					 // datapac row to its enclosure.
					 String ise_id = String.valueOf(bay_id.getIndex());
										
					// Gather datapac asset information
					String datapac_type = dataPacInfo.getType();
					String serial_number = dataPacInfo.getSerial_number();
					String datapac_model = dataPacInfo.getModel();
					String partNumber = dataPacInfo.getPart_number();
					// Booleans and numbers are stored as their String.valueOf text, for example a
					// spare level of 2 becomes "2" and a beacon flag becomes "true" or "false".
					String spareLevel = String.valueOf(dataPacInfo.getSpare_level());
					String isBeacon = String.valueOf(dataPacConfig.isBeacon());
					IseComponentState1 componentState = dataPacStatus.getState();
					String state = componentState.getValue();
					String capacity = String.valueOf(dataPacStatus.getCapacity());
					String fw_version = dataPacStatus.getFw_version();
					
					// These getter chains assume the environment, sensor and health objects are
					// present; if one is null the exception jumps to the catch, and datapacs later
					// in the array are not processed.
					String temp_value = String.valueOf(dataPacData.getEnv().getTemperature_sensor().getValue());
					String health_status= String.valueOf(dataPacData.getEnv().getHealth().getValue());
					String threshold_warning= String.valueOf(dataPacData.getEnv().getHealth().getThreshold_warning());
					String threshold_critical= String.valueOf(dataPacData.getEnv().getHealth().getThreshold_critical());
					// Written at info level on every iteration, independent of the debug check
					// below.
					m_Logger.info("datapac_type -> "+ datapac_type +"  "+ "serial_number" +" -> "+ serial_number+""+"  "+
							"datapac_model" +" -> "+ datapac_model+"  "+
							"partNumber" + " -> "+ partNumber +"   "+
							"spare_level" +" -> "+ spareLevel+""+""+
							"state"+" -> "+state+" "+
							"capacity"+" -> "+capacity+"  "+
							"fw_version"+" -> "+fw_version+"  "+""+
							"temp_value"+" -> "+temp_value+""+""+
							"health_status"+" -> "+health_status+"  "+
							"threshold_warning"+" -> "+threshold_warning+"  "+
							"threshold_critical"+" -> "+threshold_critical+" ISE ID is : "
									+ise_id);
					// The per-field debug lines repeat the values above, one field per line, only
					// when debug logging is on.
					if (m_Logger.isDebugEnabled()) 
					{								
						m_Logger.debug(CLASS_NAME_PREFIX + "serial_number -> "	+ serial_number);
						m_Logger.debug(CLASS_NAME_PREFIX + "datapac_type -> "+ datapac_type);
						m_Logger.debug(CLASS_NAME_PREFIX + "dataPac_id -> "	+ dataPac_id);
						m_Logger.debug(CLASS_NAME_PREFIX + "datapac_model -> "+ datapac_model);
						m_Logger.debug(CLASS_NAME_PREFIX + "partNumber -> "	+ partNumber);
						m_Logger.debug(CLASS_NAME_PREFIX + "spare_level -> "	+ spareLevel);
						m_Logger.debug(CLASS_NAME_PREFIX + "is_beacon -> "	+ isBeacon);
						m_Logger.debug(CLASS_NAME_PREFIX + "state -> "	+ state);
						m_Logger.debug(CLASS_NAME_PREFIX + "capacity -> "	+ capacity);
						m_Logger.debug(CLASS_NAME_PREFIX + "fw_version -> "	+ fw_version);
						m_Logger.debug(CLASS_NAME_PREFIX + "temp_value -> "	+ temp_value);
						m_Logger.debug(CLASS_NAME_PREFIX + "health_status -> "	+ health_status);
						m_Logger.debug(CLASS_NAME_PREFIX + "threshold_warning -> "	+ threshold_warning);
						m_Logger.debug(CLASS_NAME_PREFIX + "threshold_critical -> "	+ threshold_critical);
						m_Logger.debug(CLASS_NAME_PREFIX + "ise_id -> "	+ ise_id);
					}
					// Using the serial number as the primary key for the
					// datapac asset information table.
				
					String primaryKey = serial_number;
					
					// Adding the datapac asset information.			
					
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "serial_number", serial_number, false);
					// Every field shares the serial-number key, so the fields of one datapac form
					// one row; two datapacs reporting the same serial number would add to the same
					// key.
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "datapac_type", datapac_type, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "dataPac_id", dataPac_id, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "datapac_model", datapac_model, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "partNumber", partNumber, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "spare_level", spareLevel, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "is_beacon", isBeacon, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "state", state, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "capacity", capacity, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "fw_version", fw_version, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "temp_value", temp_value, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "health_status", health_status, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "threshold_warning", threshold_warning, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "threshold_critical", threshold_critical, false);
					m_MockParser.addValue("xiomag2_datapac_asset_info", primaryKey, "ise_id", ise_id, false);
					
					// Set only after all fields of this datapac were added, so a datapac that
					// failed partway does not set it.
					retDataToHandle = true;
				}
			}
		}
		}	catch (Exception e) {
			// One catch covers both API calls and all parsing; rows already added stay in the
			// parser and the result keeps whatever value it had when the exception hit.
			m_Logger.error("Unknown exception caught in class XioMagDataPacDataGatherer: ",e);
		}
		// Placed after the try/catch so the elapsed time is logged on success, on a skipped device
		// type and after an exception.
		m_Logger.info(CLASS_NAME_PREFIX+ "Total execution time for getPhyDiskAssetInfo method -> "+ (System.currentTimeMillis() - methodStartTime)+ " milliseconds.");
		return (retDataToHandle);
	}
}
