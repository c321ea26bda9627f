/*
 * Getter-only holder of five float rates, a bl_num float and one reason string.
 */
package com.dorberel.base.entity.forecast;

/**
 * 爆冷预警雷达图五项得分
 */
public class BLYJRadarChartDataEntity {

    /**
     * Primitive floats read as 0 when unset, so a missing rate is indistinguishable from a real
     * zero.
     */
    private float hot_rate;
    private float deal_rate;
    private float history_rate;
    private float state_rate;
    private float unusual_rate;
    private float bl_num;
    /**
     * The only non-numeric field; it stays null when unset.
     */
    private String bl_reason;

    public float getHot_rate() {
        return hot_rate;
    }

    public float getDeal_rate() {
        return deal_rate;
    }

    public float getHistory_rate() {
        return history_rate;
    }

    public float getState_rate() {
        return state_rate;
    }

    public float getUnusual_rate() {
        return unusual_rate;
    }

    public float getBl_num() {
        return bl_num;
    }

    public String getBl_reason() {
        return bl_reason;
    }
}
