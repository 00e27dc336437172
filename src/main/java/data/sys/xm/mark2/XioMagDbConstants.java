/*
 * Defines String constants in labelled groups, most groups led by one xiomag2_-prefixed name and
 * followed by the field names filed under it. The groups cover asset, configuration, performance,
 * summary performance, environment status, bay status and DataPac records. There are no methods
 * and no mutable state. Each field is an implicit public static final String set from a literal,
 * so it is a compile-time constant that the compiler copies into every class that reads it.
 * Editing a value therefore reaches a user of it only after that user is recompiled.
 */
package data.sys.xm.mark2;

/**
 * The interface has no access modifier, so only types in package data.sys.xm.mark2 can implement
 * it or name its constants. The public static final written on each field adds nothing, since
 * interface fields carry those modifiers anyway. A class that implements the interface can use
 * every constant unqualified, but a field of the same name declared in that class hides the one
 * here.
 */
interface XioMagDbConstants {
    // DSC CxLog Constants
    public static final String DB_XIOMAG_DSC_ASSET = "xiomag2_dsc_asset";
    /**
     * Most groups repeat this pair of DeviceId and Time strings under their own prefix. The
     * constants are distinct but their values are equal, so code comparing by value cannot tell
     * which group a DeviceId came from. Renaming one group's constant or value leaves the other
     * groups untouched.
     */
    public static final String DB_XIOMAG_DSC_ASSET_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_DSC_ASSET_TIME = "Time";
    /**
     * The serial_number string is also the value of the physical disk, bay status and DataPac
     * serial number constants, so the four constants compare equal even though each belongs to a
     * different group.
     */
    public static final String DB_XIOMAG_DSC_ASSET_SERIAL_NUMBER = "serial_number";
    public static final String DB_XIOMAG_DSC_ASSET_DSC_MODEL = "dsc_model";
    public static final String DB_XIOMAG_DSC_ASSET_DSC_STATE = "dsc_state";
    public static final String DB_XIOMAG_DSC_ASSET_DSC_NAME = "dsc_name";
    public static final String DB_XIOMAG_DSC_ASSET_DSC_ID = "dsc_id";
    public static final String DB_XIOMAG_DSC_ASSET_IS_INTANGIBLE = "is_intangible";
    public static final String DB_XIOMAG_DSC_ASSET_IS_SCRUBBING_ENABLED = "is_scrubbing_enabled";
    public static final String DB_XIOMAG_DSC_ASSET_IS_WRITE_ACHE_ENABLED = "is_write_cache_enabled";

