/*
 * Periodically reads server, server-LUN and RAID configuration from a storage system over a SOAP
 * client session and hands it to the parser module. The constructor maps four configuration
 * data-object classes into a container, tags it with the serial number and registers it. run()
 * declares four named records on the shared mock parser, binds each to a data-object class, then
 * loops: connect, let the two gatherers fill the parser from the binding, hand the records on if
 * any call reported data, then clear the parser and disconnect before sleeping. Interruption is
 * checked between steps and ends the loop after the same cleanup.
 */
package mod.sys.xm.mark2.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;

import data.sys.xm.mark2.XioMagModuleConstants;
import data.sys.xm.mark2.datamodel.containers.XioMagConfigInfoContainer;
import data.sys.xm.mark2.datamodel.dmo.raid.XioMagRaidConfigInfoDO;
import data.sys.xm.mark2.datamodel.dmo.raid.XioMagRaidPhyDiskConfigInfoDO;
import data.sys.xm.mark2.datamodel.dmo.server.XioMagServerConfigInfoDO;
import data.sys.xm.mark2.datamodel.dmo.server.XioMagServerLUNConfigInfoDO;

import java.util.HashMap;
import java.util.Map;

import mod.sys.xm.XioMagAnalyzer;
import mod.sys.xm.mark2.datagatherers.raid.XioMagRaidDataGatherer;
import mod.sys.xm.mark2.datagatherers.server.XioMagServerDataGatherer;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Analyzer thread body for configuration data; connection settings, the session, the parser
 * objects and the loop flag are held by the base class.
 */
