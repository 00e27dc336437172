package mod.sys.xm.mark1.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;

import data.sys.xm.datamodel.XioMagModuleConstants;
import data.sys.xm.datamodel.containers.XioMagStatusInfoContainer;
import data.sys.xm.datamodel.dmo.bay.XioMagBayStatusInfoDO;
import data.sys.xm.datamodel.dmo.generic.XioMagGenericEnvStatusInfoDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mod.sys.xm.XioMagAnalyzer;
import mod.sys.xm.mark1.datagatherers.bay.XioMagBayDataGatherer;
import mod.sys.xm.mark1.datagatherers.cn.XioMagCNDataGatherer;
import mod.sys.xm.misc.DSCUtils;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.axis.types.UnsignedShort;
import org.apache.log4j.Logger;

/**
 * Polls one DSC, identified by m_SerialNumber, every m_FreqInSec seconds and hands its bay and
 * environmental status rows to the parser module.
 */
public class XioMagStatusInfoAnalyzer extends XioMagAnalyzer implements XioMagModuleConstants {
	private static final String CLASS_NAME_PREFIX = "XioMagStatusInfoAnalyzer: ";
	
	private Logger m_Logger;
	
	public XioMagStatusInfoAnalyzer(String deviceIdent, GenericParserModule gpm,
							  GenericParserSubModule gpsm, MockCallback mc,
							  MockParser mp, XioMagSharedInfo xioMagSharedInfo, 
							  UnsignedLong serialNumber, long freqInSec, 
							  String iconIPAddress, String clientName, String password, 
							  long version, long dscReadyTimeoutInSec, long bytesPerSector) {
		
		super(deviceIdent, gpm, gpsm, mc, mp, xioMagSharedInfo, 
			  "XioMagStatusInfoAnalyzer", serialNumber, freqInSec, 
			  iconIPAddress, clientName, password, version, 
			  dscReadyTimeoutInSec, bytesPerSector);
		
		// Create logger instance
		m_Logger = Logger.getLogger(XioMagStatusInfoAnalyzer.class.getName());
		
		// Each data-object class maps to itself; the record names bound in run point to these same
		// classes.
		Map definition = new HashMap();
		
		// Bay status info definitions
		definition.put(XioMagBayStatusInfoDO.class, 
					   new Class[]{XioMagBayStatusInfoDO.class});
		
		// Generic environmental status info definitions
		definition.put(XioMagGenericEnvStatusInfoDO.class, 
					   new Class[]{XioMagGenericEnvStatusInfoDO.class});
		
		m_Container = new XioMagStatusInfoContainer();
		m_Container.useDefinition(definition);
		((XioMagStatusInfoContainer)m_Container).setSerialNumber(m_SerialNumber.toString());
		
		// Registered under this analyzer's repository id before run hands off any data.
		m_GPM.registerContainer(m_Container, getRepositoryId());
		
	} // constructor
	
	
	
