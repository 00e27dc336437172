/*
 * Periodically reads asset information from a storage system over a SOAP client session and hands
 * it to the parser module. The constructor maps eight asset data-object classes into a container,
 * tags it with the serial number and registers it. run() declares eight named records on the
 * shared mock parser and binds each to a data-object class, then loops: connect, let the gatherers
 * fill the parser from the binding, hand the records on if any gatherer reported data, then clear
 * the parser and disconnect before sleeping. Interruption is checked between steps and ends the
 * loop after the same cleanup.
 */
package mod.sys.xm.mark2.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;

import data.sys.xm.mark2.XioMagModuleConstants;
import data.sys.xm.mark2.datamodel.containers.XioMagAssetInfoContainer;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNPowerSupplyInfoDO;
import data.sys.xm.mark2.datamodel.dmo.datapac.XioMagDataPacAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.dsc.XioMagDSCAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.iscsi.XioMagIscsiInitiatorAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.iscsi.XioMagIscsiTargetAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.pdisk.XioMagPhyDiskAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.vdisk.XioMagVirtualDiskAssetInfoDO;

import java.util.HashMap;
import java.util.Map;

import mod.sys.xm.XioMagAnalyzer;
import mod.sys.xm.mark2.datagatherers.cn.XioMagCNDataGatherer;
import mod.sys.xm.mark2.datagatherers.datapac.XioMagDataPacDataGatherer;
import mod.sys.xm.mark2.datagatherers.dsc.XioMagDSCDataGatherer;
import mod.sys.xm.mark2.datagatherers.iscsi.XioMagIscsiDataGatherer;
import mod.sys.xm.mark2.datagatherers.pdisk.XioMagPhyDiskDataGatherer;
import mod.sys.xm.mark2.datagatherers.vdisk.XioMagVirtualDiskDataGatherer;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Analyzer thread body for asset data; connection settings, the session, the parser objects and
 * the loop flag are held by the base class.
 */
