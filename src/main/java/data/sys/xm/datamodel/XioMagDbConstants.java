/*
 * Holds, as string constants, the database table names and column names for the XioMag data model,
 * grouped table by table. Each group gives a table name followed by the names of its columns. Many
 * column strings repeat across groups with the same text, so the same column name can be reached
 * under several constant names. The interface is package-private, and the public
 * XioMagModuleConstants extends it to give code outside the package a way to reach these names.
 * Every field is a compile-time String constant, so its value is copied into each class that reads
 * it, and a changed value only takes effect once those classes are recompiled.
 */
package data.sys.xm.datamodel;

interface XioMagDbConstants {
    // XioMag Server Config Table
    public final static String DB_XIOMAG_SERVER_CONFIG = "xiomag_server_config";
    /**
     * Most groups in this interface open with a DeviceId column and a Time column that have
     * exactly this text, so those constants are interchangeable by value across groups. The CN
     * asset group spells its device column with a lowercase d, and the CN power supply group
     * declares neither column.
     */
    public final static String DB_XIOMAG_SERVER_CONFIG_DEVICEID = "DeviceId";
    public final static String DB_XIOMAG_SERVER_CONFIG_TIME = "Time";
    public final static String DB_XIOMAG_SERVER_CONFIG_SELECTED_TARGET = "selected_target";
    /**
     * server_id, server_name and server_number have the same text as the matching columns in the
     * server perf group. server_id and server_name also match the server LUN config group. Each
     * group keeps its own constant, so changing the text here leaves the other groups' values as
     * they are.
     */
    public final static String DB_XIOMAG_SERVER_CONFIG_SERVER_ID = "server_id";
    /**
     * The same wwn text is used by the phy disk asset and bay status groups.
     */
    public final static String DB_XIOMAG_SERVER_CONFIG_WWN = "wwn";
    public final static String DB_XIOMAG_SERVER_CONFIG_SERVER_NAME = "server_name";
    public final static String DB_XIOMAG_SERVER_CONFIG_SERVER_NUMBER = "server_number";
    /**
     * selected_target and target_map are two separate columns with distinct strings, and neither
     * matches the target_id column of the server LUN config group.
     */
    public final static String DB_XIOMAG_SERVER_CONFIG_TARGET_MAP = "target_map";
    public final static String DB_XIOMAG_SERVER_CONFIG_STATUS_ACTIVE = "status_active";
    public final static String DB_XIOMAG_SERVER_CONFIG_WWN_ASSIGNED = "wwn_assigned";

    // XioMag DSC Asset Table
    public final static String DB_XIOMAG_DSC_ASSET = "xiomag_dsc_asset";
    public final static String DB_XIOMAG_DSC_ASSET_DEVICEID = "DeviceId";
    public final static String DB_XIOMAG_DSC_ASSET_TIME = "Time";
    /**
     * serial_number has the same text as the serial number columns in the phy disk asset and bay
     * status groups, but it differs from system_serial_number in the phy disk asset group.
     */
    public final static String DB_XIOMAG_DSC_ASSET_SERIAL_NUMBER = "serial_number";
    public final static String DB_XIOMAG_DSC_ASSET_DSC_MODEL = "dsc_model";

