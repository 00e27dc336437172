package mod.sys.xm.mark2.datagatherers.bay;

import com.tektools.agent.parser.mock.MockParser;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.BayConfig1;
import com.xiotech.xws._2005._12.types.BayData1;
import com.xiotech.xws._2005._12.types.BayId1;
import com.xiotech.xws._2005._12.types.BayInfo1;
import com.xiotech.xws._2005._12.types.BayState1;
import com.xiotech.xws._2005._12.types.BayStatus1;
import com.xiotech.xws._2005._12.types.parts.GetBayData1Request;
import com.xiotech.xws._2005._12.types.parts.GetBayData1Response;
import com.xiotech.xws._2005._12.types.parts.GetBayList1Request;
import com.xiotech.xws._2005._12.types.parts.GetBayList1Response;

import data.sys.xm.mark2.XioMagModuleConstants;

import java.util.ArrayList;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * 
 * This class is responsible for collecting all of the bay status info for the
 * Xio Mag Systems and sending that information to the appropriate data parser.
 * 
 * The bay letters used for naming are taken from the XioMagModuleConstants
 * interface.
 */
public class XioMagBayDataGatherer implements XioMagModuleConstants {
	private static final String CLASS_NAME_PREFIX = "XioMagBayDataGatherer: ";

	private Logger m_Logger = Logger.getLogger(XioMagBayDataGatherer.class
			.getName());

	// The parser handle through which bay status info will be entered.

	private MockParser m_MockParser;

	private ArrayList m_BayNumberList;

	/**
	 * The parser is used as given. With a null parser the first addValue throws, the catch in
	 * getBayStatusInfo logs it, and the method returns false.
	 */
	public XioMagBayDataGatherer(MockParser mp) {
		m_MockParser = mp;
		m_BayNumberList = new ArrayList();
	}

