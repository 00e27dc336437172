package mod.sys.xm.mark1.datagatherers.dsc;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.part.GetDSCListRequest;
import com.xiotech.xws._2005._08.types.part.GetDSCListResponse;
import com.xiotech.xws._2005._08.types.part.GetDSCTypeRequest;
import com.xiotech.xws._2005._08.types.part.GetDSCTypeResponse;

import data.sys.xm.datamodel.XioMagModuleConstants;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/*******************************************************************************
* NAME : XioMagDSCDataGatherer.java
*
* DESCRIPTION : Xio Mag DSC data gatherer.
* 
*******************************************************************************/
public class XioMagDSCDataGatherer implements XioMagModuleConstants {

    // constants
    private static final String CLASS_NAME_PREFIX = "XioMagDSCDataGatherer: ";

    // Models of the Data Service Controller (DSC), indexed by DSC type + 1.
    private static final String[] DSC_MODEL = {"Not Available","Mag Classic","Mag 3D Model 1000","Mag 3D Model 3000"};
    
    // log4j Logger
    private static Logger m_Logger = Logger.getLogger(XioMagDSCDataGatherer.class.getName());

    // local vars
    private MockParser m_MockParser;

    /***************************************************************************
     * METHOD : XioMagDSCDataGatherer()
     *
     * DESCRIPTION : Constructor
     **************************************************************************/
    public XioMagDSCDataGatherer(MockParser mockParser) {
        m_MockParser = mockParser;
    }

    /***************************************************************************
     * NAME : getDSCAssetInfo
     *
     * DESCRIPTION : Retrieve asset info for the given DSC, and store it in the 
     *               .mock file data structure.
     *         
     * PRECONDITIONS : None
     *
     * POSTCONDITIONS : Asset info for the given DSC should be retrieved and 
     *                  added to the .mock file data structure.
     **************************************************************************/
    public boolean getDSCAssetInfo(XwsSoapBindingStub binding, UnsignedLong serialNumber){

        // Time is taken before the remote call, so the logged total includes it, and it is logged
        // even when nothing is stored.
        long methodStartTime = System.currentTimeMillis();
        boolean retDataToHandle = false;
        // Stays -1 when the type call throws or returns null, so a row is still written in that
        // case, with the model "Not Available".
        int dscModel = -1;
        GetDSCTypeResponse getDscTypeResp = null;
        
        // Always check the return to be safe.
        try{
            // Any exception from the remote call is logged and swallowed; the method carries on
            // with the default type.
            getDscTypeResp = binding.getDSCType(new GetDSCTypeRequest(serialNumber));
            
        }
        catch (Exception e){
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
        }
        
        if (getDscTypeResp != null){
            dscModel = getDscTypeResp.getNDSCType();
        }

        // DSC_MODEL has 4 entries, so only types -1 to 2 map to a model; type 3 or above stores
        // nothing and the method returns false.
        if (dscModel + 1 < DSC_MODEL.length){   
            // The trimmed decimal serial is both the stored value and the primary key, so the same
            // DSC always writes to the same entry.
            String serial_number = serialNumber.toString().trim();
            String dsc_model = DSC_MODEL[dscModel + 1];

            if (m_Logger.isDebugEnabled())  
            {
                m_Logger.debug(CLASS_NAME_PREFIX + "DSC asset info for DSC with serial number -> " + serialNumber);
                m_Logger.debug(CLASS_NAME_PREFIX + "serial_number -> " + serial_number);
                m_Logger.debug(CLASS_NAME_PREFIX + "dsc_model -> " + dsc_model);
                m_Logger.debug(CLASS_NAME_PREFIX);  
            }

            String primaryKey = serial_number;
            // Primary key identifies a single entry; notifyOnChanges is set to false.
            m_MockParser.addValue("xiomag_dsc_asset_info", primaryKey, "serial_number", serial_number, 
                                false);
            
            m_MockParser.addValue("xiomag_dsc_asset_info", primaryKey, "dsc_model", dsc_model, 
                                false);
            
            // True only after both values for this DSC were added.
            retDataToHandle = true;
        }    

        m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getDSCAssetInfo method -> " + 
            (System.currentTimeMillis() - methodStartTime) + " milliseconds.");    

        return retDataToHandle;

    } // end of getDSCAssetInfo method

    /***************************************************************************
     * NAME : findDSCs
     *
     * DESCRIPTION : Retrieve the list of DSCs and log the serial numbers of
     *               all DSCs found.
     *         
     * PRECONDITIONS : None
     *
     * POSTCONDITIONS : The DSC serial numbers should be reported in the log.
     **************************************************************************/
    public void findDSCs(XwsSoapBindingStub binding){
        long methodStartTime = System.currentTimeMillis();
        
        try{
            // Get a response from the XioMag.
            GetDSCListResponse dscList = binding.getDSCList(new GetDSCListRequest());
            // An empty array just loops zero times; a null response or array throws and is logged
            // below without rethrowing.
            UnsignedLong[] dscSerialNumbers = dscList.getDSCSerialNums();
                       
            for (int index=0; index < dscSerialNumbers.length; index++){  
                UnsignedLong tmpSerialNumber = dscSerialNumbers[index];
                if (m_Logger.isDebugEnabled()){
                    m_Logger.debug (CLASS_NAME_PREFIX + "Found DSC Serial number[" + index + "] -> " + tmpSerialNumber );
                }
                                
            } // end of loop through returned DSC serial numbers.
            if (m_Logger.isDebugEnabled()){
                m_Logger.debug (CLASS_NAME_PREFIX);  
            }
        } 
        catch (Exception e){
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
        }

        m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for findDSCs method -> " + 
            (System.currentTimeMillis() - methodStartTime) + " milliseconds.");    

    } // end of findDSCs method			
      			
} // end of XioMagDSCDataGatherer class