public class XioMagAssetInfoAnalyzer extends XioMagAnalyzer implements
		XioMagModuleConstants {

	/**
	 * Put in front of error and timing log messages so their source can be told apart from the
	 * config analyzer, which logs in the same way.
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagAssetInfoAnalyzer: ";
	private Logger m_Logger = Logger
			.getLogger(XioMagAssetInfoAnalyzer.class.getName());

	/**
	 * All settings go straight to the base constructor with the fixed name
	 * "XioMagAssetInfoAnalyzer"; the fields used below are read after that call.
	 */
	public XioMagAssetInfoAnalyzer(String deviceIdent,
			GenericParserModule gpm, GenericParserSubModule gpsm,
			MockCallback mc, MockParser mp,
			XioMagSharedInfo xioMagSharedInfo, UnsignedLong serialNumber,
			long freqInSec, String iconIPAddress, String clientName,
			String password, long version, long dscReadyTimeoutInSec,
			long bytesPerSector) {
		super(deviceIdent, gpm, gpsm, mc, mp, xioMagSharedInfo,
				"XioMagAssetInfoAnalyzer", serialNumber, freqInSec,
				iconIPAddress, clientName, password, version,
				dscReadyTimeoutInSec, bytesPerSector);

		// Raw map from each data-object class to a one-element array holding that same class; its
		// eight entries match the eight records declared in run().
		Map definition = new HashMap();
		definition.put(XioMagDSCAssetInfoDO.class,
				new Class[] { XioMagDSCAssetInfoDO.class });
		definition.put(XioMagPhyDiskAssetInfoDO.class,
				new Class[] { XioMagPhyDiskAssetInfoDO.class });
		definition.put(XioMagVirtualDiskAssetInfoDO.class,
				new Class[] { XioMagVirtualDiskAssetInfoDO.class });
		definition.put(XioMagIscsiTargetAssetInfoDO.class,
				new Class[] { XioMagIscsiTargetAssetInfoDO.class });
		definition.put(XioMagIscsiInitiatorAssetInfoDO.class, new Class[] { XioMagIscsiInitiatorAssetInfoDO.class });

		definition.put(XioMagCNAssetInfoDO.class,
				new Class[] { XioMagCNAssetInfoDO.class });
		definition.put(XioMagCNPowerSupplyInfoDO.class,
				new Class[] { XioMagCNPowerSupplyInfoDO.class });

		definition.put(XioMagDataPacAssetInfoDO.class,
				new Class[] { XioMagDataPacAssetInfoDO.class });

		m_Container = new XioMagAssetInfoContainer();
		// The container gets its definition and serial number before registration, so it is fully
		// set up when the parser module receives it.
		m_Container.useDefinition(definition);

		((XioMagAssetInfoContainer) m_Container).setSerialNumber(m_SerialNumber
				.toString());
		// Registered under the repository id supplied by the base class.
		m_GPM.registerContainer(m_Container, getRepositoryId());
	}

	@Override
	public void run() {

		/*
		 * Instantiate the asset info data gatherers, passing them the mock
		 * parser they fill with the asset information read from the xiotech
		 * binding.
		 */
		XioMagDSCDataGatherer xioMagDSCDG = new XioMagDSCDataGatherer(
				m_MockParser);
		XioMagPhyDiskDataGatherer xioMagPhyDiskDG = new XioMagPhyDiskDataGatherer(
				m_MockParser, false);
		XioMagVirtualDiskDataGatherer xioMagVirtualDiskDG = new XioMagVirtualDiskDataGatherer(
				m_MockParser, false);
		// Only the target query is called on this gatherer in the loop, although the initiator
		// record is also declared and passed on.
		XioMagIscsiDataGatherer xioMagIscsiTargetDG = new XioMagIscsiDataGatherer(
				m_MockParser);

		XioMagDataPacDataGatherer xioMagDataPacDG = new XioMagDataPacDataGatherer(
				m_MockParser);
		XioMagCNDataGatherer xioMagCNDG = new XioMagCNDataGatherer(
				m_MockParser, false);

		// Records are declared once, before the loop; each cycle only clears their data. The names
		// must match those used in the definition calls and in the handleParsedData array exactly.
		m_MockParser.addRecord("xiomag2_dsc_asset_info");
		m_MockParser.addRecord("xiomag2_phy_disk_asset_info");
		m_MockParser.addRecord("xiomag2_virtual_disk_asset_info");
		m_MockParser.addRecord("xiomag2_iscsi_target_asset_info");
		m_MockParser.addRecord("xiomag2_iscsi_initiator_asset_info");
		m_MockParser.addRecord("xiomag2_datapac_asset_info");
		m_MockParser.addRecord("xiomag2_cn_asset_info");
		m_MockParser.addRecord("xiomag2_cn_powersupply_info");

		// Each record is bound to a data-object class by its fully qualified name. A failure here
		// is logged and redirected, and run() still goes on into the loop.
		try {
			m_MockParser.setObjectDefinitionForRecord(
					"xiomag2_dsc_asset_info",
					"data.sys.xm.mark2.datamodel.dmo.dsc.XioMagDSCAssetInfoDO");
			m_MockParser
					.setObjectDefinitionForRecord(
							"xiomag2_phy_disk_asset_info",
							"data.sys.xm.mark2.datamodel.dmo.pdisk.XioMagPhyDiskAssetInfoDO");

			m_MockParser
					.setObjectDefinitionForRecord(
							"xiomag2_iscsi_target_asset_info",
							"data.sys.xm.mark2.datamodel.dmo.iscsi.XioMagIscsiTargetAssetInfoDO");
			
			m_MockParser.setObjectDefinitionForRecord("xiomag2_iscsi_initiator_asset_info", "data.sys.xm.mark2.datamodel.dmo.iscsi.XioMagIscsiInitiatorAssetInfoDO");

			m_MockParser
					.setObjectDefinitionForRecord(
							"xiomag2_virtual_disk_asset_info",
							"data.sys.xm.mark2.datamodel.dmo.vdisk.XioMagVirtualDiskAssetInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_datapac_asset_info",
					"data.sys.xm.mark2.datamodel.dmo.datapac.XioMagDataPacAssetInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_cn_asset_info",
					"data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNAssetInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_cn_powersupply_info",
					"data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNPowerSupplyInfoDO");
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX
					+ "Error setting object definition ("
					+ Thread.currentThread().getName() + ").", e);
			Module.redirectException(e);
		}

		try {
			long threadExecutionStartTime;
			while (m_ContinueRunning) {
				// Taken before connecting, so the logged cycle time includes the connect attempt.
				threadExecutionStartTime = System.currentTimeMillis();

				// Connect the Web service client to the ICON.
				m_ClientSession.connect();
				// Interrupts are turned into InterruptedException by hand at each checkpoint, so
				// one catch handles an interrupt whether it comes during work or during the sleep.
				if (Thread.currentThread().isInterrupted())
					throw new InterruptedException();

				// A failed connect does not end the loop: it is logged, the cycle still sleeps,
				// and the next cycle tries again.
				if (m_ClientSession.isConnected()) {
					m_Logger.info("m_Client session is connected for Asset Info Analyzer:");

					// Get the SOAP binding the data gatherers read from.
					XwsSoapBindingStub binding =
						(XwsSoapBindingStub) m_ClientSession.getBinding();

					// Gatherer results are combined with the non-short-circuit |=, so every
					// gatherer runs. For example, if only the physical disk gatherer returns true,
					// the flag ends true and all eight records are handed on.
					boolean dataToHandle = false;

					// Get the DSC asset info
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= xioMagDSCDG.getDSCAssetInfo(binding,
							m_SerialNumber);

					// Get the physical disk asset info
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= xioMagPhyDiskDG.getPhyDiskAssetInfo(
							binding, m_SerialNumber, m_XioMagSharedInfo);

					// Get the virtual disk asset info
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= xioMagVirtualDiskDG
							.getVirtualDiskAssetInfo(binding, m_SerialNumber,
									m_XioMagSharedInfo);

					// Get the iSCSI asset info
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= xioMagIscsiTargetDG
							.getIscsiTargetAssetInfo(binding, m_SerialNumber);
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();

					// Get the CN asset and power supply info
					dataToHandle |= xioMagCNDG.getCNEnvStatusInfo(binding,
							m_SerialNumber);
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();

					// DataPac info is gathered only when the device type is exactly "Emprise
					// 7000"; getDeviceType() must not return null, since equals is called on its
					// result.
					if (m_XioMagSharedInfo.getDeviceType().equals(
							"Emprise 7000")) {
						dataToHandle |= xioMagDataPacDG.getDataPacAssetInfo(
								binding, m_SerialNumber, m_XioMagSharedInfo);
						if (Thread.currentThread().isInterrupted())
							throw new InterruptedException();
					}// end if

						// Handing-off happens when at least one gatherer reported data, and always
						// names all eight records, whichever of them were filled.
						if (dataToHandle) {
						m_Logger.info("Data is ready for Asset Info Analyzer:");
						m_GPM.handleParsedData(
								m_MockCallback,
								new String[] {
										"xiomag2_dsc_asset_info",
										"xiomag2_phy_disk_asset_info",
										"xiomag2_virtual_disk_asset_info",
										"xiomag2_iscsi_target_asset_info",
										"xiomag2_iscsi_initiator_asset_info",
										"xiomag2_datapac_asset_info",
										"xiomag2_cn_asset_info",
										"xiomag2_cn_powersupply_info"
								});
					}
					
					// Runs after every connected cycle, handed-off or not, so the next cycle
					// starts with an empty parser and a fresh session.
					m_MockParser.removeAllData();
					m_ClientSession.disconnect();
				} else {
					m_Logger.error(CLASS_NAME_PREFIX
							+ "The client session failed to connect to the ICON with IP address -> "
							+ m_ICONIPAddress + ", client name -> "
							+ m_ClientName);
				}

				// Logged each cycle, connected or not. The sleep that follows converts seconds to
				// milliseconds (a value of 300 gives 300000 ms) and begins after the work, so one
				// full period is the cycle time plus the interval.
				m_Logger.info(CLASS_NAME_PREFIX
						+ "Total execution time for asset info gathering cycle ("
						+ m_SerialNumber + ") -> "
						+ (System.currentTimeMillis() - threadExecutionStartTime)
						+ " milliseconds.");

				// Sleep for configured sleep interval
				Thread.sleep(m_FreqInSec * 1000);
			}
		} catch (InterruptedException ie) {
			// Go down gracefully
			Thread currThread = Thread.currentThread();
			// Sleep clears the interrupt flag when it throws, so the flag is set again to let code
			// above this thread see the interrupt.
			currThread.interrupt();
			// A cycle interrupted after it connected has not cleaned up yet: its parsed data is
			// dropped and its session closed here.
			m_MockParser.removeAllData();
			m_ClientSession.disconnect();

			m_Logger.error(CLASS_NAME_PREFIX + currThread.getName()
					+ " interrupted while in sleep of " + m_FreqInSec
					+ " ms.");
		}
	}
}