	/**
	 * 
	 * This method is responsible for making the calls to collect the bay
	 * status info from the specified XioMag system via the API.
	 * 
	 * @param binding The XwsSoapBindingStub object upon on which the API calls
	 *                will be made.
	 * @param serialNumber
	 *                The DSC controller serial number for the XioMag system from
	 *                which bay status info will be gathered.
	 * @return boolean To indicate whether or not there was data available for
	 *         the XioMag system.
	 * 
	 */
	public boolean getBayStatusInfo(XwsSoapBindingStub binding,
			UnsignedLong serialNumber) {

		long methodStartTime = System.currentTimeMillis();
		boolean retDataToHandle = false;

		// Only keep the bays reported by the current request
		m_BayNumberList.clear();

		if (m_Logger.isDebugEnabled()) {
			m_Logger
					.debug(
							CLASS_NAME_PREFIX
									+ "Bay status info for DSC with serial number -> "
							+ serialNumber);
		}

		try {

			GetBayList1Request getBayList1Request = new GetBayList1Request();
			getBayList1Request.setDsc_id(serialNumber.longValue());

			GetBayList1Response getBayList1Response = binding
					.getBayList1(getBayList1Request);

			// The id list is passed unchanged to the data request, so the data call covers exactly
			// the bays the list call returned.
			BayId1[] bayIdInpArr = getBayList1Response.getBay_id_list();

			GetBayData1Request bayDataRequest = new GetBayData1Request();

			bayDataRequest.setBay_id_list(bayIdInpArr);

			GetBayData1Response bayDataResponse = binding
					.getBayData1(bayDataRequest);

			BayData1[] bayDataArr = bayDataResponse.getBay_data_list();

			// A null data list means no bays were reported, so no rows are added and false is
			// returned. An empty array has the same result.
			if (bayDataArr != null) {

				// Any null part of a bay record (config, info, status, state, type or location id)
				// throws inside the loop. The catch below then ends the loop, so later bays are
				// skipped. Rows already added stay, and the method still returns true if one bay
				// was fully written.
				for (int index = 0; index < bayDataArr.length; index++) {

					BayData1 bayData = bayDataArr[index];

					BayConfig1 bayConfig = bayData.getConfig();

					BayInfo1 bayInfo = bayData.getInfo();

					BayStatus1 bayStatus = bayData.getStatus();

					String power_supplies_status = String.valueOf(bayStatus
							.isPower_supplies_status());

					String component_status = String.valueOf(bayStatus
							.isComponents_status());

					String path_count = String.valueOf(bayStatus.getPath_cnt());

					String reserved = String
							.valueOf(bayStatus.getReserved_1());

					BayState1 bayState = bayStatus.getState();

					String status = bayState.getValue();

					BayId1 bayId = bayInfo.getId();

					String bay_number = String.valueOf(bayId.getIndex());

					m_BayNumberList.add(bayId.getIndex());

					String dev_type = bayInfo.getType().getValue();

					String product_id = bayInfo.getProduct_id();

					String revision = bayInfo.getRevision();

					String serial_number = bayInfo.getSerial_number();

					String vendor_id = bayInfo.getVendor_id();

					String wwn = bayInfo.getWwn();

					String location_id = String.valueOf(bayConfig
							.getLocation_id().getIndex());

					// The bay index is cast to int before the letter lookup. An index outside the
					// letter table gives a null bay_name, and that null is still added as a value.
					String bay_name = buildBayName((int) bayInfo.getId()
							.getIndex());

					if (m_Logger.isDebugEnabled()) {

						m_Logger.debug(CLASS_NAME_PREFIX + "bay_number -> "
								+ bay_number);

						m_Logger.debug(CLASS_NAME_PREFIX + "dev_type -> "
								+ dev_type);

						m_Logger.debug(CLASS_NAME_PREFIX + "product_id -> "
								+ product_id);

						m_Logger.debug(CLASS_NAME_PREFIX + "revision -> "
								+ revision);

						m_Logger.debug(CLASS_NAME_PREFIX	+ "serial_number -> "
								+ serial_number);

						m_Logger.debug(CLASS_NAME_PREFIX + "vendor_id -> "
								+ vendor_id);

						m_Logger.debug(CLASS_NAME_PREFIX + "wwn -> " + wwn);

						m_Logger.debug(CLASS_NAME_PREFIX + "bay_location_id -> "
								+ location_id);

						m_Logger.debug(CLASS_NAME_PREFIX + "bay_name -> "
								+ bay_name);

						m_Logger.debug(CLASS_NAME_PREFIX + "power_supplies_status -> "
								+ power_supplies_status);

						m_Logger.debug(CLASS_NAME_PREFIX + "component_status -> "
								+ component_status);

						m_Logger.debug(CLASS_NAME_PREFIX + "path_count -> "
								+ path_count);

						m_Logger.debug(CLASS_NAME_PREFIX + "reserved -> "
								+ reserved);

						m_Logger.debug(CLASS_NAME_PREFIX + "status -> "
								+ status);

						m_Logger.debug(CLASS_NAME_PREFIX);
					}

					// Using the WWN as the primary key for the bay status
					// info table.

					String primaryKey = wwn;

					// All rows go to xiomag2_bay_status_info keyed by WWN, so the bay number is
					// stored only as a column.
					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "bay_number", bay_number, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "dev_type", dev_type, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "product_id", product_id, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "revision", revision, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "serial_number", serial_number, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "vendor_id", vendor_id, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "wwn", wwn, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "bay_location_id", location_id, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "bay_name", bay_name, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "power_supplies_status",
							power_supplies_status, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "component_status", component_status,
							false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "path_count", path_count, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "reserved", reserved, false);

					m_MockParser.addValue(
							"xiomag2_bay_status_info",
							primaryKey, "status", status, false);

					// This is set only after every value of a bay has been added, so true means at
					// least one bay was fully written.
					retDataToHandle = true;

				}

			}

		} catch (Exception e) {

			// Failures of either API call or of a bay record are logged here and not rethrown. The
			// caller sees only the returned flag.
			m_Logger.error(CLASS_NAME_PREFIX
							+ "Unexpected exception caught while retrieving bay status info for Xio Mag with serial number -> "
					+ serialNumber.toString(), e);

		}

		// This is logged at info level on every call, even after a caught exception.
		m_Logger.info(CLASS_NAME_PREFIX
				+ "Total execution time for getBayStatusInfo method -> "
				+ (System.currentTimeMillis() - methodStartTime)
				+ " milliseconds.");

		return (retDataToHandle);

	}	

	/**
	 * 
	 * Returns the list of bay numbers held by this gatherer.
	 * 
	 * @return ArrayList -- The list of bay numbers.
	 * 
	 */

	public ArrayList getBayNumberList() {

		return (m_BayNumberList);

	}
	
	// This method is called internally to convert a bay number to its bay
	// letter name; numbers outside the letter table give null.

	private String buildBayName(int bayNumber) {

		String retBayName = null;

		// Both ends of the table are checked, so negative indexes and indexes at or past its
		// length give null instead of throwing. For example, with a table of 4 letters, index 3
		// gives the fourth letter and index 4 gives null.
		if (bayNumber >= CONSTANTS_XM_MIN_BAY_NUMBER && bayNumber < CONSTANTS_XM_BAY_LETTERS.length) {

			retBayName = new String(CONSTANTS_XM_BAY_LETTERS[bayNumber]);

		}

		if (m_Logger.isDebugEnabled()) {

			m_Logger.debug(CLASS_NAME_PREFIX + "Bay number -> " + bayNumber);

			m_Logger.debug(CLASS_NAME_PREFIX + "Bay name -> " + retBayName);

		}

		return retBayName;

	}	

}
