/*
 * Activity entry with its id, title, small and large icons, status, and start and end times, all
 * kept as the strings the response gives.
 */
package com.dorberel.base.entity.index;

/**
 * 活动
 */
public class ActivityListEntity {

    private String data_id;
    private String title;
    private String icon;
    private String big_icon;
    /**
     * status and both times stay raw strings and are null when missing.
     */
    private String status;
    private String start_time;
    private String end_time;

    public String getData_id() {
        return data_id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getBig_icon() {
        return big_icon;
    }

    public String getStatus() {
        return status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