    // iSCSI Target CxLog Constants
    public static final String DB_XIOMAG_ISCSI_TARGET_ASSET = "xiomag2_iscsi_target_asset";
    // iSCSI Initiator CxLog Constants
    public static final String DB_XIOMAG_ISCSI_INITIATOR_ASSET = "xiomag2_iscsi_initiator_asset";
    // Physical Disk CxLog Constants
    public static final String DB_XIOMAG_PHY_DISK_ASSET = "xiomag2_phy_disk_asset";
    /**
     * The iSCSI target and iSCSI initiator group names above have no field constants beside them;
     * their fields are defined further down under their own headings. The fields from this
     * DeviceId on belong to the physical disk group.
     */
    public static final String DB_XIOMAG_PHY_DISK_ASSET_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_TIME = "Time";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_DEV_CAPACITY_BYTES = "dev_capacity_bytes";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_DEV_STATUS = "dev_status";
    /**
     * Four field names in this group come in pairs that differ only by a _readable suffix:
     * dev_status, dev_type, disk_class and post_status. When renaming one half of a pair, check
     * the other, as nothing here ties them together.
     */
    public static final String DB_XIOMAG_PHY_DISK_ASSET_DEV_STATUS_READABLE = "dev_status_readable";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_DEV_TYPE = "dev_type";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_DEV_TYPE_READABLE = "dev_type_readable";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_BAY_NUMBER = "bay_number";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_FIBRE_CHANNEL_ID = "fibre_channel_id";
    /**
     * largest_avail_space_bytes, total_available_space_bytes, free_space and the later
     * largest_free_segment are four different strings. Each names a separate field even though the
     * constant names are close.
     */
    public static final String DB_XIOMAG_PHY_DISK_ASSET_LARGEST_AVAIL_SPACE_BYTES = "largest_avail_space_bytes";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_MISC_STATS = "misc_stats";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_LID_VALUES = "lid_values";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_PATH_COUNT = "path_count";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_DISK_CLASS = "disk_class";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_DISK_CLASS_READABLE = "disk_class_readable";
    /**
     * pdisk_id and pdisk_name recur with these exact values in the RAID physical disk config and
     * physical disk performance groups.
     */
    public static final String DB_XIOMAG_PHY_DISK_ASSET_PDISK_ID = "pdisk_id";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_PDISK_NAME = "pdisk_name";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_PERCENT_SPACE_LEFT_REBUILD = "percent_space_left_rebuild";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_POST_STATUS = "post_status";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_POST_STATUS_READABLE = "post_status_readable";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_PRODUCT_ID = "product_id";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_REVISION = "revision";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_SERIAL_NUMBER = "serial_number";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_SLOT_NUMBER = "slot_number";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_SYSTEM_SERIAL_NUMBER = "system_serial_number";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_TOTAL_AVAILABLE_SPACE_BYTES = "total_available_space_bytes";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_VENDOR_ID = "vendor_id";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_WWN = "wwn";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_FREE_SPACE = "free_space";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_FAILED_SLOT = "failed_slot";
    public static final String DB_XIOMAG_PHY_DISK_ASSET_FAIL_LED_STATUS = "fail_led_status";

    /**
     * This constant sits apart after a blank line but carries the physical disk prefix. Its value
     * is independent of the other space-related fields listed above.
     */
    public static final String DB_XIOMAG_PHY_DISK_ASSET_LARGEST_FREE_SEGMENT = "largest_free_segment";
    // Virtual Disk CxLog Constants
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET = "xiomag2_virtual_disk_asset";
    /**
     * The virtual disk group reuses dev_capacity_bytes, dev_status and dev_type with the same
     * values as the physical disk group. Its vdisk_id equals the id string used in the server LUN
     * config, RAID config and virtual disk performance groups.
     */
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_TIME = "Time";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_DLOCK_FLAG = "dlock_flag";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_IS_COPY_SRC = "vdisk_is_copy_src";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_IS_COPY_DEST = "vdisk_is_copy_dest";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_IS_COPY_DEST_IN_SUSPEND_STATE = "vdisk_is_copy_dest_in_suspend_state";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_TYPE = "vdisk_type";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEV_CAPACITY_BYTES = "dev_capacity_bytes";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_COPY_PERCENT_COMPLETE = "vdisk_copy_percent_complete";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_ID = "vdisk_id";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_VDISK_NAME = "vdisk_name";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEV_STATUS = "dev_status";
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_DEV_TYPE = "dev_type";
    /**
     * The value carries a vdisk_ prefix that the constant name lacks, so code working from field
     * names must look for vdisk_priority, not priority.
     */
    public static final String DB_XIOMAG_VIRTUAL_DISK_ASSET_PRIORITY = "vdisk_priority";


    // ISCSI_INITIATOR CxLog Constants
    public static final String DB_XIOMAG_ISCSI_INITIATOR_DEVICEID = "deviceId";
    /**
     * The iSCSI initiator and target groups spell these two values deviceId and time in lower
     * case, unlike the DeviceId and Time used by the other groups. String.equals is
     * case-sensitive, so these constants cannot stand in for the other groups' ones, nor the
     * reverse.
     */
    public static final String DB_XIOMAG_ISCSI_INITIATOR_TIME = "time";
    public static final String DB_XIOMAG_ISCSI_INITIATOR_NAME = "name";
    public static final String DB_XIOMAG_ISCSI_INITIATOR_INITIATOR_ID = "initiator_id";
    public static final String DB_XIOMAG_ISCSI_INITIATOR_ASSIGNED_IP_ADDRESS = "assigned_ip_address";
    public static final String DB_XIOMAG_ISCSI_INITIATOR_RESERVED_1 = "reserved_1";

