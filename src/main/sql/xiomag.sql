-- The module's tables: what the containers write (data/sys/xm/**/containers).
-- A REPLACE table's primary key is DeviceId plus the data object's key column (and the
-- column that tells rows of one key apart where one key has several rows; a summary row's Time).

CREATE TABLE IF NOT EXISTS xiomag_dsc_asset (
  DeviceId INT NOT NULL,
  Time DATETIME,
  serial_number VARCHAR(255) NOT NULL,
  dsc_model VARCHAR(255),
  PRIMARY KEY (DeviceId, serial_number)
);

CREATE TABLE IF NOT EXISTS xiomag_phy_disk_asset (
  DeviceId INT,
  Time DATETIME,
  dev_capacity_bytes BIGINT,
  dev_status INT,
  dev_status_readable VARCHAR(255),
  dev_type INT,
  dev_type_readable VARCHAR(255),
  bay_number INT,
  fibre_channel_id INT,
  largest_avail_space_bytes BIGINT,
  misc_stats INT,
  lid_values VARCHAR(255),
  path_count INT,
  disk_class INT,
  disk_class_readable VARCHAR(255),
  pdisk_id INT,
  pdisk_name VARCHAR(255),
  percent_space_left_rebuild INT,
  post_status INT,
  post_status_readable VARCHAR(255),
  product_id VARCHAR(255),
  revision VARCHAR(255),
  serial_number VARCHAR(255),
  slot_number INT,
  system_serial_number VARCHAR(255),
  total_available_space_bytes BIGINT,
  vendor_id VARCHAR(255),
  wwn VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag_virtual_disk_asset (
  DeviceId INT,
  Time DATETIME,
  vlink_flag BOOLEAN,
  dlock_flag BOOLEAN,
  vdisk_is_copy_src BOOLEAN,
  vdisk_is_copy_dest BOOLEAN,
  vdisk_is_copy_dest_in_suspend_state BOOLEAN,
  vdisk_type INT,
  dev_capacity_bytes BIGINT,
  vdisk_copy_percent_complete INT,
  vdisk_id INT,
  vdisk_name VARCHAR(255),
  dev_status INT,
  dev_status_readable VARCHAR(255),
  dev_type INT,
  dev_type_readable VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag_server_config (
  DeviceId INT,
  Time DATETIME,
  selected_target INT,
  server_id INT,
  wwn VARCHAR(255),
  server_name VARCHAR(255),
  server_number INT,
  target_map VARCHAR(255),
  status_active BOOLEAN,
  wwn_assigned BOOLEAN
);

CREATE TABLE IF NOT EXISTS xiomag_server_lun_config (
  DeviceId INT,
  Time DATETIME,
  server_id INT,
  lun INT,
  target_id INT,
  vdisk_id INT,
  server_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag_raid_config (
  DeviceId INT,
  Time DATETIME,
  status_change_counter INT,
  dev_capacity_bytes BIGINT,
  mirroring_depth INT,
  dev_status INT,
  dev_status_readable VARCHAR(255),
  devs_in_stripe INT,
  dev_type INT,
  failed_phy_devs VARCHAR(255),
  raid_id INT,
  raid_type INT,
  raid_type_readable VARCHAR(255),
  phy_devs_being_rebuilt VARCHAR(255),
  sectors_per_stripe BIGINT,
  vdisk_id INT
);

CREATE TABLE IF NOT EXISTS xiomag_raid_phy_disk_config (
  DeviceId INT NOT NULL,
  Time DATETIME,
  raid_id INT NOT NULL,
  pdisk_id INT NOT NULL,
  pdisk_name VARCHAR(255),
  raid_type INT,
  PRIMARY KEY (DeviceId, raid_id, pdisk_id)
);

CREATE TABLE IF NOT EXISTS xiomag_sum_phy_disk_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  avg_bytes_per_xfer_per_sec DOUBLE,
  total_correctable_errors BIGINT,
  pdisk_id INT NOT NULL,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  pdisk_name VARCHAR(255),
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, pdisk_id, Time)
);

CREATE TABLE IF NOT EXISTS xiomag_phy_disk_perf (
  DeviceId INT,
  Time DATETIME,
  avg_bytes_per_xfer_per_sec DOUBLE,
  total_correctable_errors BIGINT,
  pdisk_id INT,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  pdisk_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag_sum_virtual_disk_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  avg_bytes_per_xfer_per_sec DOUBLE,
  vdisk_id INT NOT NULL,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  vdisk_name VARCHAR(255),
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, vdisk_id, Time)
);

CREATE TABLE IF NOT EXISTS xiomag_virtual_disk_perf (
  DeviceId INT,
  Time DATETIME,
  avg_bytes_per_xfer_per_sec DOUBLE,
  vdisk_id INT,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  vdisk_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag_sum_cn_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  cn_id BIGINT NOT NULL,
  ios_per_sec DOUBLE,
  bytes_per_sec DOUBLE,
  be_proc_busy INT,
  fe_proc_busy INT,
  cn_number BIGINT,
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, cn_id, Time)
);

