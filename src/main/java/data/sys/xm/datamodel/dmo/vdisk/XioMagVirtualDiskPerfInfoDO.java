package data.sys.xm.datamodel.dmo.vdisk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * This class contains the vdisk performance information.
 */
public class XioMagVirtualDiskPerfInfoDO extends DataModel implements TekObject {
    /**
     * Java serialization compares this value on read; changing it breaks reading instances written
     * with the old value.
     */
    private static final long serialVersionUID = -4393008676163185486L;

    private static final String CLASS_NAME_PREFIX = "XioMagVirtualDiskPerfInfoDO: ";

    /**
     * Holds value of property avg_bytes_per_xfer_per_sec
     */
    private Double avg_bytes_per_xfer_per_sec;

    /**
     * Holds value of property queue_depth
     */
    private Integer queue_depth;

    /**
     * Holds value of property read_reqs_per_sec
     */
    private Double read_reqs_per_sec;

    /**
     * Holds value of property reqs_per_sec
     */
    private Double reqs_per_sec;

    /**
     * Holds value of property vdisk_id
     */
    private Integer vdisk_id;

    /**
     * Holds value of property write_reqs_per_sec
     */
    private Double write_reqs_per_sec;
    
    /**
     * Holds value of property vdisk_name
     */
    private String vdisk_name;

    /**
     * This method will be used to populate the resource object from the
     * TekObject. Objects of any other type are only logged.
     * 
     * @param tekObj
     *            the object to copy the properties from
     * @return this object
     */
    public final DataModel populateFrom(TekObject tekObj) {

        // Looked up on every call; log4j returns the same logger for the same name.
        final Logger logger = Logger
                .getLogger(XioMagVirtualDiskPerfInfoDO.class.getName());

        // A null argument fails this test and takes the error branch, leaving this object
        // unchanged.
        if (tekObj instanceof XioMagVirtualDiskPerfInfoDO) {

            // Skips building the message and calling toString on the received object when debug
            // output is off.
            if (logger.isDebugEnabled()) {
                logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "
                        + tekObj);
            }

            final XioMagVirtualDiskPerfInfoDO xioMagVirtualDiskPerfInfo = (XioMagVirtualDiskPerfInfoDO) tekObj;

            copyProperties(this, xioMagVirtualDiskPerfInfo);

        } else {
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "
                    + tekObj);
        }

        // Returned even when nothing was copied, so the result does not show a type mismatch.
        return this;
    }

    /**
     * Following method returns the key of the associated vdisk
     * 
     * @return the vdisk id as a string
     */
    public String getKey() {

        // Keyed by vdisk_id like the vdisk asset object, so both give the same key for one vdisk.
        // Throws NullPointerException while vdisk_id is unset.
        return vdisk_id.toString();
    }

    public final Double getAvg_bytes_per_xfer_per_sec() {
        return avg_bytes_per_xfer_per_sec;
    }

    public final void setAvg_bytes_per_xfer_per_sec(
            Double avg_bytes_per_xfer_per_sec) {
        this.avg_bytes_per_xfer_per_sec = avg_bytes_per_xfer_per_sec;
    }

    public final Integer getQueue_depth() {
        return queue_depth;
    }

    public final void setQueue_depth(Integer queue_depth) {
        this.queue_depth = queue_depth;
    }

    public final Double getRead_reqs_per_sec() {
        return read_reqs_per_sec;
    }

    public final void setRead_reqs_per_sec(Double read_reqs_per_sec) {
        this.read_reqs_per_sec = read_reqs_per_sec;
    }

    public final Double getReqs_per_sec() {
        return reqs_per_sec;
    }

    public final void setReqs_per_sec(Double reqs_per_sec) {
        this.reqs_per_sec = reqs_per_sec;
    }

    public final Integer getVdisk_id() {
        return vdisk_id;
    }

    public final void setVdisk_id(Integer vdisk_id) {
        this.vdisk_id = vdisk_id;
    }

    public final Double getWrite_reqs_per_sec() {
        return write_reqs_per_sec;
    }

    public final void setWrite_reqs_per_sec(Double write_reqs_per_sec) {
        this.write_reqs_per_sec = write_reqs_per_sec;
    }

    public final String getVdisk_name() {
        return vdisk_name;
    }

    public final void setVdisk_name(String vdisk_name) {
        this.vdisk_name = vdisk_name;
    }
}
