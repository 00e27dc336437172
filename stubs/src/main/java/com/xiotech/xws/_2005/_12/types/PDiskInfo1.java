// Stand-in for the ICON's 2005/12 SOAP client: a physical disk's info.
package com.xiotech.xws._2005._12.types;

public class PDiskInfo1
{
    private PDiskId1 id;
    private long capacity;
    private EnumValue1 type;
    private String product_id;
    private String serial_number;
    private String vendor_id;
    private String wwn;

    public PDiskId1 getId() { return id; }
    public void setId(PDiskId1 id) { this.id = id; }
    public long getCapacity() { return capacity; }
    public void setCapacity(long capacity) { this.capacity = capacity; }
    public EnumValue1 getType() { return type; }
    public void setType(EnumValue1 type) { this.type = type; }
    public String getProduct_id() { return product_id; }
    public void setProduct_id(String product_id) { this.product_id = product_id; }
    public String getSerial_number() { return serial_number; }
    public void setSerial_number(String serial_number) { this.serial_number = serial_number; }
    public String getVendor_id() { return vendor_id; }
    public void setVendor_id(String vendor_id) { this.vendor_id = vendor_id; }
    public String getWwn() { return wwn; }
    public void setWwn(String wwn) { this.wwn = wwn; }
}