    // ISCSI_TARGET CxLog Constants
    public static final String DB_XIOMAG_ISCSI_TARGET_ALIAS = "alias";
    /**
     * Only three iSCSI target values carry a target_ prefix (target_name, target_index,
     * target_state); the rest, such as alias and gateway, are bare. The constant name is therefore
     * no guide to the stored spelling.
     */
    public static final String DB_XIOMAG_ISCSI_TARGET_GATEWAY = "gateway";
    public static final String DB_XIOMAG_ISCSI_TARGET_IP_ADDR = "ip_addr";
    public static final String DB_XIOMAG_ISCSI_TARGET_SUBNET_MASK = "subnet_mask";
    public static final String DB_XIOMAG_ISCSI_TARGET_NAME = "target_name";
    public static final String DB_XIOMAG_ISCSI_TARGET_MAX_RECV_DATA_SEG_LEN = "max_recv_data_seg_len";
    public static final String DB_XIOMAG_ISCSI_TARGET_MTU_SIZE = "mtu_size";
    public static final String DB_XIOMAG_ISCSI_TARGET_INDEX = "target_index";
    public static final String DB_XIOMAG_ISCSI_TARGET_STATE = "target_state";
    public static final String DB_XIOMAG_ISCSI_TARGET_TCP_PORT = "tcp_port";
    public static final String DB_XIOMAG_ISCSI_TARGET_DEVICEID = "deviceId";
    public static final String DB_XIOMAG_ISCSI_TARGET_TIME = "time";


    // CN_ASSET CxLog Constants
    public static final String DB_XIOMAG_CN_ASSET = "xiomag2_cn_asset";
    public static final String DB_XIOMAG_CN_ASSET_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_CN_ASSET_TIME = "Time";
    public static final String DB_XIOMAG_CN_ASSET_RELEASE = "release";
    /**
     * The value is cn_revision, while the physical disk and bay status groups use plain revision,
     * so the three revision constants are not interchangeable.
     */
    public static final String DB_XIOMAG_CN_ASSET_REVISION = "cn_revision";
    public static final String DB_XIOMAG_CN_ASSET_COORDINATE_X = "coordinate_x";
    public static final String DB_XIOMAG_CN_ASSET_COORDINATE_Y = "coordinate_y";
    public static final String DB_XIOMAG_CN_ASSET_COORDINATE_Z = "coordinate_z";
    public static final String DB_XIOMAG_CN_ASSET_POWER_ON_STATE = "power_on_state";
    public static final String DB_XIOMAG_CN_ASSET_POWER_ON_SUB_STATE = "power_on_sub_state";
    public static final String DB_XIOMAG_CN_ASSET_RANK = "rank";
    /**
     * The same cn_id string is the value of the CN id constants in the CN performance and CN HBA
     * performance groups.
     */
    public static final String DB_XIOMAG_CN_ASSET_CN_ID = "cn_id";


