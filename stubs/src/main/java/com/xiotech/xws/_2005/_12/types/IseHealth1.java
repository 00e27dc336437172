// Stand-in for the ICON's 2005/12 SOAP client: an ISE component's health and its thresholds.
package com.xiotech.xws._2005._12.types;

public class IseHealth1
{
    private long value;
    private long threshold_warning;
    private long threshold_critical;

    public long getValue() { return value; }
    public void setValue(long value) { this.value = value; }
    public long getThreshold_warning() { return threshold_warning; }
    public void setThreshold_warning(long threshold_warning) { this.threshold_warning = threshold_warning; }
    public long getThreshold_critical() { return threshold_critical; }
    public void setThreshold_critical(long threshold_critical) { this.threshold_critical = threshold_critical; }
}
