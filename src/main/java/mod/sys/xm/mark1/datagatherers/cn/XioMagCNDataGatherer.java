package mod.sys.xm.mark1.datagatherers.cn;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.TDevStatusToken;
import com.xiotech.xws._2005._08.types.part.GetCNEnvRequest;
import com.xiotech.xws._2005._08.types.part.GetCNEnvResponse;
import com.xiotech.xws._2005._08.types.part.GetCNHBAMapRequest;
import com.xiotech.xws._2005._08.types.part.GetCNHBAMapResponse;
import com.xiotech.xws._2005._08.types.part.GetCNHBAStatsRequest;
import com.xiotech.xws._2005._08.types.part.GetCNHBAStatsResponse;
import com.xiotech.xws._2005._08.types.part.GetCNListRequest;
import com.xiotech.xws._2005._08.types.part.GetCNListResponse;
import com.xiotech.xws._2005._08.types.part.GetCNStatsRequest;
import com.xiotech.xws._2005._08.types.part.GetCNStatsResponse;

import data.sys.xm.datamodel.XioMagModuleConstants;

import java.util.ArrayList;
import java.util.Iterator;

import mod.sys.xm.misc.XioMagUtils;

import org.apache.axis.types.UnsignedByte;
import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Gathers CN environmental, performance and HBA performance data from one DSC through the given
 * SOAP stub and stores it as rows in MockParser tables. Every public method makes a fresh CN list
 * request and returns true only when at least one row was added.
 */
public class XioMagCNDataGatherer implements XioMagModuleConstants
{
	private static final String CLASS_NAME_PREFIX = "XioMagCNDataGatherer: ";

	private Logger m_Logger;
	private MockParser m_MockParser;

	/**
	 * Every row gathered by this instance goes into the given parser.
	 */
	public XioMagCNDataGatherer( MockParser mp )
	{
		m_Logger = Logger.getLogger( XioMagCNDataGatherer.class.getName() );

		m_MockParser = mp;
	}

