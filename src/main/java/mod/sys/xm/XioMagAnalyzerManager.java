/*
 * Reads the configured devices once at construction and builds up to four analyzers for each
 * valid, online one (asset, configuration, performance and status). Each analyzer is stored in one
 * map under the MockCallback created for it. The map is filled only by the constructor. After
 * that, the module's start and stop calls walk it, and handleParsedData uses it to find which
 * analyzer's repository to refresh and persist when a callback delivers parsed data. The device
 * type and an XWS flag decide whether the mark1 or the mark2 analyzer classes are built.
 */
package mod.sys.xm;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;

import data.sys.xm.XioMagGenConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import mod.sys.xm.mark2.analyzers.XioMagAssetInfoAnalyzer;
import mod.sys.xm.mark2.analyzers.XioMagConfigInfoAnalyzer;
import mod.sys.xm.mark2.analyzers.XioMagPerfInfoAnalyzer;
import mod.sys.xm.mark2.analyzers.XioMagStatusInfoAnalyzer;
import mod.sys.xm.misc.XioMagInfo;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * <p>
 * Title: XioMagAnalyzerManager.java
 * </p>
 * 
 * <p>
 * Description: Starts and stops analyzers.
 * </p>
 * 
 */
public class XioMagAnalyzerManager extends GenericParserSubModule implements XioMagGenConstants
{
	private static final String CLASS_NAME_PREFIX = "XioMagAnalyzerManager: ";

	private Logger m_Logger = Logger.getLogger(XioMagAnalyzerManager.class.getName());
	/**
	 * Maps each MockCallback to the XioMagAnalyzer built for it, one entry per analyzer. It is
	 * written only during construction and is read afterwards by startSubModule, stopSubModule and
	 * handleParsedData.
	 */
	private HashMap m_XioMagAnalyzers;

	public XioMagAnalyzerManager(GenericParserModule gpm, ParserMgr mgr) throws Exception
	{
		super(gpm, mgr);
		m_Logger.info("Inside XioMagAnalyzerManager constructor()");
		m_XioMagAnalyzers = new HashMap();

		// These three settings are stored in static fields of XioMagInfo before
		// createMockCallbacksParsers builds any analyzer.
		XioMagInfo.setXioRootCertSig(gpm.getSettings().getValue("rootCertSig"));
		XioMagInfo.setXioURLPrefix(gpm.getSettings().getValue("urlPrefix"));
		XioMagInfo.setXioURLSuffix(gpm.getSettings().getValue("urlSuffix"));

		m_Logger.info("XioMagAnalyzerManager(): CONSTANTS_XM_ROOT_CERT_SIG : " + gpm.getSettings().getValue("rootCertSig"));
		m_Logger.info("XioMagAnalyzerManager(): CONSTANTS_XM_URL_PREFIX : " + gpm.getSettings().getValue("urlPrefix"));
		m_Logger.info("XioMagAnalyzerManager(): CONSTANTS_XM_URL_SUFFIX : " + gpm.getSettings().getValue("urlSuffix"));

		// Analyzers are only created here, not started, so the map is complete before
		// startSubModule runs.
		createMockCallbacksParsers();
	}

	/**
	 * Starts every analyzer created for the configured devices.
	 */
	@Override
	public final void startSubModule()
	{
		// HashMap iteration order is undefined, so analyzers start in no fixed order.
		Iterator xioMagAnalyzersKeyIter = m_XioMagAnalyzers.keySet().iterator();

		while (xioMagAnalyzersKeyIter.hasNext())
		{
			MockCallback tmpXioMagAnalyzerKey = (MockCallback) (xioMagAnalyzersKeyIter.next());
			XioMagAnalyzer tmpXioMagAnalyzer = (XioMagAnalyzer) m_XioMagAnalyzers.get(tmpXioMagAnalyzerKey);

			if (tmpXioMagAnalyzer != null)
			{
				// startAnalyzer sets the running flag and starts a new thread named from the
				// analyzer name and serial number, for example AssetInfo_42.
				tmpXioMagAnalyzer.startAnalyzer();
			}
			else
			{
				// A missing value is logged and the loop continues, so the remaining analyzers
				// still start.
				m_Logger.error(CLASS_NAME_PREFIX + "Null returned for key -> " + tmpXioMagAnalyzerKey.getName());
			}
		}
	}

