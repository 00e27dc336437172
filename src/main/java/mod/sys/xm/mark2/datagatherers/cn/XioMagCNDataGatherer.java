/*
 * Gathers controller (CN) data for the system whose serial number is passed in, from a SOAP stub,
 * and records it as keyed rows through a MockParser sink. Each public method makes list calls and
 * then detail calls. It writes one row per controller, component, sensor, supply, fan, eeprom or
 * port through addValue(table, key, column, value, flag). The two performance methods turn
 * cumulative counters into per-second rates. They keep each counter's last total and time in a
 * PreviousRunDataPool owned by the instance, so rates can only appear from the second call on the
 * same instance. Each method catches its own exceptions, logs them and returns a boolean telling
 * whether data was recorded.
 */
package mod.sys.xm.mark2.datagatherers.cn;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.CtrlrConfig1;
import com.xiotech.xws._2005._12.types.CtrlrData1;
import com.xiotech.xws._2005._12.types.CtrlrEnv1;
import com.xiotech.xws._2005._12.types.CtrlrId1;
import com.xiotech.xws._2005._12.types.CtrlrPortData1;
import com.xiotech.xws._2005._12.types.CtrlrPortId1;
import com.xiotech.xws._2005._12.types.CtrlrPortInfo1;
import com.xiotech.xws._2005._12.types.CtrlrPortStats1;
import com.xiotech.xws._2005._12.types.CtrlrPortStatus1;
import com.xiotech.xws._2005._12.types.CtrlrStats1;
import com.xiotech.xws._2005._12.types.CtrlrStatus1;
import com.xiotech.xws._2005._12.types.Eeprom1;
import com.xiotech.xws._2005._12.types.EnvComponent1;
import com.xiotech.xws._2005._12.types.HostPortConnData1;
import com.xiotech.xws._2005._12.types.HostPortConnId1;
import com.xiotech.xws._2005._12.types.HostPortConnStats1;
import com.xiotech.xws._2005._12.types.HostPortConnStatus1;
import com.xiotech.xws._2005._12.types.PowerSupply1;
import com.xiotech.xws._2005._12.types.PowerSupplyFan1;
import com.xiotech.xws._2005._12.types.TemperatureSensor1;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrConfig1Request;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrConfig1Response;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrData1Request;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrData1Response;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrList1Request;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrList1Response;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrPortData1Request;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrPortData1Response;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrPortList1Request;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrPortList1Response;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrStats1Request;
import com.xiotech.xws._2005._12.types.parts.GetCtrlrStats1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnData1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnData1Response;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnList1Request;
import com.xiotech.xws._2005._12.types.parts.GetHostPortConnList1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mod.sys.xm.misc.PreviousRunData;
import mod.sys.xm.misc.PreviousRunDataPool;
import mod.sys.xm.misc.XioMagSharedInfo;
import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Holds three collaborators set in the constructor: the logger, the row sink and the optional
 * baseline pool. getCNEnvStatusInfo never touches the pool. getCNPerfInfo and getCNHBAPerfInfo
 * share it through key forms that cannot collide: serial+"req", serial+"bytes" and serial+"_"+hba
 * index, e.g. "1000req", "1000bytes" and "1000_2".
 */
public class XioMagCNDataGatherer implements XioMagModuleConstants
{
    // Prefix for log messages
    private static final String  CLASS_NAME_PREFIX = "XioMagCNDataGatherer: ";

    private Logger        m_Logger = null;
    /**
     * Baselines for rate calculation, keyed per counter group. It stays null when the constructor
     * is told not to create it; both performance methods then log an error and write no rate
     * columns. Because it lives on the instance, the same gatherer has to be reused across polls
     * for any rate to be computed.
     */
    private PreviousRunDataPool  m_CNPerfPRDP = null;
    /**
     * Receives every row this class produces; the methods only add values to it and never read
     * from it.
     */
    private MockParser           m_MockParser = null;

    /**
     * createPRDP decides whether rates can ever be computed by this instance. Passing false still
     * allows env data, per-controller perf rows and per-port stats to be written.
     */
    public XioMagCNDataGatherer(MockParser mockParser, boolean createPRDP)
    {
        m_Logger = Logger.getLogger(XioMagCNDataGatherer.class.getName());
        m_MockParser = mockParser;
        
        if (createPRDP == true)
        {
            // Created once and kept for the life of the instance, so baselines survive from one
            // call to the next.
            m_CNPerfPRDP = new PreviousRunDataPool();
        }
    }
    
