package mod.sys.xm.mark2.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;

import data.sys.xm.mark2.XioMagModuleConstants;
import data.sys.xm.mark2.datamodel.containers.XioMagStatusInfoContainer;
import data.sys.xm.mark2.datamodel.dmo.bay.XioMagBayStatusInfoDO;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNAssetInfoDO;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNPowerSupplyInfoDO;
import data.sys.xm.mark2.datamodel.dmo.generic.XioMagGenericEnvStatusInfoDO;

import java.util.HashMap;
import java.util.Map;

import mod.sys.xm.XioMagAnalyzer;
import mod.sys.xm.mark2.datagatherers.bay.XioMagBayDataGatherer;
import mod.sys.xm.mark2.datagatherers.cn.XioMagCNDataGatherer;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * XioMagStatusInfoAnalyzer - This is where the status info gets populated into the XIOMAG tables.
 *
 */
public class XioMagStatusInfoAnalyzer extends XioMagAnalyzer implements XioMagModuleConstants {
	/**
	 * Prefix for this analyzer's log lines, so they can be told apart from those of the other
	 * analyzers.
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagStatusInfoAnalyzer: ";
	private Logger m_Logger = Logger.getLogger(XioMagStatusInfoAnalyzer.class.getName());

	/**
	 * XioMagStatusInfoAnalyzer - constructor
	 */
	public XioMagStatusInfoAnalyzer(String deviceIdent, GenericParserModule gpm, GenericParserSubModule gpsm,
			MockCallback mc, MockParser mp, XioMagSharedInfo xioMagSharedInfo, UnsignedLong serialNumber,
			long freqInSec, String iconIPAddress, String clientName, String password, long version,
			long dscReadyTimeoutInSec, long bytesPerSector) {
		super(deviceIdent, gpm, gpsm, mc, mp, xioMagSharedInfo, "XioMagStatusInfoAnalyzer", serialNumber,
				freqInSec, iconIPAddress, clientName, password, version, dscReadyTimeoutInSec, bytesPerSector);

		// HashMap to define what be loaded in a container
		Map definition = new HashMap();
		// Each data object class maps to itself. These four entries match the four records set up
		// in run().
		definition.put(XioMagBayStatusInfoDO.class, new Class[] { XioMagBayStatusInfoDO.class });
		definition.put(XioMagGenericEnvStatusInfoDO.class, new Class[] { XioMagGenericEnvStatusInfoDO.class });
		definition.put(XioMagCNAssetInfoDO.class, new Class[] { XioMagCNAssetInfoDO.class });
		definition.put(XioMagCNPowerSupplyInfoDO.class, new Class[] { XioMagCNPowerSupplyInfoDO.class });

		// The container is fully set up before it is registered with the parser module.
		m_Container = new XioMagStatusInfoContainer();
		m_Container.useDefinition(definition);
		((XioMagStatusInfoContainer) m_Container).setSerialNumber(m_SerialNumber.toString());
		m_GPM.registerContainer(m_Container, this.getRepositoryId());
	} // XioMagStatusInfoAnalyzer()
	
	/**
	 * Runs the same cycle as the performance analyzer, with bay and CN gatherers, until
	 * m_ContinueRunning is false or the thread is interrupted.
	 */
	public void run() {
		// Create all DataGatherers for this Analyzer to consume
		XioMagBayDataGatherer xioMagBayDG = new XioMagBayDataGatherer(m_MockParser);
		// Constructed with false here, where the performance analyzer passes true.
		XioMagCNDataGatherer xioMagCNDG = new XioMagCNDataGatherer(m_MockParser, false);
		
		// These names must match those in setObjectDefinitionForRecord and in the handleParsedData
		// array below.
		m_MockParser.addRecord("xiomag2_bay_status_info");
		m_MockParser.addRecord("xiomag2_generic_env_status_info");
		m_MockParser.addRecord("xiomag2_cn_asset_info");
		m_MockParser.addRecord("xiomag2_cn_powersupply_info");

		try {
			m_MockParser.setObjectDefinitionForRecord("xiomag2_bay_status_info", "data.sys.xm.mark2.datamodel.dmo.bay.XioMagBayStatusInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_generic_env_status_info", "data.sys.xm.mark2.datamodel.dmo.generic.XioMagGenericEnvStatusInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_cn_asset_info", "data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNAssetInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_cn_powersupply_info", "data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNPowerSupplyInfoDO");			
		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition (" + Thread.currentThread().getName() + ").", e);
			// On failure the error is logged and redirected, and run() still goes on into the
			// loop.
			Module.redirectException(e);
		} // try/catch

		try {
			while (m_ContinueRunning) {
				boolean dataToHandle;
				long threadExecutionStartTime = System.currentTimeMillis();
				m_ClientSession.connect();
				// Interrupt checks between remote calls let a stop request end the cycle early
				// through the catch below.
				if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
				if (m_ClientSession.isConnected()) {
					m_Logger.info("Client is connected for Status Info Analyzer ");

					// reset dataToHandle flag
					dataToHandle = false;

					// 1) Obj to access the DataGatherer methods
					XwsSoapBindingStub binding = (XwsSoapBindingStub) m_ClientSession.getBinding();
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
										
					// 2) Call each Data Gatherer for this Analyzer
					// BAY Status Info
					dataToHandle |= xioMagBayDG.getBayStatusInfo(binding, m_SerialNumber);
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
					// CN Env Status Info
					dataToHandle |= xioMagCNDG.getCNEnvStatusInfo(binding, m_SerialNumber);
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();

					// Is there any data to be handled?
					if (dataToHandle) {
						m_Logger.info("Data is ready for Status Info Analyzer ");
						// This array holds the same four records as registered above, in a
						// different order.
						m_GPM.handleParsedData(m_MockCallback, new String[] {
								"xiomag2_bay_status_info",
								"xiomag2_generic_env_status_info",
								"xiomag2_cn_powersupply_info",
								"xiomag2_cn_asset_info",
						});
					} // if
					// Clears parsed rows every cycle, handled or not. An early exit on interrupt
					// does this and the disconnect in the catch below.
					m_MockParser.removeAllData();
					// Disconnect the client session (if connected)
					m_ClientSession.disconnect();
				} else {
					// No data this cycle. The loop still sleeps and tries to connect again.
					m_Logger.error(CLASS_NAME_PREFIX + "The client session failed to connect to the ICON with IP address -> "
							+ m_ICONIPAddress + ", client name -> " + m_ClientName);
				} // if/else m_ClientSession.isConnected()

				m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for status info gathering cycle (" +
							m_SerialNumber + ") -> " + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");
				// The period is the cycle time plus m_FreqInSec seconds.
				Thread.sleep(m_FreqInSec * 1000L); // sleep between analyzing runs
			} // while
		} catch (InterruptedException ie) {
			// Restore the interrupted status
			Thread currThread = Thread.currentThread();
			// Sets the interrupt flag again for code further up the thread.
			currThread.interrupt();
			// A cycle interrupted after it connected has not cleaned up yet: its parsed data is
			// dropped and its session closed here.
			m_MockParser.removeAllData();
			m_ClientSession.disconnect();

			m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() +
					" interrupted while in sleep of " + m_FreqInSec + " ms.");
		} // try/catch sleep
	} // run
	
	
} // class XioMagStatusInfoAnalyzer