    // XioMag Phy Disk Asset Table
    public final static String DB_XIOMAG_PHY_DISK_ASSET = "xiomag_phy_disk_asset";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_DEVICEID = "DeviceId";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_TIME = "Time";
    /**
     * dev_capacity_bytes is also the column text in the virtual disk asset and raid config groups.
     */
    public final static String DB_XIOMAG_PHY_DISK_ASSET_DEV_CAPACITY_BYTES = "dev_capacity_bytes";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_DEV_STATUS = "dev_status";
    /**
     * Coded columns in this group come in pairs: a raw column and a companion with a _readable
     * suffix. The pairs are dev_status, dev_type, disk_class and post_status. Each half of a pair
     * is its own column, so writing one does not fill the other.
     */
    public final static String DB_XIOMAG_PHY_DISK_ASSET_DEV_STATUS_READABLE = "dev_status_readable";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_DEV_TYPE = "dev_type";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_DEV_TYPE_READABLE = "dev_type_readable";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_BAY_NUMBER = "bay_number";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_FIBRE_CHANNEL_ID = "fibre_channel_id";
    /**
     * Five space-related columns in this group have close but distinct strings:
     * largest_avail_space_bytes, total_available_space_bytes, free_space, largest_avail_free_space
     * and largest_free_segment. Check the exact text before pointing code at one of them.
     */
    public final static String DB_XIOMAG_PHY_DISK_ASSET_LARGEST_AVAIL_SPACE_BYTES = "largest_avail_space_bytes";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_MISC_STATS = "misc_stats";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_LID_VALUES = "lid_values";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_PATH_COUNT = "path_count";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_DISK_CLASS = "disk_class";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_DISK_CLASS_READABLE = "disk_class_readable";
    /**
     * pdisk_id and pdisk_name have the same text as in the raid phy disk config and phy disk perf
     * groups.
     */
    public final static String DB_XIOMAG_PHY_DISK_ASSET_PDISK_ID = "pdisk_id";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_PDISK_NAME = "pdisk_name";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_PERCENT_SPACE_LEFT_REBUILD = "percent_space_left_rebuild";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_POST_STATUS = "post_status";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_POST_STATUS_READABLE = "post_status_readable";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_PRODUCT_ID = "product_id";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_REVISION = "revision";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_SERIAL_NUMBER = "serial_number";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_SLOT_NUMBER = "slot_number";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_SYSTEM_SERIAL_NUMBER = "system_serial_number";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_TOTAL_AVAILABLE_SPACE_BYTES = "total_available_space_bytes";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_VENDOR_ID = "vendor_id";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_WWN = "wwn";

    /**
     * These five constants follow a blank line but use the same DB_XIOMAG_PHY_DISK_ASSET_ prefix,
     * so they belong to the same xiomag_phy_disk_asset group as the lines above.
     */
    public final static String DB_XIOMAG_PHY_DISK_ASSET_FREE_SPACE = "free_space";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_LARGEST_AVAIL_FREE_SPACE = "largest_avail_free_space";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_FAILED_SLOT = "failed_slot";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_FAIL_LED_STATUS = "fail_led_status";
    public final static String DB_XIOMAG_PHY_DISK_ASSET_LARGEST_FREE_SEGMENT = "largest_free_segment";

    // XioMag Virtual Disk Asset Table
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET = "xiomag_virtual_disk_asset";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEVICEID = "DeviceId";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_TIME = "Time";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_VLINK_FLAG = "vlink_flag";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_DLOCK_FLAG = "dlock_flag";
    /**
     * The copy state is spread over three columns: copy source, copy destination, and destination
     * in suspend state. vdisk_copy_percent_complete is a fourth, separate column.
     */
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_IS_COPY_SRC = "vdisk_is_copy_src";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_IS_COPY_DEST = "vdisk_is_copy_dest";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_IS_COPY_DEST_IN_SUSPEND_STATE = "vdisk_is_copy_dest_in_suspend_state";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_TYPE = "vdisk_type";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEV_CAPACITY_BYTES = "dev_capacity_bytes";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_COPY_PERCENT_COMPLETE = "vdisk_copy_percent_complete";
    /**
     * vdisk_id has the same text as the vdisk_id columns of the server LUN config, raid config and
     * virtual disk perf groups.
     */
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_ID = "vdisk_id";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_NAME = "vdisk_name";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEV_STATUS = "dev_status";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEV_STATUS_READABLE = "dev_status_readable";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEV_TYPE = "dev_type";
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEV_TYPE_READABLE = "dev_type_readable";
    /**
     * The constant name ends in PRIORITY, but the column text is vdisk_priority, so the column
     * name cannot be read off the constant name.
     */
    public final static String DB_XIOMAG_VIRTUAL_DISK_ASSET_PRIORITY = "vdisk_priority";

    // XioMag Server Lun Config Table
    public final static String DB_XIOMAG_SERVER_LUN_CONFIG = "xiomag_server_lun_config";
    public final static String DB_XIOMAG_SERVER_LUN_CONFIG_DEVICEID = "DeviceId";
    public final static String DB_XIOMAG_SERVER_LUN_CONFIG_TIME = "Time";
    /**
     * server_id and server_name match the server config group's text, and vdisk_id matches the
     * virtual disk asset group. lun and target_id appear in no other group.
     */
    public final static String DB_XIOMAG_SERVER_LUN_CONFIG_SERVER_ID = "server_id";
    public final static String DB_XIOMAG_SERVER_LUN_CONFIG_LUN = "lun";
    public final static String DB_XIOMAG_SERVER_LUN_CONFIG_TARGET_ID = "target_id";
    public final static String DB_XIOMAG_SERVER_LUN_CONFIG_VDISK_ID = "vdisk_id";
    public final static String DB_XIOMAG_SERVER_LUN_CONFIG_SERVER_NAME = "server_name";

