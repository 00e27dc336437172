/*
 * Opens and closes a SOAP session with a device's web service through a generated Axis stub.
 * connect builds an HTTPS URL on port 8081 from the stored IP address, asks the locator for a
 * stub, and calls sessionStart with the client name and password. On a response it attaches the
 * returned token as a SOAP header, so later calls made through getBinding carry it. disconnect
 * calls sessionStop, drops the stub and clears the connected flag. getBinding returns null before
 * the first connect and after disconnect.
 */
package mod.sys.xm.misc;

import com.xiotech.xws._2005._08.XioWebServiceLocator;
import com.xiotech.xws._2005._08.XwsSoapBindingStub;
import com.xiotech.xws._2005._08.types.part.SessionStartRequest;
import com.xiotech.xws._2005._08.types.part.SessionStartResponse;
import com.xiotech.xws._2005._08.types.part.SessionStopRequest;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.log4j.Logger;

public class XioClientSession1 implements XioClientSessionI
{
	private static final String CLASS_NAME_PREFIX = "XioClientSession: ";
	private static final String XIOTECH_NAMESPACE = "http://xws.xiotech.com/2005/08/types/part";
	private static final String STATUS_DISCONNECTED = "Disconnected";
	private static final String STATUS_CONNECTED = "Connected";
	private Logger m_Logger = Logger.getLogger(XioClientSession1.class.getName());
	/**
	 * Only connect sets this to true, and only disconnect sets it back to false.
	 */
	private boolean m_IsConnected;
	private String m_IPAddress;
	private String m_ClientName;
	private String m_Password;
	/**
	 * Replaced on every connect and set to null by disconnect, so callers should fetch it again
	 * through getBinding after reconnecting.
	 */
	private XwsSoapBindingStub m_Binding;

    public XioClientSession1(String ipAddress, String clientName, String password)
    {
		m_IPAddress = ipAddress;
		m_ClientName = clientName;
		m_Password = password;
	}

	public void connect()
	{
		URL url = null;
		SessionStartResponse sessionStartResp = null;
		try
		{
			// If the address makes a malformed URL, url stays null and that null is still handed
			// to the locator below.
			url = new URL("https://" + m_IPAddress + ":8081");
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
			if (m_Logger.isDebugEnabled())
			{
				m_Logger.debug(CLASS_NAME_PREFIX + "m_ClientName -> " + m_ClientName);
			}
			// Any earlier failure, including a null stub, ends up here as a logged exception that
			// leaves the response null, which the check below reports as a failed start.
			sessionStartResp = m_Binding.sessionStart(new SessionStartRequest(m_ClientName, m_Password));
		}
		catch (Exception e)
		{
			m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
		}
		if (sessionStartResp != null)
		{
			// The token rides in a header on this stub, so every later call through the same stub
			// is made within this session.
			m_Binding.setHeader(new SOAPHeaderElement(XIOTECH_NAMESPACE, "SessionContextToken", sessionStartResp.getSessionToken()));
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
		// Errors from sessionStop are logged and not rethrown, and the stub is dropped either way;
		// with no stub, the method only resets the flag.
		if (m_Binding != null)
		{
			try
			{
				m_Binding.sessionStop(new SessionStopRequest());
				if (m_Logger.isDebugEnabled())
				{
					m_Logger.debug(CLASS_NAME_PREFIX + "Session Stopped");
				}
			}
			catch (Exception e)
			{
				m_Logger.error(CLASS_NAME_PREFIX + "Unexpected exception caught:", e);
			}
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

	public String getClientName()
	{
		return m_ClientName;
	}

	public String getPassword()
	{
		return m_Password;
	}

	public boolean isConnected()
	{
		return m_IsConnected;
	}

	/**
	 * This can be non-null while isConnected is false, because the stub is kept even when
	 * sessionStart gives no response.
	 */
	public Stub getBinding()
	{
		return m_Binding;
	}
}
