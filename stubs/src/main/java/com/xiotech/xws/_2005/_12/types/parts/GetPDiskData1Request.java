// Stand-in for the ICON's 2005/12 SOAP client: request of getPDiskData1.
package com.xiotech.xws._2005._12.types.parts;

import com.xiotech.xws._2005._12.types.PDiskId1;

public class GetPDiskData1Request
{
    private PDiskId1[] pdisk_id_list;

    public PDiskId1[] getPdisk_id_list() { return pdisk_id_list; }
    public void setPdisk_id_list(PDiskId1[] pdisk_id_list) { this.pdisk_id_list = pdisk_id_list; }
}
