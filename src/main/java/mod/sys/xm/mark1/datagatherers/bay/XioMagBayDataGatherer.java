/*
 * Gathers bay status and bay environmental readings from a device over a SOAP binding and writes
 * them as keyed field values into a shared MockParser under two record names. getBayStatusInfo
 * fetches the bay list, writes one record per valid bay keyed by its WWN, and refills the bay
 * number list. Callers then read that list through getBayNumberList and call getBayEnvStatusInfo
 * once per bay, so the status call must come first in each cycle. Both gathering methods return
 * true when they added at least one value. Both catch any Exception inside their request handling
 * and log it instead of throwing, so values written before the failure stay in the parser.
 */
package mod.sys.xm.mark1.datagatherers.bay;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.TDevStatusToken;
import com.xiotech.xws._2005._08.types.TTempStatusToken;
import com.xiotech.xws._2005._08.types.part.BayInfoListElement;
import com.xiotech.xws._2005._08.types.part.BayInfoPacket;
import com.xiotech.xws._2005._08.types.part.GetBayEnvRequest;
import com.xiotech.xws._2005._08.types.part.GetBayEnvResponse;
import com.xiotech.xws._2005._08.types.part.GetBayInfoListRequest;
import com.xiotech.xws._2005._08.types.part.GetBayInfoListResponse;

import data.sys.xm.datamodel.XioMagModuleConstants;

import java.util.ArrayList;

import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedShort;
import org.apache.log4j.Logger;

public class XioMagBayDataGatherer implements XioMagModuleConstants {
	private static final String CLASS_NAME_PREFIX =  "XioMagBayDataGatherer: ";
	
	private Logger     m_Logger;
	private MockParser m_MockParser;
	/**
	 * Holds the UnsignedShort bay numbers of the valid bays seen by the most recent
	 * getBayStatusInfo call. It is created once here and never replaced, so it is never null.
	 */
	private ArrayList  m_BayNumberList;
	
	public XioMagBayDataGatherer(MockParser mp) {
		// Create logger instance
		m_Logger     = Logger.getLogger(XioMagBayDataGatherer.class.getName());
		// The parser is shared with whoever created this gatherer; this class only adds values to
		// it and never clears them.
		m_MockParser = mp;
		
		m_BayNumberList = new ArrayList();
		
	} // constructor
	
	
	