    // CN_POWERSUPPLY CxLog Constants
    public static final String DB_XIOMAG_CN_POWERSUPPLY = "xiomag2_cn_powersupply";
    /**
     * The power supply group shares property_id, property_instance, status_index and status_string
     * with the generic environment status group. It adds name and the two error count fields
     * ac_err_cnt and dc_err_cnt.
     */
    public static final String DB_XIOMAG_CN_POWERSUPPLY_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_CN_POWERSUPPLY_TIME = "Time";
    public static final String DB_XIOMAG_CN_POWERSUPPLY_NAME = "name";
    public static final String DB_XIOMAG_CN_POWERSUPPLY_PROPERTY_ID = "property_id";
    public static final String DB_XIOMAG_CN_POWERSUPPLY_PROPERTY_INSTANCE = "property_instance";
    public static final String DB_XIOMAG_CN_POWERSUPPLY_STATUS_INDEX = "status_index";
    public static final String DB_XIOMAG_CN_POWERSUPPLY_STATUS_STRING = "status_string";
    public static final String DB_XIOMAG_CN_POWERSUPPLY_AC_ERR_CNT = "ac_err_cnt";
    public static final String DB_XIOMAG_CN_POWERSUPPLY_DC_ERR_CNT = "dc_err_cnt";

    // SERVER_LUN_CONFIG CxLog Constants
    public static final String DB_XIOMAG_SERVER_LUN_CONFIG = "xiomag2_server_lun_config";
    /**
     * server_id and server_name here equal the values used in the server config and server
     * performance groups, and vdisk_id equals the virtual disk group's. target_id is a different
     * string from the iSCSI target group's target_index.
     */
    public static final String DB_XIOMAG_SERVER_LUN_CONFIG_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_SERVER_LUN_CONFIG_TIME = "Time";
    public static final String DB_XIOMAG_SERVER_LUN_CONFIG_SERVER_ID = "server_id";
    public static final String DB_XIOMAG_SERVER_LUN_CONFIG_LUN = "lun";
    public static final String DB_XIOMAG_SERVER_LUN_CONFIG_TARGET_ID = "target_id";
    public static final String DB_XIOMAG_SERVER_LUN_CONFIG_VDISK_ID = "vdisk_id";
    public static final String DB_XIOMAG_SERVER_LUN_CONFIG_SERVER_NAME = "server_name";

    // SERVER_CONFIG CxLog Constants
    public static final String DB_XIOMAG_SERVER_CONFIG = "xiomag2_server_config";
    public static final String DB_XIOMAG_SERVER_CONFIG_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_SERVER_CONFIG_TIME = "Time";
    public static final String DB_XIOMAG_SERVER_CONFIG_SELECTED_TARGET = "selected_target";
    public static final String DB_XIOMAG_SERVER_CONFIG_SERVER_ID = "server_id";
    /**
     * wwn is the same string in the physical disk and bay status groups; wwn_assigned further down
     * is a separate value.
     */
    public static final String DB_XIOMAG_SERVER_CONFIG_WWN = "wwn";
    public static final String DB_XIOMAG_SERVER_CONFIG_SERVER_NAME = "server_name";
    public static final String DB_XIOMAG_SERVER_CONFIG_SERVER_NUMBER = "server_number";
    public static final String DB_XIOMAG_SERVER_CONFIG_TARGET_MAP = "target_map";
    public static final String DB_XIOMAG_SERVER_CONFIG_STATUS_ACTIVE = "status_active";
    public static final String DB_XIOMAG_SERVER_CONFIG_WWN_ASSIGNED = "wwn_assigned";

