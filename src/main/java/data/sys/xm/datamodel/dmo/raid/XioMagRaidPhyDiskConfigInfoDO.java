/*
 * Links one physical disk to one RAID, holding both ids, the disk name and the RAID type.
 * populateFrom makes the same type check, copy call and error logging as the other record classes
 * here, and returns this. The key comes from raid_id alone, so two rows for RAID 3 with pdisk_id 1
 * and 2 both yield "3".
 */
package data.sys.xm.datamodel.dmo.raid;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class XioMagRaidPhyDiskConfigInfoDO extends DataModel implements TekObject
{
    private static final long serialVersionUID = 3235140453262041955L;
    private static final String CLASS_NAME_PREFIX = "XioMagRaidPhyDiskConfigInfoDO: ";
   
    private Integer raid_id;
    private Integer pdisk_id;
    private String pdisk_name;
    private Integer raid_type;

    public final DataModel populateFrom(TekObject tekObj)
    {
        Logger logger = Logger.getLogger(XioMagRaidPhyDiskConfigInfoDO.class.getName());
       
        // A null argument fails this test and is only logged.
        if (tekObj instanceof XioMagRaidPhyDiskConfigInfoDO)
        {
            if (logger.isDebugEnabled())
                logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "+tekObj);
           
            XioMagRaidPhyDiskConfigInfoDO xioMagRaidPhyDiskConfigInfo = (XioMagRaidPhyDiskConfigInfoDO) tekObj;
            copyProperties(this, xioMagRaidPhyDiskConfigInfo);
        }
        else
        {
            logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "+tekObj);
        }
        return this;
    }

    public String getKey()
    {
        // Throws NullPointerException if raid_id is null; pdisk_id plays no part in the key.
        return raid_id.toString();
    }

    public final Integer getPdisk_id()
    {
        return pdisk_id;
    }

    public final void setPdisk_id(Integer pdisk_id)
    {
        this.pdisk_id = pdisk_id;
    }

    public final Integer getRaid_id()
    {
        return raid_id;
    }

    public final void setRaid_id(Integer raid_id)
    {
        this.raid_id = raid_id;
    }

    public final String getPdisk_name()
    {
        return pdisk_name;
    }

    public final void setPdisk_name(String pdisk_name)
    {
        this.pdisk_name = pdisk_name;
    }

    public final Integer getRaid_type()
    {
        return raid_type;
    }

    public final void setRaid_type(Integer raid_type)
    {
        this.raid_type = raid_type;
    }
}
