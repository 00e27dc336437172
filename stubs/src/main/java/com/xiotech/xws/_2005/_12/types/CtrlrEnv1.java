// Stand-in for the ICON's 2005/12 SOAP client: a controller's environment.
package com.xiotech.xws._2005._12.types;

public class CtrlrEnv1
{
    private CtrlrId1 id;
    private EnvComponent1[] components;
    private TemperatureSensor1[] temperature_sensors;
    private PowerSupply1[] power_supplies;

    public CtrlrId1 getId() { return id; }
    public void setId(CtrlrId1 id) { this.id = id; }
    public EnvComponent1[] getComponents() { return components; }
    public void setComponents(EnvComponent1[] components) { this.components = components; }
    public TemperatureSensor1[] getTemperature_sensors() { return temperature_sensors; }
    public void setTemperature_sensors(TemperatureSensor1[] temperature_sensors) { this.temperature_sensors = temperature_sensors; }
    public PowerSupply1[] getPower_supplies() { return power_supplies; }
    public void setPower_supplies(PowerSupply1[] power_supplies) { this.power_supplies = power_supplies; }
}
