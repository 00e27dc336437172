/*
 * Manages a session with a device's web service through a generated Axis stub, using
 * createSession1 and deleteSession1 calls. connect builds an HTTPS URL on port 8443 from the
 * stored IP address and turns on Axis session upkeep. It then sends the user name, password and
 * version, and stores the returned session context both as a SOAP header and as a string id.
 * disconnect deletes the session by that id, clears the stub's headers, drops the stub and resets
 * the connected flag. getBinding is non-null only between connect and disconnect.
 */
package mod.sys.xm.misc;

import com.xiotech.xws._2005._12.XioWebServiceLocator;
import com.xiotech.xws._2005._12.XwsSoapBindingStub;
import com.xiotech.xws._2005._12.types.parts.CreateSession1Request;
import com.xiotech.xws._2005._12.types.parts.CreateSession1Response;
import com.xiotech.xws._2005._12.types.parts.DeleteSession1Request;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.types.URI;
import org.apache.log4j.Logger;

public class XioClientSession2 implements XioClientSessionI
{
	private static final String CLASS_NAME_PREFIX = "XioClientSession2: ";
	private static final String XIOTECH_NAMESPACE = "http://xws.xiotech.com/2005/12/types/parts";
	private static final String STATUS_DISCONNECTED = "Disconnected";
	private static final String STATUS_CONNECTED = "Connected";
	private Logger m_Logger = Logger.getLogger(XioClientSession2.class.getName());
	private boolean m_IsConnected;
	private String m_IPAddress;
	private String m_UserName;
	private String m_Password;
	private XwsSoapBindingStub m_Binding;
	/**
	 * Filled from the session context's id on a successful connect, and read back by disconnect to
	 * name the session to delete.
	 */
	private String m_CurrSessionID;
	/**
	 * Sent in the create-session request, so a value changed with setVersion only takes effect on
	 * the next connect.
	 */
	private long m_Version;
	

    public XioClientSession2(String ipAddress, String userName, String password, long version)
    {
		m_IPAddress = ipAddress;
		m_UserName = userName;
		m_Password = password;
		m_Version = version;
	}

	public void connect()
	{
		URL url = null;
		CreateSession1Response createSessionResp = null;
		try
		{
			// A malformed address leaves url null, and that null is still passed to the locator.
			url = new URL("https://" + m_IPAddress + ":8443/2005/12/XioWebService");
		}
		catch (MalformedURLException mue)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", mue);
		}
		XioWebServiceLocator locator = new XioWebServiceLocator();
		try
		{
			m_Binding = (XwsSoapBindingStub) locator.getXwsPortType(url);
		}
		catch (ServiceException se)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", se);
		}
		try
		{
			m_Logger.info(CLASS_NAME_PREFIX + "m_UserName -> " + m_UserName + " m_Version -> " + m_Version);
			// Lets the stub keep HTTP session state between calls, alongside the header set after
			// the session is created.
			m_Binding.setMaintainSession(true);
			CreateSession1Request createSession1Request = new CreateSession1Request(m_UserName, m_Password, m_Version);
			// A null stub or a failed call lands in the catch below and leaves the response null,
			// which is then reported as a failed start.
			createSessionResp = m_Binding.createSession1(createSession1Request);
		}
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
		}
		if (createSessionResp != null)
		{
			// The whole session context object goes into the header, and its id is kept separately
			// as a string for the delete call.
			m_Binding.setHeader(new SOAPHeaderElement(XIOTECH_NAMESPACE, "SessionContextToken1", createSessionResp.getSession_context()));
			m_CurrSessionID = createSessionResp.getSession_context().getId().toString();
			m_Logger.debug("Session established with session id -->" + m_CurrSessionID);			
			m_IsConnected = true;
			if (m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Session Started");
				m_Logger.debug(CLASS_NAME_PREFIX + "Connected");
				m_Logger.debug(CLASS_NAME_PREFIX);
			}
		}
		else
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Failed to start session.");
		}
	}

    public void disconnect()
    {
	if (m_Binding != null)
	{
		try
		{
			m_Logger.info(CLASS_NAME_PREFIX + "Session disconnecting (" + m_CurrSessionID + ").");
			// The stored id string is turned back into a URI for the delete request; any failure
			// here is logged and the teardown below still runs.
			m_Binding.deleteSession1( new DeleteSession1Request(new URI(m_CurrSessionID)));
			if (m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "Session stopped (" + m_CurrSessionID + ").");				
			}
		}
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
		}
		// Headers are cleared before the reference is dropped, so the session header is removed
		// from the stub even if other code still holds it.
		m_Binding.clearHeaders();
		m_Binding = null;   
	}
	m_IsConnected = false;
	if (m_Logger.isDebugEnabled())
	{
		m_Logger.debug(CLASS_NAME_PREFIX + "Disconnected");
	}
   }

   
	public String getIPAddress()
    {
		return m_IPAddress;
	}

	public String getUserName()
	{
		return m_UserName;
	}

	public String getPassword()
	{
		return m_Password;
	}

	public boolean isConnected()
	{
		return m_IsConnected;
	}

	public Stub getBinding()
	{
		return m_Binding;
	}
	
	public long getVersion()
	{
	    return m_Version;
	}
	
	public void setVersion(long version)
	{
		m_Version = version;
	}
}