    // XioMag Raid Config Table
    public final static String DB_XIOMAG_RAID_CONFIG = "xiomag_raid_config";
    public final static String DB_XIOMAG_RAID_CONFIG_DEVICEID = "DeviceId";
    public final static String DB_XIOMAG_RAID_CONFIG_TIME = "Time";
    public final static String DB_XIOMAG_RAID_CONFIG_STATUS_CHANGE_COUNTER = "status_change_counter";
    public final static String DB_XIOMAG_RAID_CONFIG_DEV_CAPACITY_BYTES = "dev_capacity_bytes";
    public final static String DB_XIOMAG_RAID_CONFIG_MIRRORING_DEPTH = "mirroring_depth";
    public final static String DB_XIOMAG_RAID_CONFIG_DEV_STATUS = "dev_status";
    public final static String DB_XIOMAG_RAID_CONFIG_DEV_STATUS_READABLE = "dev_status_readable";
    public final static String DB_XIOMAG_RAID_CONFIG_DEVS_IN_STRIPE = "devs_in_stripe";
    /**
     * Unlike the phy disk and virtual disk asset groups, this group pairs dev_status with a
     * _readable column but declares dev_type without one. raid_type, on the other hand, has a
     * readable companion.
     */
    public final static String DB_XIOMAG_RAID_CONFIG_DEV_TYPE = "dev_type";
    public final static String DB_XIOMAG_RAID_CONFIG_FAILED_PHY_DEVS = "failed_phy_devs";
    /**
     * raid_id has the same text as the raid_id column of the raid phy disk config group.
     */
    public final static String DB_XIOMAG_RAID_CONFIG_RAID_ID = "raid_id";
    public final static String DB_XIOMAG_RAID_CONFIG_RAID_TYPE = "raid_type";
    public final static String DB_XIOMAG_RAID_CONFIG_RAID_TYPE_READABLE = "raid_type_readable";
    public final static String DB_XIOMAG_RAID_CONFIG_PHY_DEVS_BEING_REBUILT = "phy_devs_being_rebuilt";
    public final static String DB_XIOMAG_RAID_CONFIG_SECTORS_PER_STRIPE = "sectors_per_stripe";
    public final static String DB_XIOMAG_RAID_CONFIG_VDISK_ID = "vdisk_id";

    // XioMag Raid Phy Disk Config Table
    public final static String DB_XIOMAG_RAID_PHY_DISK_CONFIG = "xiomag_raid_phy_disk_config";
    public final static String DB_XIOMAG_RAID_PHY_DISK_CONFIG_DEVICEID = "DeviceId";
    public final static String DB_XIOMAG_RAID_PHY_DISK_CONFIG_TIME = "Time";
    /**
     * All four non-key columns here match other groups by text: raid_id and raid_type match the
     * raid config group, and pdisk_id and pdisk_name match the phy disk asset group.
     */
    public final static String DB_XIOMAG_RAID_PHY_DISK_CONFIG_RAID_ID = "raid_id";
    public final static String DB_XIOMAG_RAID_PHY_DISK_CONFIG_PDISK_ID = "pdisk_id";
    public final static String DB_XIOMAG_RAID_PHY_DISK_CONFIG_PDISK_NAME = "pdisk_name";
    public final static String DB_XIOMAG_RAID_PHY_DISK_CONFIG_RAID_TYPE = "raid_type";

