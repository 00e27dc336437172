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

/**
 * Writes bay status and bay environment rows for one DSC into the shared MockParser.
 * getBayStatusInfo must run before getBayEnvStatusInfo, because it fills the bay number list that
 * drives the environment requests.
 */
public class XioMagBayDataGatherer implements XioMagModuleConstants {
	private static final String CLASS_NAME_PREFIX =  "XioMagBayDataGatherer: ";
	
	private Logger     m_Logger;
	private MockParser m_MockParser;
	/**
	 * UnsignedShort bay numbers of the valid bays from the latest getBayStatusInfo call. The same
	 * list object is handed out by getBayNumberList, so the next call clears what a caller still
	 * holds.
	 */
	private ArrayList  m_BayNumberList;
	
	public XioMagBayDataGatherer(MockParser mp) {
		// Create logger instance
		m_Logger     = Logger.getLogger(XioMagBayDataGatherer.class.getName());
		// The parser is shared with the analyzer, which hands off the rows and clears them after
		// each cycle.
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
		boolean retDataToHandle = false;
		
		// Only keep the bays reported by the current request
		m_BayNumberList.clear();
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug((new StringBuilder()).
					append(CLASS_NAME_PREFIX).
					append("Bay status info for DSC with serial number -> ").
					append(serialNumber).toString());
		} // if
		
