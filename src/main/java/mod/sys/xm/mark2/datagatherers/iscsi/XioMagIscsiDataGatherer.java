/*
 * Collects iSCSI initiator and target asset data for one DSC and writes it into the
 * "xiomag2_iscsi_initiator_asset_info" and "xiomag2_iscsi_target_asset_info" tables of the shared
 * MockParser. The single public method works in two phases over the same SOAP binding: it first
 * lists initiator ids for the DSC and fetches their configurations, then lists target ids and
 * fetches their config, info and status. Each phase makes two calls, feeding the id array returned
 * by the first straight into the second. Initiator rows are keyed by initiator name and target
 * rows by target name.
 */
package mod.sys.xm.mark2.datagatherers.iscsi;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.IScsiInitiatorConfig1;
import com.xiotech.xws._2005._12.types.IScsiInitiatorId1;
import com.xiotech.xws._2005._12.types.IScsiTargetConfig1;
import com.xiotech.xws._2005._12.types.IScsiTargetData1;
import com.xiotech.xws._2005._12.types.IScsiTargetId1;
import com.xiotech.xws._2005._12.types.IScsiTargetInfo1;
import com.xiotech.xws._2005._12.types.IScsiTargetStatus1;
import com.xiotech.xws._2005._12.types.parts.GetIScsiInitiatorConfig1Request;
import com.xiotech.xws._2005._12.types.parts.GetIScsiInitiatorConfig1Response;
import com.xiotech.xws._2005._12.types.parts.GetIScsiInitiatorList1Request;
import com.xiotech.xws._2005._12.types.parts.GetIScsiInitiatorList1Response;
import com.xiotech.xws._2005._12.types.parts.GetIScsiTargetData1Request;
import com.xiotech.xws._2005._12.types.parts.GetIScsiTargetData1Response;
import com.xiotech.xws._2005._12.types.parts.GetIScsiTargetList1Request;
import com.xiotech.xws._2005._12.types.parts.GetIScsiTargetList1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

public class XioMagIscsiDataGatherer implements XioMagModuleConstants
{
    private static Logger m_Logger = Logger.getLogger ( XioMagIscsiDataGatherer.class.getName() );
    private final static String CLASS_NAME_PREFIX = "XioMagIscsiDataGatherer: ";

    /**
     * Sink for all rows; supplied once by the constructor and shared with the creator.
     */
    private MockParser m_MockParser;

    public XioMagIscsiDataGatherer ( MockParser mp )
    {
        m_MockParser = mp;
    }