CREATE TABLE IF NOT EXISTS xiomag_cn_perf (
  DeviceId INT,
  Time DATETIME,
  cn_id BIGINT,
  ios_per_sec DOUBLE,
  bytes_per_sec DOUBLE,
  be_proc_busy INT,
  fe_proc_busy INT,
  cn_number BIGINT
);

CREATE TABLE IF NOT EXISTS xiomag_sum_cn_hba_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  cn_id BIGINT NOT NULL,
  hba_number INT NOT NULL,
  reqs_per_sec DOUBLE,
  queue_depth INT,
  cn_number BIGINT,
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, cn_id, hba_number, Time)
);

CREATE TABLE IF NOT EXISTS xiomag_cn_hba_perf (
  DeviceId INT,
  Time DATETIME,
  cn_id BIGINT,
  hba_number INT,
  reqs_per_sec DOUBLE,
  queue_depth INT,
  cn_number BIGINT
);

CREATE TABLE IF NOT EXISTS xiomag_sum_server_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  avg_bytes_per_xfer_per_sec DOUBLE,
  server_id INT NOT NULL,
  server_number INT,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  server_name VARCHAR(255),
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, server_id, Time)
);

CREATE TABLE IF NOT EXISTS xiomag_server_perf (
  DeviceId INT,
  Time DATETIME,
  avg_bytes_per_xfer_per_sec DOUBLE,
  server_id INT,
  server_number INT,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  server_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag_bay_status (
  DeviceId INT NOT NULL,
  Time DATETIME,
  bay_number INT,
  dev_status INT,
  dev_type INT,
  io_module_status1 INT,
  io_module_status2 INT,
  loop_status INT,
  path_count INT,
  product_id VARCHAR(255),
  revision VARCHAR(255),
  serial_number VARCHAR(255),
  shelf_id INT,
  vendor_id VARCHAR(255),
  wwn VARCHAR(255) NOT NULL,
  bay_name VARCHAR(255),
  PRIMARY KEY (DeviceId, wwn)
);

CREATE TABLE IF NOT EXISTS xiomag_generic_env_status (
  DeviceId INT,
  Time DATETIME,
  property_id INT,
  property_instance INT,
  status_index INT,
  temp_fahrenheit INT,
  status_string VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_cn_powersupply (
  DeviceId INT NOT NULL,
  Time DATETIME,
  name VARCHAR(255) NOT NULL,
  ac_err_cnt BIGINT,
  dc_err_cnt BIGINT,
  property_id VARCHAR(255),
  property_instance VARCHAR(255) NOT NULL,
  status_index VARCHAR(255),
  status_string VARCHAR(255),
  PRIMARY KEY (DeviceId, name, property_instance)
);

CREATE TABLE IF NOT EXISTS xiomag2_cn_asset (
  DeviceId INT NOT NULL,
  Time DATETIME,
  cn_id BIGINT NOT NULL,
  coordinate_x BIGINT,
  coordinate_y BIGINT,
  coordinate_z BIGINT,
  power_on_state VARCHAR(255),
  power_on_sub_state VARCHAR(255),
  `rank` VARCHAR(255),
  `release` VARCHAR(255),
  cn_revision VARCHAR(255),
  PRIMARY KEY (DeviceId, cn_id)
);

CREATE TABLE IF NOT EXISTS xiomag2_iscsi_initiator_asset (
  deviceId INT NOT NULL,
  time DATETIME,
  assigned_ip_address VARCHAR(255),
  initiator_id VARCHAR(255) NOT NULL,
  name VARCHAR(255),
  reserved_1 VARCHAR(255),
  PRIMARY KEY (deviceId, initiator_id)
);

CREATE TABLE IF NOT EXISTS xiomag2_iscsi_target_asset (
  deviceId INT NOT NULL,
  time DATETIME,
  alias VARCHAR(255),
  gateway VARCHAR(255),
  ip_addr VARCHAR(255),
  max_recv_data_seg_len VARCHAR(255),
  mtu_size VARCHAR(255),
  subnet_mask VARCHAR(255),
  target_index VARCHAR(255),
  target_name VARCHAR(255) NOT NULL,
  target_state VARCHAR(255),
  tcp_port VARCHAR(255),
  PRIMARY KEY (deviceId, target_name)
);

CREATE TABLE IF NOT EXISTS xiomag2_dsc_asset (
  DeviceId INT NOT NULL,
  Time DATETIME,
  serial_number VARCHAR(255) NOT NULL,
  dsc_model VARCHAR(255),
  dsc_name VARCHAR(255),
  dsc_id VARCHAR(255),
  dsc_state VARCHAR(255),
  is_intangible BOOLEAN,
  is_scrubbing_enabled BOOLEAN,
  is_write_cache_enabled BOOLEAN,
  PRIMARY KEY (DeviceId, serial_number)
);

CREATE TABLE IF NOT EXISTS xiomag2_phy_disk_asset (
  DeviceId INT,
  Time DATETIME,
  dev_capacity_bytes BIGINT,
  dev_status VARCHAR(255),
  dev_type VARCHAR(255),
  total_available_space_bytes VARCHAR(255),
  failed_slot VARCHAR(255),
  fail_led_status VARCHAR(255),
  largest_free_segment VARCHAR(255),
  serial_number VARCHAR(255),
  bay_number INT,
  fibre_channel_id INT,
  largest_avail_space_bytes BIGINT,
  pdisk_id VARCHAR(255),
  pdisk_name VARCHAR(255),
  percent_space_left_rebuild VARCHAR(255),
  post_status VARCHAR(255),
  product_id VARCHAR(255),
  revision VARCHAR(255),
  slot_number VARCHAR(255),
  system_serial_number VARCHAR(255),
  vendor_id VARCHAR(255),
  wwn VARCHAR(255),
  disk_class VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_virtual_disk_asset (
  DeviceId INT,
  Time DATETIME,
  vdisk_type VARCHAR(255),
  dev_capacity_bytes BIGINT,
  vdisk_id VARCHAR(255),
  vdisk_name VARCHAR(255),
  dev_status VARCHAR(255),
  dev_type VARCHAR(255),
  vdisk_priority VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_datapac_asset_info (
  DeviceId INT,
  Time DATETIME,
  dataPac_id VARCHAR(255),
  datapac_type VARCHAR(255),
  serial_number VARCHAR(255),
  datapac_model VARCHAR(255),
  partNumber VARCHAR(255),
  spare_level BIGINT,
  is_beacon BOOLEAN,
  state VARCHAR(255),
  capacity BIGINT,
  fw_version VARCHAR(255),
  temp_value FLOAT,
  health_status BIGINT,
  threshold_critical BIGINT,
  threshold_warning BIGINT,
  ise_id BIGINT
);

CREATE TABLE IF NOT EXISTS xiomag2_server_config (
  DeviceId INT,
  Time DATETIME,
  selected_target INT,
  server_id VARCHAR(255),
  wwn VARCHAR(255),
  server_name VARCHAR(255),
  server_number INT,
  target_map VARCHAR(255),
  status_active VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_server_lun_config (
  DeviceId INT,
  Time DATETIME,
  server_id VARCHAR(255),
  lun VARCHAR(255),
  target_id INT,
  vdisk_id VARCHAR(255),
  server_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_raid_config (
  DeviceId INT,
  Time DATETIME,
  status_change_counter INT,
  dev_capacity_bytes BIGINT,
  mirroring_depth INT,
  dev_status VARCHAR(255),
  devs_in_stripe INT,
  dev_type VARCHAR(255),
  failed_phy_devs VARCHAR(255),
  raid_id VARCHAR(255),
  raid_type VARCHAR(255),
  phy_devs_being_rebuilt VARCHAR(255),
  sectors_per_stripe BIGINT,
  vdisk_id VARCHAR(255),
  is_rebuild_scheduled VARCHAR(255),
  rebuilding VARCHAR(255),
  is_dsc_id_mismatch BOOLEAN,
  is_file_system_error BOOLEAN,
  is_missing BOOLEAN,
  is_should_replace VARCHAR(255),
  is_spinning_down VARCHAR(255),
  is_defragging VARCHAR(255),
  parity VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_raid_phy_disk_config (
  DeviceId INT NOT NULL,
  Time DATETIME,
  raid_id VARCHAR(255) NOT NULL,
  pdisk_id INT NOT NULL,
  pdisk_name VARCHAR(255),
  raid_type VARCHAR(255),
  PRIMARY KEY (DeviceId, raid_id, pdisk_id)
);

CREATE TABLE IF NOT EXISTS xiomag2_sum_phy_disk_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  avg_bytes_per_xfer_per_sec DOUBLE,
  total_correctable_errors BIGINT,
  pdisk_id INT NOT NULL,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  pdisk_name VARCHAR(255),
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, pdisk_id, Time)
);

CREATE TABLE IF NOT EXISTS xiomag2_phy_disk_perf (
  DeviceId INT,
  Time DATETIME,
  avg_bytes_per_xfer_per_sec DOUBLE,
  total_correctable_errors BIGINT,
  pdisk_id INT,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  pdisk_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_sum_virtual_disk_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  avg_bytes_per_xfer_per_sec DOUBLE,
  vdisk_id VARCHAR(255) NOT NULL,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  vdisk_name VARCHAR(255),
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, vdisk_id, Time)
);

CREATE TABLE IF NOT EXISTS xiomag2_virtual_disk_perf (
  DeviceId INT,
  Time DATETIME,
  avg_bytes_per_xfer_per_sec DOUBLE,
  vdisk_id VARCHAR(255),
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  vdisk_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_sum_cn_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  cn_id BIGINT NOT NULL,
  ios_per_sec DOUBLE,
  bytes_per_sec DOUBLE,
  be_proc_busy INT,
  fe_proc_busy INT,
  cn_number VARCHAR(255),
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, cn_id, Time)
);

CREATE TABLE IF NOT EXISTS xiomag2_cn_perf (
  DeviceId INT,
  Time DATETIME,
  cn_id BIGINT,
  ios_per_sec DOUBLE,
  bytes_per_sec DOUBLE,
  be_proc_busy INT,
  fe_proc_busy INT,
  cn_number VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_sum_cn_hba_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  cn_id BIGINT NOT NULL,
  hba_number INT NOT NULL,
  reqs_per_sec DOUBLE,
  queue_depth INT,
  cn_number VARCHAR(255),
  vport BIGINT,
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, cn_id, hba_number, Time)
);

CREATE TABLE IF NOT EXISTS xiomag2_cn_hba_perf (
  DeviceId INT,
  Time DATETIME,
  cn_id BIGINT,
  hba_number INT,
  reqs_per_sec DOUBLE,
  queue_depth INT,
  cn_number VARCHAR(255),
  vport BIGINT
);

CREATE TABLE IF NOT EXISTS xiomag2_sum_server_perf (
  DeviceId INT NOT NULL,
  Time DATETIME NOT NULL,
  server_id VARCHAR(255) NOT NULL,
  server_number INT,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  server_name VARCHAR(255),
  SummaryUnit VARCHAR(32),
  PRIMARY KEY (DeviceId, server_id, Time)
);

CREATE TABLE IF NOT EXISTS xiomag2_server_perf (
  DeviceId INT,
  Time DATETIME,
  server_id VARCHAR(255),
  server_number INT,
  queue_depth INT,
  reqs_per_sec DOUBLE,
  read_reqs_per_sec DOUBLE,
  write_reqs_per_sec DOUBLE,
  server_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS xiomag2_bay_status (
  bay_name VARCHAR(255),
  DeviceId INT NOT NULL,
  Time DATETIME,
  bay_number INT,
  dev_type VARCHAR(255),
  product_id VARCHAR(255),
  revision VARCHAR(255),
  serial_number VARCHAR(255),
  vendor_id VARCHAR(255),
  wwn VARCHAR(255) NOT NULL,
  path_count BIGINT,
  power_supplies_status BOOLEAN,
  component_status BOOLEAN,
  status VARCHAR(255),
  reserved BIGINT,
  PRIMARY KEY (DeviceId, wwn)
);

CREATE TABLE IF NOT EXISTS xiomag2_generic_env_status (
  DeviceId INT,
  Time DATETIME,
  property_id INT,
  property_instance INT,
  status_index INT,
  status_string VARCHAR(255),
  property_name VARCHAR(255)
);