    // XioMag Phy Disk Perf Table
    public final static String DB_XIOMAG_PHY_DISK_PERF = "xiomag_phy_disk_perf";
    public final static String DB_XIOMAG_PHY_DISK_PERF_DEVICEID = "DeviceId";
    public final static String DB_XIOMAG_PHY_DISK_PERF_TIME = "Time";
    /**
     * The phy disk perf column strings match the virtual disk perf ones, apart from the id and
     * name columns. total_correctable_errors appears only in this group.
     */
    public final static String DB_XIOMAG_PHY_DISK_PERF_AVG_BYTES_PER_XFER_PER_SEC = "avg_bytes_per_xfer_per_sec";
    public final static String DB_XIOMAG_PHY_DISK_PERF_TOTAL_CORRECTABLE_ERRORS = "total_correctable_errors";
    public final static String DB_XIOMAG_PHY_DISK_PERF_PDISK_ID = "pdisk_id";
    public final static String DB_XIOMAG_PHY_DISK_PERF_QUEUE_DEPTH = "queue_depth";
    public final static String DB_XIOMAG_PHY_DISK_PERF_REQS_PER_SEC = "reqs_per_sec";
    public final static String DB_XIOMAG_PHY_DISK_PERF_READ_REQS_PER_SEC = "read_reqs_per_sec";
    public final static String DB_XIOMAG_PHY_DISK_PERF_WRITE_REQS_PER_SEC = "write_reqs_per_sec";
    public final static String DB_XIOMAG_PHY_DISK_PERF_PDISK_NAME = "pdisk_name";

    // Summary Phy Disk Perf table
    public final static String DB_XIOMAG_SUM_PHYSICAL_DISK_PERF = "xiomag_sum_phy_disk_perf";
    /**
     * Each of the five summary groups in this interface declares only a table name and a
     * SummaryUnit column, and all five use the same SummaryUnit text.
     */
    public final static String DB_XIOMAG_SUM_PHYSICAL_DISK_PERF_SUMMARY_UNIT = "SummaryUnit";

    // XioMag Virtual Disk Perf Table   
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF = "xiomag_virtual_disk_perf";
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_DEVICEID = "DeviceId";  
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_TIME = "Time";
    /**
     * Apart from vdisk_id and vdisk_name, these columns repeat the phy disk perf strings and have
     * no correctable error column.
     */
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_AVG_BYTES_PER_XFER_PER_SEC = "avg_bytes_per_xfer_per_sec";  
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_VDISK_ID = "vdisk_id";
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_QUEUE_DEPTH = "queue_depth";  
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_REQS_PER_SEC = "reqs_per_sec";
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_READ_REQS_PER_SEC = "read_reqs_per_sec";
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_WRITE_REQS_PER_SEC = "write_reqs_per_sec";
    public final static String DB_XIOMAG_VIRTUAL_DISK_PERF_VDISK_NAME = "vdisk_name";  

    // Summary Virtual Disk Perf table
    public final static String DB_XIOMAG_SUM_VIRTUAL_DISK_PERF = "xiomag_sum_virtual_disk_perf";
    public final static String DB_XIOMAG_SUM_VIRTUAL_DISK_PERF_SUMMARY_UNIT = "SummaryUnit";

    // XioMag CN Perf Table
    public final static String DB_XIOMAG_CN_PERF = "xiomag_cn_perf";
    public final static String DB_XIOMAG_CN_PERF_DEVICEID = "DeviceId";  
    public final static String DB_XIOMAG_CN_PERF_TIME = "Time";
    /**
     * cn_id and cn_number have the same text in the CN HBA perf group.
     */
    public final static String DB_XIOMAG_CN_PERF_CN_ID = "cn_id";
    public final static String DB_XIOMAG_CN_PERF_IOS_PER_SEC = "ios_per_sec";
    public final static String DB_XIOMAG_CN_PERF_BYTES_PER_SEC = "bytes_per_sec";
    public final static String DB_XIOMAG_CN_PERF_BE_PROC_BUSY = "be_proc_busy";
    public final static String DB_XIOMAG_CN_PERF_FE_PROC_BUSY = "fe_proc_busy";
    public final static String DB_XIOMAG_CN_PERF_CN_NUMBER = "cn_number";

    // Summary Cn Perf table
    public final static String DB_XIOMAG_SUM_CN_PERF = "xiomag_sum_cn_perf";
    public final static String DB_XIOMAG_SUM_CN_PERF_SUMMARY_UNIT = "SummaryUnit";

