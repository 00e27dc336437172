// Stand-in for the ICON's 2005/12 SOAP client: a DataPac's environment.
package com.xiotech.xws._2005._12.types;

public class IseDataPacEnv1
{
    private TemperatureSensor1 temperature_sensor;
    private IseHealth1 health;

    public TemperatureSensor1 getTemperature_sensor() { return temperature_sensor; }
    public void setTemperature_sensor(TemperatureSensor1 temperature_sensor) { this.temperature_sensor = temperature_sensor; }
    public IseHealth1 getHealth() { return health; }
    public void setHealth(IseHealth1 health) { this.health = health; }
}
