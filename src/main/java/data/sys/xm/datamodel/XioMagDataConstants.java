/*
 * String names used across the XioMag data model: record names, fully qualified names of DO
 * classes, and DK keys for fields. The interface has no access modifier, so only types in
 * data.sys.xm.datamodel can implement or reference it, and every field is implicitly public,
 * static and final. The compiler checks none of these values against anything, so a typo in a
 * string only shows up where that string is looked up.
 */
package data.sys.xm.datamodel;

interface XioMagDataConstants {

    /* 
     * Definitions of the records
     */ 
     
    static final String RECORD_XM_DSC_ASSET_INFO       	 = "xiomag_dsc_asset_info";   
	/**
	 * Record names follow the pattern xiomag_<name>_info. XioMagArchiveProcessor.postamble updates
	 * collection status under the same names without _info, one for each of the fourteen records
	 * here.
	 */
	static final String RECORD_XM_PHY_DISK_ASSET_INFO    = "xiomag_phy_disk_asset_info";   
	static final String RECORD_XM_VIRTUAL_DISK_ASSET_INFO    = "xiomag_virtual_disk_asset_info";   
	static final String RECORD_XM_SERVER_CONFIG_INFO     = "xiomag_server_config_info";   
	static final String RECORD_XM_SERVER_LUN_CONFIG_INFO     = "xiomag_server_lun_config_info";   
	static final String RECORD_XM_RAID_CONFIG_INFO     = "xiomag_raid_config_info";   
	static final String RECORD_XM_RAID_PHY_DISK_CONFIG_INFO  = "xiomag_raid_phy_disk_config_info";   
	static final String RECORD_XM_PHY_DISK_PERF_INFO     = "xiomag_phy_disk_perf_info";   
	static final String RECORD_XM_VIRTUAL_DISK_PERF_INFO     = "xiomag_virtual_disk_perf_info";   
	static final String RECORD_XM_CN_PERF_INFO     = "xiomag_cn_perf_info";   
	static final String RECORD_XM_CN_HBA_PERF_INFO     = "xiomag_cn_hba_perf_info";   
	static final String RECORD_XM_SERVER_PERF_INFO     = "xiomag_server_perf_info";
	static final String RECORD_XM_GENERIC_ENV_STATUS_INFO = "xiomag_generic_env_status_info";   
	/**
	 * Last of the fourteen record names. Each has an OD_ constant with the same suffix below, e.g.
	 * RECORD_XM_BAY_STATUS_INFO and OD_XM_BAY_STATUS_INFO.
	 */
	static final String RECORD_XM_BAY_STATUS_INFO  = "xiomag_bay_status_info";  
	
	/*
	 * Definitions of the DO classes.
	 */
	
