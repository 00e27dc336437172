/*
 * Holds one physical disk's asset record as boxed fields, each with a getter and setter, keyed by
 * its WWN string. populateFrom accepts only another instance of this class, logs it at debug
 * level, and passes this object and the source to the inherited copyProperties. Any other
 * argument, including null, is only logged as an error. Both paths return this, so the call can be
 * chained. Status, type, disk class and POST values each come as a raw Integer plus a separate
 * readable String, and nothing here keeps the two in step.
 */
package data.sys.xm.datamodel.dmo.pdisk;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

   public class XioMagPhyDiskAssetInfoDO extends DataModel implements TekObject
   {
       private static final long serialVersionUID = -416093900894718113L;
       /**
        * Prepended to each log message so that entries written by populateFrom name this class.
        */
       private static final String CLASS_NAME_PREFIX = "XioMagPhyDiskAssetInfoDO: ";
      
       /**
        * Backs both getKey and getWwn, so changing it through setWwn also changes the object's
        * key.
        */
       private String wwn;
      
       /**
        * Sizes here and in the other *_bytes fields are Long, so values above Integer.MAX_VALUE
        * (2,147,483,647 bytes, about 2.1 GB) fit; null means the value was not set.
        */
       private Long dev_capacity_bytes;
       /**
        * The raw code and its readable text are separate fields; setDev_status does not touch
        * dev_status_readable, so a caller must set both to keep them consistent.
        */
       private Integer dev_status;
       private String dev_status_readable;
       private Integer dev_type;
       private String dev_type_readable;
       private Integer bay_number;
       private Integer fibre_channel_id;
       private Long largest_avail_space_bytes;
       private Integer misc_stats;
       private String lid_values;
       private Integer path_count;
       private Integer disk_class;
       private String disk_class_readable;

       /**
        * Here pdisk_id is an ordinary field; unlike in the performance and RAID classes, it plays
        * no part in the key.
        */
       private Integer pdisk_id;
       private String pdisk_name;
       private Integer percent_space_left_rebuild;
       private Integer post_status;
       private String post_status_readable;
       private String product_id;
       private String revision;
       private String serial_number;
       private Integer slot_number;       
       private String system_serial_number;
       private Long total_available_space_bytes;
       private String vendor_id;
       
       /**
        * The parameter type is the wider TekObject, so the check that the argument is this same
        * class is made at run time.
        */
       public final DataModel populateFrom(TekObject tekObj)
       {
           // The logger is looked up on every call rather than held in a field; log4j hands back
           // the same logger for the same name each time.
           Logger logger = Logger.getLogger(XioMagPhyDiskAssetInfoDO.class.getName());
          
           // instanceof is false for null, so a null argument goes to the error branch instead of
           // throwing here.
           if (tekObj instanceof XioMagPhyDiskAssetInfoDO)
           {
               // The guard skips building the concatenated message, including the call to tekObj's
               // toString, when debug logging is off.
               if (logger.isDebugEnabled())
                   logger.debug(CLASS_NAME_PREFIX + "Received TekObject -> "+tekObj);
              
               XioMagPhyDiskAssetInfoDO xioMagPhyDiskAssetInfo = (XioMagPhyDiskAssetInfoDO) tekObj;
               // The arguments are this first, then the source; which properties move is decided
               // by the inherited helper.
               copyProperties(this, xioMagPhyDiskAssetInfo);
           }
           else
           {
               // Nothing is copied on this path and no exception is thrown; the caller still gets
               // this back unchanged and can tell only from the log.
               logger.error(CLASS_NAME_PREFIX + "Received unexpected TekObject -> "+tekObj);
           }
           // Returned on both paths, so an expression such as new
           // XioMagPhyDiskAssetInfoDO().populateFrom(other) yields the populated object directly.
           return this;
       }

       /**
        * This key is a stored string rather than a converted number. It
        * is returned as is, with no null or empty check.
        */
       public String getKey()
       {
           return wwn;
       }
      
       /**
        * These getters and setters are final, so subclasses cannot override them; none of them
        * validates, converts or null-checks its value.
        */
       public final Integer getBay_number()
       {
           return bay_number;
       }

       public final void setBay_number(Integer bay_number)
       {
           this.bay_number = bay_number;
       }

       public final Long getDev_capacity_bytes()
       {
           return dev_capacity_bytes;
       }

       public final void setDev_capacity_bytes(Long dev_capacity_bytes)
       {
           this.dev_capacity_bytes = dev_capacity_bytes;
       }

       public final Integer getDev_status()
       {
           return dev_status;
       }

       public final void setDev_status(Integer dev_status)
       {
           this.dev_status = dev_status;
       }

       public final String getDev_status_readable()
       {
           return dev_status_readable;
       }

       public final void setDev_status_readable(String dev_status_readable)
       {
           this.dev_status_readable = dev_status_readable;
       }

       public final Integer getDev_type()
       {
           return dev_type;
       }

       public final void setDev_type(Integer dev_type)
       {
           this.dev_type = dev_type;
       }

       public final String getDev_type_readable()
       {
           return dev_type_readable;
       }

       public final void setDev_type_readable(String dev_type_readable)
       {
           this.dev_type_readable = dev_type_readable;
       }

       public final Integer getDisk_class()
       {
           return disk_class;
       }

       public final void setDisk_class(Integer disk_class)
       {
           this.disk_class = disk_class;
       }

       public final String getDisk_class_readable()
       {
           return disk_class_readable;
       }

       public final void setDisk_class_readable(String disk_class_readable)
       {
           this.disk_class_readable = disk_class_readable;
       }

       public final Integer getFibre_channel_id()
       {
           return fibre_channel_id;
       }

       public final void setFibre_channel_id(Integer fibre_channel_id)
       {
           this.fibre_channel_id = fibre_channel_id;
       }

       public final Long getLargest_avail_space_bytes()
       {
           return largest_avail_space_bytes;
       }

       public final void setLargest_avail_space_bytes(Long largest_avail_space_bytes)
       {
           this.largest_avail_space_bytes = largest_avail_space_bytes;
       }

       public final String getLid_values()
       {
           return lid_values;
       }

       public final void setLid_values(String lid_values)
       {
           this.lid_values = lid_values;
       }

       public final Integer getMisc_stats()
       {
           return misc_stats;
       }

       public final void setMisc_stats(Integer misc_stats)
       {
           this.misc_stats = misc_stats;
       }

       public final Integer getPath_count()
       {
           return path_count;
       }

       public final void setPath_count(Integer path_count)
       {
           this.path_count = path_count;
       }
       
       public final Integer getPdisk_id()
       {
           return pdisk_id;
       }

       public final void setPdisk_id(Integer pdisk_id)
       {
           this.pdisk_id = pdisk_id;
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
        * Stored as given; nothing here limits it to the range 0 to 100.
        */
       public final Integer getPercent_space_left_rebuild()
       {
           return percent_space_left_rebuild;
       }

       public final void setPercent_space_left_rebuild(Integer percent_space_left_rebuild)
       {
           this.percent_space_left_rebuild = percent_space_left_rebuild;
       }

       public final Integer getPost_status()
       {
           return post_status;
       }

       public final void setPost_status(Integer post_status)
       {
           this.post_status = post_status;
       }

       public final String getPost_status_readable()
       {
           return post_status_readable;
       }

       public final void setPost_status_readable(String post_status_readable)
       {
           this.post_status_readable = post_status_readable;
       }
      
       public final String getProduct_id()
       {
           return product_id;
       }

       public final void setProduct_id(String product_id)
       {
           this.product_id = product_id;
       }

       public final String getRevision()
       {
           return revision;
       }

       public final void setRevision(String revision)
       {
           this.revision = revision;
       }

       public final String getSerial_number()
       {
           return serial_number;
       }

       public final void setSerial_number(String serial_number)
       {
           this.serial_number = serial_number;
       }

       public final Integer getSlot_number()
       {
           return slot_number;
       }

       public final void setSlot_number(Integer slot_number)
       {
           this.slot_number = slot_number;
       }

       public final String getSystem_serial_number()
       {
           return system_serial_number;
       }

       public final void setSystem_serial_number(String system_serial_number)
       {
           this.system_serial_number = system_serial_number;
       }
     
       public final Long getTotal_available_space_bytes()
       {
           return total_available_space_bytes;
       }

       public final void setTotal_available_space_bytes(Long total_available_space_bytes)
       {
           this.total_available_space_bytes = total_available_space_bytes;
       }

       public final String getVendor_id()
       {
           return vendor_id;
       }

       public final void setVendor_id(String vendor_id)
       {
           this.vendor_id = vendor_id;
       }

       public final String getWwn()
       {
           return wwn;
       }

       /**
        * Passing null here makes getKey return null as well.
        */
       public final void setWwn(String wwn)
       {
           this.wwn = wwn;
       }

   }
