/*
 * One day in the check-in calendar: name, reward description, date string and an integer status,
 * all set only by deserialization.
 */
package com.dorberel.base.entity.mine;

/**
 * 签到日
 */
public class SignEntity {

    private String name;
    private String award_desc;
    private String date;
    private int status;

    public String getName() {
        return name;
    }

    public String getAward_desc() {
        return award_desc;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