	@Override
	public void run() {
		// Created once per run, so the bay gatherer's bay number list is reused across cycles.
		XioMagBayDataGatherer xioMagBayDG  = new XioMagBayDataGatherer(m_MockParser);
		XioMagCNDataGatherer  xioMagCNDG   = new XioMagCNDataGatherer(m_MockParser);
		
		
		// Add all the xiotech record strings
		m_MockParser.addRecord("xiomag_bay_status_info");
		m_MockParser.addRecord("xiomag_generic_env_status_info");
			
		try {
			// A failure here is logged and redirected, but the polling loop below still starts.
			m_MockParser.setObjectDefinitionForRecord("xiomag_bay_status_info", 
					"data.sys.xm.datamodel.dmo.bay.XioMagBayStatusInfoDO");
			
			m_MockParser.setObjectDefinitionForRecord("xiomag_generic_env_status_info", 
					"data.sys.xm.datamodel.dmo.generic.XioMagGenericEnvStatusInfoDO");
		} catch(Exception e) {
			m_Logger.error(CLASS_NAME_PREFIX +
								"Error setting object definition (" +
								Thread.currentThread().getName() +
								").", e);
			Module.redirectException(e);
		} // catch
		
		try {
			while(m_ContinueRunning) {
				long threadExecutionStartTime = System.currentTimeMillis();	
				
				// Always attempt to connect for this analyzer
				boolean dataToHandle = false;
				// Connects on every cycle; disconnect is called further down when this
				// connect succeeded, and in the catch below after an interrupt.
				m_ClientSession.connect();
				
				// isInterrupted does not clear the flag. Checking between the remote calls ends
				// the cycle before the next call is made once a stop has been requested.
				if(Thread.currentThread().isInterrupted()) {
					throw new InterruptedException();
				} // if

				if(m_ClientSession.isConnected()) {
					XwsSoapBindingStub binding = (XwsSoapBindingStub) m_ClientSession.getBinding();
		
					// Wait for the device to become available
					if(DSCUtils.isDSCReady(binding, m_SerialNumber, m_DSCReadyTimeoutInSec * 1000L)) {
				
						if(Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						} // if
						
						// Get bay status info
						// Note:
						// Any of the lower level method calls could cause data
						// to be added to a parse, so make sure the boolean 
						// is always updated correctly
						dataToHandle |= xioMagBayDG.getBayStatusInfo(binding, m_SerialNumber);
											

						if(Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						} // if
						
						// Get the bay number list (required for bay environment gathering) 
						// and then iterate over list and retrieve bay environment info
						ArrayList bayNumberList = xioMagBayDG.getBayNumberList();
						if(null != bayNumberList) {
							Iterator bayNumberIter = bayNumberList.iterator();
							while(bayNumberIter.hasNext()) {
								UnsignedShort tmpBayNumber = (UnsignedShort) bayNumberIter.next();
								
								// Get bay environmental status info
								dataToHandle |= xioMagBayDG.getBayEnvStatusInfo(binding, m_SerialNumber, tmpBayNumber);
							} // while
						} else {
							m_Logger.error(CLASS_NAME_PREFIX +
									"The bay number list was null.");
						} // else
				
						if(Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						} // if
						
						// Get CN environmental status info
						dataToHandle |= xioMagCNDG.getCNEnvStatusInfo(binding, m_SerialNumber);
		
						
						if(Thread.currentThread().isInterrupted()) {
							throw new InterruptedException();
						} // if
						
						// Only call handle parsed data if there is actually parsed data to 
						// handle
						if(dataToHandle) {
							// Each gatherer catches its own exceptions and returns false, so a
							// failing source only drops its own rows. The flags are ORed, so one
							// positive result is enough to hand off both record types.
							m_GPM.handleParsedData(
								m_MockCallback, 
								new String[] {"xiomag_bay_status_info",
											  "xiomag_generic_env_status_info"
											 });
						} // if
						
						// Remove all of the current data from the parser
						// to save on some memory
						m_MockParser.removeAllData();
					} else {
						m_Logger.error(CLASS_NAME_PREFIX +
								"The specified DSC never became ready.");
					} // else
		
					// Disconnect for this analyzer
					m_ClientSession.disconnect();
				} else {
					m_Logger.error(CLASS_NAME_PREFIX +
							"The client session failed to connect to the ICON with IP address -> " +
							m_ICONIPAddress +
							", client name -> " +
							m_ClientName);
				} // else
				
				m_Logger.info(CLASS_NAME_PREFIX +
						"Total execution time for status info gathering cycle (" +
						m_SerialNumber +
						") -> " +
						(System.currentTimeMillis() - threadExecutionStartTime) +
						" milliseconds.");
				
				// The pause starts after the cycle finishes, so cycles are spaced by run time plus
				// m_FreqInSec, e.g. a 60 s frequency and a 5 s cycle give 65 s.
				Thread.sleep(m_FreqInSec * 1000L);	
			} // while
		} catch(InterruptedException ie) {
			Thread currThread = Thread.currentThread();
			// Catching InterruptedException from sleep clears the interrupt flag; setting it again
			// lets the code that owns this thread see the stop request.
			currThread.interrupt();
			// A cycle interrupted after it connected has not cleaned up yet: its parsed data is
			// dropped and its session closed here.
			m_MockParser.removeAllData();
			m_ClientSession.disconnect();
			m_Logger.error(CLASS_NAME_PREFIX +
					currThread.getName() +
					" interrupted while in sleep of " +
					m_FreqInSec +
					" ms.");
		} // catch
	} // run()
	
} // class
