package mod.sys.xm.mark1.analyzers;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;

import data.sys.xm.datamodel.XioMagModuleConstants;
import data.sys.xm.datamodel.containers.XioMagAssetInfoContainer;
import data.sys.xm.datamodel.dmo.dsc.XioMagDSCAssetInfoDO;
import data.sys.xm.datamodel.dmo.pdisk.XioMagPhyDiskAssetInfoDO;
import data.sys.xm.datamodel.dmo.vdisk.XioMagVirtualDiskAssetInfoDO;

import java.util.HashMap;
import java.util.Map;

import mod.sys.xm.XioMagAnalyzer;
import mod.sys.xm.mark1.datagatherers.dsc.XioMagDSCDataGatherer;
import mod.sys.xm.mark1.datagatherers.pdisk.XioMagPhyDiskDataGatherer;
import mod.sys.xm.mark1.datagatherers.vdisk.XioMagVirtualDiskDataGatherer;
import mod.sys.xm.misc.DSCUtils;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * Polls one DSC, named by its serial number, for DSC, physical disk and virtual disk asset data.
 * Each cycle's records go to the parser module in one callback.
 */
public class XioMagAssetInfoAnalyzer extends XioMagAnalyzer implements XioMagModuleConstants {

  private static final String CLASS_NAME_PREFIX = "XioMagAssetInfoAnalyzer: ";
  private Logger m_Logger = Logger.getLogger(XioMagAssetInfoAnalyzer.class.getName());

  public XioMagAssetInfoAnalyzer(String deviceIdent, GenericParserModule gpm,
      GenericParserSubModule subModule, MockCallback mockCallback, MockParser mockParser,
      XioMagSharedInfo xioMagSharedInfo, UnsignedLong serialNumber, long freqInSec, String iconIPAddress, String clientName, String password, long version,
      long dscReadyTimeoutInSec, long bytesPerSector) {

    super(deviceIdent, gpm, subModule, mockCallback, mockParser, xioMagSharedInfo,
        "XioMagAssetInfoAnalyzer", serialNumber, freqInSec, iconIPAddress, clientName, password, version, dscReadyTimeoutInSec, bytesPerSector);

    // Each data object class maps to an array holding only itself. The container must learn these
    // three classes before it is registered.
    Map definition = new HashMap();
    definition.put(XioMagDSCAssetInfoDO.class, new Class[] {XioMagDSCAssetInfoDO.class});
    definition.put(XioMagPhyDiskAssetInfoDO.class, new Class[] {XioMagPhyDiskAssetInfoDO.class});
    definition.put(XioMagVirtualDiskAssetInfoDO.class, new Class[] {XioMagVirtualDiskAssetInfoDO.class});

    m_Container = new XioMagAssetInfoContainer();
    m_Container.useDefinition(definition);
    ((XioMagAssetInfoContainer) m_Container).setSerialNumber(m_SerialNumber.toString());

    // Registration makes the container reachable through m_GPM under this analyzer's repository
    // id. It therefore comes after useDefinition and the serial number are set.
    m_GPM.registerContainer(m_Container, getRepositoryId());
  }