    // raid config CxLog constants
    public static final String DB_XIOMAG_RAID_CONFIG = "xiomag2_raid_config";
    /**
     * raid_id, vdisk_id, dev_status, dev_type and dev_capacity_bytes in this group match values
     * used by other groups. Fields such as mirroring_depth and sectors_per_stripe appear only
     * here.
     */
    public static final String DB_XIOMAG_RAID_CONFIG_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_RAID_CONFIG_TIME = "Time";
    public static final String DB_XIOMAG_RAID_CONFIG_STATUS_CHANGE_COUNTER = "status_change_counter";
    public static final String DB_XIOMAG_RAID_CONFIG_DEV_CAPACITY_BYTES = "dev_capacity_bytes";
    public static final String DB_XIOMAG_RAID_CONFIG_MIRRORING_DEPTH = "mirroring_depth";
    public static final String DB_XIOMAG_RAID_CONFIG_DEV_STATUS = "dev_status";
    public static final String DB_XIOMAG_RAID_CONFIG_DEVS_IN_STRIPE = "devs_in_stripe";
    public static final String DB_XIOMAG_RAID_CONFIG_DEV_TYPE = "dev_type";
    public static final String DB_XIOMAG_RAID_CONFIG_FAILED_PHY_DEVS = "failed_phy_devs";
    public static final String DB_XIOMAG_RAID_CONFIG_RAID_ID = "raid_id";
    public static final String DB_XIOMAG_RAID_CONFIG_RAID_TYPE = "raid_type";
    public static final String DB_XIOMAG_RAID_CONFIG_PHY_DEVS_BEING_REBUILT = "phy_devs_being_rebuilt";
    public static final String DB_XIOMAG_RAID_CONFIG_SECTORS_PER_STRIPE = "sectors_per_stripe";
    public static final String DB_XIOMAG_RAID_CONFIG_VDISK_ID = "vdisk_id";
    /**
     * Several RAID config values carry an is_ prefix that their constant names drop, as here with
     * is_rebuild_scheduled, while rebuilding and parity have no prefix. Copy each value exactly
     * rather than deriving it from the constant name.
     */
    public static final String DB_XIOMAG_RAID_CONFIG_REBUILD_SCHEDULED = "is_rebuild_scheduled";
    public static final String DB_XIOMAG_RAID_CONFIG_REBUILDING = "rebuilding";
    public static final String DB_XIOMAG_RAID_CONFIG_DSC_ID_MISMATCH = "is_dsc_id_mismatch";
    public static final String DB_XIOMAG_RAID_CONFIG_FILE_SYSTEM_ERROR = "is_file_system_error";
    public static final String DB_XIOMAG_RAID_CONFIG_MISSING = "is_missing";
    public static final String DB_XIOMAG_RAID_CONFIG_SHOULD_REPLACE = "is_should_replace";
    public static final String DB_XIOMAG_RAID_CONFIG_SPINNING_DOWN = "is_spinning_down";
    public static final String DB_XIOMAG_RAID_CONFIG_DEFRAGGING = "is_defragging";
    public static final String DB_XIOMAG_RAID_CONFIG_PARITY = "parity";

    // RAID physical disk config CxLog constants
    public static final String DB_XIOMAG_RAID_PHY_DISK_CONFIG = "xiomag2_raid_phy_disk_config";
    /**
     * The RAID physical disk group repeats raid_id and raid_type from the RAID config group, and
     * pdisk_id and pdisk_name from the physical disk group, with identical strings.
     */
    public static final String DB_XIOMAG_RAID_PHY_DISK_CONFIG_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_RAID_PHY_DISK_CONFIG_TIME = "Time";
    public static final String DB_XIOMAG_RAID_PHY_DISK_CONFIG_RAID_ID = "raid_id";
    public static final String DB_XIOMAG_RAID_PHY_DISK_CONFIG_PDISK_ID = "pdisk_id";
    public static final String DB_XIOMAG_RAID_PHY_DISK_CONFIG_PDISK_NAME = "pdisk_name";
    public static final String DB_XIOMAG_RAID_PHY_DISK_CONFIG_RAID_TYPE = "raid_type";