	static final String OD_XM_DSC_ASSET_INFO = "data.sys.xm.datamodel.dmo.dsc.XioMagDSCAssetInfoDO"; 
	/**
	 * Each OD_ value is a class name held as a plain string. Moving or renaming a DO class leaves
	 * the string stale, and a reflective lookup such as Class.forName on it would then throw
	 * ClassNotFoundException.
	 */
	static final String OD_XM_PHY_DISK_ASSET_INFO = "data.sys.xm.datamodel.dmo.pdisk.XioMagPhyDiskAssetInfoDO"; 
	static final String OD_XM_VIRTUAL_DISK_ASSET_INFO = "data.sys.xm.datamodel.dmo.vdisk.XioMagVirtualDiskAssetInfoDO"; 
	/**
	 * The server config, server LUN config and server perf classes share the server subpackage. In
	 * the same way, the two RAID classes share raid, the two CN classes share cn, and the pdisk
	 * and vdisk classes each pair an asset class with a perf class.
	 */
	static final String OD_XM_SERVER_CONFIG_INFO = "data.sys.xm.datamodel.dmo.server.XioMagServerConfigInfoDO"; 
	static final String OD_XM_SERVER_LUN_CONFIG_INFO = "data.sys.xm.datamodel.dmo.server.XioMagServerLUNConfigInfoDO"; 
	static final String OD_XM_RAID_CONFIG_INFO = "data.sys.xm.datamodel.dmo.raid.XioMagRaidConfigInfoDO"; 
	static final String OD_XM_RAID_PHY_DISK_CONFIG_INFO = "data.sys.xm.datamodel.dmo.raid.XioMagRaidPhyDiskConfigInfoDO";
	static final String OD_XM_PHY_DISK_PERF_INFO = "data.sys.xm.datamodel.dmo.pdisk.XioMagPhyDiskPerfInfoDO";	
	static final String OD_XM_VIRTUAL_DISK_PERF_INFO = "data.sys.xm.datamodel.dmo.vdisk.XioMagVirtualDiskPerfInfoDO";
	static final String OD_XM_CN_PERF_INFO = "data.sys.xm.datamodel.dmo.cn.XioMagCNPerfInfoDO";
	static final String OD_XM_CN_HBA_PERF_INFO = "data.sys.xm.datamodel.dmo.cn.XioMagCNHBAPerfInfoDO";
	static final String OD_XM_SERVER_PERF_INFO = "data.sys.xm.datamodel.dmo.server.XioMagServerPerfInfoDO";
	static final String OD_XM_GENERIC_ENV_STATUS_INFO = "data.sys.xm.datamodel.dmo.generic.XioMagGenericEnvStatusInfoDO";
	static final String OD_XM_BAY_STATUS_INFO = "data.sys.xm.datamodel.dmo.bay.XioMagBayStatusInfoDO";
	/**
	 * There are fifteen OD constants against fourteen RECORD constants. This controller asset
	 * class is the only one with no RECORD_ counterpart, and it sits in the generic subpackage
	 * beside the env status class.
	 */
	static final String OD_XM_CTRLR_ASSET_INFO = "data.sys.xm.datamodel.dmo.generic.XioMagCtrlrAssetInfoDO";
	
