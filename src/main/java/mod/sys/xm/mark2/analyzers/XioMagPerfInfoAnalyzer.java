/*
 * Periodically polls a storage system's management service for physical disk, virtual disk,
 * controller node, controller-node HBA and server performance data, and hands it to the parser
 * module as five named records. The constructor builds a container that maps each of the five data
 * object classes to itself, stamps it with the serial number and registers it under this
 * analyzer's repository id. Then run binds each record name to its data object class and loops
 * through connect, gather, hand off, clear, disconnect and sleep. An interrupt at any checkpoint
 * ends the loop through the catch, which repeats the clear and disconnect.
 */
package mod.sys.xm.mark2.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;

import data.sys.xm.mark2.XioMagModuleConstants;
import data.sys.xm.mark2.datamodel.containers.XioMagPerfInfoContainer;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNHBAPerfInfoDO;
import data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNPerfInfoDO;
import data.sys.xm.mark2.datamodel.dmo.pdisk.XioMagPhyDiskPerfInfoDO;
import data.sys.xm.mark2.datamodel.dmo.server.XioMagServerPerfInfoDO;
import data.sys.xm.mark2.datamodel.dmo.vdisk.XioMagVirtualDiskPerfInfoDO;

import java.util.HashMap;
import java.util.Map;

import mod.sys.xm.XioMagAnalyzer;
import mod.sys.xm.XioMagPerfInfoAnalyzerI;
import mod.sys.xm.mark2.datagatherers.cn.XioMagCNDataGatherer;
import mod.sys.xm.mark2.datagatherers.pdisk.XioMagPhyDiskDataGatherer;
import mod.sys.xm.mark2.datagatherers.server.XioMagServerDataGatherer;
import mod.sys.xm.mark2.datagatherers.vdisk.XioMagVirtualDiskDataGatherer;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * XioMagPerfInfoAnalyzer - This is where the performance info gets populated into the XIOMAG tables.
 *
 */
