// Stand-in for the ICON's 2005/12 SOAP client: the physical disks of a virtual disk.
package com.xiotech.xws._2005._12.types;

public class PDiskListByVDiskId1
{
    private PDiskId1[] pdisk_id_list;

    public PDiskId1[] getPdisk_id_list() { return pdisk_id_list; }
    public PDiskId1 getPdisk_id_list(int i) { return pdisk_id_list[i]; }
    public void setPdisk_id_list(PDiskId1[] pdisk_id_list) { this.pdisk_id_list = pdisk_id_list; }
}
