/*
 * Fetches the configuration, info and status of one DSC over the SOAP binding and flattens each
 * returned record into string columns of the "xiomag2_dsc_asset_info" table held by the shared
 * MockParser. The caller supplies the parser once through the constructor and then calls
 * getDSCAssetInfo with a connected binding and the DSC serial number. Every value is keyed by the
 * serial number, and failures are only logged.
 */
package mod.sys.xm.mark2.datagatherers.dsc;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.DscConfig1;
import com.xiotech.xws._2005._12.types.DscData1;
import com.xiotech.xws._2005._12.types.DscInfo1;
import com.xiotech.xws._2005._12.types.DscStatus1;
import com.xiotech.xws._2005._12.types.parts.GetDscData1Request;
import com.xiotech.xws._2005._12.types.parts.GetDscData1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

public class XioMagDSCDataGatherer implements XioMagModuleConstants
{
    private static Logger m_Logger = Logger.getLogger ( XioMagDSCDataGatherer.class.getName() );
    private final static String CLASS_NAME_PREFIX = "XioMagDSCDataGatherer: ";

    /**
     * Receives every row this gatherer produces; set once in the constructor and shared with
     * whoever created it.
     */
    private MockParser m_MockParser;

    public XioMagDSCDataGatherer ( MockParser mp )
    {
        m_MockParser = mp;
    }

    /**
     * Sends one GetDscData1 request and writes eight columns per returned record; the returned
     * flag stays false on every path, including after a caught exception.
     */
    public boolean getDSCAssetInfo ( XwsSoapBindingStub binding, UnsignedLong serialNumber )
    {
        long methodStartTime = System.currentTimeMillis();

        boolean retDataToHandle = false;

        try
        {
            // Get the DSCData
            GetDscData1Request dataRequest = new GetDscData1Request();
            // The id list holds only the serial number, so the response normally has one record,
            // though the loop below accepts any count.
            long[] longSN = new long[1];
            longSN [0] = serialNumber.longValue();
            dataRequest.setDsc_id_list(longSN);
            GetDscData1Response getDscData1Response = binding.getDscData1(dataRequest);
            DscData1[] dscData1Arr = getDscData1Response.getDsc_data_list();

            // All records share this key, e.g. serial 12345 gives "12345", so more than one record
            // would write to the same row.
            String primaryKey = serialNumber.toString();

            if ( dscData1Arr != null )
            {
               for ( int index = 0; index < dscData1Arr.length; index++ )
               {
                   DscData1 dscData = dscData1Arr [ index ];

                   DscConfig1 dscConfig = dscData.getConfig();

                   DscInfo1 dscInfo = dscData.getInfo();
                   DscStatus1 dscStatus = dscData.getStatus();

                   String dsc_id = String.valueOf ( dscConfig.getId() );
                   String dsc_name = dscConfig.getName();
                   String is_scrubbing_enabled = Boolean.toString(dscConfig.isScrubbing_enabled());
                   String is_write_cache_enabled = Boolean.toString(dscConfig.isWrite_cache_enabled());
                   String is_intangible = Boolean.toString(dscInfo.isIntangible());
                   // If getModel() or getState() returns null, the NullPointerException ends the
                   // loop through the catch below.
                   String dsc_model = dscStatus.getModel().getValue();
                   String dsc_state = dscStatus.getState().getValue();

                   if ( m_Logger.isDebugEnabled() )
                   {
                        m_Logger.debug(CLASS_NAME_PREFIX + "DSC asset info for DSC with serial number -> " + serialNumber );
                        m_Logger.debug(CLASS_NAME_PREFIX + "dsc_model -> " + dsc_model );
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_intangible -> " + is_intangible );
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_scrubbing_enabled -> " + is_scrubbing_enabled );
                        m_Logger.debug(CLASS_NAME_PREFIX + "is_write_cache_enabled -> " + is_write_cache_enabled );
                        m_Logger.debug(CLASS_NAME_PREFIX + "dsc_name -> " + dsc_name );
                        m_Logger.debug(CLASS_NAME_PREFIX + "dsc_id -> " + dsc_id );
                        m_Logger.debug(CLASS_NAME_PREFIX + "dsc_state -> " + dsc_state );
                        m_Logger.debug(CLASS_NAME_PREFIX + "" );
                   }

                   // These calls only add values; the false flag is passed unchanged on every
                   // column.
                   m_MockParser.addValue( "xiomag2_dsc_asset_info", primaryKey, "serial_number", serialNumber.toString(), false );
                   m_MockParser.addValue( "xiomag2_dsc_asset_info", primaryKey, "dsc_model", dsc_model, false );
                   m_MockParser.addValue( "xiomag2_dsc_asset_info", primaryKey, "is_intangible", is_intangible, false );
                   m_MockParser.addValue( "xiomag2_dsc_asset_info", primaryKey, "is_scrubbing_enabled", is_scrubbing_enabled, false );
                   m_MockParser.addValue( "xiomag2_dsc_asset_info", primaryKey, "is_write_cache_enabled", is_write_cache_enabled, false );
                   m_MockParser.addValue( "xiomag2_dsc_asset_info", primaryKey, "dsc_name", dsc_name, false );
                   m_MockParser.addValue( "xiomag2_dsc_asset_info", primaryKey, "dsc_id", dsc_id, false );
                   m_MockParser.addValue( "xiomag2_dsc_asset_info", primaryKey, "dsc_state", dsc_state, false );

                   // Elapsed time is measured from method entry, so with several records each log
                   // line is cumulative rather than per record.
                   m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getDSCAssetInfo method -> " +
                               (System.currentTimeMillis() - methodStartTime) + " milliseconds." );
               }
            }
        }
        catch ( Exception e )
        {
            // Any failure, remote or local, is logged and swallowed; values already added for
            // earlier records remain in the parser.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
        }

        return retDataToHandle;
    }

}
