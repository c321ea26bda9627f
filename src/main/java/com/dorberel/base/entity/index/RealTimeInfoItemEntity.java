/*
 * Intel totals for the day, the week and overall, each kept as the string the response sends.
 */
package com.dorberel.base.entity.index;

/**
 * 情报数量统计
 */
public class RealTimeInfoItemEntity {

    private String day_total;
    private String week_total;
    private String total;

    public String getDay_total() {
        return day_total;
    }

    public String getWeek_total() {
        return week_total;
    }

    public String getTotal() {
        return total;
    }
}
