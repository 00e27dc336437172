package mod.sys.xm.mark1.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;

import data.sys.xm.datamodel.XioMagModuleConstants;
import data.sys.xm.datamodel.containers.XioMagPerfInfoContainer;
import data.sys.xm.datamodel.dmo.cn.XioMagCNHBAPerfInfoDO;
import data.sys.xm.datamodel.dmo.cn.XioMagCNPerfInfoDO;
import data.sys.xm.datamodel.dmo.pdisk.XioMagPhyDiskPerfInfoDO;
import data.sys.xm.datamodel.dmo.server.XioMagServerPerfInfoDO;
import data.sys.xm.datamodel.dmo.vdisk.XioMagVirtualDiskPerfInfoDO;

import java.util.HashMap;
import java.util.Map;

import mod.sys.xm.XioMagAnalyzer;
import mod.sys.xm.XioMagPerfInfoAnalyzerI;
import mod.sys.xm.mark1.datagatherers.cn.XioMagCNDataGatherer;
import mod.sys.xm.mark1.datagatherers.pdisk.XioMagPhyDiskDataGatherer;
import mod.sys.xm.mark1.datagatherers.server.XioMagServerDataGatherer;
import mod.sys.xm.mark1.datagatherers.vdisk.XioMagVirtualDiskDataGatherer;
import mod.sys.xm.misc.DSCUtils;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Polls one DSC, named by its serial number, for performance data on physical disks, virtual
 * disks, CNs, CN HBAs and servers. It also implements XioMagPerfInfoAnalyzerI.
 */
