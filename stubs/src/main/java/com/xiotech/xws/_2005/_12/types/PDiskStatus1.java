// Stand-in for the ICON's 2005/12 SOAP client: a physical disk's status.
package com.xiotech.xws._2005._12.types;

public class PDiskStatus1
{
    private SlotId1 current_slot;
    private SlotId1 failed_slot;
    private EnumValue1 state;
    private EnumValue1 post_status;
    private EnumValue1 fail_led_status;
    private long free_space;
    private long largest_free_segment;
    private String revision;
    private boolean rebuild_scheduled;
    private boolean rebuilding;
    private boolean defragging;
    private boolean dsc_id_mismatch;
    private boolean file_system_error;
    private boolean missing;
    private boolean should_replace;
    private boolean spinning_down;

    public SlotId1 getCurrent_slot() { return current_slot; }
    public void setCurrent_slot(SlotId1 current_slot) { this.current_slot = current_slot; }
    public SlotId1 getFailed_slot() { return failed_slot; }
    public void setFailed_slot(SlotId1 failed_slot) { this.failed_slot = failed_slot; }
    public EnumValue1 getState() { return state; }
    public void setState(EnumValue1 state) { this.state = state; }
    public EnumValue1 getPost_status() { return post_status; }
    public void setPost_status(EnumValue1 post_status) { this.post_status = post_status; }
    public EnumValue1 getFail_led_status() { return fail_led_status; }
    public void setFail_led_status(EnumValue1 fail_led_status) { this.fail_led_status = fail_led_status; }
    public long getFree_space() { return free_space; }
    public void setFree_space(long free_space) { this.free_space = free_space; }
    public long getLargest_free_segment() { return largest_free_segment; }
    public void setLargest_free_segment(long largest_free_segment) { this.largest_free_segment = largest_free_segment; }
    public String getRevision() { return revision; }
    public void setRevision(String revision) { this.revision = revision; }
    public boolean isRebuild_scheduled() { return rebuild_scheduled; }
    public void setRebuild_scheduled(boolean rebuild_scheduled) { this.rebuild_scheduled = rebuild_scheduled; }
    public boolean isRebuilding() { return rebuilding; }
    public void setRebuilding(boolean rebuilding) { this.rebuilding = rebuilding; }
    public boolean isDefragging() { return defragging; }
    public void setDefragging(boolean defragging) { this.defragging = defragging; }
    public boolean isDsc_id_mismatch() { return dsc_id_mismatch; }
    public void setDsc_id_mismatch(boolean dsc_id_mismatch) { this.dsc_id_mismatch = dsc_id_mismatch; }
    public boolean isFile_system_error() { return file_system_error; }
    public void setFile_system_error(boolean file_system_error) { this.file_system_error = file_system_error; }
    public boolean isMissing() { return missing; }
    public void setMissing(boolean missing) { this.missing = missing; }
    public boolean isShould_replace() { return should_replace; }
    public void setShould_replace(boolean should_replace) { this.should_replace = should_replace; }
    public boolean isSpinning_down() { return spinning_down; }
    public void setSpinning_down(boolean spinning_down) { this.spinning_down = spinning_down; }
}
