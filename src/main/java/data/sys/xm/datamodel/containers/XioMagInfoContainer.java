package data.sys.xm.datamodel.containers;

import com.tektools.datamodel.Container;
import com.tektools.utils.Collectible;

/**
 * The XioMagInfoContainer class.
 */
public abstract class XioMagInfoContainer extends Container
{
//----------------------------
// Member Variables
//----------------------------
	// Collectible object that holds information about the relevant data query
	// settings for the device that triggered the invocation of this plug-in
	// handler necessary for proper collection.
	protected Collectible m_Collectible;

	// The serial number that triggered this plug-in handler invocation.
	protected String m_SerialNumber;

//----------------------------
// Class Method(s)
//----------------------------
	/**
	 * isCallbackAllowed returns true if the callback name contains the
	 * serial number of this container.
	 * @param callbackName The name of the callback that is being tested for
	 * validity for this container.
	 * @param callbackAlias The alias of the callback; not used.
	 * @return a boolean value.
	 */
    public boolean isCallbackAllowed(String callbackName, String callbackAlias)
    {
    	boolean retIsCallbackAllowed = false;
    	
    	if(callbackName.indexOf(m_SerialNumber) != -1)
    	{
    		retIsCallbackAllowed = true;
    	}
    	
    	return(retIsCallbackAllowed);
    	
    }	// End of isCallbackAllowed() method
/**
 * getSerialNumber returns the m_SerialNumber member value.  The serial
 * number of the XIO Magnitude controller involved in invoking this plug-in
 * handler.
 * @return The serial number of the XIO Magnitude controller involved in
 * invoking this plug-in handler.
 */
	public final String getSerialNumber()
	{
		return(m_SerialNumber);

	}	// End of getSerialNumber() method
/**
 * setSerialNumber sets the m_SerialNumber member value.  The serial number
 * of the XIO Magnitude controller involved in invoking this plug-in handler.
 * @param serialNumber The serial number of the XIO Magnitude controller
 * involved in invoking this plug-in handler.
 */
	public final void setSerialNumber(String serialNumber)
	{
		m_SerialNumber = serialNumber;

	}	// End of setSerialNumber() method

}	// End of XioMagInfoContainer class definition.
