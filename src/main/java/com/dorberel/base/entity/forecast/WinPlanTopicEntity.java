/*
 * Profit-plan topic row: the expert, join and hit counts, return rates, the current period and its
 * stop time, all exposed through getters only.
 */
package com.dorberel.base.entity.forecast;

/**
 * 盈利计划专题
 */
public class WinPlanTopicEntity {

    /**
     * Every field except is_join is a String, including the counts and rates, so callers must
     * parse them before any arithmetic and get null when the response omits one.
     */
    private String expert_code;
    private String expert_logo;
    private String expert_name;
    private String join_num;
    private String now_red_num;
    private String ret_rate_10;
    private String ret_rate_month;
    private String periods_num;
    private String periods_title;
    private String is_red;
    private String stop_time;
    /**
     * The only numeric field here; it reads 0 when absent.
     */
    private int is_join;

    public String getExpert_code() {
        return expert_code;
    }

    public String getExpert_logo() {
        return expert_logo;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public String getJoin_num() {
        return join_num;
    }

    public String getNow_red_num() {
        return now_red_num;
    }

    public String getRet_rate_10() {
        return ret_rate_10;
    }

    public String getRet_rate_month() {
        return ret_rate_month;
    }

    public String getPeriods_num() {
        return periods_num;
    }

    public String getPeriods_title() {
        return periods_title;
    }

    public String getIs_red() {
        return is_red;
    }

    public String getStop_time() {
        return stop_time;
    }

    public int getIs_join() {
        return is_join;
    }
}