	/*
	 * Retrieves the environmental status of every CN attached to the DSC and
	 * adds it to the generic environmental status table.
	 */
	public boolean getCNEnvStatusInfo( XwsSoapBindingStub the_xmBinding, UnsignedLong the_xioMagSerial )
	{
		// The elapsed time is logged at info level on every call, even when the CN list is null.
		long methodStartTime = System.currentTimeMillis();
		boolean retDataToHandle = false;
		String property_id = null;
		String status_index = null;
		String primaryKey = null;

		/* Retrieve the list of CN ID's from the Xio Magnitude DSC */
		UnsignedLong[] cnIDList = getCNIDList( the_xmBinding, the_xioMagSerial );
		// When the ID list request fails, no rows are added and false is returned. The failure
		// itself is logged by getCNIDList.
		if ( cnIDList != null )
		{
			/* this may deliver multiple CNs */
			for ( int cnIndex = 0; cnIndex < cnIDList.length; cnIndex++ ) 
			{
				/*
				 * Build up an UnsignedByte for cn for use with the request
				 * objects for Web Service calls
				 */
				UnsignedByte cnNumber = new UnsignedByte( cnIndex );

				// cnNumber is the CN's position in cnIDList, not its ID. The request addresses the
				// CN by position while the rows carry the ID, so the two only match as long as the
				// list order is kept.
				if ( m_Logger.isDebugEnabled() )
				{
					m_Logger.debug( CLASS_NAME_PREFIX + "CN environmental info for DSC with serial number -> "
							+ the_xioMagSerial + ", CN number -> " + cnNumber );
				}

				// Each CN is handled in its own try block, so a failure on one CN is logged and
				// the loop goes on with the next. Rows already added for the failing CN before the
				// exception remain in the table.
				try
				{
					/*
					 * Send in a request to retrieve the CN environmental info
					 * for the specified CN + DSC combination
					 */
					GetCNEnvResponse cnEnv = the_xmBinding.getCNEnv( new GetCNEnvRequest( the_xioMagSerial, cnNumber ) );

					/*
					 * Map this data to the property types for a CN
					 */

					TDevStatusToken[] tempTDeviceStatus = cnEnv.getEnv().getAc_power_status();

					// map this to property_id 4
					String cn_id = cnIDList[cnIndex].toString().trim();
					// One row is added per array element, with status_index being the element
					// position. An empty array adds no rows for this property.
					for ( int index = 0; index < tempTDeviceStatus.length; index++ )
					{
						property_id = Integer.toString( CONSTANTS_XM_PROPERTY_ID_CN_AC_POWER_STATUS_STRING ).trim();
						status_index = Integer.toString( index ).trim();
						String ac_power_status = tempTDeviceStatus[index].toString().trim();

						if ( m_Logger.isDebugEnabled() )
						{
							m_Logger.debug( CLASS_NAME_PREFIX + "property_id -> " + property_id );
							m_Logger.debug( CLASS_NAME_PREFIX + "property_instance -> " + cn_id );
							m_Logger.debug( CLASS_NAME_PREFIX + "status_index -> " + status_index );
							m_Logger.debug( CLASS_NAME_PREFIX + "status_string -> " + ac_power_status );
							m_Logger.debug( CLASS_NAME_PREFIX );
						}
						// The key is property_id, CN ID and status index joined with "_", so
						// property 4, CN ID "12" and index 3 give "4_12_3". Every
						// column of the row is written under this key, so the key must be built
						// before the columns are added.
						primaryKey = property_id + "_" + cn_id + "_" + status_index;
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_id", property_id, false );
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_instance", cn_id, false );
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_index", status_index, false );
						m_MockParser
								.addValue( "xiomag_generic_env_status_info", primaryKey, "status_string", ac_power_status, false );
						retDataToHandle = true;
					}

					tempTDeviceStatus = cnEnv.getEnv().getDc_power_status();

					// map this to property_id 5
					for ( int index = 0; index < tempTDeviceStatus.length; index++ )
					{
						property_id = Integer.toString( CONSTANTS_XM_PROPERTY_ID_CN_DC_POWER_STATUS_STRING ).trim();
						status_index = Integer.toString( index ).trim();
						String dc_power_status = tempTDeviceStatus[index].toString().trim();

						if ( m_Logger.isDebugEnabled() )
						{
							m_Logger.debug( CLASS_NAME_PREFIX + "property_id -> " + property_id );
							m_Logger.debug( CLASS_NAME_PREFIX + "property_instance -> " + cn_id );
							m_Logger.debug( CLASS_NAME_PREFIX + "status_index -> " + status_index );
							m_Logger.debug( CLASS_NAME_PREFIX + "status_string -> " + dc_power_status );
							m_Logger.debug( CLASS_NAME_PREFIX );
						}

						primaryKey = property_id + "_" + cn_id + "_" + status_index;
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_id", property_id, false );
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_instance", cn_id, false );
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_index", status_index, false );
						m_MockParser
								.addValue( "xiomag_generic_env_status_info", primaryKey, "status_string", dc_power_status, false );
						retDataToHandle = true;
					}

					tempTDeviceStatus = cnEnv.getEnv().getFan_status();

					// map this to property_id 6
					for ( int index = 0; index < tempTDeviceStatus.length; index++ )
					{
						property_id = Integer.toString( CONSTANTS_XM_PROPERTY_ID_CN_FAN_STATUS_STRING ).trim();
						status_index = Integer.toString( index ).trim();
						String fan_status = tempTDeviceStatus[index].toString().trim();

						if ( m_Logger.isDebugEnabled() )
						{
							m_Logger.debug( CLASS_NAME_PREFIX + "property_id -> " + property_id );
							m_Logger.debug( CLASS_NAME_PREFIX + "property_instance -> " + cn_id );
							m_Logger.debug( CLASS_NAME_PREFIX + "status_index -> " + status_index );
							m_Logger.debug( CLASS_NAME_PREFIX + "status_string -> " + fan_status );
							m_Logger.debug( CLASS_NAME_PREFIX );
						}
						primaryKey = property_id + "_" + cn_id + "_" + status_index;
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_id", property_id, false );
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_instance", cn_id, false );
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_index", status_index, false );
						m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_string", fan_status, false );
						retDataToHandle = true;
					}

					// map this to property_id 7
					property_id = Integer.toString( CONSTANTS_XM_PROPERTY_ID_CN_HOST_BUFFER_STATUS_STRING ).trim();
					// Properties 7 to 10 carry a single value per CN, so their status index is
					// always 0.
					status_index = Integer.toString( 0 ).trim();
					String host_buffer_status = cnEnv.getEnv().getHost_buf_status().toString().trim();

					if ( m_Logger.isDebugEnabled() )
					{
						m_Logger.debug( CLASS_NAME_PREFIX + "property_id -> " + property_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "property_instance -> " + cn_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "status_index -> " + status_index );
						m_Logger.debug( CLASS_NAME_PREFIX + "status_string -> " + host_buffer_status );
						m_Logger.debug( CLASS_NAME_PREFIX );
					}
					primaryKey = property_id + "_" + cn_id + "_" + status_index;
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_id", property_id, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_instance", cn_id, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_index", status_index, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_string", host_buffer_status, false );
					retDataToHandle = true;

					// map this to property_id 8
					property_id = Integer.toString( CONSTANTS_XM_PROPERTY_ID_CN_HOST_TEMP_STATUS ).trim();
					status_index = Integer.toString( 0 ).trim();
					// Only properties 8 and 10 add a temp_fahrenheit column. The raw temperature
					// is converted by XioMagUtils before it is stored as text.
					String host_temp_fahrenheit = Short.toString( XioMagUtils.convertTempCelsiusToFahrenheit( cnEnv.getEnv()
							.getHost_temp() ) );
					String host_temp_status = cnEnv.getEnv().getHost_temp_status().toString().trim();

					if ( m_Logger.isDebugEnabled() )
					{
						m_Logger.debug( CLASS_NAME_PREFIX + "property_id -> " + property_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "property_instance -> " + cn_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "status_index -> " + status_index );
						m_Logger.debug( CLASS_NAME_PREFIX + "temp_fahrenheit -> " + host_temp_fahrenheit );
						m_Logger.debug( CLASS_NAME_PREFIX + "status_string -> " + host_temp_status );
						m_Logger.debug( CLASS_NAME_PREFIX );
					}
					primaryKey = property_id + "_" + cn_id + "_" + status_index;
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_id", property_id, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_instance", cn_id, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_index", status_index, false );
					m_MockParser
							.addValue( "xiomag_generic_env_status_info", primaryKey, "temp_fahrenheit", host_temp_fahrenheit, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_string", host_temp_status, false );
					retDataToHandle = true;

					// map this to property_id 9
					property_id = Integer.toString( CONSTANTS_XM_PROPERTY_ID_CN_STORAGE_BUFFER_STATUS_STRING ).trim();
					status_index = Integer.toString( 0 ).trim();
					String storage_buffer_status = cnEnv.getEnv().getStorage_buf_status().toString().trim();

					if ( m_Logger.isDebugEnabled() )
					{
						m_Logger.debug( CLASS_NAME_PREFIX + "property_id -> " + property_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "property_instance -> " + cn_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "status_index -> " + status_index );
						m_Logger.debug( CLASS_NAME_PREFIX + "status_string -> " + storage_buffer_status );
						m_Logger.debug( CLASS_NAME_PREFIX );
					}

					primaryKey = property_id + "_" + cn_id + "_" + status_index;
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_id", property_id, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_instance", cn_id, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_index", status_index, false );
					m_MockParser
							.addValue( "xiomag_generic_env_status_info", primaryKey, "status_string", storage_buffer_status, false );
					retDataToHandle = true;

					// map this to property_id 10
					property_id = Integer.toString( CONSTANTS_XM_PROPERTY_ID_CN_STORAGE_TEMP_STATUS ).trim();
					status_index = Integer.toString( 0 ).trim();
					String storage_temp_fahrenheit = Short.toString( XioMagUtils.convertTempCelsiusToFahrenheit( cnEnv
							.getEnv().getStorage_temp() ) );
					String storage_temp_status = cnEnv.getEnv().getStorage_temp_status().toString().trim();

					if ( m_Logger.isDebugEnabled() )
					{
						m_Logger.debug( CLASS_NAME_PREFIX + "property_id -> " + property_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "property_instance -> " + cn_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "status_index -> " + status_index );
						m_Logger.debug( CLASS_NAME_PREFIX + "temp_fahrenheit -> " + storage_temp_fahrenheit );
						m_Logger.debug( CLASS_NAME_PREFIX + "status_string -> " + storage_temp_status );
						m_Logger.debug( CLASS_NAME_PREFIX );
					}

					primaryKey = property_id + "_" + cn_id + "_" + status_index;
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_id", property_id, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "property_instance", cn_id, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_index", status_index, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "temp_fahrenheit",
							storage_temp_fahrenheit, false );
					m_MockParser.addValue( "xiomag_generic_env_status_info", primaryKey, "status_string", storage_temp_status, false );
					retDataToHandle = true;
				}
				catch ( Exception e )
				{
					// Any exception raised inside the try block ends up here, including a runtime
					// exception from a missing part of the response. Only the remaining properties
					// of this CN are skipped.
					m_Logger.error(
							CLASS_NAME_PREFIX + "Unexpected exception caught while processing CN ID -> " + cnIDList[cnIndex],
							e );
				}
			}
		}

