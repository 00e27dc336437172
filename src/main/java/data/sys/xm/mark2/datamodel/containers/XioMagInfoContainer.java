package data.sys.xm.mark2.datamodel.containers;

import com.tektools.datamodel.Container;
import com.tektools.utils.Collectible;

/**
 * <p>
 * Title: XioMagInfoContainer.java
 * </p>
 * <p>
 * Description: This abstract class manages some of the common interfaces found
 * in most XI/O Magnitude-based information containers.
 * </p>
 */
public abstract class XioMagInfoContainer extends Container
{
	// Instance variables.
	protected Collectible m_Collectible;
	protected String m_SerialNumber;
	
	/**
	 * <p>
	 * isCallbackAllowed(): Returns true if the current container is allowed to execute the specified callback, false otherwise.
	 * </p>
	 *
	 * @param	callback The callback that may or may not be executed by the current container.
	 * @return	boolean True if the current container is allowed to execute the specified callback, false otherwise.
	 */
	public boolean isCallbackAllowed(String callback)
	{
		// Declare a local and initialize it.
		boolean retIsCallbackAllowed = false;
		
		/**
		 * The callback is allowed if it contains the serial number associated
		 * with this container.
		 */ 
		if(callback.indexOf(this.m_SerialNumber) != -1)
		{
			retIsCallbackAllowed = true;
		}
		
		// Return the allowed indicator value to the caller.
		return retIsCallbackAllowed;
	}
	
    /**
     * <p>
     * getSerialNumber(): Accesses the serial number associated with the current container.
     * </p>
     *
     * @return	String The device serial number.
     */
    public final String getSerialNumber()
    {
    	// Return the serial number to the caller.
        return this.m_SerialNumber;
    }

    /**
     * <p>
     * setSerialNumber(): Sets the serial number associated with the current container.
     * </p>
     *
     * @param	serialNumber The device serial number.
     * @return	void
     */    
    public final void setSerialNumber(String serialNumber)
    {
    	// Assign the serial number.
        this.m_SerialNumber = serialNumber;
    }
}
