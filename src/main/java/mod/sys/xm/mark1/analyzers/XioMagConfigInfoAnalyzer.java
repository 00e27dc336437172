package mod.sys.xm.mark1.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;

import data.sys.xm.datamodel.XioMagModuleConstants;
import data.sys.xm.datamodel.containers.XioMagConfigInfoContainer;
import data.sys.xm.datamodel.dmo.raid.XioMagRaidConfigInfoDO;
import data.sys.xm.datamodel.dmo.raid.XioMagRaidPhyDiskConfigInfoDO;
import data.sys.xm.datamodel.dmo.server.XioMagServerConfigInfoDO;
import data.sys.xm.datamodel.dmo.server.XioMagServerLUNConfigInfoDO;

import java.util.HashMap;
import java.util.Map;

import mod.sys.xm.XioMagAnalyzer;
import mod.sys.xm.mark1.datagatherers.raid.XioMagRaidDataGatherer;
import mod.sys.xm.mark1.datagatherers.server.XioMagServerDataGatherer;
import mod.sys.xm.misc.DSCUtils;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Polls one DSC, named by its serial number, for server, server LUN and RAID configuration. The
 * records go to the parser module in one callback per cycle.
 */
public class XioMagConfigInfoAnalyzer extends XioMagAnalyzer implements XioMagModuleConstants {

  private static final String CLASS_NAME_PREFIX = "XioMagConfigInfoAnalyzer: ";
  private Logger m_Logger = Logger.getLogger(XioMagConfigInfoAnalyzer.class.getName());

  public XioMagConfigInfoAnalyzer(String deviceIdent, GenericParserModule gpm,
      GenericParserSubModule subModule, MockCallback mockCallback, MockParser mockParser,
      XioMagSharedInfo xioMagSharedInfo, UnsignedLong serialNumber, long freqInSec, String iconIPAddress,
      String clientName, String password, long version, long dscReadyTimeoutInSec, long bytesPerSector) {

    super(deviceIdent, gpm, subModule, mockCallback, mockParser, xioMagSharedInfo,
        "XioMagConfigInfoAnalyzer", serialNumber, freqInSec, iconIPAddress, clientName, password, version,
        dscReadyTimeoutInSec, bytesPerSector);

    // Each of the four data object classes maps to an array holding only itself. The container
    // takes this definition before it is registered.
    Map definition = new HashMap();
    definition.put(XioMagServerConfigInfoDO.class, new Class[] { XioMagServerConfigInfoDO.class });
    definition.put(XioMagServerLUNConfigInfoDO.class, new Class[] { XioMagServerLUNConfigInfoDO.class });
    definition.put(XioMagRaidConfigInfoDO.class, new Class[] { XioMagRaidConfigInfoDO.class });
    definition.put(XioMagRaidPhyDiskConfigInfoDO.class,
        new Class[] { XioMagRaidPhyDiskConfigInfoDO.class });

    m_Container = new XioMagConfigInfoContainer();
    m_Container.useDefinition(definition);
    ((XioMagConfigInfoContainer) m_Container).setSerialNumber(m_SerialNumber.toString());

    // Registration comes after the definition and serial number are set, because the container is
    // handed to m_GPM here.
    m_GPM.registerContainer(m_Container, getRepositoryId());
  }

