package data.sys.xm.datamodel.dmo.server;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * This class contains the server performance information.
 */
public class XioMagServerPerfInfoDO extends DataModel implements TekObject {
    /**
     * Java serialization compares this value on read; changing it breaks reading instances written
     * with the old value.
     */
    private static final long serialVersionUID = -496990536630648693L;

    /**
     * Put in front of each message this class logs, so its lines can be told apart from those of
     * the other data objects.
     */
    private static final String CLASS_NAME_PREFIX = "XioMagServerPerfInfoDO: ";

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
     * Holds value of property server_id
     */
    private Integer server_id;

    /**
     * Holds value of property server_number
     */
    private Integer server_number;

    /**
     * Holds value of property write_reqs_per_sec
     */
    private Double write_reqs_per_sec;
    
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

        final Logger logger = Logger.getLogger(XioMagServerPerfInfoDO.class
                .getName());

        // A null argument fails this test and takes the error branch, leaving this object
        // unchanged.
        if (tekObj instanceof XioMagServerPerfInfoDO) {

            // Skips building the message and calling toString on the received object when debug
            // output is off.
            if (logger.isDebugEnabled()) {
                logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "
                        + tekObj);
            }

            final XioMagServerPerfInfoDO xioMagServerPerfInfo = (XioMagServerPerfInfoDO) tekObj;

            copyProperties(this, xioMagServerPerfInfo);

        } else {
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "
                    + tekObj);
        }

        // Returned even when nothing was copied, so the result does not show a type mismatch.
        return this;
    }

    /**
     * Following method returns the key of the associated server
     * 
     * @return the server id as a string
     */
    public String getKey() {

        // Keyed by server_id like the server configuration object, so both give the same key for
        // one server. Throws NullPointerException while server_id is unset.
        return server_id.toString();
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

    public final Integer getServer_id() {
        return server_id;
    }

    public final void setServer_id(Integer server_id) {
        this.server_id = server_id;
    }

    public final Integer getServer_number() {
        return server_number;
    }

    public final void setServer_number(Integer server_number) {
        this.server_number = server_number;
    }

    public final Double getWrite_reqs_per_sec() {
        return write_reqs_per_sec;
    }

    public final void setWrite_reqs_per_sec(Double write_reqs_per_sec) {
        this.write_reqs_per_sec = write_reqs_per_sec;
    }

    public final String getServer_name() {
        return server_name;
    }

    public final void setServer_name(String server_name) {
        this.server_name = server_name;
    }

}