		m_Logger.info( CLASS_NAME_PREFIX + "Total execution time for getCNEnvStatusInfo method -> "
				+ ( System.currentTimeMillis() - methodStartTime ) + " milliseconds." );

		return retDataToHandle;
	}

	/**
	 * Adds one xiomag_cn_perf_info row per CN, keyed by the CN ID alone. A failing stats request
	 * for one CN is logged and the remaining CNs are still processed.
	 */
	public boolean getCNPerfInfo( XwsSoapBindingStub the_xmBinding, UnsignedLong the_xioMagSerial )
	{
		long methodStartTime = System.currentTimeMillis();
		boolean retDataToHandle = false;

		/* Retrieve the list of CN ID's from the Xio Magnitude DSC */
		UnsignedLong[] cnIDList = getCNIDList( the_xmBinding, the_xioMagSerial );

		if ( cnIDList != null )
		{
			/* this may deliver multiple CNs */
			for ( int cnIndex = 0; cnIndex < cnIDList.length; cnIndex++ )
			{
				String cn_id = cnIDList[cnIndex].toString().trim();
				/*
				 * Build up an UnsignedByte for cn for use with the request
				 * objects for Web Service calls
				 */
				UnsignedByte cnNumber = new UnsignedByte( cnIndex );

				try
				{
					/*
					 * Send in a request to retrieve the CN performance info for
					 * the specified CN + DSC combination
					 */
					GetCNStatsResponse cnStats = the_xmBinding.getCNStats( new GetCNStatsRequest( the_xioMagSerial,
							cnNumber ) );

					/*
					 * Map this data to the property types for a CN
					 */
					String ios_per_sec = cnStats.getStats().getIo_per_sec().toString().trim();
					// The raw rate is divided by 100 and scaled by 1,048,576 (2^20). For example,
					// a reported 250 becomes 2.5 * 1048576 and is stored as "2621440.0".
					// Double.toString keeps the trailing ".0" and switches to exponent form for
					// values of 10^7 and more.
					String bytes_per_sec = Double.toString( ( ( cnStats.getStats().getMb_per_sec() / 100.0 ) * 1.048576E06 ) ).trim();
					// Busy is derived as 100 minus the reported free value, so a free value of 35
					// is stored as "65".
					String be_proc_busy = Integer.toString( ( 100 - cnStats.getStats().getBe_proc_free().intValue() ) )
							.trim();
					String fe_proc_busy = Integer.toString( ( 100 - cnStats.getStats().getFe_proc_free().intValue() ) )
							.trim();
					// The CN's position in the ID list, as used in the request, is stored
					// alongside the ID.
					String cn_number = cnNumber.toString();

					if ( m_Logger.isDebugEnabled() )
					{
						m_Logger.debug( CLASS_NAME_PREFIX + "CN performance info for DSC with serial number -> "
								+ the_xioMagSerial + ", CN number -> " + cnNumber + ", CN ID -> " + cn_id );

						m_Logger.debug( CLASS_NAME_PREFIX + "cn_id -> " + cn_id );
						m_Logger.debug( CLASS_NAME_PREFIX + "ios_per_sec -> " + ios_per_sec );
						m_Logger.debug( CLASS_NAME_PREFIX + "bytes_per_sec -> " + bytes_per_sec );
						m_Logger.debug( CLASS_NAME_PREFIX + "be_proc_busy -> " + be_proc_busy );
						m_Logger.debug( CLASS_NAME_PREFIX + "fe_proc_busy -> " + fe_proc_busy );
						m_Logger.debug( CLASS_NAME_PREFIX + "cn_number -> " + cn_number );
						m_Logger.debug( CLASS_NAME_PREFIX );
					}

					String primaryKey = cn_id;
					// Only the measured values pass true as the last argument. The identifier
					// columns cn_id and cn_number pass false.
					m_MockParser.addValue( "xiomag_cn_perf_info", primaryKey, "cn_id", cn_id, false );
					m_MockParser.addValue( "xiomag_cn_perf_info", primaryKey, "ios_per_sec", ios_per_sec, true );
					m_MockParser.addValue( "xiomag_cn_perf_info", primaryKey, "bytes_per_sec", bytes_per_sec, true );
					m_MockParser.addValue( "xiomag_cn_perf_info", primaryKey, "be_proc_busy", be_proc_busy, true );
					m_MockParser.addValue( "xiomag_cn_perf_info", primaryKey, "fe_proc_busy", fe_proc_busy, true );
					m_MockParser.addValue( "xiomag_cn_perf_info", primaryKey, "cn_number", cn_number, false );
					retDataToHandle = true;
				}
				catch ( Exception e )
				{
					m_Logger.error( CLASS_NAME_PREFIX
							+ "Unexpected exception caught while retrieving performance info for CN ID -> " + cn_id, e );
				}
			}
		}
		else
		{
			m_Logger.error( CLASS_NAME_PREFIX + "cnIDList was null." );
		}

		m_Logger.info( CLASS_NAME_PREFIX + "Total execution time for getCNPerfInfo method -> "
				+ ( System.currentTimeMillis() - methodStartTime ) + " milliseconds." );

		return retDataToHandle;
	}

	/**
	 * For every CN, requests its HBA map and then makes one stats request per mapped HBA, adding
	 * one xiomag_cn_hba_perf_info row per HBA. A failing HBA request is logged and skipped, and
	 * the other HBAs and CNs are still processed.
	 */
	public boolean getCNHBAPerfInfo( XwsSoapBindingStub the_xmBinding, UnsignedLong the_xioMagSerial )
	{
		long methodStartTime = System.currentTimeMillis();
		boolean retDataToHandle = false;

		/* Retrieve the list of CN ID's from the Xio Magnitude DSC */
		UnsignedLong[] cnIDList = getCNIDList( the_xmBinding, the_xioMagSerial );
		if ( cnIDList != null )
		{
			for ( int cnIndex = 0; cnIndex < cnIDList.length; cnIndex++ )
			{
				String cn_id = cnIDList[cnIndex].toString().trim();
				/*
				 * Build up an UnsignedByte for cn for use with the request
				 * objects for Web Service calls
				 */
				UnsignedByte cnNumber = new UnsignedByte( cnIndex );

				if ( m_Logger.isDebugEnabled() )
				{
					m_Logger.debug( CLASS_NAME_PREFIX + "CN HBA performance info for DSC with serial number -> "
							+ the_xioMagSerial + ", CN number -> " + cnNumber + ", CN ID -> " + cn_id );
				}

				/*
				 * Retrieve the list of available CN HBA ID's for CN ID + DSC
				 * serial number combination
				 */
				ArrayList cnHBAIDList = getCNHBAIDList( the_xmBinding, the_xioMagSerial, cnNumber );
				// Null here covers both a zero HBA map, which getCNHBAIDList only warns about, and
				// a failed map request. In either case this CN adds no rows.
				if ( cnHBAIDList != null )
				{
					String cn_number = cnNumber.toString();
					for ( Iterator cnHBAIDIter = cnHBAIDList.iterator(); cnHBAIDIter.hasNext(); )
					{
						/*
						 * Extract the next CN HBA ID from the ArrayList of CN
						 * HBA ID's
						 */
						UnsignedLong hbaNumber = (UnsignedLong) cnHBAIDIter.next();

						// The list holds only the UnsignedLong bit indexes built by
						// buildCNHBAIDList, so the cast above cannot fail.
						try
						{
							/*
							 * Send in a request to retrieve the CN HBA
							 * performance info for the specified CN + CN HBA ID
							 * + DSC serial number combination
							 */
							GetCNHBAStatsResponse cnHBAStats = the_xmBinding.getCNHBAStats( new GetCNHBAStatsRequest(
									the_xioMagSerial, cnNumber, hbaNumber ) );

							String hba_number = hbaNumber.toString().trim();
							String reqs_per_sec = cnHBAStats.getStats().getRps().toString().trim();
							String queue_depth = cnHBAStats.getStats().getQd().toString().trim();

							if ( m_Logger.isDebugEnabled() )
							{
								m_Logger.debug( CLASS_NAME_PREFIX + "cn_id -> " + cn_id );
								m_Logger.debug( CLASS_NAME_PREFIX + "hba_number -> " + hba_number );
								m_Logger.debug( CLASS_NAME_PREFIX + "reqs_per_sec -> " + reqs_per_sec );
								m_Logger.debug( CLASS_NAME_PREFIX + "queue_depth -> " + queue_depth );
								m_Logger.debug( CLASS_NAME_PREFIX + "cn_number -> " + cn_number );
								m_Logger.debug( CLASS_NAME_PREFIX );
							}

							// HBA rows are keyed by the CN ID and the HBA number joined with "_", so
							// CN ID "12" and HBA 3 give "12_3".
							String primaryKey = cn_id + "_" + hba_number;
							m_MockParser.addValue( "xiomag_cn_hba_perf_info", primaryKey, "cn_id", cn_id, false );
							m_MockParser.addValue( "xiomag_cn_hba_perf_info", primaryKey, "hba_number", hba_number, false );
							m_MockParser.addValue( "xiomag_cn_hba_perf_info", primaryKey, "reqs_per_sec", reqs_per_sec,
									true );
							m_MockParser.addValue( "xiomag_cn_hba_perf_info", primaryKey, "queue_depth", queue_depth, true );
							m_MockParser.addValue( "xiomag_cn_hba_perf_info", primaryKey, "cn_number", cn_number, false );
							retDataToHandle = true;
						}
						catch ( Exception e )
						{
							m_Logger.error( CLASS_NAME_PREFIX
									+ "Unexpected exception caught while processing CN ID -> " + cn_id + ", HBA number -> "
									+ hbaNumber, e );
						}
					}
				}
				else
				{
					m_Logger.error( CLASS_NAME_PREFIX + "cnHBAIDList was null." );
				}
			}
		}
		else
		{
			m_Logger.error( CLASS_NAME_PREFIX + "cnIDList was null." );
		}

		m_Logger.info( CLASS_NAME_PREFIX + "Total execution time for getCNHBAPerfInfo method -> "
				+ ( System.currentTimeMillis() - methodStartTime ) + " milliseconds." );

		return retDataToHandle;
	}

	/**
	 * This method is used to request the Xio Magnitude DSC for list of CN IDs
	 * to query. Returns null if the request fails.
	 * 
	 */
	private UnsignedLong[] getCNIDList( XwsSoapBindingStub the_xmBinding, UnsignedLong the_xioMagSerial )
	{
		// Stays null if the request throws, and callers treat null as having no CNs to query.
		UnsignedLong[] retCNList = null;

		if ( m_Logger.isDebugEnabled() )
		{
			m_Logger.debug( CLASS_NAME_PREFIX + "CN list info for DSC with serial number -> " + the_xioMagSerial );
		}
		// Make the request to the XIO Magnitude Device
		try
		{
			GetCNListResponse cnList = the_xmBinding.getCNList( new GetCNListRequest( the_xioMagSerial ) );

			retCNList = cnList.getCNIDs();
		}
		catch ( Exception e )
		{
			m_Logger.error( CLASS_NAME_PREFIX
					+ "Unexpected exception caught while retrieving the CN ID list for Xio Mag with serial number -> "
					+ the_xioMagSerial, e );
		}

		return retCNList;
	}

	/**
	 * Requests the HBA map of the given CN with the <code>getCNHBAMap</code>
	 * request. The map is a single byte in which every set bit stands for one
	 * of up to 8 CN HBA Identifiers.
	 * 
	 * This method will return an <code>ArrayList</code> representing the CN HBA
	 * Identifiers mapped to the calling CN, or null if the map is 0 or the
	 * request fails.
	 * 
	 */
	private ArrayList getCNHBAIDList( XwsSoapBindingStub the_xmBinding, UnsignedLong the_xioMagSerial, UnsignedByte the_cn )
	{
		ArrayList retCNHBAIDList = null;

		if ( m_Logger.isDebugEnabled() )
		{
			m_Logger.debug( CLASS_NAME_PREFIX + "CN HBA map info for DSC with serial number -> " + the_xioMagSerial
					+ ", CN number -> " + the_cn );
		}
		// Make the request to the XIO Magnitude Device
		try
		{
			GetCNHBAMapResponse cnHBAInfo = the_xmBinding.getCNHBAMap( new GetCNHBAMapRequest( the_xioMagSerial, the_cn ) );

			UnsignedByte cnHBAMap = cnHBAInfo.getMap();

			/*
			 * There is a potential for a CN to not have any HBAs associated to
			 * it, so a zero value is regarded as not particularly harmful, but
			 * worth reporting to an administrator..
			 */
			if ( cnHBAMap.intValue() != 0 )
			{
				// A zero map returns null rather than an empty list, so callers must check for
				// null.
				retCNHBAIDList = buildCNHBAIDList( cnHBAMap );
			}
			else
			{
				m_Logger.warn( CLASS_NAME_PREFIX
						+ "CN HBA map had a value of 0, i.e. no HBAs found (" + the_xioMagSerial + ", " + the_cn + ")." );
			}
		}
		catch ( Exception e )
		{
			m_Logger.error( CLASS_NAME_PREFIX
					+ "Unexpected exception caught while retrieving the HBA map for CN number -> " + the_cn, e );
		}

		return retCNHBAIDList;
	}

	/**
	 * Turns the CN HBA map byte into a list of CN HBA Identifiers, one for
	 * each set bit, the identifier being the bit index.
	 * 
	 */
	private ArrayList buildCNHBAIDList( UnsignedByte the_cnHBAMap )
	{
		// Bit n of the map yields identifier n, lowest bit first. A map of 5 (00000101) gives [0,
		// 2], and 133 (10000101) gives [0, 2, 7]. byteValue() is negative when bit 7 is set, but
		// the mask 1 << 7 still picks that bit because sign extension keeps it. The list is never
		// null, and for a nonzero map it is never empty.
		ArrayList retCNHBAIDList = new ArrayList();

		/*
		 * Steps through all possible 8 bit locations, looking for a bit that
		 * has been set and thus represents CN HBA Identifiers that maps (or is
		 * defined for) a particular CN
		 */
		for ( int bitIndex = 0; bitIndex < 8; bitIndex++ )
		{
			/*
			 * Perform a boolean operation to determine if the current byte value
			 * represents a particular CN HBA Identifier
			 */
			if ( ( the_cnHBAMap.byteValue() & ( 1 << bitIndex ) ) == ( 1 << bitIndex ) )
			{
				/*
				 * At this point it has been determined that the CN HBA is
				 * defined for the calling CN, so create an object representing
				 * the CN HBA Identifier and add it to the growing list of CN
				 * HBA Identifiers
				 */
				UnsignedLong cnHBAID = new UnsignedLong( bitIndex );

				if ( m_Logger.isDebugEnabled() )
				{
					m_Logger.debug( CLASS_NAME_PREFIX + "Adding CN HBA ID -> " + cnHBAID );
				}
				retCNHBAIDList.add( cnHBAID );
			}
		}

		return retCNHBAIDList;

	}

}