    // Related to CxLog Performance Constants:
    public static final String DB_XIOMAG_PHY_DISK_PERF = "xiomag2_phy_disk_perf";
    public static final String DB_XIOMAG_PHY_DISK_PERF_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_PHY_DISK_PERF_TIME = "Time";
    /**
     * The literal sits on the following line, but this is still one declaration. The same
     * avg_bytes_per_xfer_per_sec value appears in the virtual disk performance group.
     */
    public static final String DB_XIOMAG_PHY_DISK_PERF_AVG_BYTES_PER_XFER_PER_SEC =
            "avg_bytes_per_xfer_per_sec";
    public static final String DB_XIOMAG_PHY_DISK_PERF_TOTAL_CORRECTABLE_ERRORS =
            "total_correctable_errors";
    public static final String DB_XIOMAG_PHY_DISK_PERF_PDISK_ID = "pdisk_id";
    /**
     * queue_depth and reqs_per_sec also appear with these exact values in the virtual disk, CN HBA
     * and server performance groups. The read and write request rate strings appear in the virtual
     * disk and server groups but not in the HBA group.
     */
    public static final String DB_XIOMAG_PHY_DISK_PERF_QUEUE_DEPTH = "queue_depth";
    public static final String DB_XIOMAG_PHY_DISK_PERF_REQS_PER_SEC = "reqs_per_sec";
    public static final String DB_XIOMAG_PHY_DISK_PERF_READ_REQS_PER_SEC = "read_reqs_per_sec";
    public static final String DB_XIOMAG_PHY_DISK_PERF_WRITE_REQS_PER_SEC = "write_reqs_per_sec";
    public static final String DB_XIOMAG_PHY_DISK_PERF_PDISK_NAME = "pdisk_name";

    // Related to CxLog Summary Performance Constants:
    public static final String DB_XIOMAG_SUM_PHYSICAL_DISK_PERF = "xiomag2_sum_phy_disk_perf";
    /**
     * Each summary group defines only its own name and a SummaryUnit field constant. All five
     * SummaryUnit constants hold the same capitalised string, so any one of them compares equal to
     * the others.
     */
    public static final String DB_XIOMAG_SUM_PHYSICAL_DISK_PERF_SUMMARY_UNIT = "SummaryUnit";


    // Related to CxLog Virtual Disk Performance Constants:
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF = "xiomag2_virtual_disk_perf";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_TIME = "Time";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_AVG_BYTES_PER_XFER_PER_SEC =
            "avg_bytes_per_xfer_per_sec";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_VDISK_ID = "vdisk_id";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_QUEUE_DEPTH = "queue_depth";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_REQS_PER_SEC = "reqs_per_sec";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_READ_REQS_PER_SEC = "read_reqs_per_sec";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_WRITE_REQS_PER_SEC =
            "write_reqs_per_sec";
    public static final String DB_XIOMAG_VIRTUAL_DISK_PERF_VDISK_NAME = "vdisk_name";

    // Related to CxLog Summary Virtual Disk Performance Constants:
    public static final String DB_XIOMAG_SUM_VIRTUAL_DISK_PERF = "xiomag2_sum_virtual_disk_perf";
    public static final String DB_XIOMAG_SUM_VIRTUAL_DISK_PERF_SUMMARY_UNIT = "SummaryUnit";
    // CN Performance
    public static final String DB_XIOMAG_CN_PERF = "xiomag2_cn_perf";
    /**
     * cn_id and cn_number are two separate strings, both here and in the CN HBA group, so code
     * reading one does not read the other.
     */
    public static final String DB_XIOMAG_CN_PERF_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_CN_PERF_TIME = "Time";
    public static final String DB_XIOMAG_CN_PERF_CN_ID = "cn_id";
    public static final String DB_XIOMAG_CN_PERF_IOS_PER_SEC = "ios_per_sec";
    public static final String DB_XIOMAG_CN_PERF_BYTES_PER_SEC = "bytes_per_sec";
    public static final String DB_XIOMAG_CN_PERF_BE_PROC_BUSY = "be_proc_busy";
    public static final String DB_XIOMAG_CN_PERF_FE_PROC_BUSY = "fe_proc_busy";
    public static final String DB_XIOMAG_CN_PERF_CN_NUMBER = "cn_number";

    // Summary CN Performance
    public static final String DB_XIOMAG_SUM_CN_PERF = "xiomag2_sum_cn_perf";
    public static final String DB_XIOMAG_SUM_CN_PERF_SUMMARY_UNIT = "SummaryUnit";