  @Override
  public void run() {
    // The gatherers are built once per run() call and reused every cycle. All of them write into
    // m_MockParser, which is emptied at the end of each gathered cycle.
    XioMagDSCDataGatherer xioMagDSCDG = new XioMagDSCDataGatherer(m_MockParser);
    XioMagPhyDiskDataGatherer xioMagPhyDiskDG = new XioMagPhyDiskDataGatherer(m_MockParser, false,
        m_BytesPerSector);
    XioMagVirtualDiskDataGatherer xioMagVirtualDiskDG = new XioMagVirtualDiskDataGatherer(m_MockParser,
        false, m_BytesPerSector);

    // Add the records to the MockParser -- these recordKeys are used in
    // subsequent method calls
    m_MockParser.addRecord("xiomag_dsc_asset_info");
    // These keys must match, character for character, the keys used in
    // setObjectDefinitionForRecord and handleParsedData below.
    m_MockParser.addRecord("xiomag_phy_disk_asset_info");
    m_MockParser.addRecord("xiomag_virtual_disk_asset_info");

    try {
      // Set the object definition for each record type (uses reflection)

      m_MockParser.setObjectDefinitionForRecord("xiomag_dsc_asset_info",
          "data.sys.xm.datamodel.dmo.dsc.XioMagDSCAssetInfoDO");
      // Classes are looked up by their full name string, so renaming or moving a data object class
      // fails only at run time.
      m_MockParser.setObjectDefinitionForRecord("xiomag_phy_disk_asset_info",
          "data.sys.xm.datamodel.dmo.pdisk.XioMagPhyDiskAssetInfoDO");
      m_MockParser.setObjectDefinitionForRecord("xiomag_virtual_disk_asset_info",
          "data.sys.xm.datamodel.dmo.vdisk.XioMagVirtualDiskAssetInfoDO");

    } catch (Exception e) {
      // A failure is logged and redirected, but the polling loop below still starts.
      m_Logger.error(CLASS_NAME_PREFIX + "Error setting object definition ("
          + Thread.currentThread().getName() + ").", e);
      Module.redirectException(e);
    }

    // m_ContinueRunning is read only at the top of a cycle, so clearing it takes effect after the
    // current cycle and its sleep. Cycles start every gathering time plus sleep time apart: a 20 s
    // cycle with m_FreqInSec 300 gives 320 s.
    try {

      // Run forever until told otherwise
      while (m_ContinueRunning) {

        // Start profiling the execution time of this gathering cycle
        long threadExecutionStartTime = System.currentTimeMillis();

        // Connect the ClientSession.
        m_ClientSession.connect();

        // Verify that the current Thread hasn't been interrupted
        if (Thread.currentThread().isInterrupted()) {
          // Every interrupt check throws into the catch at the bottom, which ends run() without
          // gathering further.
          throw new InterruptedException();
        }

        // Verify that the ClientSession is connected
        if (m_ClientSession.isConnected()) {
          // The flag is combined with |=, so every gatherer still runs after an earlier one has
          // found data. The callback fires if any of them returned true.
          boolean dataToHandle = false;
          XwsSoapBindingStub binding = (XwsSoapBindingStub) m_ClientSession.getBinding();

          // Perform initial polling of the DSC
          if (DSCUtils.isDSCReady(binding, m_SerialNumber, m_DSCReadyTimeoutInSec * 1000L)) {

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform DSC asset data gathering
            dataToHandle |= xioMagDSCDG.getDSCAssetInfo(binding, m_SerialNumber);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform physical disk asset data gathering
            dataToHandle |= xioMagPhyDiskDG.getPhyDiskAssetInfo(binding, m_SerialNumber, m_XioMagSharedInfo);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // perform virtual disk asset data gathering
            dataToHandle |= xioMagVirtualDiskDG.getVirtualDiskAssetInfo(binding, m_SerialNumber, m_XioMagSharedInfo);

            // Verify that the current Thread hasn't been interrupted
            if (Thread.currentThread().isInterrupted()) {
              throw new InterruptedException();
            }

            // send a callback for the gathered data if there is something to
            // handle
            if (dataToHandle) {
              // All three keys go in one callback. The removeAllData that follows runs even when
              // nothing was sent, so no records carry into the next cycle.
              m_GPM.handleParsedData(m_MockCallback, new String[] { "xiomag_dsc_asset_info",
                  "xiomag_phy_disk_asset_info", "xiomag_virtual_disk_asset_info" });
            }

            // Clean-up the parsed data
            m_MockParser.removeAllData();
          } else {
            // Nothing was gathered on this path, but the session is still disconnected below.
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
            + "Total execution time for asset info gathering cycle (" + m_SerialNumber + ") -> "
            + (System.currentTimeMillis() - threadExecutionStartTime) + " milliseconds.");

        // Put the Thread to sleep
        Thread.sleep(m_FreqInSec * 1000L);
      }

    } catch (InterruptedException ie) {
      // Restoring the interrupt flag lets code that checks this thread after run() returns see the
      // interruption.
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