    // XioMag CN Hba Perf Table
    public final static String DB_XIOMAG_CN_HBA_PERF = "xiomag_cn_hba_perf";
    public final static String DB_XIOMAG_CN_HBA_PERF_DEVICEID = "DeviceId";  
    public final static String DB_XIOMAG_CN_HBA_PERF_TIME = "Time";
    public final static String DB_XIOMAG_CN_HBA_PERF_CN_ID = "cn_id";
    public final static String DB_XIOMAG_CN_HBA_PERF_HBA_NUMBER = "hba_number";
    /**
     * This group has a single reqs_per_sec column, without the read and write request columns that
     * the disk and server perf groups add.
     */
    public final static String DB_XIOMAG_CN_HBA_PERF_REQS_PER_SEC = "reqs_per_sec";
    public final static String DB_XIOMAG_CN_HBA_PERF_QUEUE_DEPTH = "queue_depth";
    public final static String DB_XIOMAG_CN_HBA_PERF_CN_NUMBER = "cn_number";

    // Summary Cn Hba Perf table
    public final static String DB_XIOMAG_SUM_CN_HBA_PERF = "xiomag_sum_cn_hba_perf";
    public final static String DB_XIOMAG_SUM_CN_HBA_PERF_SUMMARY_UNIT = "SummaryUnit";

    // XioMag Server Perf Table
    public final static String DB_XIOMAG_SERVER_PERF = "xiomag_server_perf";
    public final static String DB_XIOMAG_SERVER_PERF_DEVICEID = "DeviceId";  
    public final static String DB_XIOMAG_SERVER_PERF_TIME = "Time";
    /**
     * These columns repeat the disk perf strings and add server_id, server_number and server_name,
     * which match the server config group by text.
     */
    public final static String DB_XIOMAG_SERVER_PERF_AVG_BYTES_PER_XFER_PER_SEC = "avg_bytes_per_xfer_per_sec";
    public final static String DB_XIOMAG_SERVER_PERF_SERVER_ID = "server_id";     
    public final static String DB_XIOMAG_SERVER_PERF_SERVER_NUMBER = "server_number";  
    public final static String DB_XIOMAG_SERVER_PERF_QUEUE_DEPTH = "queue_depth";  
    public final static String DB_XIOMAG_SERVER_PERF_REQS_PER_SEC = "reqs_per_sec";
    public final static String DB_XIOMAG_SERVER_PERF_READ_REQS_PER_SEC = "read_reqs_per_sec";
    public final static String DB_XIOMAG_SERVER_PERF_WRITE_REQS_PER_SEC = "write_reqs_per_sec";
    public final static String DB_XIOMAG_SERVER_PERF_SERVER_NAME = "server_name";  

    // Summary Server Perf table
    public final static String DB_XIOMAG_SUM_SERVER_PERF = "xiomag_sum_server_perf";
    public final static String DB_XIOMAG_SUM_SERVER_PERF_SUMMARY_UNIT = "SummaryUnit";

    // XioMag Generic Env Status Table
    public final static String DB_XIOMAG_GENERIC_ENV_STATUS = "xiomag_generic_env_status";
    public final static String DB_XIOMAG_GENERIC_ENV_STATUS_DEVICEID = "DeviceId";  
    public final static String DB_XIOMAG_GENERIC_ENV_STATUS_TIME = "Time";
    /**
     * property_id, property_instance, status_index and status_string are the same four strings
     * that the CN power supply group declares. temp_fahrenheit appears only in this group.
     */
    public final static String DB_XIOMAG_GENERIC_ENV_STATUS_PROPERTY_ID = "property_id";
    public final static String DB_XIOMAG_GENERIC_ENV_STATUS_PROPERTY_INSTANCE = "property_instance";     
    public final static String DB_XIOMAG_GENERIC_ENV_STATUS_STATUS_INDEX = "status_index";  
    public final static String DB_XIOMAG_GENERIC_ENV_STATUS_TEMP_FAHRENHEIT = "temp_fahrenheit"; 
    public final static String DB_XIOMAG_GENERIC_ENV_STATUS_STATUS_STRING = "status_string";  

