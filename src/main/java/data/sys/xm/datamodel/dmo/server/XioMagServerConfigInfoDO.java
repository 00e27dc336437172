package data.sys.xm.datamodel.dmo.server;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * This class contains the server configuration information.
 */
public class XioMagServerConfigInfoDO extends DataModel implements TekObject {
    /**
     * Java serialization checks this value when reading an instance back; changing it makes
     * objects written under the old value unreadable.
     */
    private static final long serialVersionUID = -8725656333690053314L;

    private static final String CLASS_NAME_PREFIX = "XioMagServerConfigInfoDO: ";

    /**
     * Holds value of property selected_target
     */
    private Integer selected_target;

    /**
     * Holds value of property server_id
     */
    private Integer server_id;

    /**
     * Holds value of property server_name
     */
    private String server_name;

    /**
     * Holds value of property server_number
     */
    private Integer server_number;

    /**
     * Holds value of property status_active
     */
    private Boolean status_active;

    /**
     * Holds value of property target_map
     */
    private String target_map;

    /**
     * Holds value of property wwn
     */
    private String wwn;

    /**
     * Holds value of property wwn_assigned
     */
    private Boolean wwn_assigned;

    /**
     * This method will be used to populate the resource object from the
     * TekObject. Objects of any other type are only logged.
     * 
     * @param tekObj
     *            the object to copy the properties from
     * @return this object
     */
    public final DataModel populateFrom(TekObject tekObj) {

        // Looked up on every call; log4j returns the same logger for the same name, so this costs
        // a lookup, not a new logger.
        final Logger logger = Logger.getLogger(XioMagServerConfigInfoDO.class
                .getName());

        // A null argument fails this test and takes the error branch, so this object is left
        // unchanged.
        if (tekObj instanceof XioMagServerConfigInfoDO) {

            // The guard skips building the message, including the toString call on the received
            // object, when debug output is off.
            if (logger.isDebugEnabled()) {
                logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "
                        + tekObj);
            }

            final XioMagServerConfigInfoDO xioMagServerConfigInfo = (XioMagServerConfigInfoDO) tekObj;

            copyProperties(this, xioMagServerConfigInfo);

        } else {
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "
                    + tekObj);
        }

        // Returned whether or not anything was copied, so the result does not show that a wrong
        // type was passed.
        return this;
    }

    /**
     * Following method returns the key of the associated server
     * 
     * @return the server id as a string
     */
    public String getKey() {

        // Throws NullPointerException while server_id is unset, so set the id before this object
        // is keyed.
        return server_id.toString();
    }

    public final Integer getSelected_target() {
        return selected_target;
    }

    public final void setSelected_target(Integer selected_target) {
        this.selected_target = selected_target;
    }

    public final Integer getServer_id() {
        return server_id;
    }

    public final void setServer_id(Integer server_id) {
        this.server_id = server_id;
    }

    public final String getServer_name() {
        return server_name;
    }

    public final void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public final Integer getServer_number() {
        return server_number;
    }

    public final void setServer_number(Integer server_number) {
        this.server_number = server_number;
    }

    public final String getTarget_map() {
        return target_map;
    }

    public final void setTarget_map(String target_map) {
        this.target_map = target_map;
    }

    public final String getWwn() {
        return wwn;
    }

    public final void setWwn(String wwn) {
        this.wwn = wwn;
    }

    public final Boolean getStatus_active() {
        return status_active;
    }

    public final void setStatus_active(Boolean status_active) {
        this.status_active = status_active;
    }

    public final Boolean getWwn_assigned() {
        return wwn_assigned;
    }

    public final void setWwn_assigned(Boolean wwn_assigned) {
        this.wwn_assigned = wwn_assigned;
    }
}