	/**
	 * Stops every analyzer created for the configured devices.
	 */
	@Override
	public final void stopSubModule()
	{
		Iterator xioMagAnalyzersKeyIter = m_XioMagAnalyzers.keySet().iterator();

		while (xioMagAnalyzersKeyIter.hasNext())
		{
			MockCallback tmpXioMagAnalyzerKey = (MockCallback) (xioMagAnalyzersKeyIter.next());
			XioMagAnalyzer tmpXioMagAnalyzer = (XioMagAnalyzer) m_XioMagAnalyzers.get(tmpXioMagAnalyzerKey);

			if (tmpXioMagAnalyzer != null)
			{
				// stopAnalyzer clears the running flag and disconnects the client session if it
				// has a binding; it does not wait for the thread to end.
				tmpXioMagAnalyzer.stopAnalyzer();
			}
			else
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Null returned for key -> " + tmpXioMagAnalyzerKey.getName());
			}
		}
	}

	/**
	 * The callback is the map key, so the analyzer is found by the callback that produced the
	 * data. Its repository is refreshed from that callback and then persisted, whatever kind of
	 * analyzer it is. An unknown callback is only logged.
	 */
	public void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished)
	{
		if (m_Logger.isDebugEnabled())
			m_Logger.debug(CLASS_NAME_PREFIX + "Callback -> " + cb.getName());

		String tmpRPId;

		XioMagAnalyzer tmpXioMagAnalyzer = (XioMagAnalyzer) m_XioMagAnalyzers.get(cb);
		if (tmpXioMagAnalyzer != null)
		{
			tmpRPId = tmpXioMagAnalyzer.getRepositoryId();

			m_GenericParserModule.refreshRepository(cb, tmpRPId);

			// perf and other analyzers both persist the repository
			if (tmpXioMagAnalyzer instanceof XioMagPerfInfoAnalyzerI)
			{
				m_GenericParserModule.persistRepository(tmpRPId);
			}
			else
			{
				m_GenericParserModule.persistRepository(tmpRPId);
			}
		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "No Xio Mag analyzer was found to be associated with callback -> "
					+ cb.getName());
		}
	}

	// validates the settings of the Xiotech Mag device being started up.
	private boolean isXioMagInfoValid(XioMagInfo device)
	{
		// Returns true only when all twelve checked fields are non-null. Device ident, device type
		// and the XWS flag are not checked here. On failure the whole device is logged and
		// createMockCallbacksParsers skips it.
		boolean valid = false;

		if (device.getStatus() == null || device.getIconIPAddress() == null || device.getClientName() == null
				|| device.getPassword() == null || device.getDeviceIP() == null || device.getAssetFreqInSec() == null
				|| device.getConfigFreqInSec() == null || device.getPerfFreqInSec() == null
				|| device.getStatusFreqInSec() == null || device.getAggrPerfFreqInSec() == null
				|| device.getDscReadyTimeoutInSec() == null || device.getBytesPerSector() == null)
		{
			m_Logger
					.error(CLASS_NAME_PREFIX
							+ "At least one piece of Xiotech Magnitude information was missing(null):");
			m_Logger.error(device.toString());
			valid = false;
		}
		else
		{
			m_Logger.info(CLASS_NAME_PREFIX + "Creating analyzer for Xiotech Magnitude" + " with serial number -> "
					+ device.getDeviceIP() + " and DeviceID = " + device.getDeviceIdent() + " with settings:");
			m_Logger.info(device.toString());
			valid = true;
		}

		return valid;
	}

	private void createMockCallbacksParsers()
	{
		m_Logger.info("Inside createMockCallbacksParsers() method");
		// Each device name maps to a device object; the cast below works because
		// XiotechMag.getDeviceClass names XioMagInfo as the device class.
		Set names = m_GenericParserModule.getDeviceNames();
		XioMagInfo tmpXioMagInfo;

		Iterator nameIter = names.iterator();
		while (nameIter.hasNext())
		{
			String devName = (String) nameIter.next();
			tmpXioMagInfo = (XioMagInfo) m_GenericParserModule.getDevice(devName);

			// check to see if server info is valid before reading it
			if (!isXioMagInfoValid(tmpXioMagInfo))
			{
				continue;
			}

			String tmpICONIPAddress = tmpXioMagInfo.getIconIPAddress();
			String tmpClientName = tmpXioMagInfo.getClientName();
			// Only the password is trimmed of surrounding whitespace; the other strings are used
			// as given.
			String tmpPassword = tmpXioMagInfo.getPassword().trim();
			// The serial number is parsed from the device IP setting. It becomes part of every
			// callback name and, through the analyzer, every thread name.
			UnsignedLong tmpSerialNumber = new UnsignedLong(tmpXioMagInfo.getDeviceIP());

			// These Long getters are unboxed, which is safe because isXioMagInfoValid already
			// rejected nulls.
			long tmpAssetFreqInSec = tmpXioMagInfo.getAssetFreqInSec();
			long tmpConfigFreqInSec = tmpXioMagInfo.getConfigFreqInSec();
			long tmpPerfFreqInSec = tmpXioMagInfo.getPerfFreqInSec();
			long tmpStatusFreqInSec = tmpXioMagInfo.getStatusFreqInSec();
			long tmpAggrPerfFreqInSec = tmpXioMagInfo.getAggrPerfFreqInSec();
			long tmpDSCReadyTimeoutInSec = tmpXioMagInfo.getDscReadyTimeoutInSec();
			long tmpBytesPerSector = tmpXioMagInfo.getBytesPerSector();
			// The flag defaults to 1 when the device sets none; a configured value replaces it,
			// and the ICON query below may replace it again.
			long xwsFlag = 1;
			if (tmpXioMagInfo.getXwsFlag() != null)
			{
				xwsFlag = tmpXioMagInfo.getXwsFlag().intValue();

			}
			m_Logger.info("xwsFlag:" + xwsFlag);

			String tmpdeviceIdent = tmpXioMagInfo.getDeviceIdent().toString();
			String deviceType = tmpXioMagInfo.getDeviceType();
			MockCallback tmpAssetMC, tmpConfigMC, tmpPerfMC, tmpStatusMC;
			MockParser tmpAssetMP, tmpConfigMP, tmpPerfMP, tmpStatusMP;

			// only online devices get analyzers
			if (tmpXioMagInfo.getStatus().equals("online"))
			{
				// One shared-info object is created per device and handed to every analyzer of
				// that device, so they all see the same instance.
				XioMagSharedInfo tmpXioMagSharedInfo = new XioMagSharedInfo();
				tmpXioMagSharedInfo.setDeviceType(deviceType);

				// Get XWS version number from ICON
				if ("Magnitude 750".equals(deviceType)
						|| "Magnitude 3D 4000".equals(deviceType)
						|| "Emprise 7000".equals(deviceType)
						|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag >= 1))
				{
					try
					{
						// Builds the key "module.<type>.protocol-version" and parses the first
						// value it returns. Any exception, such as a missing option or non-numeric
						// text, leaves xwsFlag at its earlier value. Example: for the one type
						// that depends on the flag, a configured flag of 0 skips this query and
						// selects mark1 below. A flag of 2 runs the query, and if the query
						// returns "0", mark1 is selected too.
						String verWorked[] = Module.getMultiOption("module." + Module.getType() + "."
								+ "protocol-version");
						
						xwsFlag = Long.parseLong(verWorked[0]);
						m_Logger.info("xws version  obtained from ICON:" + xwsFlag);
					}
					catch (Exception e)
					{
						m_Logger.error("Error obtaining ICON version", e);
					}
				}

				/*
				 * checking to make sure a frequency value of 0 wasn't feeded in. If the
				 * frequency is <=0, then the analyzer will NOT be started.
				 */

				// VALIDATING FREQUENCY - ASSET ANALYZER
				if (tmpAssetFreqInSec > 0)
				{
					/* instantiating a MockCallback for asset information */
					tmpAssetMC = m_ParserMgr.createMockCallback(m_GenericParserModule, "AssetInfoAnalyzer"
							+ "_" + tmpSerialNumber.toString());
					// Asset, configuration and status parsers all run with rollup off and an
					// aggregation frequency of 0; only the performance parser aggregates.
					tmpAssetMP = m_ParserMgr.getMockParser(tmpAssetMC);
					tmpAssetMP.getConfigParserSettings().setIsRollupOn(false);
					tmpAssetMP.getConfigParserSettings().setAggregationFreqInSecs(0);

					// Magnitude 3D 3100, or Magnitude 3D 3000 without xws, uses mark1.
					if (("Magnitude 3D 3100".equals(deviceType))
							|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag == 0))
					{
						// Mark1 analyzers get the fixed CONSTANTS_XM_ICON_VERSION_MARK1 instead of
						// xwsFlag. If the type matches neither branch, the callback and parser
						// created above still exist, but nothing is stored in the map, so no
						// analyzer runs for that callback.
						m_XioMagAnalyzers.put(tmpAssetMC, new mod.sys.xm.mark1.analyzers.XioMagAssetInfoAnalyzer(
								tmpdeviceIdent, m_GenericParserModule, this, tmpAssetMC, tmpAssetMP,
								tmpXioMagSharedInfo, tmpSerialNumber, tmpAssetFreqInSec, tmpICONIPAddress,
								tmpClientName, tmpPassword, CONSTANTS_XM_ICON_VERSION_MARK1, tmpDSCReadyTimeoutInSec, tmpBytesPerSector));
					}
					else if (("Magnitude 750".equals(deviceType))
							|| ("Magnitude 3D 4000".equals(deviceType))
							|| ("Emprise 7000".equals(deviceType))
							|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag >= 1))
					{
						// The mark2 analyzer classes come from the imports and receive the final
						// xwsFlag as their version.
						m_XioMagAnalyzers.put(tmpAssetMC, new XioMagAssetInfoAnalyzer(tmpdeviceIdent,
								m_GenericParserModule, this, tmpAssetMC, tmpAssetMP, tmpXioMagSharedInfo,
								tmpSerialNumber, tmpAssetFreqInSec, tmpICONIPAddress, tmpClientName, tmpPassword,
								xwsFlag, tmpDSCReadyTimeoutInSec, tmpBytesPerSector));
					}
					else
						m_Logger.error(CLASS_NAME_PREFIX + "Invalid mark version:" + xwsFlag);
				}
				else
				{
					// A frequency of zero or less creates no callback or parser at all, not just
					// no analyzer.
					m_Logger.warn(CLASS_NAME_PREFIX
							+ "Asset info frequency <= 0, an asset analyzer will NOT be started for Magnitude"
							+ " with serial number -> " + tmpSerialNumber);
				}

				// VALIDATING FREQUENCY - CONFIGURATION ANALYZER
				if (tmpConfigFreqInSec > 0)
				{
					/* Instantiating a MockCallback and Parser for config information */
					tmpConfigMC = m_ParserMgr.createMockCallback(m_GenericParserModule,
							"ConfigInfoAnalyzer" + "_" + tmpSerialNumber.toString());
					tmpConfigMP = m_ParserMgr.getMockParser(tmpConfigMC);
					tmpConfigMP.getConfigParserSettings().setIsRollupOn(false);
					tmpConfigMP.getConfigParserSettings().setAggregationFreqInSecs(0);

					// Magnitude 3D 3100, or Magnitude 3D 3000 without xws, uses mark1.
					if (("Magnitude 3D 3100".equals(deviceType))
							|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag == 0))
					{
						// Same mark1 or mark2 choice as for assets, using the configuration
						// frequency.
						m_XioMagAnalyzers.put(tmpConfigMC, new mod.sys.xm.mark1.analyzers.XioMagConfigInfoAnalyzer(
								tmpdeviceIdent, m_GenericParserModule, this, tmpConfigMC, tmpConfigMP,
								tmpXioMagSharedInfo, tmpSerialNumber, tmpConfigFreqInSec, tmpICONIPAddress,
								tmpClientName, tmpPassword, CONSTANTS_XM_ICON_VERSION_MARK1, tmpDSCReadyTimeoutInSec, tmpBytesPerSector));
					}
					else if (("Magnitude 750".equals(deviceType))
							|| ("Magnitude 3D 4000".equals(deviceType))
							|| ("Emprise 7000".equals(deviceType))
							|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag >= 1))
					{
						/* create and set the Config analyzer as Mockcallback object */
						m_XioMagAnalyzers.put(tmpConfigMC, new XioMagConfigInfoAnalyzer(tmpdeviceIdent,
								m_GenericParserModule, this, tmpConfigMC, tmpConfigMP, tmpXioMagSharedInfo,
								tmpSerialNumber, tmpConfigFreqInSec, tmpICONIPAddress, tmpClientName, tmpPassword,
								xwsFlag, tmpDSCReadyTimeoutInSec, tmpBytesPerSector));
					}
					else
						m_Logger.error(CLASS_NAME_PREFIX + "Invalid mark version:" + xwsFlag);

				}
				else
				{
					m_Logger
							.warn(CLASS_NAME_PREFIX
									+ "Configuration info frequency <= 0, "
									+ "a configuration analyzer will NOT be started for Magnitude with serial number -> "
									+ tmpSerialNumber);
				}

				// VALIDATING FREQUENCY - PERFORMANCE ANALYZER
				if (tmpAggrPerfFreqInSec > 0)
				{
					/* Instantiating a MockCallback and Parser for PerformanceInfo */
					tmpPerfMC = m_ParserMgr.createMockCallback(m_GenericParserModule,
							"PerfInfoAnalyzer" + "_" + tmpSerialNumber.toString());
					// The performance parser gets its own mock parser, like the other three
					// analyzer types.
					tmpPerfMP = m_ParserMgr.getMockParser(tmpPerfMC);
					// Only the performance parser has rollup on. Its aggregation frequency is the
					// aggregate-performance setting; for example, 300 gives 300-second
					// aggregation.
					tmpPerfMP.getConfigParserSettings().setIsRollupOn(true);
					tmpPerfMP.getConfigParserSettings().setAggregationFreqInSecs(tmpAggrPerfFreqInSec);

					// Magnitude 3D 3100, or Magnitude 3D 3000 without xws, uses mark1.
					if (("Magnitude 3D 3100".equals(deviceType))
							|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag == 0))
					{
						// The analyzer polls at the performance frequency, while its creation is
						// gated on the aggregate-performance frequency.
						m_XioMagAnalyzers.put(tmpPerfMC, new mod.sys.xm.mark1.analyzers.XioMagPerfInfoAnalyzer(
								tmpdeviceIdent, m_GenericParserModule, this, tmpPerfMC, tmpPerfMP,
								tmpXioMagSharedInfo, tmpSerialNumber, tmpPerfFreqInSec, tmpICONIPAddress,
								tmpClientName, tmpPassword, CONSTANTS_XM_ICON_VERSION_MARK1, tmpDSCReadyTimeoutInSec, tmpBytesPerSector));
					}
					else if (("Magnitude 750".equals(deviceType))
							|| ("Magnitude 3D 4000".equals(deviceType))
							|| ("Emprise 7000".equals(deviceType))
							|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag >= 1))
					{
						m_XioMagAnalyzers.put(tmpPerfMC, new XioMagPerfInfoAnalyzer(tmpdeviceIdent,
								m_GenericParserModule, this, tmpPerfMC, tmpPerfMP, tmpXioMagSharedInfo,
								tmpSerialNumber, tmpPerfFreqInSec, tmpICONIPAddress, tmpClientName, tmpPassword,
								xwsFlag, tmpDSCReadyTimeoutInSec, tmpBytesPerSector));
					}
					else
						m_Logger.error(CLASS_NAME_PREFIX + "Invalid mark version:" + xwsFlag);
				}
				else
				{
					m_Logger
							.warn(CLASS_NAME_PREFIX
									+ "Performance info frequency <= 0, a performance analyzer will NOT be started for Magnitude"
									+ " with serial number -> " + tmpSerialNumber);
				}

				// VALIDATING FREQUENCY - STATUS ANALYZER
				if (tmpStatusFreqInSec > 0)
				{
					/* Instantiating a MockCallback and Parser for StatusInfo */
					tmpStatusMC = m_ParserMgr.createMockCallback(m_GenericParserModule,
							"StatusInfoAnalyzer" + "_" + tmpSerialNumber.toString());
					// The status parser, like asset and configuration, has rollup off and no
					// aggregation.
					tmpStatusMP = m_ParserMgr.getMockParser(tmpStatusMC);
					tmpStatusMP.getConfigParserSettings().setIsRollupOn(false);
					tmpStatusMP.getConfigParserSettings().setAggregationFreqInSecs(0);

					// Magnitude 3D 3100, or Magnitude 3D 3000 without xws, uses mark1.
					if (("Magnitude 3D 3100".equals(deviceType))
							|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag == 0))
					{
						m_XioMagAnalyzers.put(tmpStatusMC, new mod.sys.xm.mark1.analyzers.XioMagStatusInfoAnalyzer(
								tmpdeviceIdent, m_GenericParserModule, this, tmpStatusMC, tmpStatusMP,
								tmpXioMagSharedInfo, tmpSerialNumber, tmpStatusFreqInSec, tmpICONIPAddress,
								tmpClientName, tmpPassword, CONSTANTS_XM_ICON_VERSION_MARK1, tmpDSCReadyTimeoutInSec, tmpBytesPerSector));
					}
					else if (("Magnitude 750".equals(deviceType))
							|| ("Magnitude 3D 4000".equals(deviceType))
							|| ("Emprise 7000".equals(deviceType))
							|| ("Magnitude 3D 3000".equals(deviceType) && xwsFlag >= 1))
					{
						// This is the last analyzer for the device; the loop then moves on to the
						// next device name.
						m_XioMagAnalyzers.put(tmpStatusMC, new XioMagStatusInfoAnalyzer(tmpdeviceIdent,
								m_GenericParserModule, this, tmpStatusMC, tmpStatusMP, tmpXioMagSharedInfo,
								tmpSerialNumber, tmpStatusFreqInSec, tmpICONIPAddress, tmpClientName, tmpPassword,
								xwsFlag, tmpDSCReadyTimeoutInSec, tmpBytesPerSector));
					}
					else
						m_Logger.error(CLASS_NAME_PREFIX + "Invalid mark version:" + xwsFlag);
				}
				else
				{
					m_Logger
							.warn(CLASS_NAME_PREFIX
									+ "Status info frequency <= 0, "
									+ "a status analyzer will NOT be started for Magnitude with serial number -> "
									+ tmpSerialNumber);
				}
			}
		}
	}

}