    // XioMag Bay Status Table
    public final static String DB_XIOMAG_BAY_STATUS = "xiomag_bay_status";
    public final static String DB_XIOMAG_BAY_STATUS_DEVICEID = "DeviceId";  
    public final static String DB_XIOMAG_BAY_STATUS_TIME = "Time";
    /**
     * bay_number, path_count, product_id, revision, serial_number, vendor_id and wwn also appear
     * in the phy disk asset group with the same text.
     */
    public final static String DB_XIOMAG_BAY_STATUS_BAY_NUMBER = "bay_number";
    public final static String DB_XIOMAG_BAY_STATUS_DEV_STATUS = "dev_status";
    public final static String DB_XIOMAG_BAY_STATUS_DEV_TYPE = "dev_type";  
    /**
     * The two I/O module status columns differ only in their trailing digit.
     */
    public final static String DB_XIOMAG_BAY_STATUS_IO_MODULE_STATUS1 = "io_module_status1";
    public final static String DB_XIOMAG_BAY_STATUS_IO_MODULE_STATUS2 = "io_module_status2";
    public final static String DB_XIOMAG_BAY_STATUS_LOOP_STATUS = "loop_status";
    public final static String DB_XIOMAG_BAY_STATUS_PATH_COUNT = "path_count";  
    public final static String DB_XIOMAG_BAY_STATUS_PRODUCT_ID = "product_id";
    public final static String DB_XIOMAG_BAY_STATUS_REVISION = "revision";
    public final static String DB_XIOMAG_BAY_STATUS_SERIAL_NUMBER = "serial_number";
    public final static String DB_XIOMAG_BAY_STATUS_SHELF_ID = "shelf_id";
    public final static String DB_XIOMAG_BAY_STATUS_VENDOR_ID = "vendor_id";
    public final static String DB_XIOMAG_BAY_STATUS_WWN = "wwn";
    public final static String DB_XIOMAG_BAY_STATUS_BAY_NAME = "bay_name";

    // XioMag750 DSC Asset Table
    public final static String DB_XIOMAG750_DSC_ASSET = "xiomag750_dsc_asset";

    // XioMag CN Asset Table 
    public final static String DB_XIOMAG_CN_ASSET = "xiomag_cn_asset";
    /**
     * cn_id for this table uses the same string as in the CN perf, CN HBA perf and power supply
     * tables.
     */
    public final static String DB_XIOMAG_CN_ASSET_CN_ID = "cn_id";
    /**
     * revision has the same text as the revision columns in the phy disk asset and bay status
     * groups.
     */
    public final static String DB_XIOMAG_CN_ASSET_RELEASE = "release";
    public final static String DB_XIOMAG_CN_ASSET_REVISION = "revision";
    public final static String DB_XIOMAG_CN_ASSET_COORDINATEX = "coordinatex";
    public final static String DB_XIOMAG_CN_ASSET_COORDINATEY = "coordinatey";
    public final static String DB_XIOMAG_CN_ASSET_COORDINATEZ = "coordinatez";
    public final static String DB_XIOMAG_CN_ASSET_POWER_ON_STATE = "power_on_state";
    public final static String DB_XIOMAG_CN_ASSET_POWER_ON_SUB_STATE = "power_on_sub_state";
    public final static String DB_XIOMAG_CN_ASSET_RANK = "rank";
    /**
     * The value starts with a lowercase d, unlike the DeviceId text used by the other groups. Code
     * that compares column names case-sensitively must use this constant rather than one from
     * another group.
     */
    public final static String DB_XIOMAG_CN_ASSET_DEVICEID = "deviceId";
    public final static String DB_XIOMAG_CN_ASSET_TIME = "Time";

    // XioMag CN Powersupply Table columns
    public final static String DB_XIOMAG_CN_POWERSUPPLY_AC_ERR_CNT = "ac_err_cnt";
    public final static String DB_XIOMAG_CN_POWERSUPPLY_CN_ID = "cn_id";
    public final static String DB_XIOMAG_CN_POWERSUPPLY_DC_ERR_CNT = "dc_err_cnt";
    public final static String DB_XIOMAG_CN_POWERSUPPLY_NAME = "name";
    public final static String DB_XIOMAG_CN_POWERSUPPLY_PROPERTY_ID = "property_id";
    public final static String DB_XIOMAG_CN_POWERSUPPLY_PROPERTY_INSTANCE = "property_instance";
    public final static String DB_XIOMAG_CN_POWERSUPPLY_STATUS_INDEX = "status_index";
    public final static String DB_XIOMAG_CN_POWERSUPPLY_STATUS_STRING = "status_string";

    // XioMag CN Powersupply Table
    public final static String    DB_XIOMAG_CN_POWERSUPPLY = "xiomag_cn_powersupply";

}
