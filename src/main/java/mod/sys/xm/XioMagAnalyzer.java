package mod.sys.xm;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.datamodel.Container;

import data.sys.xm.XioMagGenConstants;

import mod.sys.xm.misc.XioClientSession1;
import mod.sys.xm.misc.XioClientSession2;
import mod.sys.xm.misc.XioClientSessionI;
import mod.sys.xm.misc.XioMagSharedInfo;

import org.apache.axis.types.UnsignedLong;
import org.apache.log4j.Logger;

/**
 * <p>
 * Title: XioMagAnalyzer.java
 * </p>
 * 
 * <p>
 * Description: Base class for all XioMagAnalyzers
 * </p>
 * 
 */
public abstract class XioMagAnalyzer implements Runnable, XioMagGenConstants
{
	private static final String CLASS_NAME_PREFIX = "XioMagAnalyzer: ";

	private Logger m_Logger = Logger.getLogger(XioMagAnalyzer.class.getName());
	private Thread m_ThreadRef;
	private String m_RepositoryId;

	protected String m_AnalyzerName;
	protected GenericParserModule m_GPM;
	protected GenericParserSubModule m_GPSM;
	protected XioClientSessionI m_ClientSession;
	protected UnsignedLong m_SerialNumber;
	protected long m_FreqInSec;
	protected long m_DSCReadyTimeoutInSec;
	protected long m_BytesPerSector;
	protected MockCallback m_MockCallback;
	protected MockParser m_MockParser;

	protected Container m_Container;
	protected String m_ICONIPAddress;
	protected String m_ClientName;
	protected String m_Password;
	protected boolean m_ContinueRunning;
	protected String m_DeviceIdent;

	protected XioMagSharedInfo m_XioMagSharedInfo;
	protected long m_Version;

	/**
	 * Default constructor
	 */
	public XioMagAnalyzer()
	{
	}

	/**
	 * Builds the repository and client session at construction, so gpm and mc must be non-null. A
	 * version of 0 selects XioClientSession1; any other value, negatives included, selects
	 * XioClientSession2, which also receives the version.
	 */
	public XioMagAnalyzer(String deviceIdent, GenericParserModule gpm, GenericParserSubModule gpsm, MockCallback mc,
			MockParser mp, XioMagSharedInfo xioMagSharedInfo, String analyzerName, UnsignedLong serialNumber,
			long freqInSec, String iconIPAddress, String clientName, String password, long version,
			long dscReadyTimeoutInSec, long bytesPerSector)
	{
		m_DeviceIdent = deviceIdent;
		// assign parameters to member variables
		m_GPM = gpm;
		m_GPSM = gpsm;
		m_MockCallback = mc;
		m_MockParser = mp;
		m_XioMagSharedInfo = xioMagSharedInfo;
		m_AnalyzerName = analyzerName;
		m_SerialNumber = serialNumber;
		m_FreqInSec = freqInSec;
		m_ICONIPAddress = iconIPAddress;
		m_ClientName = clientName;
		m_Password = password;
		m_DSCReadyTimeoutInSec = dscReadyTimeoutInSec;
		m_BytesPerSector = bytesPerSector;
		m_Version = version;

		// create the repository for this device
		m_RepositoryId = m_GPM.createRepository(m_DeviceIdent);

		// Create client session
		if (m_Version == CONSTANTS_XM_ICON_VERSION_MARK1)
		{
			m_Logger.info("m_Version -->" + m_Version + " ClientSession1 initiated");
			m_ClientSession = new XioClientSession1(m_ICONIPAddress, m_ClientName, m_Password);
		}
		else
		{
			m_Logger.info("m_Version -->" + m_Version + " ClientSession2 initiated");
			m_ClientSession = new XioClientSession2(m_ICONIPAddress, m_ClientName, m_Password, version);
		}

		// Runs after createRepository so the callback carries this analyzer's repository id, the
		// same one getRepositoryId() later returns to the manager.
		m_MockCallback.setRepositoryId(m_RepositoryId);
	}

	/**
	 * Called to trigger this analyzer to start gathering data about the Xiotech
	 * Magnitude.
	 */
	public void startAnalyzer()
	{
		// Set before the thread starts so run() sees it true on entry. Each call starts another
		// thread, and m_ThreadRef keeps only the latest one.
		m_ContinueRunning = true;

		// create and start new thread
		m_ThreadRef = new Thread(this, m_AnalyzerName + "_" + m_SerialNumber.toString());
		m_ThreadRef.start();

		m_Logger.warn(CLASS_NAME_PREFIX + "Started thread -> " + m_ThreadRef.getName());
	}

	/**
	 * Called from the XioMagAnalyzerManager to trigger this analyzer to stop
	 * gathering data about the Xiotech Magnitude.
	 */
	public void stopAnalyzer()
	{
		// Must follow startAnalyzer(), since m_ThreadRef is only assigned there. The thread is
		// neither interrupted nor joined; it ends only when run() next reads m_ContinueRunning.
		m_Logger.warn(CLASS_NAME_PREFIX + "Attempting to stop thread -> " + m_ThreadRef.getName());

		if (m_ContinueRunning)
		{
			m_ContinueRunning = false;
		}

		// if we're stopping the analyzer, it's a safe bet that we won't be running
		// queries against the ClientSession, so we can send a disconnect
		if (m_ClientSession.getBinding() != null)
		{
			m_ClientSession.disconnect();
		}
	}

	public final String getRepositoryId()
	{
		return m_RepositoryId;
	}

}
