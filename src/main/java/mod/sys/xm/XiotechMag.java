package mod.sys.xm;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.utils.UnsupportedPlatformException;
import com.tektools.utils.os.OSUtils;

import mod.sys.xm.misc.XioMagInfo;

import org.apache.log4j.Logger;

/**
 * <p>Title: XiotechMag.java</p>
 * 
 * <p>Description: This is the 'Xiotech Magnitude' module implementation, the main entry
 * point into the program.  This class will kick off data collectors
 * and analyzers for server information.</p>
 * 
 */
public class XiotechMag extends GenericParserModule
{
	private static final String CLASS_NAME_PREFIX = "XiotechMag: ";

	private GenericParserSubModule m_GenericParserSubModule;

	/**
	 * Constructor
	 */
	public XiotechMag() throws Exception
	{		
		super("Devices");		

		// Only hosts whose OS type matches "win" build the manager. Elsewhere the constructor
		// throws, so the module never starts.
		if (OSUtils.isOSType("win"))
		{
			m_GenericParserSubModule = new XioMagAnalyzerManager(this, m_ParserMgr);
		}
		else
		{
			UnsupportedPlatformException upe = new UnsupportedPlatformException();
			Logger log = Logger.getLogger(XiotechMag.class.getName());

			log.error(CLASS_NAME_PREFIX + "not starting -> " + upe.toString(), upe);
			
			// to keep module from starting if on an os where this device isn't supported
			throw upe;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.agent.parser.GenericParserModule#getDeviceClass(java.lang.String)
	 */
	protected String getDeviceClass(String type)
	{
	    // Every device, whatever its type, is built as XioMagInfo. The manager's cast of
	    // getDevice() relies on this.
	    return XioMagInfo.class.getName();
	}

	/**
	 * Called to start this module.
	 */
	public void startGenericParserModule()
	{
		if (m_GenericParserSubModule != null)
			m_GenericParserSubModule.startSubModule();
	}

	/**
	 * Called to shutdown this module; stops the sub-module.
	 */
	public void stopGenericParserModule()
	{
		if (m_GenericParserSubModule != null)
			m_GenericParserSubModule.stopSubModule();
	}
}