    /**
     * Returns false on every path; results reach the caller only through the parser.
     */
    public boolean getIscsiTargetAssetInfo ( XwsSoapBindingStub binding, UnsignedLong serialNumber )
    {
        long methodStartTime = System.currentTimeMillis();

        boolean retDataToHandle = false;

        try
        {
            //Get the Iscsi Initiator ID list

            GetIScsiInitiatorList1Request getIScsiInitiatorList1Request = new GetIScsiInitiatorList1Request();
            // The DSC is addressed by its serial number.
            getIScsiInitiatorList1Request.setDsc_id(serialNumber.longValue());

            GetIScsiInitiatorList1Response getIScsiInitiatorList1Response = binding.getIScsiInitiatorList1(getIScsiInitiatorList1Request);

            IScsiInitiatorId1 [] iScsiInitiatorId1Arr = getIScsiInitiatorList1Response.getIscsi_initiator_id_list();

            GetIScsiInitiatorConfig1Request getIScsiInitiatorConfig1Request = new GetIScsiInitiatorConfig1Request();
            // The id array from the list call is passed unchanged, so the config response covers
            // exactly the initiators the DSC reported.
            getIScsiInitiatorConfig1Request.setIscsi_initiator_id_list(iScsiInitiatorId1Arr);

            GetIScsiInitiatorConfig1Response getIScsiInitiatorConfig1Response = 
                binding.getIScsiInitiatorConfig1(getIScsiInitiatorConfig1Request);

            IScsiInitiatorConfig1 [] iScsiInitiatorConfig1Arr = getIScsiInitiatorConfig1Response.getIscsi_initiator_config_list();

            IScsiInitiatorConfig1 iScsiInitiatorConfig1 = null;

            // A null config array skips the loop entirely.
            for ( int initIndex = 0; ( ( iScsiInitiatorConfig1Arr != null ) && ( initIndex < iScsiInitiatorConfig1Arr.length ) ); initIndex++ )
            {
                iScsiInitiatorConfig1 = iScsiInitiatorConfig1Arr [ initIndex ];

                // The initiator name is both a column value and the row key, so two configs with
                // the same name write into one row.
                String initiator_id = iScsiInitiatorConfig1.getId().getName();

                String primaryKey = initiator_id;

                String [] assignedIpArr = iScsiInitiatorConfig1.getAssigned_ip_addr();

                String assignedIp = null;

                // Join the assigned IP addresses into a comma separated list
                for ( int ipIndex = 0; ( ( assignedIpArr != null ) && ( ipIndex < assignedIpArr.length ) ); ipIndex++ )
                {
                    // Builds the list by appending, e.g. addresses ["a", "b"] give "a,b"; a null
                    // or empty array leaves assignedIp null, and that null is still added as a
                    // column value.
                    assignedIp = ( assignedIp == null ) ? assignedIpArr [ ipIndex ] : assignedIp + "," + assignedIpArr [ ipIndex ];
                }

                String assgined_name = iScsiInitiatorConfig1.getAssigned_name();
                // String.valueOf turns the reserved field into text.
                String reserved_1 = String.valueOf( iScsiInitiatorConfig1.getReserved_1() );

                // Unlike the target block, these debug calls are not wrapped in isDebugEnabled, so
                // the strings are concatenated even when debug is off.
                m_Logger.debug(CLASS_NAME_PREFIX + "name -> " + assgined_name);
                m_Logger.debug(CLASS_NAME_PREFIX + "initiator_id -> " + initiator_id);
                m_Logger.debug(CLASS_NAME_PREFIX + "assigned_ip_address -> " + assignedIp);
                m_Logger.debug(CLASS_NAME_PREFIX + "reserved_1 -> " + reserved_1);

                // Four columns per initiator row: name, initiator_id, assigned_ip_address and
                // reserved_1.
                m_MockParser.addValue("xiomag2_iscsi_initiator_asset_info", primaryKey,
                                      "name", assgined_name, false );
                m_MockParser.addValue("xiomag2_iscsi_initiator_asset_info", primaryKey,
                                      "initiator_id", initiator_id, false );
                m_MockParser.addValue("xiomag2_iscsi_initiator_asset_info", primaryKey,
                                      "assigned_ip_address", assignedIp, false );
                m_MockParser.addValue("xiomag2_iscsi_initiator_asset_info", primaryKey,
                                      "reserved_1", reserved_1, false );
            }

            // The target phase runs only if the initiator phase finished without an exception; any
            // failure above jumps to the catch and skips all target data.
            GetIScsiTargetList1Request getIScsiTargetList1Request = new GetIScsiTargetList1Request();
            getIScsiTargetList1Request.setDsc_id( serialNumber.longValue() );
            
            GetIScsiTargetList1Response getIScsiTargetList1Response = binding.getIScsiTargetList1(getIScsiTargetList1Request);
            IScsiTargetId1 [] iscsiTargetIdArr = getIScsiTargetList1Response.getIscsi_target_id_list();

            GetIScsiTargetData1Request getIScsiTargetData1Request = new GetIScsiTargetData1Request();
            // As for initiators, the returned id array is forwarded as is.
            getIScsiTargetData1Request.setIscsi_target_id_list(iscsiTargetIdArr);

            GetIScsiTargetData1Response getIScsiTargetData1Response = binding.getIScsiTargetData1(getIScsiTargetData1Request);

            IScsiTargetData1 [] iScsiTargetData1Arr = getIScsiTargetData1Response.getIscsi_target_data_list();

            // Each target record carries three parts (config, info and status); a null part causes
            // a NullPointerException when its fields are read, ending the loop.
            for ( int index = 0; ( ( iScsiTargetData1Arr != null ) && ( index < iScsiTargetData1Arr.length ) ); index++ )
            {
                IScsiTargetData1 iScsiTargetData1 = iScsiTargetData1Arr [ index ];

                IScsiTargetConfig1 iScsiTargetConfig1 = iScsiTargetData1.getConfig();
                IScsiTargetInfo1 iScsiTargetInfo1 = iScsiTargetData1.getInfo();
                IScsiTargetStatus1 iScsiTargetStatus1 = iScsiTargetData1.getStatus();
                
                String alias = iScsiTargetConfig1.getAlias();
                String gateway = iScsiTargetConfig1.getGateway();
                String ip_addr = iScsiTargetConfig1.getIp_addr();
                String subnetMask = iScsiTargetConfig1.getSubnet_mask();
                String target_name = iScsiTargetConfig1.getId().getName();
                // Numeric fields are turned into strings so every column is stored as text, e.g.
                // an MTU of 1500 becomes "1500".
                String max_recv_data_seg_len = String.valueOf( iScsiTargetConfig1.getMax_recv_data_seg_len() );
                String mtu_size = String.valueOf( iScsiTargetConfig1.getMtu_size() );
                String targetIndex = String.valueOf ( iScsiTargetInfo1.getIndex() );
                // The state is read as its enum string value; a null state fails the same way as a
                // null part.
                String target_state = iScsiTargetStatus1.getState().getValue();
                String tcp_port = String.valueOf( iScsiTargetStatus1.getTcp_port() );

                if ( m_Logger.isDebugEnabled() )
                {
                    m_Logger.debug(CLASS_NAME_PREFIX + "ISCSI target asset info for DSC with serial number -> " + serialNumber );
                    m_Logger.debug(CLASS_NAME_PREFIX + "target_name -> " + target_name );
                    m_Logger.debug(CLASS_NAME_PREFIX + "gateway -> " + gateway );
                    m_Logger.debug(CLASS_NAME_PREFIX + "alias -> " + alias );
                    m_Logger.debug(CLASS_NAME_PREFIX + "ip_addr -> " + ip_addr );
                    m_Logger.debug(CLASS_NAME_PREFIX + "subnet_mask -> " + subnetMask );
                    m_Logger.debug(CLASS_NAME_PREFIX + "max_recv_data_seg_len -> " + max_recv_data_seg_len );
                    m_Logger.debug(CLASS_NAME_PREFIX + "mtu_size -> " + mtu_size );
                    m_Logger.debug(CLASS_NAME_PREFIX + "target_index -> " + targetIndex );
                    m_Logger.debug(CLASS_NAME_PREFIX + "target_state -> " + target_state );
                    m_Logger.debug(CLASS_NAME_PREFIX + "tcp_port -> " + tcp_port );
                    m_Logger.debug(CLASS_NAME_PREFIX + "" );
                }

                // The target name is the row key, mirroring the initiator phase.
                String primaryKey = target_name;
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "target_name", target_name, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "gateway", gateway, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "alias", alias, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "ip_addr", ip_addr, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "subnet_mask", subnetMask, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "max_recv_data_seg_len", max_recv_data_seg_len, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "mtu_size", mtu_size, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "target_index", targetIndex, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "target_state", target_state, false );
                m_MockParser.addValue("xiomag2_iscsi_target_asset_info", primaryKey,
                                      "tcp_port", tcp_port, false );

                // Elapsed time counts from method entry, so it includes the whole initiator phase
                // and grows with each target logged.
                m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for getDSCAssetInfo method -> " +
                               (System.currentTimeMillis() - methodStartTime) + " milliseconds." );
            }
        }
        catch ( Exception e )
        {
            // Remote and local failures are logged and swallowed; rows already written stay in the
            // parser.
            m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
        }

        // Always false here, whether or not data was added.
        return retDataToHandle;
    }
}
