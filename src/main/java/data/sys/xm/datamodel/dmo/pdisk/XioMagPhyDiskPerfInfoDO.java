/*
 * Holds one physical disk's performance sample: request rates as Double, byte and error counts as
 * Long, and queue depth as Integer, each with a getter and setter. populateFrom passes this and
 * the source to the inherited copyProperties only when the source is another instance of this
 * class, and otherwise just logs an error. It returns this either way. The key is the disk id as
 * text, so pdisk_id must be set before getKey is called.
 */
package data.sys.xm.datamodel.dmo.pdisk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagPhyDiskPerfInfoDO extends DataModel implements TekObject
{
    private static final long serialVersionUID = 1493789480144883480L;
    private static final String CLASS_NAME_PREFIX = "XioMagPhyDiskPerfInfoDO: ";
             
    private Integer pdisk_id;
    private Double avg_bytes_per_xfer_per_sec;
    private Long total_correctable_errors;
    private Long bytes_per_req_avg;
    private Integer queue_depth;
    /**
     * The total rate is stored on its own; nothing here checks that it equals read_reqs_per_sec
     * plus write_reqs_per_sec.
     */
    private Double reqs_per_sec;
    private Double read_reqs_per_sec;
    private Double write_reqs_per_sec;
    private String pdisk_name;
    
    public final DataModel populateFrom(TekObject tekObj)
    {
        Logger logger = Logger.getLogger(XioMagPhyDiskPerfInfoDO.class.getName());
       
        // A null or foreign TekObject fails this test and reaches the error log instead of the
        // copy.
        if (tekObj instanceof XioMagPhyDiskPerfInfoDO)
        {
            if (logger.isDebugEnabled())
                logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "+tekObj);
           
            XioMagPhyDiskPerfInfoDO xioMagPhyDiskPerfInfo = (XioMagPhyDiskPerfInfoDO) tekObj;
            copyProperties(this, xioMagPhyDiskPerfInfo);
        }
        else
        {
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "+tekObj);
        }
        return this;
    }

    public String getKey()
    {
        // Throws NullPointerException when pdisk_id is null; for pdisk_id 12 the key is "12".
        return pdisk_id.toString();
    }

    public final Double getAvg_bytes_per_xfer_per_sec()
    {
        return avg_bytes_per_xfer_per_sec;
    }

    public final void setAvg_bytes_per_xfer_per_sec(
            Double avg_bytes_per_xfer_per_sec)
    {
        this.avg_bytes_per_xfer_per_sec = avg_bytes_per_xfer_per_sec;
    }

    public final Integer getPdisk_id()
    {
        return pdisk_id;
    }

    public final void setPdisk_id(Integer pdisk_id)
    {
        this.pdisk_id = pdisk_id;
    }

    public final Integer getQueue_depth()
    {
        return queue_depth;
    }

    public final void setQueue_depth(Integer queue_depth)
    {
        this.queue_depth = queue_depth;
    }

    public final Double getRead_reqs_per_sec()
    {
        return read_reqs_per_sec;
    }

    public final void setRead_reqs_per_sec(Double read_reqs_per_sec)
    {
        this.read_reqs_per_sec = read_reqs_per_sec;
    }

    public final Double getReqs_per_sec()
    {
        return reqs_per_sec;
    }

    public final void setReqs_per_sec(Double reqs_per_sec)
    {
        this.reqs_per_sec = reqs_per_sec;
    }

    public final Long getTotal_correctable_errors()
    {
        return total_correctable_errors;
    }

    public final void setTotal_correctable_errors(Long total_correctable_errors)
    {
        this.total_correctable_errors = total_correctable_errors;
    }

    public final Double getWrite_reqs_per_sec()
    {
        return write_reqs_per_sec;
    }

    public final void setWrite_reqs_per_sec(Double write_reqs_per_sec)
    {
        this.write_reqs_per_sec = write_reqs_per_sec;
    }
    
    public final String getPdisk_name()
    {
        return pdisk_name;
    }

    public final void setPdisk_name(String pdisk_name)
    {
        this.pdisk_name = pdisk_name;
    }

    /**
     * Unlike the other accessors in this class, these two are not final, so a subclass may
     * override them.
     */
    public Long getBytes_per_req_avg() {
		return bytes_per_req_avg;
	}

	public void setBytes_per_req_avg(Long bytes_per_req_avg) {
		this.bytes_per_req_avg = bytes_per_req_avg;
	}
}
