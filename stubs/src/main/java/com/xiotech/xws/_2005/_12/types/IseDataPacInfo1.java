// Stand-in for the ICON's 2005/12 SOAP client: a DataPac's info.
package com.xiotech.xws._2005._12.types;

public class IseDataPacInfo1
{
    private IseDataPacId1 id;
    private String type;
    private String serial_number;
    private String model;
    private String part_number;
    private long spare_level;

    public IseDataPacId1 getId() { return id; }
    public void setId(IseDataPacId1 id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSerial_number() { return serial_number; }
    public void setSerial_number(String serial_number) { this.serial_number = serial_number; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getPart_number() { return part_number; }
    public void setPart_number(String part_number) { this.part_number = part_number; }
    public long getSpare_level() { return spare_level; }
    public void setSpare_level(long spare_level) { this.spare_level = spare_level; }
}
