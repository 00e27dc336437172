/*
 * Holds an initiator's name, its initiator id, an assigned IP address and a reserved_1 string,
 * keyed by initiator_id. populateFrom passes another instance of the same class, together with
 * this, to the inherited copyProperties. It logs any other argument, including null, as an error.
 * It returns this in both cases.
 */
package data.sys.xm.mark2.datamodel.dmo.iscsi;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagIscsiInitiatorAssetInfoDO extends DataModel implements TekObject
{
    private static final long serialVersionUID = -6935339625134501534L;
    
    private static final String CLASS_NAME_PREFIX = "XioMagIscsiInitiatorAssetInfo: ";

    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly without the setters. The explicit null matches the default value.
     */
    String name = null;
    String initiator_id = null;
    String assigned_ip_address = null;
    String reserved_1 = null;

    @Override
    public final DataModel populateFrom(TekObject tekObj)
    {
        // The logger is fetched again on each call instead of being held in a field.
        Logger logger = Logger.getLogger(XioMagIscsiInitiatorAssetInfoDO.class.getName());           

        if (tekObj instanceof XioMagIscsiInitiatorAssetInfoDO)
        {
        	if (logger.isDebugEnabled())
        		logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> " + tekObj);

        	XioMagIscsiInitiatorAssetInfoDO xioMagIscsiInitiatorAssetInfoDO = (XioMagIscsiInitiatorAssetInfoDO)tekObj;
        	this.copyProperties(this, xioMagIscsiInitiatorAssetInfoDO);
        }
        else
        {
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> " + tekObj);
        }

        return this;       
    }
 
    /**
     * The key is null until setInitiator_id is called, and any two objects with the same initiator
     * id share a key.
     */
    @Override
    public String getKey()
    {
    	return initiator_id;
    }
    
    public String getAssigned_ip_address() {
        return assigned_ip_address;
    }

    public void setAssigned_ip_address(String assigned_ip_address) {
        this.assigned_ip_address = assigned_ip_address;
    }

    public String getInitiator_id() {
        return initiator_id;
    }

    public void setInitiator_id(String initiator_id) {
        this.initiator_id = initiator_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReserved_1() {
        return reserved_1;
    }

    public void setReserved_1(String reserved_1) {
        this.reserved_1 = reserved_1;
    }

}
