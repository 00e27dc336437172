// Stand-in for the ICON's 2005/12 SOAP client: a bay's info.
package com.xiotech.xws._2005._12.types;

public class BayInfo1
{
    private BayId1 id;
    private EnumValue1 type;
    private String product_id;
    private String revision;
    private String serial_number;
    private String vendor_id;
    private String wwn;

    public BayId1 getId() { return id; }
    public void setId(BayId1 id) { this.id = id; }
    public EnumValue1 getType() { return type; }
    public void setType(EnumValue1 type) { this.type = type; }
    public String getProduct_id() { return product_id; }
    public void setProduct_id(String product_id) { this.product_id = product_id; }
    public String getRevision() { return revision; }
    public void setRevision(String revision) { this.revision = revision; }
    public String getSerial_number() { return serial_number; }
    public void setSerial_number(String serial_number) { this.serial_number = serial_number; }
    public String getVendor_id() { return vendor_id; }
    public void setVendor_id(String vendor_id) { this.vendor_id = vendor_id; }
    public String getWwn() { return wwn; }
    public void setWwn(String wwn) { this.wwn = wwn; }
}