  @Override
  public void run() {
    // Both gatherers persist across cycles. The server gatherer serves two calls below, one for
    // servers and one for LUNs.
    XioMagServerDataGatherer xioMagServerDG = new XioMagServerDataGatherer(m_MockParser, m_BytesPerSector);
    XioMagRaidDataGatherer xioMagRaidDG = new XioMagRaidDataGatherer(m_MockParser, m_BytesPerSector);

    // Add the records to the MockParser -- these recordKeys are used in
    // subsequent method calls
    m_MockParser.addRecord("xiomag_server_config_info");
    // These four keys must match, exactly, the keys used for the object definitions and for
    // handleParsedData.
    m_MockParser.addRecord("xiomag_server_lun_config_info");
    m_MockParser.addRecord("xiomag_raid_config_info");
    m_MockParser.addRecord("xiomag_raid_phy_disk_config_info");

    try {
      // Set the object definition for each record type (uses reflection)
      m_MockParser.setObjectDefinitionForRecord("xiomag_server_config_info",
          "data.sys.xm.datamodel.dmo.server.XioMagServerConfigInfoDO");
      // Each class is resolved from its name string, so a renamed or moved data object class fails
      // only at run time.
      m_MockParser.setObjectDefinitionForRecord("xiomag_server_lun_config_info",
          "data.sys.xm.datamodel.dmo.server.XioMagServerLUNConfigInfoDO");
      m_MockParser.setObjectDefinitionForRecord("xiomag_raid_config_info",
          "data.sys.xm.datamodel.dmo.raid.XioMagRaidConfigInfoDO");
      m_MockParser.setObjectDefinitionForRecord("xiomag_raid_phy_disk_config_info",
          "data.sys.xm.datamodel.dmo.raid.XioMagRaidPhyDiskConfigInfoDO");
    } catch (Exception e) {
      // The error is logged and redirected, but the loop below is still entered.
      m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition ("
          + Thread.currentThread().getName() + ").", e);
      Module.redirectException(e);
    }

    // m_ContinueRunning is checked only before each cycle, so a stop request waits out the current
    // cycle and sleep. The start-to-start time is cycle time plus m_FreqInSec seconds, e.g. 15 s +
    // 600 s = 615 s.
    try {
      // Run forever until told otherwise
      while (m_ContinueRunning) {

        // Start profiling the execution time of this gathering cycle
        long threadExecutionStartTime = System.currentTimeMillis();

        // Connect the ClientSession.
        m_ClientSession.connect();

        // Verify that the current Thread hasn't been interrupted
        if (Thread.currentThread().isInterrupted()) {
          // An interrupt seen at any check jumps to the catch below and ends run().
          throw new InterruptedException();
        }

        // Verify that the ClientSession is connected
        if (m_ClientSession.isConnected()) {
          // With |=, every gathering call is made regardless of earlier results. A single true is
          // enough to trigger the callback.
          boolean dataToHandle = false;
          XwsSoapBindingStub binding = (XwsSoapBindingStub) m_ClientSession.getBinding();

          // Perform initial polling of the DSC
          if (DSCUtils.isDSCReady(binding, m_SerialNumber, m_DSCReadyTimeoutInSec * 1000L)) {

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform server config info data gathering
            dataToHandle |= xioMagServerDG.getServerConfigInfo(binding, m_SerialNumber,
                m_XioMagSharedInfo);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform server lun config info data gathering
            dataToHandle |= xioMagServerDG.getServerLUNConfigInfo(binding, m_SerialNumber, m_XioMagSharedInfo);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform raid config info data gathering
            dataToHandle |= xioMagRaidDG.getRaidConfigInfo(binding, m_SerialNumber, m_XioMagSharedInfo);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // send a callback for the gathered data if there is something to
            // handle
            if (dataToHandle) {
              // The callback carries all four registered keys. The data is cleared afterwards
              // whether or not it was sent, so each cycle starts empty.
              m_GPM.handleParsedData(m_MockCallback, new String[] { "xiomag_server_config_info",
                  "xiomag_server_lun_config_info", "xiomag_raid_config_info",
                  "xiomag_raid_phy_disk_config_info" });
            }

            // Clean-up the parsed data
            m_MockParser.removeAllData();
          } else {
            // No data was gathered, yet the session is still disconnected below.
            m_Logger.error(CLASS_NAME_PREFIX + "The specified DSC never became ready.");
          }
          // Disconnect the ClientSession
          m_ClientSession.disconnect();
        } else {
          m_Logger.error(CLASS_NAME_PREFIX
              + "The client session failed to connect to the ICON with IP address -> " + m_ICONIPAddress + ", client name -> " + m_ClientName);
        }

        // Report the total length of the gathering cycle
        m_Logger.info(CLASS_NAME_PREFIX
            + "Total execution time for configuration info gathering cycle (" + m_SerialNumber + ") -> "
            + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");

        // Put the Thread to sleep
        Thread.sleep(m_FreqInSec * 1000L);
      }

    } catch (InterruptedException ie) {
      // Setting the interrupt flag again keeps the interruption visible to whoever checks this
      // thread after run() returns.
      Thread currThread = Thread.currentThread();
      currThread.interrupt();
      // A cycle interrupted after it connected has not cleaned up yet: its parsed data is
      // dropped and its session closed here.
      m_MockParser.removeAllData();
      m_ClientSession.disconnect();
      m_Logger.error(CLASS_NAME_PREFIX + currThread.getName() + " interrupted while in sleep of "
          + m_FreqInSec + " ms.");
    }
  }
}