		// An exception anywhere in the request or the loop ends the whole call; bays written
		// before it stay in the parser and the return value counts them.
		try {
			// Get a list of the bays
			GetBayInfoListResponse bayInfoList = binding.getBayInfoList(new GetBayInfoListRequest(serialNumber));
			BayInfoListElement[]   bayInfoListElements = bayInfoList.getBayInfoList().getBayInfoList();
			
			for(int index = 0; index < bayInfoListElements.length; index++) {
				// Elements flagged invalid are skipped entirely: no row and no entry in the bay
				// number list. For valid ones the bay number is listed before any field is read,
				// so a bay whose later getters throw still gets environment requests.
				if(bayInfoListElements[index].isBayInfoValid()) {
					
					// Get the bay info
					BayInfoPacket bayInfo = bayInfoListElements[index].getBayInfo();
					
					// Add the bay number to the bay number list
					m_BayNumberList.add(bayInfo.getBayNumber());
					
					// Collect the bay info data
					String bay_number 			 = bayInfo.getBayNumber().toString().trim();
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
					// This string is also the row key below, so bays reporting the same WWN string
					// write into the same row.
					String wwn 					 = XioMagUtils.buildWWNString(bayInfo.getWwn().getMap()).trim();

					// Build bay name
					String bay_name = buildBayName(bayInfo.getBayNumber().intValue());

					if(m_Logger.isDebugEnabled()) {
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("bay_number -> ").append(bay_number).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("dev_status -> ").append(dev_status).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("dev_type -> ").append(dev_type).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("io_module_status1 -> ").append(io_module_status1).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("io_module_status2 -> ").append(io_module_status2).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("loop_status -> ").append(loop_status).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("path -> ").append(path).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("path_count -> ").append(path_count).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("product_id -> ").append(product_id).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("revision -> ").append(revision).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("serial_number -> ").append(serial_number).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("shelf_id -> ").append(shelf_id).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("vendor_id -> ").append(vendor_id).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("wwn -> ").append(wwn).toString());	
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
							append("bay_name -> ").append(bay_name).toString());
						m_Logger.debug((new StringBuilder()).append(CLASS_NAME_PREFIX).
								append("").toString());
					} // if
					
					// Use the wwn as the primary key for this record set
					String primaryKey = wwn;
					
					// All fields of one bay share the wwn key. bay_name may be null when
					// buildBayName has no letter for the number.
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
					
					// Set only after every field of the bay was added.
					retDataToHandle = true;
				} // if
			} // for
			
		} catch(Exception e) {
			m_Logger.error((new StringBuilder()).
					append(CLASS_NAME_PREFIX).
					append("Unexpected exception caught while retrieving bay status ").
					append("info for Xio Mag with serial number -> ").
					append(serialNumber.toString()).toString(), e);
		} // catch
		
		m_Logger.info((new StringBuilder()).
				append(CLASS_NAME_PREFIX).
				append("Total execution time for getBayStatusInfo method -> ").
				append((System.currentTimeMillis() - methodStartTime)).
				append(" milliseconds.").toString());
		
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
		// Used both as the property_instance value and inside each row key.
		String  bay_number      = bayNumber.toString().trim();
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug((new StringBuilder()).
					append(CLASS_NAME_PREFIX).
					append("Bay environmental status info for DSC with serial number -> ").
					append(serialNumber).
					append(", bay number -> ").
					append(bay_number).toString());
		} // if
		
		// One request returns all four environment kinds. An exception stops at the kind being
		// written and keeps the rows already added.
		try {
			// Get the bay environmental status
			GetBayEnvResponse bayEnv = binding.getBayEnv(new GetBayEnvRequest(serialNumber, bayNumber));

			//
			// AC Power status
			//
			TDevStatusToken[] acPowerStatuses = bayEnv.getEnv().getAc_power_status();
			// An empty array adds nothing for that kind and leaves the return value unchanged.
			for(int index = 0; index < acPowerStatuses.length; index++) {
				// property_id tells the four row kinds apart in the shared env record: 0 AC power,
				// 1 DC power, 2 inlet temperature, 3 outlet temperature.
				String property_id 	  	= Integer.toString(0).trim();
				String status_index		= Integer.toString(index).trim();
				String ac_power_status  = acPowerStatuses[index].toString().trim();
				
				if(m_Logger.isDebugEnabled()) {
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("property_id -> ").
							append(property_id).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("property_instance -> ").
							append(bay_number).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("status_index -> ").
							append(status_index).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("status_string -> ").
							append(ac_power_status).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("").toString());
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
			for(int index = 0; index < dcPowerStatuses.length; index++) {
				String property_id 	  = Integer.toString(1).trim();
				String status_index	  = Integer.toString(index).trim();
				String dc_power_status  = dcPowerStatuses[index].toString().trim();
				
				if(m_Logger.isDebugEnabled()) {
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("property_id -> ").
							append(property_id).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("property_instance -> ").
							append(bay_number).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("status_index -> ").
							append(status_index).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("status_string -> ").
							append(dc_power_status).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("").toString());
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
			// The status array is read at the same index as the temperature array, so it must be
			// at least as long; otherwise the index fails and the rest of the call is abandoned.
			TTempStatusToken[] bayTempInStatuses = bayEnv.getEnv().getTemp_in_status();
			for(int index = 0; index < bayTempsInCelsius.length; index++) {
				String property_id 	  			       = Integer.toString(2).trim();
				String status_index	  = Integer.toString(index).trim();
				// Convert Celsius to Fahrenheit
				String bay_temp_in_fahrenheit      = Short.toString(XioMagUtils.convertTempCelsiusToFahrenheit(bayTempsInCelsius[index])).trim();
				String bay_temp_in_status          = bayTempInStatuses[index].toString().trim();

				if(m_Logger.isDebugEnabled()) {
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("property_id -> ").
							append(property_id).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("property_instance -> ").
							append(bay_number).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("status_index -> ").
							append(status_index).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("temp_fahrenheit -> ").
							append(bay_temp_in_fahrenheit).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("status_string -> ").
							append(bay_temp_in_status).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("").toString());
				} // if
				
				String primaryKey =  property_id + "_" + bay_number + "_" + status_index;
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_id", property_id, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey, 
									  "property_instance", bay_number, false);
				
				m_MockParser.addValue("xiomag_generic_env_status_info", primaryKey,
									  "status_index", status_index, false);
				
				// Only the two temperature kinds carry temp_fahrenheit; AC and DC rows have just
				// the id, instance, index and status fields.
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
			// Same layout as the inlet loop with property id 3; its status array must likewise be
			// as long as the temperature array.
			for(int index = 0; index < bayTempsOutCelsius.length; index++) {
				String property_id 	  			     = Integer.toString(3).trim();
				String status_index	  = Integer.toString(index).trim();
				// Convert Celsius to Fahrenheit
				String bay_temp_out_fahrenheit     = Short.toString(XioMagUtils.convertTempCelsiusToFahrenheit(bayTempsOutCelsius[index])).trim();
				String bay_temp_out_status         = bayTempOutStatuses[index].toString().trim();
				
				if(m_Logger.isDebugEnabled()) {
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("property_id -> ").
							append(property_id).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("property_instance -> ").
							append(bay_number).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("status_index -> ").
							append(status_index).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("temp_fahrenheit -> ").
							append(bay_temp_out_fahrenheit).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("status_string -> ").
							append(bay_temp_out_status).toString());
					m_Logger.debug((new StringBuilder()).
							append(CLASS_NAME_PREFIX).
							append("").toString());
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
			m_Logger.error((new StringBuilder()).
					append(CLASS_NAME_PREFIX).
					append("Unexpected exception caught while retrieving bay environment ").
					append("status info for bay number -> ").
					append(bayNumber.toString()).toString(), e);
		} // catch
		
		m_Logger.info((new StringBuilder()).
				append(CLASS_NAME_PREFIX).
				append("Total execution time for getBayEnvStatusInfo method -> ").
				append((System.currentTimeMillis() - methodStartTime)).
				append(" milliseconds.").toString());
		
		return retDataToHandle;
	} // getBayEnvStatusInfo(XwsSoapBindingStub, UnsignedLong, UnsignedShort)
	
	
	
	/**
	 * Returns the live list, not a copy. It is never null, since it is created in the constructor
	 * and only cleared afterwards.
	 */
	public ArrayList getBayNumberList() {
		return m_BayNumberList;
	} // getBayNumberList()
	
	
	
	/**
	 * Maps a bay number to its entry in CONSTANTS_XM_BAY_LETTERS; numbers outside the table,
	 * including negatives, give null.
	 */
	private String buildBayName(int bayNumber) {
		String retBayName = null;
		
		if((bayNumber >= 0) && (bayNumber < CONSTANTS_XM_BAY_LETTERS.length)){
			retBayName = new String(CONSTANTS_XM_BAY_LETTERS[bayNumber]);
		} // if
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug((new StringBuilder()).
					append(CLASS_NAME_PREFIX).
					append("Bay number -> ").
					append(bayNumber).toString());
			m_Logger.debug((new StringBuilder()).
					append(CLASS_NAME_PREFIX).
					append("Bay name -> ").
					append(retBayName).toString());
		} // if
		
		return retBayName;
	} // buildBayName(int)
	
} // class
