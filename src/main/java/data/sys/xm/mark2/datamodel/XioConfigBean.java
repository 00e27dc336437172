/*
 * Configuration bean holding a device serial number and turning it into a numeric device id
 * through DeviceUtils, where -1 means no usable id.
 */
package data.sys.xm.mark2.datamodel;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.kernel.config.ConfigBean;
import com.tektools.utils.Collectible;

public class XioConfigBean extends ConfigBean
{       
	private static final long serialVersionUID = 3637859098489419609L;
	private String serialNumber = null;
    
    public XioConfigBean()
    {
        super();
    }
    
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


    /**
     * A null serial returns -1 without a lookup. A lookup that yields null or 0 also returns -1,
     * so callers see a single "unresolved" value.
     */
    public int getDeviceId(Collectible collectible)
    {
        if(serialNumber == null)
        {
            return -1;
        }
        
        Integer deviceID = DeviceUtils.getDeviceID(serialNumber);        
       
        if(null != deviceID && deviceID != 0)
        {
            return deviceID.intValue();
        }
       
        return -1;
    }    
}
