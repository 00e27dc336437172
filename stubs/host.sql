-- Stand-in for the host agent's own tables: its devices, its collection status, and the file
-- system inventory and allocation that the mark1 configuration container reads and writes.

CREATE TABLE IF NOT EXISTS devices (
  DeviceId INT NOT NULL AUTO_INCREMENT,
  SerialNumber VARCHAR(64) NOT NULL,
  HostOS VARCHAR(64),
  Retire TINYINT NOT NULL DEFAULT 0,
  PRIMARY KEY (DeviceId),
  UNIQUE KEY (SerialNumber)
);

CREATE TABLE IF NOT EXISTS collection_status (
  DeviceId INT NOT NULL,
  TableName VARCHAR(64) NOT NULL,
  LastCollected DATETIME NOT NULL,
  PRIMARY KEY (DeviceId, TableName)
);

CREATE TABLE IF NOT EXISTS ent_file_sys_inv (
  DeviceId INT NOT NULL,
  localfilesystemid VARCHAR(255) NOT NULL,
  portWWN VARCHAR(64) NOT NULL,
  Time DATETIME NOT NULL
);

CREATE TABLE IF NOT EXISTS filesystems_allocation (
  FileSystemId VARCHAR(255) NOT NULL,
  SanDeviceId INT NOT NULL,
  DeviceId INT NOT NULL,
  autoAllocated TINYINT NOT NULL,
  portWWN VARCHAR(64),
  PRIMARY KEY (FileSystemId, DeviceId)
);