public class XioMagConfigInfoAnalyzer extends XioMagAnalyzer implements
		XioMagModuleConstants {

	// Strings
	private static final String CLASS_NAME_PREFIX = "XioMagConfigInfoAnalyzer: ";
	private Logger m_Logger = Logger.getLogger(XioMagConfigInfoAnalyzer.class
			.getName());

	/**
	 * All settings go to the base constructor with the fixed name "XioMagConfigInfoAnalyzer"
	 * before the container is built from the resulting fields.
	 */
	public XioMagConfigInfoAnalyzer(String deviceIdent,
			GenericParserModule gpm, GenericParserSubModule gpsm,
			MockCallback mc, MockParser mp,
			XioMagSharedInfo xioMagSharedInfo, UnsignedLong serialNumber,
			long freqInSec, String iconIPAddress, String clientName,
			String password, long version, long dscReadyTimeoutInSec,
			long bytesPerSector) {
		super(deviceIdent, gpm, gpsm, mc, mp, xioMagSharedInfo,
				"XioMagConfigInfoAnalyzer", serialNumber, freqInSec,
				iconIPAddress, clientName, password, version,
				dscReadyTimeoutInSec, bytesPerSector);

		// Raw map from each data-object class to a one-element array of that class; its four
		// entries match the four records declared in run().
		Map definition = new HashMap();
		definition.put(XioMagServerConfigInfoDO.class,
				new Class[] { XioMagServerConfigInfoDO.class });
		definition.put(XioMagServerLUNConfigInfoDO.class, new Class[] { XioMagServerLUNConfigInfoDO.class });
		definition.put(XioMagRaidConfigInfoDO.class,
				new Class[] { XioMagRaidConfigInfoDO.class });
		definition.put(XioMagRaidPhyDiskConfigInfoDO.class,
				new Class[] { XioMagRaidPhyDiskConfigInfoDO.class });

		m_Container = new XioMagConfigInfoContainer();
		m_Container.useDefinition(definition);

		((XioMagConfigInfoContainer) m_Container)
				.setSerialNumber(m_SerialNumber.toString());
		// The container is registered only after its definition and serial number are set, under
		// the base class's repository id.
		m_GPM.registerContainer(m_Container, getRepositoryId());
	}

	@Override
	public void run() {

		// One server gatherer serves both the server and the server/LUN queries in the loop.
		XioMagServerDataGatherer xioMagServerDG = new XioMagServerDataGatherer(
				m_MockParser, false);
		// The RAID gatherer takes the bytes-per-sector setting from the base class at
		// construction.
		XioMagRaidDataGatherer xioMagRaidDG = new XioMagRaidDataGatherer(
				m_MockParser, m_BytesPerSector);

		// Declared once before the loop; the names must match the definition calls and the
		// handleParsedData array exactly.
		m_MockParser.addRecord("xiomag2_server_config_info");
		m_MockParser.addRecord("xiomag2_server_lun_config_info");
		m_MockParser.addRecord("xiomag2_raid_config_info");
		m_MockParser
				.addRecord("xiomag2_raid_phy_disk_config_info");

		// A failure while binding records to classes is logged and redirected, and run() still
		// goes on into the loop.
		try {
			m_MockParser
					.setObjectDefinitionForRecord(
							"xiomag2_server_config_info",
							"data.sys.xm.mark2.datamodel.dmo.server.XioMagServerConfigInfoDO");
			m_MockParser
					.setObjectDefinitionForRecord(
							"xiomag2_server_lun_config_info",
							"data.sys.xm.mark2.datamodel.dmo.server.XioMagServerLUNConfigInfoDO");
			m_MockParser
					.setObjectDefinitionForRecord(
							"xiomag2_raid_config_info",
							"data.sys.xm.mark2.datamodel.dmo.raid.XioMagRaidConfigInfoDO");
			m_MockParser
					.setObjectDefinitionForRecord(
							"xiomag2_raid_phy_disk_config_info",
							"data.sys.xm.mark2.datamodel.dmo.raid.XioMagRaidPhyDiskConfigInfoDO");
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX
					+ "Error setting object definition ("
					+ Thread.currentThread().getName() + ").", e);
			Module.redirectException(e);
		}

		try {
			long threadExecutionStartTime;
			while (m_ContinueRunning) {
				threadExecutionStartTime = System.currentTimeMillis();

				// Connect the Web service client to the ICON.
				m_ClientSession.connect();
				// The hand-thrown InterruptedException sends interrupts at any checkpoint to the
				// single catch below.
				if (Thread.currentThread().isInterrupted())
					throw new InterruptedException();

				// On a failed connect the error is logged and the cycle still sleeps, so
				// connection is retried every interval.
				if (m_ClientSession.isConnected()) {
					m_Logger.info("Client is connected for Config Info Analyzer ");

					// Get the SOAP binding the data gatherers read from.
					XwsSoapBindingStub binding =
						(XwsSoapBindingStub) m_ClientSession.getBinding();

					// Combined with the non-short-circuit |=, so all three calls run; if only the
					// server call returns true, all four records are still handed on.
					boolean dataToHandle = false;

					// Get the server configuration info
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= xioMagServerDG.getServerConfigInfo(binding,
							m_SerialNumber, m_XioMagSharedInfo);

					// Get the server/lun configuration info
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= xioMagServerDG.getServerLUNConfigInfo(
							binding, m_SerialNumber, m_XioMagSharedInfo);

					// Get the RAID configuration info
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();
					dataToHandle |= xioMagRaidDG.getRaidConfigInfo(binding,
							m_SerialNumber, m_XioMagSharedInfo);
					if (Thread.currentThread().isInterrupted())
						throw new InterruptedException();

					// Handing-off needs at least one true result and always names all four
					// records.
					if (dataToHandle) {
						m_Logger.info("Data is ready to send for Config Info Analyzer ");
						m_GPM.handleParsedData(
								m_MockCallback,
								new String[] {
										"xiomag2_server_config_info",
										"xiomag2_server_lun_config_info",
										"xiomag2_raid_config_info",
										"xiomag2_raid_phy_disk_config_info"
								});
					}

					// Runs after each connected cycle so the next one starts with an empty parser
					// and its own session.
					m_MockParser.removeAllData();
					m_ClientSession.disconnect();
				} else {
					m_Logger.error(CLASS_NAME_PREFIX
							+ "The client session failed to connect to the ICON with IP address -> "
							+ m_ICONIPAddress + ", client name -> "
							+ m_ClientName);
				}

				// The elapsed time covers connect and gathering; the sleep afterwards multiplies
				// the interval by 1000, so 60 seconds becomes 60000 ms.
				m_Logger.info(CLASS_NAME_PREFIX
						+ "Total execution time for configuration info gathering cycle ("
						+ m_SerialNumber + ") -> "
						+ (System.currentTimeMillis() - threadExecutionStartTime)
						+ " milliseconds.");

				// Sleep for configured sleep interval
				Thread.sleep(m_FreqInSec * 1000);
			}
		} catch (InterruptedException ie) {
			// Go down gracefully
			Thread currThread = Thread.currentThread();
			// Sleep clears the interrupt flag when it throws, so it is set again for code above
			// this thread to see.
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
