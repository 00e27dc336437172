/*
 * Configuration bean that carries a serial number and resolves it to a device ID through
 * DeviceUtils.
 */
package data.sys.xm.datamodel;

import com.tektools.datamodel.utils.DeviceUtils;
import com.tektools.kernel.config.ConfigBean;
import com.tektools.utils.Collectible;

public class XioConfigBean extends ConfigBean {
    
    /*
     * Serial version id to support serialization of config bean onto disk.
     */
    
    private static final long serialVersionUID = -8745374345913052201L;
    
    /*
     * The serial number of the XioTech source.
     */
    
    private String serialNumber = null;
    
    public XioConfigBean() {
        super();
    }
    
    public String getSerialNumber() {
        return serialNumber;
    }
    
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    
    /**
     * Returns -1 when no serial number is set, when DeviceUtils finds no ID, or when the ID is 0,
     * so callers see one value for every unresolved case. The collectible argument is never read.
     */
    @Override
    public int getDeviceId(Collectible collectible) {
        if (serialNumber == null) {
            return -1;
        }
        
        Integer deviceID = DeviceUtils.getDeviceID(serialNumber);
        if (deviceID == null) {
            return -1;
        }
        
        if (deviceID.intValue() != 0) {
            return deviceID;
        }
        return -1;
    }
}
