package data.sys.xm.datamodel.dmo.server;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * This class implements data objects corresponding to the servers' LUN mapping
 * to targets and corresponding vdisks.
 */
public class XioMagServerLUNConfigInfoDO extends DataModel implements TekObject {
    /**
     * Java serialization compares this value on read; changing it breaks reading instances written
     * with the old value.
     */
    private static final long serialVersionUID = 3768128506204846624L;

    private static final String CLASS_NAME_PREFIX = "XioMagServerLUNConfigInfoDO: ";

    /**
     * Holds value of property lun
     */
    private Integer lun;

    /**
     * Holds value of property server_id
     */
    private Integer server_id;

    /**
     * Holds value of property target_id
     */
    private Integer target_id;

    /**
     * Holds value of property vdisk_id
     */
    private Integer vdisk_id;

    /**
     * Holds value of property server_name
     */
    private String server_name;
    
    /**
     * This method will be used to populate the resource object from the
     * TekObject. Objects of any other type are only logged.
     * 
     * @param tekObj
     *            the object to copy the properties from
     * @return this object
     */
    public final DataModel populateFrom(TekObject tekObj) {

        final Logger logger = Logger
                .getLogger(XioMagServerLUNConfigInfoDO.class.getName());

        // A null argument fails this test, is logged as an error and copies nothing.
        if (tekObj instanceof XioMagServerLUNConfigInfoDO) {

            // Skips building the message and calling toString on the received object when debug is
            // off.
            if (logger.isDebugEnabled()) {
                logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "
                        + tekObj);
            }

            final XioMagServerLUNConfigInfoDO xioMagServerLUNConfigInfo = (XioMagServerLUNConfigInfoDO) tekObj;

            copyProperties(this, xioMagServerLUNConfigInfo);

        } else {
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "
                    + tekObj);
        }

        // Returned even when nothing was copied.
        return this;
    }

    /**
     * Following method returns the key of the associated server
     * 
     * @return the server id as a string
     */
    public String getKey() {

        // The key depends only on server_id, so every LUN mapping of the same server gives the
        // same key. Throws NullPointerException while server_id is unset.
        return server_id.toString();
    }

    public final Integer getLun() {
        return lun;
    }

    public final void setLun(Integer lun) {
        this.lun = lun;
    }

    public final Integer getServer_id() {
        return server_id;
    }

    public final void setServer_id(Integer server_id) {
        this.server_id = server_id;
    }

    public final Integer getTarget_id() {
        return target_id;
    }

    public final void setTarget_id(Integer target_id) {
        this.target_id = target_id;
    }

    public final Integer getVdisk_id() {
        return vdisk_id;
    }

    public final void setVdisk_id(Integer vdisk_id) {
        this.vdisk_id = vdisk_id;
    }

    public final String getServer_name() {
        return server_name;
    }

    public final void setServer_name(String server_name) {
        this.server_name = server_name;
    }
}
