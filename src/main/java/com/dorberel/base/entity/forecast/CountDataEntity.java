/*
 * Getter-only holder pairing each of spf, rq and dxq with an int rate and a String count.
 */
package com.dorberel.base.entity.forecast;

/**
 * AI复盘统计：各玩法命中率与场次
 */
public class CountDataEntity {

    /**
     * Rates are ints, so no fraction is kept here, while the matching counts stay Strings and are
     * not parsed.
     */
    private int spf_rate;
    private int rq_rate;
    private int dxq_rate;
    private String spf_num;
    private String rq_num;
    private String dxq_num;

    public int getSpf_rate() {
        return spf_rate;
    }

    public int getRq_rate() {
        return rq_rate;
    }

    public int getDxq_rate() {
        return dxq_rate;
    }

    public String getSpf_num() {
        return spf_num;
    }

    public String getRq_num() {
        return rq_num;
    }

    public String getDxq_num() {
        return dxq_num;
    }
}
