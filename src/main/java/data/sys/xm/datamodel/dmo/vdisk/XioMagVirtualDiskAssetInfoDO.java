package data.sys.xm.datamodel.dmo.vdisk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * This class contains the vdisk configuration, capacity and status
 * information.
 */
public class XioMagVirtualDiskAssetInfoDO extends DataModel implements TekObject {
    /**
     * Java serialization compares this value on read; changing it breaks reading instances written
     * with the old value.
     */
    private static final long serialVersionUID = -4508532746746233443L;

    private static final String CLASS_NAME_PREFIX = "XioMagVirtualDiskAssetInfoDO: ";

    /**
     * Holds value of property dev_capacity_bytes
     */
    private Long dev_capacity_bytes;

    /**
     * Holds value of property dev_status
     */
    private Integer dev_status;

    /**
     * Holds value of property dev_status_readable
     */
    private String dev_status_readable;

    /**
     * Holds value of property dev_type
     */
    private Integer dev_type;

    /**
     * Holds value of property dev_type_readable
     */
    private String dev_type_readable;

    /**
     * Holds value of property vdisk_copy_percent_complete
     */
    private Integer vdisk_copy_percent_complete;

    /**
     * Holds value of property vdisk_id
     */
    private Integer vdisk_id;

    /**
     * Holds value of property vdisk_name
     */
    private String vdisk_name;

    /**
     * Holds value of property dlock_flag
     */
    private Boolean dlock_flag;

    /**
     * Holds value of property vdisk_is_copy_dest
     */
    private Boolean vdisk_is_copy_dest;

    /**
     * Holds value of property vdisk_is_copy_dest_in_suspend_state
     */
    private Boolean vdisk_is_copy_dest_in_suspend_state;

    /**
     * Holds value of property vdisk_is_copy_src
     */
    private Boolean vdisk_is_copy_src;

    /**
     * Holds value of property vdisk_type
     */
    private Integer vdisk_type;

    /**
     * Holds value of property vlink_flag
     */
    private Boolean vlink_flag;
    
    /**
     * This method will be used to populate the resource object from the
     * TekObject. Objects of any other type are only logged.
     * 
     * @param tekObj
     *            the object to copy the properties from
     * @return this object
     */
    public final DataModel populateFrom(TekObject tekObj) {

        // Looked up on every call; log4j returns the same logger for the same name, so no new
        // logger is made each time.
        final Logger logger = Logger
                .getLogger(XioMagVirtualDiskAssetInfoDO.class.getName());

        // A null argument fails this test and takes the error branch, so this object is left
        // unchanged.
        if (tekObj instanceof XioMagVirtualDiskAssetInfoDO) {

            // Skips building the message and calling toString on the received object when debug
            // output is off.
            if (logger.isDebugEnabled()) {
                logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "
                        + tekObj);
            }

            final XioMagVirtualDiskAssetInfoDO xioMagVirtualDiskAssetInfo = (XioMagVirtualDiskAssetInfoDO) tekObj;

            copyProperties(this, xioMagVirtualDiskAssetInfo);

        } else {
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "
                    + tekObj);
        }

        // Returned even when nothing was copied, so the result does not show that a wrong type was
        // passed.
        return this;
    }

    /**
     * Following method returns the key of the associated vdisk
     * 
     * @return the vdisk id as a string
     */
    public String getKey() {

        // Keyed by vdisk_id like the vdisk performance object, so both give the same key for one
        // vdisk. Throws NullPointerException while vdisk_id is unset.
        return vdisk_id.toString();
    }

    /**
     * All fields are wrapper types, so any getter returns null until a value is set; unboxing that
     * null into a primitive throws NullPointerException.
     */
    public final Long getDev_capacity_bytes() {
        return dev_capacity_bytes;
    }

    public final void setDev_capacity_bytes(Long dev_capacity_bytes) {
        this.dev_capacity_bytes = dev_capacity_bytes;
    }

    public final Integer getDev_status() {
        return dev_status;
    }

    /**
     * Does not update dev_status_readable; both must be set for the code and its readable form to
     * agree.
     */
    public final void setDev_status(Integer dev_status) {
        this.dev_status = dev_status;
    }

    public final String getDev_status_readable() {
        return dev_status_readable;
    }

    public final void setDev_status_readable(String dev_status_readable) {
        this.dev_status_readable = dev_status_readable;
    }

    public final Integer getDev_type() {
        return dev_type;
    }

    /**
     * Does not update dev_type_readable; both must be set for them to agree.
     */
    public final void setDev_type(Integer dev_type) {
        this.dev_type = dev_type;
    }

    public final String getDev_type_readable() {
        return dev_type_readable;
    }

    public final void setDev_type_readable(String dev_type_readable) {
        this.dev_type_readable = dev_type_readable;
    }

    public final Integer getVdisk_copy_percent_complete() {
        return vdisk_copy_percent_complete;
    }

    public final void setVdisk_copy_percent_complete(
            Integer vdisk_copy_percent_complete) {
        this.vdisk_copy_percent_complete = vdisk_copy_percent_complete;
    }

    public final Integer getVdisk_id() {
        return vdisk_id;
    }

    public final void setVdisk_id(Integer vdisk_id) {
        this.vdisk_id = vdisk_id;
    }

    public final String getVdisk_name() {
        return vdisk_name;
    }

    public final void setVdisk_name(String vdisk_name) {
        this.vdisk_name = vdisk_name;
    }

    public final Boolean getDlock_flag() {
        return dlock_flag;
    }

    public final void setDlock_flag(Boolean dlock_flag) {
        this.dlock_flag = dlock_flag;
    }

    public final Boolean getVdisk_is_copy_dest() {
        return vdisk_is_copy_dest;
    }

    public final void setVdisk_is_copy_dest(Boolean vdisk_is_copy_dest) {
        this.vdisk_is_copy_dest = vdisk_is_copy_dest;
    }

    public final Boolean getVdisk_is_copy_dest_in_suspend_state() {
        return vdisk_is_copy_dest_in_suspend_state;
    }

    public final void setVdisk_is_copy_dest_in_suspend_state(
            Boolean vdisk_is_copy_dest_in_suspend_state) {
        this.vdisk_is_copy_dest_in_suspend_state = vdisk_is_copy_dest_in_suspend_state;
    }

    public final Boolean getVdisk_is_copy_src() {
        return vdisk_is_copy_src;
    }

    public final void setVdisk_is_copy_src(Boolean vdisk_is_copy_src) {
        this.vdisk_is_copy_src = vdisk_is_copy_src;
    }

    public final Integer getVdisk_type() {
        return vdisk_type;
    }

    public final void setVdisk_type(Integer vdisk_type) {
        this.vdisk_type = vdisk_type;
    }

    public final Boolean getVlink_flag() {
        return vlink_flag;
    }

    public final void setVlink_flag(Boolean vlink_flag) {
        this.vlink_flag = vlink_flag;
    }

}