    /**
     * This method retrieves the environmental based status info for the CN
     * 
     * @param binding - stub
     * @return boolean
     */
    public boolean getCNEnvStatusInfo(XwsSoapBindingStub binding, 
                                      UnsignedLong       serialNumber)
    {
        // Returns true only after at least one power supply of some controller has had its rows
        // written. A system whose controllers report no supplies still gets component, temperature
        // and asset rows, but the method then returns false. A failure before the per-controller
        // loop also yields false.
        boolean retDataToHandle = false;
        // Local variables
        
        try
        {
        	// Declared inside the try, so the timing line at the end is logged only when the
        	// controller list is non-empty and nothing before the loop failed.
        	long methodStartTime = System.currentTimeMillis();
        	String cn_id = null;
        	String property_id = null;
            String status_index = null;
            String primaryKey = null;
            String ac_power_status = null;
	        // These counters live outside the controller loop, so their numbering runs on across
	        // controllers. With two controllers of two CPUs each, the second controller's CPUs get
	        // status_index "3" and "4".
	        int  count_cpu=0,count_fan=0;
        	GetCtrlrList1Request	getCtrlrList1Request = new GetCtrlrList1Request();
    		// The controller list is asked for the whole system, using the serial number narrowed
    		// to a long with longValue(). A null serialNumber throws here and ends in the outer
    		// catch.
    		getCtrlrList1Request.setDsc_id(serialNumber.longValue());		

    		GetCtrlrList1Response getCtrlrList1Response = binding.getCtrlrList1(getCtrlrList1Request);
    		CtrlrId1[] ctrlrIdInpArr = getCtrlrList1Response.getCtrlr_id_list();
	        // A null or empty controller list skips all work, including the timing log, and the
	        // method returns false.
	        if ((ctrlrIdInpArr !=null ) && (ctrlrIdInpArr.length > 0))
	        {
	            //Prepare the input request
	        	GetCtrlrData1Request dataRequest = new GetCtrlrData1Request();
	            // All controller ids go out together in one data request, so a single response
	            // carries every controller's env and status.
	            dataRequest.setCtrlr_id_list(ctrlrIdInpArr);
		        //Set the input request and invoke the API
	            GetCtrlrData1Response getCtrlrDataResponse = 
	                binding.getCtrlrData1(dataRequest);
	            // ctrlrDataArr may be null; the loop condition checks that on every pass, so a
	            // null array simply processes no controller.
	            CtrlrData1[] ctrlrDataArr = getCtrlrDataResponse.getCtrlr_data_list();
	            //The ctrlrEnv1 variable would contain all environment specific info.
	            for(int index=0; ((ctrlrDataArr !=null) && (index <ctrlrDataArr.length)); index++) 
	            {
     		         // A failure on one controller is logged and the loop moves on to the next
     		         // controller. Rows already added for the failed controller stay in the sink.
     		         try
	                {
	                    CtrlrData1 ctrlrData = ctrlrDataArr[index];
	                    CtrlrEnv1 ctrlrEnv = ctrlrData.getEnv();	
                        CtrlrStatus1 ctrlrStatus = ctrlrData.getStatus();
		                // cn_id comes from the env id's serial number. It becomes
		                // property_instance in every row of this controller and is shown in the
		                // catch message.
		                cn_id=String.valueOf(ctrlrEnv.getId().getSerial_number());
	                    //Get the env_component info
	                    EnvComponent1 envArray[] = ctrlrEnv.getComponents(); 
	                    // getComponents, getTemperature_sensors and the state and type values are
	                    // dereferenced without null checks. A null throws into the per-controller
	                    // catch below.
	                    for (int i=0; i<envArray.length; i++)
	                    {
	    	                EnvComponent1 env = envArray[i];
	                        // The component row key is cn_id followed directly by the component
	                        // name with no separator, e.g. "1000" and "CPU0" give "1000CPU0". Two
	                        // components of the same name on one controller therefore share one
	                        // key.
	                        String source_name = env.getName();
	                        String state = env.getState().getValue();
	                        String type = env.getType().getValue();
	                        //Get sub list to find fan and CPU and it's index
	                        //Construct primary_Key using cn_id+source_name
	                        primaryKey = cn_id+source_name;
	                        
	                        // Matching ignores case, so "cpu" and "CPU" both count as a CPU
	                        // component.
	                        if (type.equalsIgnoreCase("CPU")){
	                        	property_id=Integer.toString(CONSTANTS_XM_PROPERTY_ID_CN_CPU_STATUS_STRING).trim();
	                        	count_cpu++;
		                        status_index=Integer.toString(count_cpu);
		                        m_Logger.debug(CLASS_NAME_PREFIX+"status_index -> "+status_index);
		                        
		                        m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey, "status_index", status_index,false);	                        			
	                        }
	                        else if (type.equalsIgnoreCase("FAN")){
	                        	property_id=Integer.toString(CONSTANTS_XM_PROPERTY_ID_CN_FAN_STATUS_STRING).trim();
	                        	count_fan++;
	                        	status_index=Integer.toString(count_fan);
	                        	m_Logger.debug(CLASS_NAME_PREFIX+"status_index -> "+status_index);
		                        m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey, "status_index", status_index,false);	                        	
	                        }
	                        else {
	                        	// Components that are neither CPU nor FAN take their array
	                        	// position as status_index. The third component gets "2", so this
	                        	// numbering starts at 0 and restarts for each controller. The CPU
	                        	// and fan counters start at 1 and carry over between controllers.
	                        	status_index=Integer.toString(i);
		                        m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"status_index", status_index,false);
	                        }
	                        
	                        if (m_Logger.isDebugEnabled())
	                        {
	                            m_Logger.debug(CLASS_NAME_PREFIX+"property_id -> "+property_id);
	                            m_Logger.debug(CLASS_NAME_PREFIX+"property_instance -> "+cn_id);
	                            m_Logger.debug(CLASS_NAME_PREFIX+"status_string -> "+state);
	                            m_Logger.debug(CLASS_NAME_PREFIX+"property_name -> "+source_name);
	                            m_Logger.debug(CLASS_NAME_PREFIX);                            
	                        }   
		                    
		                    // These four columns are written for every component type, after the
		                    // type-specific status_index written above.
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"property_id", property_id,false);		                    
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"property_instance", cn_id,false);
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"status_string", state, false);
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"property_name", source_name,false);
		                } 
		                //Get the temperature information.
		                TemperatureSensor1 [] tempArray = ctrlrEnv.getTemperature_sensors();	                    
	                    // A null temperature array throws into the per-controller catch. The power
	                    // supply, asset and power-on-state rows of that controller are then not
	                    // written.
	                    for (int i=0; i<tempArray.length; i++)
	                    {
	    	                TemperatureSensor1 temp = tempArray[i];
	    	                String name = temp.getName();
	                        // The reading is a float turned into text, e.g. 41.5 gives "41.5". It
	                        // is stored in status_string, so temperature rows carry a number where
	                        // other rows carry a state name.
	                        String state = Float.toString(temp.getValue());
	                        // The key joins cn_id, sensor name and array position with no
	                        // separator, e.g. "1000", "Temp" and 0 give "1000Temp0". The position
	                        // keeps same-named sensors in separate rows.
	                        String stat_index = Integer.toString(i);
	                        //Construct primary_Key using cn_id+source_name+stat_index
	                        primaryKey = cn_id+name+stat_index;
	                        //PropertyID = 2 for CN Temperature sensors.
	                        property_id = Integer.toString(2).trim();	                        
	                        
	                        if (m_Logger.isDebugEnabled())
	                        {                        
		                        m_Logger.debug(CLASS_NAME_PREFIX+"status_index -> "+stat_index);
	    	                    m_Logger.debug(CLASS_NAME_PREFIX+"property_id -> "+property_id);
	    	                    m_Logger.debug(CLASS_NAME_PREFIX+"property_instance -> "+cn_id);
	    	                    m_Logger.debug(CLASS_NAME_PREFIX+"status_string -> "+state);
	    	                    m_Logger.debug(CLASS_NAME_PREFIX+"property_name -> "+name);
	    	                    m_Logger.debug(CLASS_NAME_PREFIX);                            
	                        }
	    	                    
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"status_index", stat_index,false);		                    
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"property_id", property_id,false);
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"property_instance", cn_id,false);
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"status_string", state, false);
		                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"property_name", name,false);
		                } 		                
		                
		                //Get the power supply info
		                PowerSupply1[] powerSupplyArr = ctrlrEnv.getPower_supplies();
			            if (m_Logger.isDebugEnabled()) 
			            {
			            	m_Logger.debug(CLASS_NAME_PREFIX+"CN environmental info for DSC with serial number -> "+serialNumber + ", CN number -> "+ cn_id);
			            }    
			            
    	                //Get the controller status info
    		            primaryKey = String.valueOf(ctrlrStatus.getId().getSerial_number());    	                
    		            // Status rows are keyed by the status id's serial number alone, a
    		            // different key form from the component rows. Firmware, position and
    		            // power-on objects are dereferenced directly, so a missing sub-object
    		            // sends the controller to the catch before its supplies are read.
    		            String release = ctrlrStatus.getFw_version().getRelease();
    	                String revision = ctrlrStatus.getFw_version().getRevision();        	                
    	                String coordinateX = String.valueOf(ctrlrStatus.getPosition().getCoordinates().getX());
    	                String coordinateY = String.valueOf(ctrlrStatus.getPosition().getCoordinates().getY());
    	                String coordinateZ = String.valueOf(ctrlrStatus.getPosition().getCoordinates().getZ());
    	                String power_on_state = ctrlrStatus.getPower_on_state().getValue();
    	                String power_on_sub_state = ctrlrStatus.getPower_on_sub_state().getValue();
    	                String rank = ctrlrStatus.getRank().getValue();    	                
    	                
    	                if (m_Logger.isDebugEnabled())
    	                {
    		                m_Logger.debug(CLASS_NAME_PREFIX+"cn_id -> "+cn_id);
    		                m_Logger.debug(CLASS_NAME_PREFIX+"release -> "+release);
    		                m_Logger.debug(CLASS_NAME_PREFIX+"revision -> "+revision);
    		                m_Logger.debug(CLASS_NAME_PREFIX+"coordinate_x -> "+coordinateX);
    		                m_Logger.debug(CLASS_NAME_PREFIX+"coordinate_y -> "+coordinateY);
    		                m_Logger.debug(CLASS_NAME_PREFIX+"coordinate_z -> "+coordinateZ);
    		                m_Logger.debug(CLASS_NAME_PREFIX+"power_on_state -> "+power_on_state);
    		                m_Logger.debug(CLASS_NAME_PREFIX+"power_on_substate -> "+power_on_sub_state);
    		                m_Logger.debug(CLASS_NAME_PREFIX+"rank -> "+rank);
    	                }		                    		
    	                // Adds one asset row per controller to xiomag2_cn_asset_info, keyed by
    	                // serial number and with cn_id also stored as a column.
    	                m_MockParser.addValue("xiomag2_cn_asset_info", primaryKey, "cn_id", cn_id,false);		                
    	                m_MockParser.addValue("xiomag2_cn_asset_info", primaryKey, "release", release, false);
    	                m_MockParser.addValue("xiomag2_cn_asset_info",primaryKey, "revision", revision,false);
    	                m_MockParser.addValue("xiomag2_cn_asset_info",primaryKey, "coordinate_x", coordinateX,false);
    	                m_MockParser.addValue("xiomag2_cn_asset_info", primaryKey, "coordinate_y", coordinateY,false);
    	                m_MockParser.addValue("xiomag2_cn_asset_info",primaryKey, "coordinate_z", coordinateZ,false);
    	                m_MockParser.addValue("xiomag2_cn_asset_info", primaryKey, "power_on_state", power_on_state,false);
    	                m_MockParser.addValue("xiomag2_cn_asset_info",primaryKey, "power_on_substate", power_on_sub_state,false);
    	                m_MockParser.addValue("xiomag2_cn_asset_info",primaryKey, "rank", rank,false);    	                
    	                // The AC power property id is also used for the controller's
    	                // power-on-state row written next. That row has status_index fixed at "1"
    	                // and no property_name column.
    	                property_id = Integer.toString(CONSTANTS_XM_PROPERTY_ID_CN_AC_POWER_STATUS_STRING).trim();
    	                
    	                //Get Asset Data based on POWER_ON_STATE.
    	                m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "status_string", power_on_state,false);
    	                m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "property_id", property_id,false);
    	                m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "property_instance", cn_id,false);
    	                m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "status_index", String.valueOf(1),false);     		                
		                //Get Power supply information.		                
		                for (int iPower=0; ((powerSupplyArr !=null) && (iPower < powerSupplyArr.length)); iPower++)
	                    {
	                		// Each supply is handled on its own; status_index is its array
	                		// position, starting at 0 for every controller.
	                		PowerSupply1 powerSupply = powerSupplyArr[iPower];
			     		    String ac_err_cnt = String.valueOf(powerSupply.getAc_err_cnt());
			     		    String dc_err_cnt = String.valueOf(powerSupply.getDc_err_cnt());
			     		    String source_name = powerSupply.getName();
			     		    // getState() is dereferenced without a check; a null state throws into
			     		    // the per-controller catch and leaves earlier supplies' rows in place.
			     		    ac_power_status = powerSupply.getState().getValue();
			     		    status_index = Integer.toString(iPower).trim();
                            
			     		    if (m_Logger.isDebugEnabled())
                            {
	                        	m_Logger.debug(CLASS_NAME_PREFIX+"powersupply_name -> "+source_name);
		                        m_Logger.debug(CLASS_NAME_PREFIX+"property_id -> "+property_id);
		                        m_Logger.debug(CLASS_NAME_PREFIX+"property_instance -> "+cn_id);
		                        m_Logger.debug(CLASS_NAME_PREFIX+"status_index -> "+status_index);
		                        m_Logger.debug(CLASS_NAME_PREFIX+"status_string -> "+ac_power_status);
		                        m_Logger.debug(CLASS_NAME_PREFIX+"ac_err_cnt -> "+ac_err_cnt);
		                        m_Logger.debug(CLASS_NAME_PREFIX+"dc_err_cnt -> "+dc_err_cnt);
                            }
                            		
                            // Must be set again for every supply because the fan and eeprom loops
                            // below overwrite property_id before the next supply comes round.
                            property_id = Integer.toString(CONSTANTS_XM_PROPERTY_ID_CN_AC_POWER_STATUS_STRING).trim();
                            // The key is property id, cn_id and supply index joined with "_".
                            // Property 4, cn_id 1000 and index 0 give "4_1000_0". The same key is
                            // used in both the power supply table and the generic table.
                            primaryKey = property_id+"_"+cn_id+"_"+status_index;
                            
                            // The dedicated supply table gets the two error counts as well. The
                            // generic-table rows written further down use the same key but lack
                            // those counts.
                            m_MockParser.addValue("xiomag2_cn_powersupply_info", primaryKey, "property_id", property_id,false);		                    
                            m_MockParser.addValue("xiomag2_cn_powersupply_info", primaryKey, "property_instance", cn_id,false);
                            m_MockParser.addValue("xiomag2_cn_powersupply_info",primaryKey, "status_index", status_index,false);
                            m_MockParser.addValue("xiomag2_cn_powersupply_info",primaryKey, "status_string", ac_power_status,false);
                            m_MockParser.addValue("xiomag2_cn_powersupply_info",primaryKey, "powersupply_name", source_name, false);
                            m_MockParser.addValue("xiomag2_cn_powersupply_info",primaryKey, "ac_err_cnt", ac_err_cnt,false);
                            m_MockParser.addValue("xiomag2_cn_powersupply_info",primaryKey, "dc_err_cnt", dc_err_cnt,false);
                            
                            //Generic data for Power Supply.
                            if (m_Logger.isDebugEnabled())                            
                            {
                            	m_Logger.debug(CLASS_NAME_PREFIX+"property_id -> "+property_id);
                            	m_Logger.debug(CLASS_NAME_PREFIX+"property_instance -> "+cn_id);
                            	m_Logger.debug(CLASS_NAME_PREFIX+"status_index -> "+status_index);
                            	m_Logger.debug(CLASS_NAME_PREFIX+"status_string -> "+ac_power_status);
                            	m_Logger.debug(CLASS_NAME_PREFIX+"property_name -> "+source_name);
                            	m_Logger.debug(CLASS_NAME_PREFIX);
                            }
                            m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "property_id", property_id,false);
                            m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "property_instance", cn_id,false);
                            m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "status_index", status_index,false);
                            m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "status_string", ac_power_status,false);
                            m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "property_name", source_name, false);
                            
                            // Set as soon as one supply's rows are written, before its fans and
                            // eeproms. A later failure in those loops therefore still leaves the
                            // method returning true.
                            retDataToHandle = true;
		               
			     		    //Get Power Supply Fan Info.
			                PowerSupplyFan1[] powerSupplyFanArr = powerSupply.getFans();
			                // Loop through the Power supply fans
			                for (int iFan=0; ((powerSupplyFanArr !=null) && (iFan < powerSupplyFanArr.length)); iFan++)
	                        {
			                	// Power supply fans share the fan status property with FAN-type
			                	// components; their status_index restarts at 0 for every supply.
			                	property_id = Integer.toString(CONSTANTS_XM_PROPERTY_ID_CN_FAN_STATUS_STRING).trim();
		                        status_index = Integer.toString(iFan).trim();
		                        // A null fan state throws into the per-controller catch, which
		                        // also skips this supply's eeproms and any later supplies.
		                        String fan_status = powerSupplyFanArr[iFan].getState().getValue();
		                        String fan_name = powerSupplyFanArr[iFan].getName();
		                        
                                if (m_Logger.isDebugEnabled())
                                {
	                                m_Logger.debug(CLASS_NAME_PREFIX+"property_id -> "+property_id);
	                                m_Logger.debug(CLASS_NAME_PREFIX+"property_instance -> "+cn_id);	                         
			                        m_Logger.debug(CLASS_NAME_PREFIX+"status_index -> "+status_index);
			                        m_Logger.debug(CLASS_NAME_PREFIX+"status_string -> "+fan_status);
			                        m_Logger.debug(CLASS_NAME_PREFIX+"property_name -> "+fan_name);
			                        m_Logger.debug(CLASS_NAME_PREFIX);
                                }
                                
                                // The fan key is "6", cn_id, the supply index and the fan name, so
                                // fans of the same name on other supplies or controllers keep
                                // their own rows.
                                primaryKey = property_id+"_"+cn_id+"_"+iPower+"_"+fan_name;
		
		                        m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "property_id", property_id,false);
		                        m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "property_instance", cn_id,false);
		                        m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "status_index", status_index,false);
		                        m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "status_string", fan_status,false);
		                        m_MockParser.addValue("xiomag2_generic_env_status_info",primaryKey, "property_name", fan_name,false);                	                
			                }
			                
			                    //Get the power supply eeprom info.
			                    Eeprom1[] eepromArr = powerSupply.getEeproms(); 
	 	            
			                    // A null or empty eeprom array makes this loop do nothing; it is
			                    // not an error.
			                    for (int epromInd=0; ((eepromArr !=null) && (epromInd < eepromArr.length)); epromInd++)
	                            {
			                	    Eeprom1 eeprom = eepromArr[epromInd];
			                	    String eeprom_name = eeprom.getName();
			                	    String eeprom_state = eeprom.getState().getValue();
			                	    // The eeprom index is its position within this supply,
			                	    // starting at 0. It goes into status_index, while the key uses
			                	    // the eeprom name.
			                	    String eeprom_index = String.valueOf(epromInd);
                                    //PropertyID for eeprom is 11.
                                    property_id = Integer.toString(CONSTANTS_XM_PROPERTY_ID_CN_EEPROM_STATUS_STRING).trim();
                                    // The eeprom key is "11", cn_id, the supply index and the eeprom
                                    // name, so same-named eeproms keep their own rows.
                                    primaryKey = property_id+"_"+cn_id+"_"+iPower+"_"+eeprom_name;                                
			                	
                                    if (m_Logger.isDebugEnabled())                                
                                    {
				                	    m_Logger.debug(CLASS_NAME_PREFIX+"property_name -> "+eeprom_name);
				                	    m_Logger.debug(CLASS_NAME_PREFIX+"status_string -> "+eeprom_state);
                                        m_Logger.debug(CLASS_NAME_PREFIX+"property_id -> "+property_id);
				                	    m_Logger.debug(CLASS_NAME_PREFIX+"status_index -> "+eeprom_index);
                                    }                                
                                
				                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey, "property_name", eeprom_name,false);
				                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"status_string", eeprom_state,false);
				                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"property_id", property_id,false);
				                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"status_index", eeprom_index,false);
				                    m_MockParser.addValue("xiomag2_generic_env_status_info", primaryKey,"property_instance", cn_id,false);
				                }
                            
                                retDataToHandle = true;
                        }
	     			} 
	                catch (Exception e) 
	                {       
	                	// cn_id in this message holds the previous controller's value, or null,
	                	// when the failure happens before it is reassigned. That happens, for
	                	// example, when getEnv() returns null.
	                	m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception caught while processing CN ID -> "+cn_id, e);
	                }
	            }
	            m_Logger.info(CLASS_NAME_PREFIX+"Total execution time for getCNEnvStatusInfo method -> "+(System.currentTimeMillis()-methodStartTime)+" milliseconds.");
	        }    
        }
        catch (Exception e)
        {
             // Covers the list and data calls and anything else outside the per-controller try.
             // Any result already set to true stays true.
             m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception caught while getting the control environments", e);
        }
        
        return retDataToHandle;
    }
 
    /**
     * This method retrieves the controller performance info for the CN
     * 
     * @param binding - stub
     * @return boolean
     */
    public boolean getCNPerfInfo(XwsSoapBindingStub binding, 
                                 UnsignedLong       serialNumber)
    {
        // Returns true when any controller row or rate column is written. One try covers
        // everything, so a failure on any controller ends the whole method: later controllers, the
        // host port step and all rate work are skipped.
        long methodStartTime = System.currentTimeMillis();
        boolean retDataToHandle = false;
        // Local variables
        String cn_id = null;
        // These locals are overwritten by each connection and only hold running values inside the
        // loop. The per-controller sums live in the four maps below.
        long rd_req_cnt = 0L, wr_req_cnt = 0L;
        long rd_req_bytes = 0L, wr_req_bytes = 0L;
        long ios_per_sec = 0L;
        String be_proc_busy = null, fe_proc_busy = null;
        String cn_number = null;
        UnsignedByte cnNumber = null;
        // Four maps keyed by controller serial number as text. Every connection adds to all four,
        // so they always share one key set. The rate loop relies on this when it reads the other
        // three maps with keys taken from readCountMap.
        HashMap readCountMap  = new HashMap<String, Long>();
        HashMap writeCountMap = new HashMap<String, Long>();        
        HashMap readBytesMap = new HashMap<String, Long>();
        HashMap writeBytesMap = new HashMap<String, Long>();        
        String primaryKey = null;
        
        try
        {
    		GetCtrlrList1Request    getCtrlrList1Request = new GetCtrlrList1Request();
    		getCtrlrList1Request.setDsc_id(serialNumber.longValue());		

    		GetCtrlrList1Response  getCtrlrList1Response = binding.getCtrlrList1(getCtrlrList1Request);
    		
	        CtrlrId1[] ctrlrIdArr = getCtrlrList1Response.getCtrlr_id_list();
	        if (ctrlrIdArr != null)
	        {
	            // Unlike the env method, each controller is asked separately for its stats and its
	            // config.
	            for(int index=0; index<ctrlrIdArr.length; index++) 
	            {
	                CtrlrId1 ctrlrId = ctrlrIdArr[index];
	                //Prepare the input request
	                GetCtrlrStats1Request getCtrlrStats1Request = new GetCtrlrStats1Request();
	                
	                // A one-element array is installed first and the indexed setter then fills
	                // slot 0, so the request carries exactly this controller's id.
	                getCtrlrStats1Request.setCtrlr_id_list(new CtrlrId1[1]);
	                getCtrlrStats1Request.setCtrlr_id_list(0,ctrlrId);
	                
	                //Set the input request and invoke the API
	                GetCtrlrStats1Response statsResponse =binding.getCtrlrStats1(getCtrlrStats1Request);
	                // Only the first stats entry is read, matching the single id that was sent;
	                // the config response below is read the same way.
	                CtrlrStats1   ctrlrStats   = statsResponse.getCtrlr_stats_list(0);

	                //Prepare the input request
	                GetCtrlrConfig1Request getCtrlrConfig1Request = new GetCtrlrConfig1Request();
	                
	                getCtrlrConfig1Request.setCtrlr_id_list(new CtrlrId1[1]);
	                getCtrlrConfig1Request.setCtrlr_id_list(0,ctrlrId);
	                
	                //Set the input request and invoke the API
	                GetCtrlrConfig1Response getCtrlrConfig1Response = binding.getCtrlrConfig1(getCtrlrConfig1Request);
	                CtrlrConfig1  ctrlrConfig  = getCtrlrConfig1Response.getCtrlr_config_list(0);

	                cn_id = String.valueOf(ctrlrId.getSerial_number());
	                // cn_number holds the controller's IP address from its config, not a numeric
	                // index.
	                cn_number = ctrlrConfig.getIp_addr();
	                
	                // Storage-end CPU use becomes be_proc_busy and host-end CPU use becomes
	                // fe_proc_busy, both turned into text with String.valueOf.
	                be_proc_busy = String.valueOf(ctrlrStats.getStorage_end_cpu_use());
	                fe_proc_busy = String.valueOf(ctrlrStats.getHost_end_cpu_use());
	            
	                if (m_Logger.isDebugEnabled())                    
	                {
	                    m_Logger.debug(CLASS_NAME_PREFIX +"CN performance info for DSC with serial number -> "+serialNumber + ", CN number -> "+ cnNumber + ", CN ID -> "+ cn_id);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "cn_id -> "+cn_id);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "be_proc_busy -> "+be_proc_busy);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "fe_proc_busy -> "+fe_proc_busy);
	                    m_Logger.debug(CLASS_NAME_PREFIX + "cn_number -> "+cn_number);
	                    m_Logger.debug(CLASS_NAME_PREFIX);
	                }
	                					
					// The row key is the controller serial as text. The host port maps below build
					// their keys the same way, so for a matching serial the later rate columns
					// land in this same xiomag2_cn_perf_info row.
					primaryKey = cn_id;

		            m_Logger.info("Inside the getCNAssetInfo(): cn_id is : " +cn_id + " , be_proc_busy is : " + be_proc_busy + " and fe_proc_busy is : "  + fe_proc_busy + " and cn_number  is :" + cn_number);						        

		            m_MockParser.addValue("xiomag2_cn_perf_info", primaryKey, "cn_id", cn_id,false);
	                // Throughout this file, measured values pass true as the last addValue
	                // argument, while identifying and state columns pass false.
	                m_MockParser.addValue("xiomag2_cn_perf_info", primaryKey, "be_proc_busy", be_proc_busy,true);
	                m_MockParser.addValue("xiomag2_cn_perf_info", primaryKey, "fe_proc_busy", fe_proc_busy,true);
	                m_MockParser.addValue("xiomag2_cn_perf_info", primaryKey, "cn_number", cn_number,false);

	                // Set for each controller, so any controller with stats and config makes the
	                // method return true, even if no rate is computed later.
	                retDataToHandle = true;
	            }
	        }
	        
            // Captured once, before the connection calls. The rate interval is therefore measured
            // between these timestamps of successive runs, shared by all controllers.
            long currRunTimeInMS = System.currentTimeMillis();
            //Get CN CurrentRun Data- readReqCnt, readBytes, writeReqCnt, writeBytes.
	        GetHostPortConnList1Request getHostPortConnList1Request = new GetHostPortConnList1Request();
    		getHostPortConnList1Request.setDsc_id(serialNumber.longValue());
    		
    		// All host port connections of the system are listed, then their data is fetched in
    		// one call with the id array passed on as returned.
    		GetHostPortConnList1Response getHostPortConnList1Response = binding.getHostPortConnList1(getHostPortConnList1Request);
    		HostPortConnId1[] hostPortConnIdArr = getHostPortConnList1Response.getHost_port_conn_id_list();
        	
        	GetHostPortConnData1Request geHostPortConnDataRequest = new GetHostPortConnData1Request();
        	geHostPortConnDataRequest.setHost_port_conn_id_list(hostPortConnIdArr);
        	
        	GetHostPortConnData1Response getHostPortConnDataResponse = binding.getHostPortConnData1(geHostPortConnDataRequest);
        	HostPortConnData1[] hostPortConnDataArr = getHostPortConnDataResponse.getHost_port_conn_data_list();
        	
            // Adds each connection's counters into its controller's totals. Two connections on
            // controller 1000 with read counts 10 and 15 give readCountMap["1000"] = 25, and that
            // cumulative figure is compared with the baseline.
            for(int i=0; ((hostPortConnDataArr!=null) && (i<hostPortConnDataArr.length)); i++) 
            {
	           	HostPortConnStats1 hostPortConnStats = hostPortConnDataArr[i].getStats();
	            HostPortConnStatus1 hostPortConnStatus = hostPortConnDataArr[i].getStatus();
	            
	            // The owning controller is reached through the connection's status, via its
	            // controller port id; a null link throws into the outer catch.
	            primaryKey = String.valueOf(hostPortConnStatus.getCtrlr_port_id().getCtrlr_id().getSerial_number());
	            //Get the total Read Request Count.
	            if (readCountMap.get(primaryKey) == null)
	            {
	              rd_req_cnt = hostPortConnStats.getRd_req_cnt();
	              readCountMap.put(primaryKey, new Long(rd_req_cnt));	
	            }else
	            {
	            	// An existing total is unboxed, the connection's count is added and the sum is
	            	// stored back as a new Long; the other three maps repeat this pattern.
	            	rd_req_cnt = ((hostPortConnStats.getRd_req_cnt()) + (Long)readCountMap.get(primaryKey));
	            	readCountMap.put(primaryKey, new Long(rd_req_cnt));	
	            }	  
	            //Get the total Write Request Count.
	            if (writeCountMap.get(primaryKey) == null)
	            {
	              wr_req_cnt = hostPortConnStats.getWr_req_cnt();
	              writeCountMap.put(primaryKey, new Long (wr_req_cnt));	
	            }else
	            {
	            	wr_req_cnt = ((hostPortConnStats.getWr_req_cnt()) + (Long)writeCountMap.get(primaryKey));
	            	writeCountMap.put(primaryKey, new Long(wr_req_cnt));	
	            }
	            
	            //Get the Read Request Bytes.
	            if (readBytesMap.get(primaryKey) == null)
	            {
	              rd_req_bytes = hostPortConnStats.getRd_bytes();
	              readBytesMap.put(primaryKey, new Long(rd_req_bytes));	
	            }else
	            {
	            	rd_req_bytes = ((hostPortConnStats.getRd_bytes()) + (Long)readBytesMap.get(primaryKey));
	            	readBytesMap.put(primaryKey, new Long(rd_req_bytes));	
	            }
	            
	            //Get the Write Request Bytes.
	            if (writeBytesMap.get(primaryKey) == null)
	            {
	              wr_req_bytes = hostPortConnStats.getWr_bytes();
	              writeBytesMap.put(primaryKey, new Long(wr_req_bytes));	
	            }else
	            {
	            	wr_req_bytes = ((hostPortConnStats.getWr_bytes()) + (Long)writeBytesMap.get(primaryKey));
	            	writeBytesMap.put(primaryKey, new Long(wr_req_bytes));	
	            }	            
            }   
            
                                
            // Rates need the pool. Without it, the controller rows above remain, but no
            // ios_per_sec or bytes_per_sec is written.
            if (m_CNPerfPRDP != null)
            {
                String reqs_per_sec = null, mbytes_per_sec=null;
                // Only controllers with at least one host port connection appear as keys, so a
                // controller with none gets no rate columns.
                Iterator keyIterator = readCountMap.keySet().iterator();
                while (keyIterator.hasNext())
                {                    
                    primaryKey = (String) keyIterator.next();
                    boolean addNewPrevRunDataObject = false;
                    // See if a previous run data object exists with the cnt id.  If it does not
                    // then we'll assume this is the first time the get CN performance data is 
                    // being ran.  If this is the case all we will do is add a new object to the 
                    // PRDP and will not update any values in the DB.
                    PreviousRunData tmpPrevRunData = (PreviousRunData) m_CNPerfPRDP.getPreviousRunDataPool().get(primaryKey+"req");
                    long  current_rd_req_cnt = (Long)readCountMap.get(primaryKey);
                    long  current_wr_req_cnt = (Long)writeCountMap.get(primaryKey);
                    
                    // calcValuePerSec receives the stored time and total plus this run's time and
                    // total. Read and write rates are computed separately and then added.
                    if (tmpPrevRunData != null)
                    {
                        // Calculate the number of read requests per second
                        double readReqsPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalReadReqs(), current_rd_req_cnt);
                        // Calculate the number of write requests per second
                        double writeReqsPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalWriteReqs(), current_wr_req_cnt);
                        
                        // A rate is written only when both parts are non-negative. Otherwise
                        // nothing is written for this run, yet the baseline below is still
                        // replaced, so the next run measures from this run's totals.
                        if ((readReqsPerSec >= 0) && (writeReqsPerSec >= 0))
                        {                            
                            double req_per_sec = readReqsPerSec+writeReqsPerSec;                            
                            reqs_per_sec = Double.toString(req_per_sec);
                        
                            m_Logger.debug(CLASS_NAME_PREFIX+"ios_per_sec -> "+reqs_per_sec);
	                    
                            // reqs_per_sec is already text, so String.valueOf just passes it on;
                            // it fills the ios_per_sec column of the controller's perf row.
                            m_MockParser.addValue("xiomag2_cn_perf_info", primaryKey, "ios_per_sec", String.valueOf(reqs_per_sec),true);
                            retDataToHandle = true;                                                        
                        }
                        else
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, " +
                            		"readReqsPerSec -> "+readReqsPerSec+", writeReqsPerSec -> "+writeReqsPerSec+".  The previous run data object will be updated.");
                        }
                        
                    }
                    else
                    {
                        // No previous run data object was found, log it and create a new one
                        if (m_Logger.isDebugEnabled())
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX+"No previous run data object was found for primary key -> "+primaryKey+", a new object " +
                                           "will be added for this run as a baseline.");
                        }
                        addNewPrevRunDataObject = true;
                    } 
                    
                    // On a first sighting a new baseline is stored and no rate is written. Later
                    // runs overwrite the existing object's time and totals through its setters.
                    if (addNewPrevRunDataObject == true)
                    {
                        if (m_Logger.isDebugEnabled())
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX+"Adding new previous run data object with these values: ");
                            m_Logger.debug(CLASS_NAME_PREFIX+"currRunTimeInMS -> "+currRunTimeInMS);
                            m_Logger.debug(CLASS_NAME_PREFIX+"totalReadReqs -> "+current_rd_req_cnt);
                            m_Logger.debug(CLASS_NAME_PREFIX+"totalWriteReqs -> "+current_wr_req_cnt);
                        }
                        
                        m_CNPerfPRDP.addPreviousRunDataObject(primaryKey+"req", new PreviousRunData(currRunTimeInMS, 
                                                                                                    current_rd_req_cnt,
                                                                                                    current_wr_req_cnt));
                    }
                    else
                    {
                        if (m_Logger.isDebugEnabled())
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX+"Updating previous run data object with these values: ");
                            m_Logger.debug(CLASS_NAME_PREFIX+"currRunTimeInMS -> "+currRunTimeInMS);
                            m_Logger.debug(CLASS_NAME_PREFIX+"totalReadReqs -> "+current_rd_req_cnt);
                            m_Logger.debug(CLASS_NAME_PREFIX+"totalWriteReqs -> "+current_wr_req_cnt);
                        }
                        
                        tmpPrevRunData.setPrevRunTimeInMS(currRunTimeInMS);
                        tmpPrevRunData.setTotalReadReqs(current_rd_req_cnt);
                        tmpPrevRunData.setTotalWriteReqs(current_wr_req_cnt);
                    }                    
                    
                    //Get Read and Write Request Bytes
                    addNewPrevRunDataObject = false;                    
                    // Byte totals reuse the PreviousRunData type. Under the "bytes" key its read
                    // and write request fields hold byte totals, so getTotalReadReqs() here
                    // returns the stored read bytes.
                    tmpPrevRunData = (PreviousRunData) m_CNPerfPRDP.getPreviousRunDataPool().get(primaryKey+"bytes");
                    long current_rd_req_bytes = (Long)readBytesMap.get(primaryKey);
                    long current_wr_req_bytes = (Long)writeBytesMap.get(primaryKey);
                    
                    if (tmpPrevRunData != null)
                    {
                        // Calculate the number of bytes read per second
                        double readBytesPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalReadReqs(), current_rd_req_bytes);
                        // Calculate the number of bytes written per second
                        double writeBytesPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalWriteReqs(), current_wr_req_bytes);
                        
                        // Same rule as for requests: both byte rates must be non-negative for
                        // bytes_per_sec to be written, and the baseline is replaced either way.
                        if ((readBytesPerSec >= 0) && (writeBytesPerSec >= 0))
                        {                            
                            double bytes_per_sec = readBytesPerSec+writeBytesPerSec;                                                        
                            mbytes_per_sec = Double.toString(bytes_per_sec);
                        
                            m_Logger.debug(CLASS_NAME_PREFIX+"bytes_per_sec -> "+ mbytes_per_sec);
	                    
                            // The value is the sum of the read and write byte rates, written
                            // unscaled into the bytes_per_sec column of the same controller row.
                            m_MockParser.addValue("xiomag2_cn_perf_info", primaryKey, "bytes_per_sec", String.valueOf(mbytes_per_sec),true);
                            retDataToHandle = true;                                                        
                        }
                        else
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, " +
                            		"readReqsPerSec -> "+readBytesPerSec+", writeReqsPerSec -> "+writeBytesPerSec+".  The previous run data object will be updated.");
                        }
                        
                    }
                    else
                    {
                        // No previous run data object was found, log it and create a new one
                        if (m_Logger.isDebugEnabled())
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX+"No previous run data object was found for primary key -> "+primaryKey+", a new object " +
                                           "will be added for this run as a baseline.");
                        }
                        addNewPrevRunDataObject = true;
                    } 
                    
                    if (addNewPrevRunDataObject == true)
                    {
                        if (m_Logger.isDebugEnabled())
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX+"Adding new previous run data object with these values: ");
                            m_Logger.debug(CLASS_NAME_PREFIX+"currRunTimeInMS -> "+currRunTimeInMS);
                            m_Logger.debug(CLASS_NAME_PREFIX+"totalReadReqs -> "+current_rd_req_bytes);
                            m_Logger.debug(CLASS_NAME_PREFIX+"totalWriteReqs -> "+current_wr_req_bytes);
                        }                                                
                        // The first byte baseline stores this run's timestamp with the read and
                        // write byte totals in the two request-count fields.
                        m_CNPerfPRDP.addPreviousRunDataObject(primaryKey+"bytes", new PreviousRunData(currRunTimeInMS, 
                                current_rd_req_bytes,
                                current_wr_req_bytes)); 
                    }
                    else
                    {
                        if (m_Logger.isDebugEnabled())
                        {
                            m_Logger.debug(CLASS_NAME_PREFIX+"Updating previous run data object with these values: ");
                            m_Logger.debug(CLASS_NAME_PREFIX+"currRunTimeInMS -> "+currRunTimeInMS);
                            m_Logger.debug(CLASS_NAME_PREFIX+"totalReadReqs -> "+current_rd_req_bytes);
                            m_Logger.debug(CLASS_NAME_PREFIX+"totalWriteReqs -> "+current_wr_req_bytes);
                        }
                        
                        tmpPrevRunData.setPrevRunTimeInMS(currRunTimeInMS);
                        tmpPrevRunData.setTotalReadReqs(current_rd_req_bytes);
                        tmpPrevRunData.setTotalWriteReqs(current_wr_req_bytes);
                    }                                                            
                }                            
            }
            else
            {
                // Reached when the constructor was called with createPRDP false.
                m_Logger.error(CLASS_NAME_PREFIX+"The physical disk performance data pool was null, this should have been created in the constructor.");
            }
                     
        }
        catch (Exception e)
        {
        	// cn_id is the last controller handled before the failure, or null if the list call
        	// failed. Failures in the connection or rate steps also carry the last controller's
        	// id.
        	m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception caught while retrieving performance info for CN ID -> "+cn_id, e);
        }
        
        // Logged after both success and failure, since it sits outside the try.
        m_Logger.info(CLASS_NAME_PREFIX+"Total execution time for getCNPerfInfo method -> "+(System.currentTimeMillis()-methodStartTime)+" milliseconds.");
        return retDataToHandle;
    }  

    /**
     * This method retrieves the controller CNHBA  performance data for the CN
     * 
     * @param binding - stub
     * @param serialNumber
     * @return true if CN HBA data was gathered
     */
    public boolean getCNHBAPerfInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber, XioMagSharedInfo xioMagSharedInfo)
    {
         // Returns true once any port reaches the end of its loop body, whether or not a rate was
         // computed. The port loop is inside one try, so a failure on one port stops all ports
         // after it.
         long methodStartTime = System.currentTimeMillis();
         boolean retDataToHandle = false;
	     String cn_id = null;
	     GetCtrlrPortData1Response portDataResponse = null;
         
         // Taken before any SOAP call, so every port in this run shares one timestamp even though
         // each port waits for its own config call.
         long currRunTimeInMS = System.currentTimeMillis();            
	               
	     
	     // If the list or data call fails, portDataResponse stays null. The next block then throws
	     // at its first line and is caught at its end, so no port rows are written and the method returns false.
	     try
		 {
		     GetCtrlrPortList1Request   getCtrlrPortList1Request = new GetCtrlrPortList1Request();
		     // Ports are listed for the whole system by its serial number; a null serialNumber
		     // throws here and leaves the response null.
		     getCtrlrPortList1Request.setDsc_id(serialNumber.longValue());
		
		     //Set the input request and invoke the API
		     GetCtrlrPortList1Response getCtrlrPortList1Response = binding.getCtrlrPortList1(getCtrlrPortList1Request);
		     CtrlrPortId1[] ctrlrPortId1Arr = getCtrlrPortList1Response.getCtrlr_port_id_list();
		
		     //Prepare the input request
		     GetCtrlrPortData1Request   getCtrlrPortData1Request = new GetCtrlrPortData1Request();
		     // The port id list is passed on as returned, and the data for all ports arrives in
		     // one response.
		     getCtrlrPortData1Request.setCtrlr_port_id_list(ctrlrPortId1Arr);
		
		     //Set the input request and invoke the API
                    
        	 portDataResponse =
                binding.getCtrlrPortData1(getCtrlrPortData1Request);        	
        	
		 }
	     catch (Exception e1) 
		 {
	    	 // Only logged here. Processing carries on into the second try, whose null handling is
	    	 // described above.
	    	 m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception caught while getting port data ",e1);
	     }        
        
	     try
		 {
		     CtrlrPortData1[] portDataArr = portDataResponse.getCtrlr_port_data_list();
		     // A null port data list writes nothing and returns false. Next, the device type must
		     // equal "Emprise 7000" exactly, case included, for the ports to be reordered. A null
		     // device type throws into the catch at the end, so no port is written.
		     if (portDataArr != null) 
		     {  
	                                
	            //Emprise 7000: order the port data by controller ID.
	            if(xioMagSharedInfo.getDeviceType().equals("Emprise 7000"))
	            {
	           	
	            	//Sorting of HBA Data.
                    List CtrlrList = new ArrayList();
	                // The ports are copied into a list because Collections.sort works on lists.
	                // The array itself is refilled from the sorted list afterwards.
	                for(int i=0;i<portDataArr.length;i++)
	                {
	           	        CtrlrList.add(portDataArr[i]);
	                }
                
	                if (CtrlrList != null && CtrlrList.size()>0)
                    {
                        // Ports are ordered by controller serial number compared as text, ignoring
                        // case, so the order is lexicographic: "1000" sorts before "999".
                        // Collections.sort is stable, so ports of one controller keep the order
                        // the service returned them in.
                        Collections.sort(CtrlrList,
                            new Comparator(){
                                  public int compare(Object o1, Object o2)	{
                                	  CtrlrPortData1 ctrlrPortData1 = (CtrlrPortData1) o1;
           		                   		CtrlrPortInfo1 ctrlrPortInfo1 = ctrlrPortData1.getInfo();
           		                   		// The comparator dereferences info, id and controller id
           		                   		// for both ports; a null anywhere throws out of the sort
           		                   		// into the outer catch.
           		                   		String cn_id1 = String.valueOf(ctrlrPortInfo1.getId().getCtrlr_id().getSerial_number());
                                	        
                                	      CtrlrPortData1 ctrlrPortData2 = (CtrlrPortData1) o2;
      		                              CtrlrPortInfo1 ctrlrPortInfo2 = ctrlrPortData2.getInfo();
      		                              String cn_id2 = String.valueOf(ctrlrPortInfo2.getId().getCtrlr_id().getSerial_number());
           		                   		return (cn_id1.compareToIgnoreCase(cn_id2)); 
                                   }
                            });	
                    }//End of Sorting.
	           
	                int count = 0;
	                Iterator iter = CtrlrList.iterator();
	                while(iter.hasNext())
	                {
	                	CtrlrPortData1 ctrlr = (CtrlrPortData1)iter.next();
	           	        // The sorted list is written back into the same array because vport below
	           	        // is the array position. After sorting, vport numbers the ports in
	           	        // controller order: controller 1000's two ports become 0 and 1, and
	           	        // controller 999's follow at 2.
	           	        portDataArr[count] = ctrlr;
	           	        count ++;
	                }
	           	             		     
	            }//End of Emprise 7000 ordering.

	            // Ports are handled in array order, which is the service's order for any other
	            // device type.
	            for(int cnIndex=0; cnIndex<portDataArr.length; cnIndex++) 
	            {
	         	    CtrlrPortData1 ctrlrPortData = portDataArr[cnIndex];
	         	    CtrlrPortInfo1 ctrlrPortInfo = ctrlrPortData.getInfo();
	         	    CtrlrPortStatus1 ctrlrPortState = ctrlrPortData.getStatus();
	                CtrlrPortStats1   ctrlrPortStats   = ctrlrPortData.getStats();
	                     
                
	                // cn_id is this port's controller serial; it is used in the row key, as a
	                // column and in the catch message.
	                cn_id = String.valueOf(ctrlrPortInfo.getId().getCtrlr_id().getSerial_number());
                        
	                //Prepare the API input request
	                GetCtrlrConfig1Request getCtrlrConfig1Request = new GetCtrlrConfig1Request();
		            getCtrlrConfig1Request.setCtrlr_id_list(new CtrlrId1[1]);
		            // One config call per port fetches the controller's IP address, so ports of
		            // the same controller repeat the same call.
		            getCtrlrConfig1Request.setCtrlr_id_list(0,ctrlrPortInfo.getId().getCtrlr_id());
		            //Set the input request and invoke the API
		            GetCtrlrConfig1Response getCtrlrConfig1Response = binding.getCtrlrConfig1(getCtrlrConfig1Request);
		            CtrlrConfig1  ctrlrConfig = getCtrlrConfig1Response.getCtrlr_config_list(0);
		            String cn_number = ctrlrConfig.getIp_addr();
	                // hba_number is the port id's index as reported by the service, while vport is
	                // the position in the whole array. Two ports on different controllers can
	                // share an hba_number but never a vport.
	                String hba_number = String.valueOf(ctrlrPortInfo.getId().getIndex());
	                String vport = String.valueOf(cnIndex);

	                    m_Logger.info("Controller number is :"+ cn_number + " HBA number is :"+ hba_number +" with Serial Number is :"+ serialNumber + " and VPort is :"+ vport);      	    
	                    
	                    if (m_Logger.isDebugEnabled()) 
	                    {
		                    m_Logger.debug(CLASS_NAME_PREFIX+"CN HBA performance info for DSC with serial number -> "+serialNumber + ", CN number -> "+ cn_number + ", CN ID -> "+ cn_id);
	                    }
	                    
	                    //get Performance(statistics) and Status Information.
	            	    String  bytes_per_req_avg = String.valueOf(ctrlrPortStats.getBytes_per_req_avg());
	            		// The counters are kept as text. rd_req_cnt and wr_req_cnt are parsed back
	            		// with Long.parseLong for the baseline and rate step.
	            		String  queue_depth = String.valueOf(ctrlrPortStats.getQueue_depth());
	            		String  rd_req_cnt = String.valueOf(ctrlrPortStats.getRd_req_cnt());
	            		String  req_cnt_avg = String.valueOf(ctrlrPortStats.getReq_cnt_avg());
	            		String  wr_req_cnt = String.valueOf(ctrlrPortStats.getWr_req_cnt());
	            		
	            		if (m_Logger.isDebugEnabled())
	            		{
	            			m_Logger.debug(CLASS_NAME_PREFIX+"cn_id -> "+cn_id);
	            			m_Logger.debug(CLASS_NAME_PREFIX+"DSC Id -> "+ctrlrConfig.getId().getDsc_id());
	            			m_Logger.debug(CLASS_NAME_PREFIX+"Serial number -> "+ctrlrConfig.getId().getSerial_number());
	            			m_Logger.debug(CLASS_NAME_PREFIX+"avg_bytes_per_xfer_per_sec -> "+bytes_per_req_avg);
	            			m_Logger.debug(CLASS_NAME_PREFIX+"queue_depth -> "+queue_depth);
	            			m_Logger.debug(CLASS_NAME_PREFIX+"rd_req_count -> "+rd_req_cnt);
	            			m_Logger.debug(CLASS_NAME_PREFIX+"req_cnt_avg -> "+req_cnt_avg);
	            			m_Logger.debug(CLASS_NAME_PREFIX+"wr_req_count -> "+wr_req_cnt);
	            			m_Logger.debug(CLASS_NAME_PREFIX+"hba_number -> "+hba_number);
	            			m_Logger.debug(CLASS_NAME_PREFIX+"vport -> "+vport);
	            			m_Logger.debug(CLASS_NAME_PREFIX);
	            		}
	            		
	            		// cn_id and hba_number are joined with "_", so controller 1000 with HBA 2
	            		// gives "1000_2". The same string keys this port's baseline in the pool.
	            		String primaryKey = cn_id+"_"+hba_number;
	            	
	            		// The averages and queue depth are written on every run, unlike the
	            		// request counts further down.
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "avg_bytes_per_xfer_per_sec", bytes_per_req_avg,true);
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "req_cnt_avg", req_cnt_avg,true);
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "cn_number", cn_number,false);
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "cn_id", cn_id,false);
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "queue_depth", queue_depth,true);
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "hba_number", hba_number,false);
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "vport", vport,false);
	            		
		            	//Get Port Status Information.
	            	    String  failed_state = ctrlrPortState.getFailed_state().getValue();
	            		// These state values are dereferenced without checks; a null state object
	            		// throws into the catch and stops the remaining ports.
	            		String  offline_state = ctrlrPortState.getOffline_state().getValue();
	            		String  port_state = ctrlrPortState.getState().getValue();
	            		
	            		if (m_Logger.isDebugEnabled())
	            		{
		            		m_Logger.debug(CLASS_NAME_PREFIX+"failed_state -> "+failed_state);
		            		m_Logger.debug(CLASS_NAME_PREFIX+"offline_state -> "+offline_state);
		            		m_Logger.debug(CLASS_NAME_PREFIX+"port_state -> "+port_state);
	            		}
		            	
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "failed_state", failed_state,false);
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "offline_state", offline_state,false);
	            		m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "port_state", port_state,false);
	            		// Without the pool, the stats and state columns are still written, and the
	            		// port still counts toward the true result below.
	            		if (m_CNPerfPRDP != null)
	                    {
	                        boolean addNewPrevRunDataObject = false;
	                        // See if a previous run data object exists with the cnt id.  If it does not
	                        // then we'll assume this is the first time the get CN performance data is 
	                        // being ran.  If this is the case all we will do is add a new object to the 
	                        // PRDP and will not update any values in the DB.
	                        PreviousRunData tmpPrevRunData = (PreviousRunData) m_CNPerfPRDP.getPreviousRunDataPool().get(primaryKey);
	                        // The baseline key is the row key itself, e.g. "1000_2", so each port
	                        // keeps its own baseline.
	                        if (tmpPrevRunData != null)
		            		{
		                        // Calculate the number of read requests per second
		                        double readReqsPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalReadReqs(), Long.parseLong(rd_req_cnt));
		                        // Calculate the number of write requests per second
		                        double writeReqsPerSec = XioMagUtils.calcValuePerSec(tmpPrevRunData.getPrevRunTimeInMS(), currRunTimeInMS, tmpPrevRunData.getTotalWriteReqs(), Long.parseLong(wr_req_cnt));
		                        
		                        // Both rates must be non-negative. Otherwise this run adds no
		                        // count or rate columns, but the baseline below is still replaced.
		                        if ((readReqsPerSec >= 0) && (writeReqsPerSec >= 0))
		                        {
		                        	
		                            // The port's total request rate is the sum of its read and
		                            // write rates, written as text with Double.toString.
		                            double req_per_sec = readReqsPerSec+writeReqsPerSec;
		                            String reqs_per_sec = Double.toString(req_per_sec);
		                        
		                            m_Logger.debug(CLASS_NAME_PREFIX+"rd_req_count -> "+rd_req_cnt);
		                            m_Logger.debug(CLASS_NAME_PREFIX+"wr_req_count -> "+wr_req_cnt);
		                            m_Logger.debug(CLASS_NAME_PREFIX+"reqs_per_sec -> "+reqs_per_sec);
			                    
			                        m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "rd_req_count", rd_req_cnt,true);
			                        m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "wr_req_count", wr_req_cnt,true);
			                        m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "queue_depth", queue_depth,true);
			                        // rd_req_count, wr_req_count and reqs_per_sec are written only
			                        // when a rate was computed. They are absent on the first
			                        // sighting of a port and on negative rates. queue_depth was
			                        // already written above and is written again here.
			                        m_MockParser.addValue("xiomag2_cn_hba_perf_info", primaryKey, "reqs_per_sec", reqs_per_sec,true);
			                        
			                        retDataToHandle = true;                                                        
		                        }
		                        else
                                {
                                    m_Logger.debug(CLASS_NAME_PREFIX+"A negative value was returned for one of the values, " +
                                            "readReqsPerSec -> "+readReqsPerSec+", writeReqsPerSec -> "+writeReqsPerSec+".  The previous run data object will be updated.");
                                }
		                        
		            		}
		                    else
		                    {
		                        // No previous run data object was found, log it and create a new one
		                        if (m_Logger.isDebugEnabled())
		                        {
		                            m_Logger.debug(CLASS_NAME_PREFIX+"No previous run data object was found for primary key -> "+primaryKey+", a new object " +
		                                           "will be added for this run as a baseline.");
		                        }
		                        addNewPrevRunDataObject = true;
		                    } 
		                    
		                    if (addNewPrevRunDataObject == true)
		                    {
		                        if (m_Logger.isDebugEnabled())
		                        {
		                            m_Logger.debug(CLASS_NAME_PREFIX+"Adding new previous run data object with these values: ");
		                            m_Logger.debug(CLASS_NAME_PREFIX+"currRunTimeInMS -> "+currRunTimeInMS);
		                            m_Logger.debug(CLASS_NAME_PREFIX+"totalReadReqs -> "+rd_req_cnt);
		                            m_Logger.debug(CLASS_NAME_PREFIX+"totalWriteReqs -> "+wr_req_cnt);
		                        }
		                        
		                        m_Logger.debug(CLASS_NAME_PREFIX+"Adding new previous run data object with these values: ");
			                    m_Logger.debug(CLASS_NAME_PREFIX+"currRunTimeInMS -> "+currRunTimeInMS);
			                    m_Logger.debug(CLASS_NAME_PREFIX+"totalReadReqs -> "+rd_req_cnt);
			                    m_Logger.debug(CLASS_NAME_PREFIX+"totalWriteReqs -> "+wr_req_cnt);
			                    
		                        // A first sighting stores the parsed counts with this run's
		                        // timestamp, and no rate appears for this port until the next run.
		                        m_CNPerfPRDP.addPreviousRunDataObject(primaryKey, new PreviousRunData(currRunTimeInMS, 
		                                                                                                    Long.parseLong(rd_req_cnt),
		                                                                                                    Long.parseLong(wr_req_cnt)));
		                    }
		                    else
		                    {
		                        if (m_Logger.isDebugEnabled())
		                        {
		                            m_Logger.debug(CLASS_NAME_PREFIX+"Updating previous run data object with these values: ");
		                            m_Logger.debug(CLASS_NAME_PREFIX+"currRunTimeInMS -> "+currRunTimeInMS);
		                            m_Logger.debug(CLASS_NAME_PREFIX+"totalReadReqs -> "+rd_req_cnt);
		                            m_Logger.debug(CLASS_NAME_PREFIX+"totalWriteReqs -> "+wr_req_cnt);
		                        }
		                        
		                        // The baseline is updated only after the rates are computed, so
		                        // each run's rate covers just the interval since the previous run.
		                        tmpPrevRunData.setPrevRunTimeInMS(currRunTimeInMS);
		                        tmpPrevRunData.setTotalReadReqs(Long.parseLong(rd_req_cnt));
		                        tmpPrevRunData.setTotalWriteReqs(Long.parseLong(wr_req_cnt));
		                    }	                    
		                    	            		            		
	                    }
	                    else
	                    {
	                        m_Logger.error(CLASS_NAME_PREFIX+"The physical disk performance data pool was null, this should have been created in the constructor.");
	                    }	
	            		
	                    // Set for every port reached here, regardless of the rate outcome or a
	                    // missing pool.
	                    retDataToHandle = true;
	            }//End of Outer For Loop.
	       }
	     
		 }//End of try.    
		 catch (Exception e) 
		 {
			 // Catches both the null response left by the first try and failures inside the port
			 // loop. Ports handled before the failure keep their rows.
			 m_Logger.error(CLASS_NAME_PREFIX+"Unexpected exception caught while processing CN ID -> "+cn_id, e);
		 }
         // Logged after both success and failure, because it sits outside both try blocks.
         m_Logger.info(CLASS_NAME_PREFIX+"Total execution time for getCNHBAPerfInfo method -> "+(System.currentTimeMillis()-methodStartTime)+" milliseconds.");
		 return retDataToHandle;
    }
}
