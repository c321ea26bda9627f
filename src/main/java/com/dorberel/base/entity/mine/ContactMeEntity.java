/*
 * Serves two uses: a contact item with name, url and value, and a date row with name, count and
 * days. The constructors build the date-row case locally, while url, value and check are only
 * filled by deserialization.
 */
package com.dorberel.base.entity.mine;

/**
 * 联系方式 / 日期场次
 */
public class ContactMeEntity {

    private String name;
    private String url;
    private String value;
    private String days;
    private String count;
    private int check;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public String getDays() {
        return days;
    }

    public String getCount() {
        return count;
    }

    /**
     * count is the only mutable field, so a row's count can be updated in place after it is built.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public int getCheck() {
        return check;
    }

    public ContactMeEntity() {
    }

    public ContactMeEntity(String name, String count) {
        this.name = name;
        this.count = count;
    }

    public ContactMeEntity(String name, String count, String days) {
        this.name = name;
        this.count = count;
        this.days = days;
    }
}