public class XioMagPerfInfoAnalyzer extends XioMagAnalyzer implements XioMagPerfInfoAnalyzerI,
				XioMagModuleConstants {
	/**
	 * Prepended to error and timing log messages so they can be told apart from the other
	 * analyzers' messages.
	 */
	private static final String CLASS_NAME_PREFIX = "XioMagPerfInfoAnalyzer: ";
	private Logger m_Logger = Logger.getLogger(XioMagPerfInfoAnalyzer.class.getName());

	/**
	 * XioMagPerfInfoAnalyzer - constructor
	 */
	public XioMagPerfInfoAnalyzer(String deviceIdent, GenericParserModule gpm, GenericParserSubModule gpsm,
			MockCallback mc, MockParser mp, XioMagSharedInfo xioMagSharedInfo, UnsignedLong serialNumber,
			long freqInSec, String iconIPAddress, String clientName, String password, long version,
			long dscReadyTimeoutInSec, long bytesPerSector) {
		// The base class receives the fixed analyzer name and fills the inherited fields used
		// below, such as m_SerialNumber and m_GPM.
		super(deviceIdent, gpm, gpsm, mc, mp, xioMagSharedInfo, "XioMagPerfInfoAnalyzer", serialNumber,
				freqInSec, iconIPAddress, clientName, password, version, dscReadyTimeoutInSec, bytesPerSector);

		// HashMap to define what be loaded in a container
		Map definition = new HashMap();
		// Each entry maps a data object class to a one-element array that holds only that class.
		definition.put(XioMagPhyDiskPerfInfoDO.class, new Class[] { XioMagPhyDiskPerfInfoDO.class });
		definition.put(XioMagVirtualDiskPerfInfoDO.class, new Class[] { XioMagVirtualDiskPerfInfoDO.class });
		definition.put(XioMagCNPerfInfoDO.class, new Class[] { XioMagCNPerfInfoDO.class });
		definition.put(XioMagCNHBAPerfInfoDO.class, new Class[] { XioMagCNHBAPerfInfoDO.class });
		definition.put(XioMagServerPerfInfoDO.class, new Class[] { XioMagServerPerfInfoDO.class });
		
		// m_Container is inherited. It is registered only after its definition and serial number
		// are set.
		m_Container = new XioMagPerfInfoContainer();
		m_Container.useDefinition(definition);
		((XioMagPerfInfoContainer) m_Container).setSerialNumber(m_SerialNumber.toString());
		m_GPM.registerContainer(m_Container, this.getRepositoryId());
	} // XioMagPerfInfoAnalyzer()

	/**
	 * Runs until m_ContinueRunning is false or the thread is interrupted. The gatherers are built
	 * once and reused every cycle.
	 */
	public void run() {
		// Create all DataGatherers for this Analyzer to consume
		XioMagPhyDiskDataGatherer xioMagPhyDiskDG = new XioMagPhyDiskDataGatherer(m_MockParser, true);
		// All gatherers share m_MockParser, so their rows land in the records registered below.
		// The CN gatherer serves both the CN and the CN HBA record.
		XioMagVirtualDiskDataGatherer xioMagVirtualDiskDG = new XioMagVirtualDiskDataGatherer(m_MockParser, true);
		XioMagCNDataGatherer xioMagCNDG = new XioMagCNDataGatherer(m_MockParser, true);
		XioMagServerDataGatherer xioMagServerDG = new XioMagServerDataGatherer(m_MockParser, true);

		// These five names must match the names bound below and the names passed to
		// handleParsedData, or rows would have no record or class.
		m_MockParser.addRecord("xiomag2_phy_disk_perf_info");
		m_MockParser.addRecord("xiomag2_virtual_disk_perf_info");
		m_MockParser.addRecord("xiomag2_cn_perf_info");
		m_MockParser.addRecord("xiomag2_cn_hba_perf_info");
		m_MockParser.addRecord("xiomag2_server_perf_info");
		try {
			// Binds each record to a data object by its fully qualified class name. If binding
			// fails, the error is logged and redirected, but run still enters the loop.
			m_MockParser.setObjectDefinitionForRecord("xiomag2_phy_disk_perf_info", "data.sys.xm.mark2.datamodel.dmo.pdisk.XioMagPhyDiskPerfInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_virtual_disk_perf_info", "data.sys.xm.mark2.datamodel.dmo.vdisk.XioMagVirtualDiskPerfInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_cn_perf_info", "data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNPerfInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_cn_hba_perf_info", "data.sys.xm.mark2.datamodel.dmo.cn.XioMagCNHBAPerfInfoDO");
			m_MockParser.setObjectDefinitionForRecord("xiomag2_server_perf_info", "data.sys.xm.mark2.datamodel.dmo.server.XioMagServerPerfInfoDO");

		} catch (Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition (" + Thread.currentThread().getName() + ").",e);
			Module.redirectException(e);
		} // try/catch

		try {
			while (m_ContinueRunning) {
				boolean dataToHandle;
				// Marks the cycle start, so the logged duration covers connecting and gathering
				// but not the sleep.
				long threadExecutionStartTime = System.currentTimeMillis();
				// A new session is opened every cycle. If it fails, the cycle only logs an error
				// and sleeps.
				m_ClientSession.connect();
				// Each check turns a pending interrupt into InterruptedException, so the catch
				// below drops parsed data and disconnects.
				if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
				if (m_ClientSession.isConnected()) {
					m_Logger.info("Client is connected for Aggregate Performance Info Analyzer ");

					// reset dataToHandle flag
					dataToHandle = false;

					// 1) Obj to access the DataGatherer methods
					XwsSoapBindingStub binding = (XwsSoapBindingStub) m_ClientSession.getBinding();
					// The gatherer calls below use a non-short-circuit |=, so all five run every
					// cycle. For example, true from physical disks and false from the other four
					// still leaves the flag true.
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
										
					// 2) Call each Data Gatherer for this Analyzer
					// PHY Disk Perf Info
					dataToHandle |= xioMagPhyDiskDG.getPhyDiskPerfInfo(binding, m_SerialNumber, m_XioMagSharedInfo);
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
					// VIRTUAL Disk Perf Info
					dataToHandle |= xioMagVirtualDiskDG.getVirtualDiskPerfInfo(binding, m_SerialNumber, m_XioMagSharedInfo);
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
					// CN Perf Info
					dataToHandle |= xioMagCNDG.getCNPerfInfo(binding, m_SerialNumber);
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
					// CN HBA Perf Info
					dataToHandle |= xioMagCNDG.getCNHBAPerfInfo(binding, m_SerialNumber, m_XioMagSharedInfo);
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();
					// SERVER Perf Info
					dataToHandle |= xioMagServerDG.getServerPerfInfo(binding, m_SerialNumber, m_XioMagSharedInfo);
					if (Thread.currentThread().isInterrupted()) throw new InterruptedException();

					// Is there any data to be handled?
					if (dataToHandle) {
						m_Logger.info("data is ready for Perf Info Analyzer ");
						// Reached only if at least one gatherer reported data. All five records
						// are handed over together, including ones that gathered nothing.
						m_GPM.handleParsedData(m_MockCallback, new String[] {
								"xiomag2_phy_disk_perf_info",
								"xiomag2_virtual_disk_perf_info",
								"xiomag2_cn_perf_info",
								"xiomag2_cn_hba_perf_info",
								"xiomag2_server_perf_info"
						});
					} // if
					// Clears parsed rows every cycle, handled or not, so rows never carry into the
					// next cycle. An interrupt that leaves the cycle early does this in the catch
					// below.
					m_MockParser.removeAllData();

					// Disconnect the client session (if connected)
					m_ClientSession.disconnect();
				} else {
					m_Logger.error(CLASS_NAME_PREFIX + "The client session failed to connect to the ICON with IP address -> "
							+ m_ICONIPAddress + ", client name -> " + m_ClientName);
				} // if/else m_ClientSession.isConnected()

				// The logged time covers one whole cycle, whether or not the connection succeeded.
				m_Logger.info(CLASS_NAME_PREFIX + "Total execution time for performance info gathering cycle (" +
							m_SerialNumber + ") -> " + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");
				// The sleep is not shortened by the cycle's own duration. With m_FreqInSec 300 and
				// a 20-second cycle, cycles start about 320 seconds apart.
				Thread.sleep(m_FreqInSec * 1000L); // sleep between analyzing runs
			} // while
		} catch (InterruptedException ie) {
			// Restore the interrupted status
			Thread currThread = Thread.currentThread();
			// Re-setting the interrupted flag lets the code that owns this thread see that it was
			// interrupted.
			currThread.interrupt();
			// A cycle interrupted after it connected has not cleaned up yet: its parsed data is
			// dropped and its session closed here.
			m_MockParser.removeAllData();
			m_ClientSession.disconnect();

			m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() +
					" interrupted while in sleep of " + m_FreqInSec + " ms.");
		} // try/catch sleep
	} // run
	
	
} // class XioMagPerfInfoAnalyzer