	/**
	 * Retrieve basic bay status information.
	 * 
	 * @param binding
	 * @param serialNumber
	 * @return true if any data was added to the parser
	 */
	public boolean getBayStatusInfo(XwsSoapBindingStub binding, 
									UnsignedLong serialNumber) {
		long    methodStartTime = System.currentTimeMillis();
		// Stays false unless at least one valid bay is fully written, so an empty bay list or a
		// failing request returns false.
		boolean retDataToHandle = false;
		
		// Only keep the bays reported by the current request
		m_BayNumberList.clear();
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX +
					"Bay status info for DSC with serial number -> " +
					serialNumber);
		} // if
		
		try {
			// Get a list of the bays
			GetBayInfoListResponse bayInfoList = binding.getBayInfoList(new GetBayInfoListRequest(serialNumber));
			// A null response or null nested list raises a NullPointerException here, which the
			// catch below turns into a logged error and a false return.
			BayInfoListElement[]   bayInfoListElements = bayInfoList.getBayInfoList().getBayInfoList();
			
			for(int index = 0; index < bayInfoListElements.length; index++) {
				// Bays whose info is flagged invalid are skipped entirely: no record is written
				// and they are not added to the bay number list, so no environmental data is
				// gathered for them.
				if(bayInfoListElements[index].isBayInfoValid()) {
					
					// Get the bay info
					BayInfoPacket bayInfo = bayInfoListElements[index].getBayInfo();
					
					// Add the bay number to the bay number list
					m_BayNumberList.add(bayInfo.getBayNumber());
					
					// Collect the bay info data
					String bay_number 			 = bayInfo.getBayNumber().toString().trim();
					// Device status arrives as an int and goes through Integer.toString; the other
					// numeric fields are objects converted with their own toString.
					String dev_status 			 = Integer.toString(bayInfo.getDevstatus()).trim();
					String dev_type 			 = bayInfo.getDevType().toString().trim();
					String io_module_status1     = bayInfo.getIoModuleStatus1().toString().trim();
					String io_module_status2     = bayInfo.getIoModuleStatus2().toString().trim();
					String loop_status 			 = bayInfo.getLoopStatus().toString().trim();
					// Possible conversion for path?
					String path 				 = ((Object) bayInfo.getPath()).toString().trim();
					String path_count 			 = bayInfo.getPathCount().toString().trim();
					String product_id 			 = bayInfo.getProdId().trim();
					String revision 			 = bayInfo.getRev().trim();
					String serial_number 		 = bayInfo.getSerial().trim();
					String shelf_id 			 = bayInfo.getShelfID().toString().trim();
					String vendor_id 			 = bayInfo.getVendId().trim();
					// The WWN string becomes the record's primary key, so two bays that report the
					// same WWN write their fields into the same record.
					String wwn 					 = XioMagUtils.buildWWNString(bayInfo.getWwn().getMap()).trim();

					// Build bay name
					String bay_name = buildBayName(bayInfo.getBayNumber().intValue());

					if(m_Logger.isDebugEnabled()) {
						m_Logger.debug(CLASS_NAME_PREFIX +
							"bay_number -> " + bay_number);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"dev_status -> " + dev_status);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"dev_type -> " + dev_type);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"io_module_status1 -> " + io_module_status1);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"io_module_status2 -> " + io_module_status2);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"loop_status -> " + loop_status);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"path -> " + path);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"path_count -> " + path_count);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"product_id -> " + product_id);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"revision -> " + revision);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"serial_number -> " + serial_number);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"shelf_id -> " + shelf_id);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"vendor_id -> " + vendor_id);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"wwn -> " + wwn);	
						m_Logger.debug(CLASS_NAME_PREFIX +
							"bay_name -> " + bay_name);
						m_Logger.debug(CLASS_NAME_PREFIX);
					} // if
					
					// Use the wwn as the primary key for this record set
					String primaryKey = wwn;
					
					// Every field of the bay goes into the same record and key; only the field
					// name and value change between these calls.
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "bay_number", bay_number, false);
					
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "dev_status", dev_status, false);
					
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "dev_type", dev_type, false);
					
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "io_module_status1", io_module_status1, false);
					
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "io_module_status2", io_module_status2, false);
					
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "loop_status", loop_status, false);
														
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "path_count", path_count, false);
													
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "product_id", product_id, false);
					
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "revision", revision, false);
													
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "serial_number", serial_number, false);
												
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "shelf_id", shelf_id, false);

					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "vendor_id", vendor_id, false);
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "wwn", wwn, false);
					m_MockParser.addValue("xiomag_bay_status_info", primaryKey, 
										  "bay_name",bay_name,false);
					
					// Set only after the last field of a bay is written, so a bay that throws part
					// way through does not count by itself.
					retDataToHandle = true;
				} // if
			} // for
			
		} catch(Exception e) {
			// An exception part way through the loop keeps the bays already written, both in the
			// parser and in the bay number list, and the method still returns true if any bay
			// completed.
			m_Logger.error(CLASS_NAME_PREFIX +
					"Unexpected exception caught while retrieving bay status " +
					"info for Xio Mag with serial number -> " +
					serialNumber.toString(), e);
		} // catch
		
		m_Logger.info(CLASS_NAME_PREFIX +
				"Total execution time for getBayStatusInfo method -> " +
				(System.currentTimeMillis() - methodStartTime) +
				" milliseconds.");
		
		return retDataToHandle;
	} // getBayStatusInfo(XwsSoapBindingStub, UnsignedLong)
	
	
	
	/**
	 * Retrieve a set of environmental status info for the specified bay. 
	 * 
	 * @param binding
	 * @param serialNumber
	 * @param bayNumber
	 * @return true if any data was added to the parser
	 */
	public boolean getBayEnvStatusInfo(XwsSoapBindingStub binding, 
									   UnsignedLong serialNumber, 
									   UnsignedShort bayNumber) {
		long    methodStartTime = System.currentTimeMillis();
		boolean retDataToHandle = false;
		// The trimmed bay number is reused as each record's property_instance and as the middle
		// part of every key built below.
		String  bay_number      = bayNumber.toString().trim();
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX +
					"Bay environmental status info for DSC with serial number -> " +
					serialNumber +
					", bay number -> " +
					bay_number);
		} // if
		
		try {
			// Get the bay environmental status
			GetBayEnvResponse bayEnv = binding.getBayEnv(new GetBayEnvRequest(serialNumber, bayNumber));

			//
			// AC Power status
			//
			TDevStatusToken[] acPowerStatuses = bayEnv.getEnv().getAc_power_status();
			for(int index = 0; index < acPowerStatuses.length; index++) {
				// The same property id is used on every iteration; only status_index changes
				// within this loop.
				String property_id 	  	= Integer.toString(CONSTANTS_XM_PROPERTY_ID_BAY_AC_POWER_STATUS_STRING).trim();
				String status_index		= Integer.toString(index).trim();
				String ac_power_status  = acPowerStatuses[index].toString().trim();
				
				if(m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX +
							"property_id -> " +
							property_id);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"property_instance -> " +
							bay_number);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"status_index -> " +
							status_index);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"status_string -> " +
							ac_power_status);
					m_Logger.debug(CLASS_NAME_PREFIX);
				} // if
				
				// The key is property id, bay number and status index joined with "_", e.g.
				// property 0, bay 2, index 1 gives "0_2_1".
				String primaryKey =  property_id + "_" + bay_number + "_" + status_index;
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_id", property_id, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_instance", bay_number, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey,
									  "status_index", status_index, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "status_string", ac_power_status, false);
				
				retDataToHandle = true;
			} // for
			
			//
			// DC Power status
			//
			TDevStatusToken[] dcPowerStatuses = bayEnv.getEnv().getDc_power_status();
			// Same pattern as the AC loop, but with a different property id, so DC keys such as
			// "id_2_0" do not overwrite the AC records for the same bay and index.
			for(int index = 0; index < dcPowerStatuses.length; index++) {
				String property_id 	  = Integer.toString(CONSTANTS_XM_PROPERTY_ID_BAY_DC_POWER_STATUS_STRING).trim();
				String status_index	  = Integer.toString(index).trim();
				String dc_power_status  = dcPowerStatuses[index].toString().trim();
				
				if(m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX +
							"property_id -> " +
							property_id);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"property_instance -> " +
							bay_number);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"status_index -> " +
							status_index);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"status_string -> " +
							dc_power_status);
					m_Logger.debug(CLASS_NAME_PREFIX);
				} // if
				
				String primaryKey =  property_id + "_" + bay_number + "_" + status_index;
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_id", property_id, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_instance", bay_number, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey,
									  "status_index", status_index, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "status_string", dc_power_status, false);
				
				retDataToHandle = true;
			} // for
			
			//
			// Bay temperature coming into the bay
			//
			short[] bayTempsInCelsius = bayEnv.getEnv().getTemp_in();
			// Readings and statuses are parallel arrays matched by index; the loop is bounded by
			// the readings, so a shorter status array throws ArrayIndexOutOfBoundsException,
			// caught below, which also skips the temperature-out section for this bay.
			TTempStatusToken[] bayTempInStatuses = bayEnv.getEnv().getTemp_in_status();
			for(int index = 0; index < bayTempsInCelsius.length; index++) {
				String property_id 	  			       = Integer.toString(CONSTANTS_XM_PROPERTY_ID_BAY_TEMP_IN_STATUS).trim();
				String status_index	  = Integer.toString(index).trim();
				// Convert Celsius to Fahrenheit
				String bay_temp_in_fahrenheit      = Short.toString(XioMagUtils.convertTempCelsiusToFahrenheit(bayTempsInCelsius[index])).trim();
				String bay_temp_in_status          = bayTempInStatuses[index].toString().trim();

				if(m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX +
							"property_id -> " +
							property_id);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"property_instance -> " +
							bay_number);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"status_index -> " +
							status_index);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"temp_fahrenheit -> " +
							bay_temp_in_fahrenheit);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"status_string -> " +
							bay_temp_in_status);
					m_Logger.debug(CLASS_NAME_PREFIX);
				} // if
				
				String primaryKey =  property_id + "_" + bay_number + "_" + status_index;
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_id", property_id, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_instance", bay_number, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey,
									  "status_index", status_index, false);
				
				// Temperature records carry one more field, temp_fahrenheit, than the power
				// records above.
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "temp_fahrenheit", bay_temp_in_fahrenheit, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "status_string", bay_temp_in_status, false);
				
				retDataToHandle = true;
			} // for
			
			//
			// Bay temperature coming out of the bay
			//
			short[] bayTempsOutCelsius = bayEnv.getEnv().getTemp_out();
			TTempStatusToken[] bayTempOutStatuses = bayEnv.getEnv().getTemp_out_status();
			// Mirrors the temperature-in loop with its own property id and arrays; a length
			// mismatch between readings and statuses ends gathering for this bay the same way.
			for(int index = 0; index < bayTempsOutCelsius.length; index++) {
				String property_id 	  			     = Integer.toString(CONSTANTS_XM_PROPERTY_ID_BAY_TEMP_OUT_STATUS).trim();
				String status_index	  = Integer.toString(index).trim();
				// Convert Celsius to Fahrenheit
				String bay_temp_out_fahrenheit     = Short.toString(XioMagUtils.convertTempCelsiusToFahrenheit(bayTempsOutCelsius[index])).trim();
				String bay_temp_out_status         = bayTempOutStatuses[index].toString().trim();
				
				if(m_Logger.isDebugEnabled()) {
					m_Logger.debug(CLASS_NAME_PREFIX +
							"property_id -> " +
							property_id);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"property_instance -> " +
							bay_number);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"status_index -> " +
							status_index);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"temp_fahrenheit -> " +
							bay_temp_out_fahrenheit);
					m_Logger.debug(CLASS_NAME_PREFIX +
							"status_string -> " +
							bay_temp_out_status);
					m_Logger.debug(CLASS_NAME_PREFIX);
				} // if
				
				String primaryKey =  property_id + "_" + bay_number + "_" + status_index;
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_id", property_id, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_instance", bay_number, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey,
									  "status_index", status_index, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "temp_fahrenheit", bay_temp_out_fahrenheit, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "status_string", bay_temp_out_status, false);
				
				retDataToHandle = true;
			} // for
			    			
		} catch(Exception e) {
			// Any failure stops the remaining sections for this bay only; values already added
			// stay in the parser and the method returns true if any section wrote a record.
			m_Logger.error(CLASS_NAME_PREFIX +
					"Unexpected exception caught while retrieving bay environment " +
					"status info for bay number -> " +
					bayNumber.toString(), e);
		} // catch
		
		// Logged at info level on every call, including calls that failed, so each bay adds one
		// timing line per cycle.
		m_Logger.info(CLASS_NAME_PREFIX +
				"Total execution time for getBayEnvStatusInfo method -> " +
				(System.currentTimeMillis() - methodStartTime) +
				" milliseconds.");
		
		return retDataToHandle;
	} // getBayEnvStatusInfo(XwsSoapBindingStub, UnsignedLong, UnsignedShort)
	
	
	
	/**
	 * Returns the live field, not a copy: its contents are cleared and refilled by the next
	 * getBayStatusInfo call, so callers should finish iterating before calling that method again.
	 */
	public ArrayList getBayNumberList() {
		return m_BayNumberList;
	} // getBayNumberList()
	
	
	
	/**
	 * Maps a bay number to an entry in the bay letter table by using the number as the index.
	 * Numbers below the minimum, or equal to or above the table length, get null; for example, a
	 * bay number equal to the table length returns null instead of throwing.
	 */
	private String buildBayName(int bayNumber) {
		String retBayName = null;
		
		if((bayNumber >= CONSTANTS_XM_MIN_BAY_NUMBER) && (bayNumber < CONSTANTS_XM_BAY_LETTERS.length)){
			retBayName = new String(CONSTANTS_XM_BAY_LETTERS[bayNumber]);
		} // if
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug(CLASS_NAME_PREFIX +
					"Bay number -> " +
					bayNumber);
			m_Logger.debug(CLASS_NAME_PREFIX +
					"Bay name -> " +
					retBayName);
		} // if
		
		return retBayName;
	} // buildBayName(int)
	
} // class