    // CN HBA Performance
    public static final String DB_XIOMAG_CN_HBA_PERF = "xiomag2_cn_hba_perf";
    public static final String DB_XIOMAG_CN_HBA_PERF_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_CN_HBA_PERF_TIME = "Time";
    public static final String DB_XIOMAG_CN_HBA_PERF_CN_ID = "cn_id";
    public static final String DB_XIOMAG_CN_HBA_PERF_HBA_NUMBER = "hba_number";
    public static final String DB_XIOMAG_CN_HBA_PERF_REQS_PER_SEC = "reqs_per_sec";
    public static final String DB_XIOMAG_CN_HBA_PERF_QUEUE_DEPTH = "queue_depth";
    public static final String DB_XIOMAG_CN_HBA_PERF_CN_NUMBER = "cn_number";
    public static final String DB_XIOMAG_CN_HBA_PERF_VPORT = "vport";

    // Summary CN HBA Performance
    public static final String DB_XIOMAG_SUM_CN_HBA_PERF = "xiomag2_sum_cn_hba_perf";
    public static final String DB_XIOMAG_SUM_CN_HBA_PERF_SUMMARY_UNIT = "SummaryUnit";

    // Server Performance
    public static final String DB_XIOMAG_SERVER_PERF = "xiomag2_server_perf";
    public static final String DB_XIOMAG_SERVER_PERF_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_SERVER_PERF_TIME = "Time";
    public static final String DB_XIOMAG_SERVER_PERF_SERVER_ID = "server_id";
    public static final String DB_XIOMAG_SERVER_PERF_SERVER_NUMBER = "server_number";
    public static final String DB_XIOMAG_SERVER_PERF_QUEUE_DEPTH = "queue_depth";
    public static final String DB_XIOMAG_SERVER_PERF_REQS_PER_SEC = "reqs_per_sec";
    public static final String DB_XIOMAG_SERVER_PERF_READ_REQS_PER_SEC = "read_reqs_per_sec";
    public static final String DB_XIOMAG_SERVER_PERF_WRITE_REQS_PER_SEC = "write_reqs_per_sec";
    public static final String DB_XIOMAG_SERVER_PERF_SERVER_NAME = "server_name";

    // Summary Server Performance
    public static final String DB_XIOMAG_SUM_SERVER_PERF = "xiomag2_sum_server_perf";
    public static final String DB_XIOMAG_SUM_SERVER_PERF_SUMMARY_UNIT = "SummaryUnit";

    // Generic Env Status
    public static final String DB_XIOMAG_GENERIC_ENV_STATUS = "xiomag2_generic_env_status";
    /**
     * property_name appears only in this group; the power supply group uses name for its
     * comparable field, so the two cannot be matched by value.
     */
    public static final String DB_XIOMAG_GENERIC_ENV_STATUS_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_GENERIC_ENV_STATUS_TIME = "Time";
    public static final String DB_XIOMAG_GENERIC_ENV_STATUS_PROPERTY_ID = "property_id";
    public static final String DB_XIOMAG_GENERIC_ENV_STATUS_PROPERTY_INSTANCE =
            "property_instance";
    public static final String DB_XIOMAG_GENERIC_ENV_STATUS_STATUS_INDEX = "status_index";
    public static final String DB_XIOMAG_GENERIC_ENV_STATUS_PROPERTY_NAME = "property_name";
    public static final String DB_XIOMAG_GENERIC_ENV_STATUS_STATUS_STRING = "status_string";