public class XioMagPerfInfoAnalyzer extends XioMagAnalyzer implements XioMagPerfInfoAnalyzerI,
    XioMagModuleConstants {

  private static final String CLASS_NAME_PREFIX = "XioMagPerfInfoAnalyzer: ";
  private Logger m_Logger = Logger.getLogger(XioMagPerfInfoAnalyzer.class.getName());

  public XioMagPerfInfoAnalyzer(String deviceIdent, GenericParserModule gpm,
      GenericParserSubModule subModule, MockCallback mockCallback, MockParser mockParser,
      XioMagSharedInfo xioMagSharedInfo, UnsignedLong serialNumber, long freqInSec, String iconIPAddress, String clientName, String password, long version,
      long dscReadyTimeoutInSec, long bytesPerSector) {

    super(deviceIdent, gpm, subModule, mockCallback, mockParser, xioMagSharedInfo,
        "XioMagPerfInfoAnalyzer", serialNumber, freqInSec, iconIPAddress, clientName, password, version, dscReadyTimeoutInSec, bytesPerSector);

    // Each of the five data object classes maps to an array holding only itself. The container
    // receives this map before registration.
    Map definition = new HashMap();
    definition.put(XioMagPhyDiskPerfInfoDO.class, new Class[] { XioMagPhyDiskPerfInfoDO.class });
    definition.put(XioMagVirtualDiskPerfInfoDO.class,
        new Class[] { XioMagVirtualDiskPerfInfoDO.class });
    definition.put(XioMagCNPerfInfoDO.class, new Class[] { XioMagCNPerfInfoDO.class });
    definition.put(XioMagCNHBAPerfInfoDO.class, new Class[] { XioMagCNHBAPerfInfoDO.class });
    definition.put(XioMagServerPerfInfoDO.class, new Class[] { XioMagServerPerfInfoDO.class });

    m_Container = new XioMagPerfInfoContainer();
    m_Container.useDefinition(definition);
    ((XioMagPerfInfoContainer) m_Container).setSerialNumber(m_SerialNumber.toString());

    // Registration hands the fully set-up container to m_GPM under this analyzer's repository id,
    // so it comes last.
    m_GPM.registerContainer(m_Container, getRepositoryId());
  }

  @Override
  public void run() {
    // The disk gatherers take true here, whereas the asset analyzer builds the same classes with
    // false.
    XioMagPhyDiskDataGatherer xioMagPhyDiskDG = new XioMagPhyDiskDataGatherer(m_MockParser, true,
        m_BytesPerSector);
    XioMagVirtualDiskDataGatherer xioMagVirtualDiskDG = new XioMagVirtualDiskDataGatherer(m_MockParser,
        true, m_BytesPerSector);
    // One CN gatherer serves both the CN and CN HBA calls below. All gatherers are reused across
    // cycles and share m_MockParser.
    XioMagCNDataGatherer xioMagCNDG = new XioMagCNDataGatherer(m_MockParser);
    XioMagServerDataGatherer xioMagServerDG = new XioMagServerDataGatherer(m_MockParser, m_BytesPerSector);

    // Add the records to the MockParser -- these recordKeys are used in
    // subsequent method calls
    m_MockParser.addRecord("xiomag_phy_disk_perf_info");
    // These five keys must be spelled exactly as in the object definitions and the
    // handleParsedData call below.
    m_MockParser.addRecord("xiomag_virtual_disk_perf_info");
    m_MockParser.addRecord("xiomag_cn_perf_info");
    m_MockParser.addRecord("xiomag_cn_hba_perf_info");
    m_MockParser.addRecord("xiomag_server_perf_info");

    try {
      // Set the object definition for each record type (uses reflection)
      m_MockParser.setObjectDefinitionForRecord("xiomag_phy_disk_perf_info",
          "data.sys.xm.datamodel.dmo.pdisk.XioMagPhyDiskPerfInfoDO");
      // Class names are resolved from these strings, so renaming or moving a data object class
      // fails only at run time.
      m_MockParser.setObjectDefinitionForRecord("xiomag_virtual_disk_perf_info",
          "data.sys.xm.datamodel.dmo.vdisk.XioMagVirtualDiskPerfInfoDO");
      m_MockParser.setObjectDefinitionForRecord("xiomag_cn_perf_info",
          "data.sys.xm.datamodel.dmo.cn.XioMagCNPerfInfoDO");
      m_MockParser.setObjectDefinitionForRecord("xiomag_cn_hba_perf_info",
          "data.sys.xm.datamodel.dmo.cn.XioMagCNHBAPerfInfoDO");
      m_MockParser.setObjectDefinitionForRecord("xiomag_server_perf_info",
          "data.sys.xm.datamodel.dmo.server.XioMagServerPerfInfoDO");

    } catch (Exception e) {
      // The failure is logged and redirected, and gathering still begins below.
      m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition ("
          + Thread.currentThread().getName() + ").", e);
      Module.redirectException(e);
    }

    // m_ContinueRunning is checked only at the start of a cycle, so stopping waits for the current
    // cycle and its sleep. Because the sleep follows the work, samples start cycle time plus
    // m_FreqInSec seconds apart: 10 s of gathering with m_FreqInSec 60 gives one every 70 s.
    try {
      // Run forever until told otherwise
      while (m_ContinueRunning) {

        // Start profiling the execution time of this gathering cycle
        long threadExecutionStartTime = System.currentTimeMillis();

        // Connect the ClientSession.
        m_ClientSession.connect();

        // Verify that the current Thread hasn't been interrupted
        if (Thread.currentThread().isInterrupted()) {
          // An interrupt at any check skips the remaining gatherers and exits through the catch
          // below.
          throw new InterruptedException();
        }

        // Verify that the ClientSession is connected
        if (m_ClientSession.isConnected()) {
          // Each result is ORed in with |=, so all five calls run even after one returns true. Any
          // true triggers the callback.
          boolean dataToHandle = false;
          XwsSoapBindingStub binding = (XwsSoapBindingStub) m_ClientSession.getBinding();

          // Perform initial polling of the DSC
          if (DSCUtils.isDSCReady(binding, m_SerialNumber, m_DSCReadyTimeoutInSec * 1000L)) {

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform physical disk performance data gathering
            dataToHandle |= xioMagPhyDiskDG.getPhyDiskPerfInfo(binding, m_SerialNumber, m_XioMagSharedInfo);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform virtual disk performance data gathering
            dataToHandle |= xioMagVirtualDiskDG.getVirtualDiskPerfInfo(binding, m_SerialNumber, m_XioMagSharedInfo);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform CN performance info data gathering
            dataToHandle |= xioMagCNDG.getCNPerfInfo(binding, m_SerialNumber);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform CN HBA performance info data gathering
            dataToHandle |= xioMagCNDG.getCNHBAPerfInfo(binding, m_SerialNumber);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform CN's hosted servers performance data gathering
            dataToHandle |= xioMagServerDG.getServerPerfInfo(binding, m_SerialNumber, m_XioMagSharedInfo);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // send a callback for the gathered data if there is something to
            // handle
            if (dataToHandle) {
              // All five keys go in one callback. The data is then cleared even if nothing was
              // sent, so samples from one cycle never reach the next.
              m_GPM.handleParsedData(m_MockCallback, new String[] { "xiomag_phy_disk_perf_info",
                  "xiomag_virtual_disk_perf_info", "xiomag_cn_perf_info", "xiomag_cn_hba_perf_info",
                  "xiomag_server_perf_info" });
            }

            // Clean-up the parsed data
            m_MockParser.removeAllData();
          } else {
            // Nothing was gathered here, but the session is still disconnected below.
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
            + "Total execution time for performance info gathering cycle (" + m_SerialNumber + ") -> "
            + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");

        // Put the Thread to sleep
        Thread.sleep(m_FreqInSec * 1000L);
      }

    } catch (InterruptedException ie) {
      // The interrupt flag is set again so the interruption stays visible after run() returns.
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