	/*
	 * Definitions of the DK keys
	 */       
    static final String DK_XM_BAY_NUMBER				 = "bay_number";
    /**
     * DK keys are lowercase snake_case strings, except the three coordinate keys further down.
     * Matching by string is case-sensitive, so the exact value counts, not the constant name.
     */
    static final String DK_XM_BAY_NAME                   = "bay_name";
    static final String DK_XM_DEV_STATUS				 = "dev_status";
    /**
     * Several keys come in pairs: a raw key, and the same key with _readable appended, as dev_type
     * here with dev_type_readable below. The same holds for dev_status, disk_class, post_status
     * and raid_type.
     */
    static final String DK_XM_DEV_TYPE                   = "dev_type";
    static final String DK_XM_IO_MODULE_STATUS1 		 = "io_module_status1";
    static final String DK_XM_IO_MODULE_STATUS2			 = "io_module_status2";
    static final String DK_XM_LOOP_STATUS               = "loop_status";
    static final String DK_XM_PATH						 = "path";
    static final String DK_XM_PATH_COUNT                 = "path_count";
    static final String DK_XM_PRODUCT_ID                 = "product_id";
    static final String DK_XM_REVISION                   = "revision";
    static final String DK_XM_SERIAL_NUMBER              = "serial_number";
    static final String DK_XM_SHELF_ID                   = "shelf_id";
    static final String DK_XM_VENDOR_ID                  = "vendor_id";
    static final String DK_XM_WWN						 = "wwn";
    static final String DK_XM_AVG_BYTES_PER_XFER_PER_SEC = "avg_bytes_per_xfer_per_sec";
    static final String DK_XM_TOTAL_CORRECTABLE_ERRORS   = "total_correctable_errors";
    static final String DK_XM_PDISK_ID 					 = "pdisk_id";
    static final String DK_XM_QUEUE_DEPTH				 = "queue_depth";
    static final String DK_XM_REQS_PER_SEC				 = "reqs_per_sec";
    static final String DK_XM_READ_REQS_PER_SEC			 = "read_reqs_per_sec";
    static final String DK_XM_WRITE_REQS_PER_SEC		 = "write_reqs_per_sec";
    static final String DK_XM_SLOT_NUMBER				 = "slot_number";
    /**
     * Only some size keys state a unit in their value, as _bytes does here. Others, such as
     * free_space, largest_free_segment and vdisk_capacity, carry no unit in the string.
     */
    static final String DK_XM_DEV_CAPACITY_BYTES         = "dev_capacity_bytes";
    static final String DK_XM_DEV_STATUS_READABLE        = "dev_status_readable";
    static final String DK_XM_DEV_TYPE_READABLE          = "dev_type_readable";
    static final String DK_XM_FIBRE_CHANNEL_ID           = "fibre_channel_id";
    static final String DK_XM_LARGEST_AVAIL_SPACE_BYTES  = "largest_avail_space_bytes";
    static final String DK_XM_MISC_STATS				 = "misc_stats";
    static final String DK_XM_LID_VALUES				 = "lid_values";    
    static final String DK_XM_DISK_CLASS				 = "disk_class";
    static final String DK_XM_DISK_CLASS_READABLE		 = "disk_class_readable";
    static final String DK_XM_PDISK_NAME				 = "pdisk_name";
    static final String DK_XM_VDISK_NAME				 = "vdisk_name";
    static final String DK_XM_PERCENT_SPACE_LEFT_REBUILD = "percent_space_left_rebuild";
    static final String DK_XM_POST_STATUS 				 = "post_status";
    static final String DK_XM_POST_STATUS_READABLE 		 = "post_status_readable";
    static final String DK_XM_SYSTEM_SERIAL_NUMBER		 = "system_serial_number";
    static final String DK_XM_TOTAL_AVAILABLE_SPACE_BYTES= "total_available_space_bytes";
    static final String DK_XM_CN_ID 					 = "cn_id";
    static final String DK_XM_CN_NUMBER 				 = "cn_number";
    static final String DK_XM_IOS_PER_SEC 				 = "ios_per_sec";
    static final String DK_XM_BYTES_PER_SEC 		     = "bytes_per_sec";
    static final String DK_XM_BE_PROC_BUSY 				 = "be_proc_busy";
    static final String DK_XM_FE_PROC_BUSY 				 = "fe_proc_busy";
    static final String DK_XM_SERVER_ID 				 = "server_id";
    static final String DK_XM_SERVER_NUMBER 			 = "server_number";
    static final String DK_XM_SELECTED_TARGET 			 = "selected_target";
    static final String DK_XM_SERVER_NAME 				 = "server_name";
    static final String DK_XM_TARGET_MAP 				 = "target_map";
    static final String DK_XM_STATUS_ACTIVE 		     = "status_active";
    static final String DK_XM_WWN_ASSIGNED 				 = "wwn_assigned";
    static final String DK_XM_PROPERTY_ID 				 = "property_id";
    static final String DK_XM_PROPERTY_INSTANCE 		 = "property_instance";
    static final String DK_XM_STATUS_INDEX 				 = "status_index";
    static final String DK_XM_TEMP_FAHRENHEIT 			 = "temp_fahrenheit";
    static final String DK_XM_STATUS_STRING 			 = "status_string";
    static final String DK_XM_LUN 						 = "lun";
    static final String DK_XM_TARGET_ID 				 = "target_id";   
    static final String DK_XM_VDISK_ID 				     = "vdisk_id";
    static final String DK_XM_VLINK_FLAG 				 = "vlink_flag";
    static final String DK_XM_DLOCK_FLAG 				 = "dlock_flag";
    static final String DK_XM_VDISK_IS_COPY_SRC 		 = "vdisk_is_copy_src";
    static final String DK_XM_VDISK_IS_COPY_DEST  		 = "vdisk_is_copy_dest";
    static final String DK_XM_VDISK_IS_COPY_DEST_IN_SUSPEND_STATE = "vdisk_is_copy_dest_in_suspend_state";
    static final String DK_XM_VDISK_TYPE 				 = "vdisk_type";
    static final String DK_XM_VDISK_COPY_PERCENT_COMPLETE = "vdisk_copy_percent_complete";
    static final String DK_XM_STATUS_CHANGE_COUNTER 	 = "status_change_counter";
    static final String DK_XM_MIRRORING_DEPTH 			 = "mirroring_depth";
    static final String DK_XM_DEVS_IN_STRIPE 			 = "devs_in_stripe";
    static final String DK_XM_FAILED_PHY_DEVS 			 = "failed_phy_devs";
    static final String DK_XM_RAID_ID 					 = "raid_id";
    static final String DK_XM_RAID_TYPE 				 = "raid_type";
    static final String DK_XM_RAID_TYPE_READABLE 		 = "raid_type_readable";
    static final String DK_XM_PHY_DEVS_BEING_REBUILT 	 = "phy_devs_being_rebuilt";
    static final String DK_XM_SECTORS_PER_STRIPE 		 = "sectors_per_stripe";
    static final String DK_XM_HBA_NUMBER 		         = "hba_number";
    static final String DK_XM_DSC_MODEL 		         = "dsc_model";
    /**
     * The constant name joins POWERSUPPLY into one word, but the value splits it as
     * power_supply_name.
     */
    static final String DK_XM_POWERSUPPLY_NAME 		     = "power_supply_name";
    static final String DK_XM_FREE_SPACE 		         = "free_space";
    static final String DK_XM_FAILED_SLOT 		         = "failed_slot";
    static final String DK_XM_FAIL_LED_STATUS 		     = "fail_led_status";
    static final String DK_XM_LARGEST_FREE_SEGMENT 		 = "largest_free_segment";
    static final String DK_XM_BYTES_PER_REQ_AVG 		 = "bytes_per_req_avg";
    static final String DK_XM_MISCOMPARE_DATA_COUNT 	 = "miscompare_data_count";
    static final String DK_XM_MISCOMPARE_PARITY_COUNT 	 = "miscompare_parity_count";
    /**
     * The value spells count in full although the constant name says CNT; wr_req_count below does
     * the same. The current and total keys further down keep cnt in their values.
     */
    static final String DK_XM_RD_REQ_CNT 		         = "rd_req_count";
    static final String DK_XM_WR_REQ_CNT 		         = "wr_req_count";
    static final String DK_XM_CACHE_RD_HIT_COUNT 		 = "cache_rd_hit_count";
    static final String DK_XM_CACHE_RD_MISS_COUNT 		 = "cache_rd_miss_count";
    static final String DK_XM_CACHE_WR_MISS_COUNT 		 = "cache_wr_miss_count";
    static final String DK_XM_CACHE_WR_HIT_COUNT 		 = "cache_wr_hit_count";
    static final String DK_XM_CORRECTED_ERR_COUNT 		 = "corrected_err_count";
    static final String DK_XM_REQ_CNT_AVG 		         = "req_cnt_avg";
    static final String DK_XM_DISK_ACCESS 		         = "disk_access";
    static final String DK_XM_VDISK_PRIORITY 		     = "vdisk_priority";
    static final String DK_XM_IS_INTANGIBLE 		     = "is_intangible";
    static final String DK_XM_IS_SCRUBBING_ENABLED 		 = "is_scrubbing_enabled";
    /**
     * The value is is_caching_enabled, and code that reads or writes this field matches on that
     * string, whatever the constant name says.
     */
    static final String DK_XM_IS_WRITE_CACHE_ENABLED 	 = "is_caching_enabled";
    static final String DK_XM_DSC_NAME 		             = "dsc_name";
    static final String DK_XM_DSC_ID 		             = "dsc_id";
    static final String DK_XM_DSC_STATE 		         = "dsc_state";
    static final String DK_XM_PARITY 		             = "parity";
    static final String DK_XM_MAX_CONNECTION_SESSION_CNT = "max_connection_session_cnt";
    static final String DK_XM_MAX_SESSION_CNT 	         = "max_session_cnt";
    /**
     * From here, the MAX_ prefix of the constant names carries into only some values.
     * max_connection_session_cnt and max_session_cnt keep it, while session_idle_timeout,
     * server_id, sw_version, protocol_version, preferred_ip_addr and xws_mode drop it.
     */
    static final String DK_XM_MAX_SESSION_IDLE_TIMEOUT   = "session_idle_timeout";
    /**
     * Holds the same string as DK_XM_SERVER_ID, so both constants name one key. In any map keyed
     * by these strings, the two cannot be told apart.
     */
    static final String DK_XM_MAX_SERVER_ID 	         = "server_id";
    static final String DK_XM_MAX_SW_VERSION 	         = "sw_version";
    static final String DK_XM_MAX_PROTOCOL_VERSION 		 = "protocol_version";
    static final String DK_XM_MAX_PREFERRED_IP_ADDR      = "preferred_ip_addr";
    static final String DK_XM_MAX_XWS_MODE 	             = "xws_mode";
    static final String DK_XM_CURRENT_CONN_CNT 	         = "current_conn_cnt";
    static final String DK_XM_CURRENT_OP_CNT 	         = "current_op_cnt";
    static final String DK_XM_CURRENT_SESSION_CNT 	     = "current_session_cnt";
    static final String DK_XM_START_DATE_TIME 	         = "start_date_time";
    static final String DK_XM_TOTAL_CONN_CNT 	         = "total_conn_cnt";
    static final String DK_XM_TOTAL_EVENT_CNT 	         = "total_event_cnt";
    static final String DK_XM_TOTAL_FAULT_CNT 	         = "total_fault_cnt";
    static final String DK_XM_TOTAL_METHOD_CNT 	         = "total_method_cnt";
    static final String DK_XM_TOTAL_OP_CNT 	             = "total_op_cnt";
    static final String DK_XM_TOTAL_SESSION_CNT 	     = "total_session_cnt";
    /**
     * The constant name is spelled LCATION, but the value is bay_location_id, so a search by
     * constant name and a search by value find different text.
     */
    static final String DK_XM_BAY_LCATION_ID             = "bay_location_id";
    static final String DK_XM_FW_VERSION 	             = "fw_version";
    /**
     * The three coordinate keys are the only camelCase values in this interface; match them with
     * exactly this case.
     */
    static final String DK_XM_COORDINATEX=             	 "coordinateX";
    static final String DK_XM_COORDINATEY=             	 "coordinateY";
    static final String DK_XM_COORDINATEZ=             	 "coordinateZ";
    static final String DK_XM_POWER_ON_STATE=            "power_on_state";
    static final String DK_XM_POWER_ON_SUB_STATE =       "power_on_sub_state";
    static final String DK_XM_RANK=            			 "rank";
    static final String DK_XM_SOURCE_NAME=               "source_name";
    static final String DK_XM_EEPROM_NAME= 				 "eeprom_name";
    static final String DK_XM_EEPROM_STATE= 			 "eeprom_state";
    static final String DK_XM_FAN_NAME= 				 "fan_name";
    static final String DK_XM_AC_ERR_CNT=                "ac_err_cnt";
    static final String DK_XM_DC_ERR_CNT=                "dc_err_cnt";
    static final String DK_XM_FAILED_STATE=              "failed_state";
    static final String DK_XM_OFFLINE_STATE=             "offline_state";
    static final String DK_XM_PORT_STATE=                "port_state";
    static final String DK_XM_VDISK_CAPACITY=            "vdisk_capacity";  
    /**
     * The keys from here to the end have no _flag suffix or is_ prefix, unlike vlink_flag or
     * is_intangible above, so their value type cannot be read from the string.
     */
    static final String DK_XM_REBUILD_COMPLETE=          "rebuild_complete";
    static final String DK_XM_REBUILD_SCHEDULED=         "rebuild_scheduled";
    static final String DK_XM_REBUILDING=                "rebuilding";
    static final String DK_XM_DSC_ID_MISMATCH=           "dsc_id_mismatch";
    static final String DK_XM_FILE_SYSTEM_ERROR=         "file_system_error";
    static final String DK_XM_MISSING=                   "missing";
    static final String DK_XM_SHOULD_REPLACE=            "should_replace";
    static final String DK_XM_SPINNING_DOWN=             "spinning_down";
    static final String DK_XM_DEFRAGGING=                "defragging";
}