    // Bay Status logging
    public static final String DB_XIOMAG_BAY_STATUS = "xiomag2_bay_status";
    /**
     * The bay status group's bay_number matches the physical disk group's value. Its dev_status,
     * dev_type, path_count, product_id, revision, serial_number, vendor_id and wwn strings also
     * repeat physical disk values.
     */
    public static final String DB_XIOMAG_BAY_STATUS_DEVICEID = "DeviceId";
    public static final String DB_XIOMAG_BAY_STATUS_TIME = "Time";
    public static final String DB_XIOMAG_BAY_STATUS_BAY_NUMBER = "bay_number";
    public static final String DB_XIOMAG_BAY_STATUS_DEV_STATUS = "dev_status";
    public static final String DB_XIOMAG_BAY_STATUS_DEV_TYPE = "dev_type";
    public static final String DB_XIOMAG_BAY_STATUS_IO_MODULE_STATUS1 = "io_module_status1";
    public static final String DB_XIOMAG_BAY_STATUS_IO_MODULE_STATUS2 = "io_module_status2";
    public static final String DB_XIOMAG_BAY_STATUS_LOOP_STATUS = "loop_status";
    public static final String DB_XIOMAG_BAY_STATUS_PATH_COUNT = "path_count";
    public static final String DB_XIOMAG_BAY_STATUS_PRODUCT_ID = "product_id";
    public static final String DB_XIOMAG_BAY_STATUS_REVISION = "revision";
    public static final String DB_XIOMAG_BAY_STATUS_SERIAL_NUMBER = "serial_number";
    public static final String DB_XIOMAG_BAY_STATUS_SHELF_ID = "shelf_id";
    public static final String DB_XIOMAG_BAY_STATUS_VENDOR_ID = "vendor_id";
    public static final String DB_XIOMAG_BAY_STATUS_WWN = "wwn";
    public static final String DB_XIOMAG_BAY_STATUS_BAY_NAME = "bay_name";

    // Power supply and component status
    public static final String DB_XM_POWER_SUPPLY_STATUS = "power_supplies_status";
    /**
     * These DB_XM constants have no xiomag2_ group name beside them; the heading gives them a
     * shared topic only, and their values are plain field names.
     */
    public static final String DB_XM_COMPONENT_STATUS = "component_status";

    // Bay info
    public static final String DB_XM_BAY_STATUS = "status";
    /**
     * The value status here differs from the state value of DB_XM_STATUS in the DataPac block, so
     * the two status constants name different fields.
     */
    public static final String DB_XM_RESERVED = "reserved";

    // DataPac info
    public static final String DB_XIOMAG_DATAPAC_ASSET = "xiomag2_datapac_asset_info";

    /**
     * The DataPac group lists its id before Time and DeviceId. Its id value has a capital P in
     * dataPac_id, while datapac_type and datapac_model are all lower case, so match the exact
     * case.
     */
    public static final String DB_XIOMAG_DATAPAC_ID = "dataPac_id";
    public static final String DB_XIOMAG_DATAPAC_TIME = "Time";
    public static final String DB_XIOMAG_DATAPAC_ASSET_DEVICEID = "DeviceId";
    public static final String DB_XM_DATAPAC_TYPE = "datapac_type";
    public static final String DB_XM_DATAPAC_SERIAL_NUMBER = "serial_number";
    public static final String DB_XM_DATAPAC_MODEL = "datapac_model";
    /**
     * partNumber is camel case, unlike the underscore-separated values around it, so it has to be
     * copied exactly.
     */
    public static final String DB_XM_PART_NUMBER = "partNumber";
    public static final String DB_XM_SPARE_LEVEL = "spare_level";
    public static final String DB_XM_IS_BEACON = "is_beacon";
    /**
     * DB_XM_STATUS holds state, not status; the constant name and the value differ, so go by the
     * value.
     */
    public static final String DB_XM_STATUS = "state";
    public static final String DB_XM_CAPACITY = "capacity";
    public static final String DB_XM_FIRMWARE_VERSION = "fw_version";
    public static final String DB_XM_TEMPERATURE_VALUE = "temp_value";
    public static final String DB_XM_HEALTH_STATUS = "health_status";
    public static final String DB_XM_THRESHOLD_WARNING = "threshold_warning";
    public static final String DB_XM_THRESHOLD_CRITICAL = "threshold_critical";
    public static final String DB_XM_ISE_ID = "ise_id";

}
