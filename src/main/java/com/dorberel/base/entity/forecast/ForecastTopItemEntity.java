/*
 * Getter-only holder of one topic entry: code, name, logo, two count strings, an open message and
 * three boolean flags.
 */
package com.dorberel.base.entity.forecast;

/**
 * 预测/大数据专题入口
 */
public class ForecastTopItemEntity {

    private String code;
    private String name;
    private String logo;
    private String match_num;
    private String article_num;
    private String open_msg;
    /**
     * These flags are primitive booleans read through getIs_ style getters, so an unset flag reads
     * as false rather than null.
     */
    private boolean is_new;
    private boolean is_hot;
    private boolean is_open;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getMatch_num() {
        return match_num;
    }

    public String getArticle_num() {
        return article_num;
    }

    public String getOpen_msg() {
        return open_msg;
    }

    public boolean getIs_new() {
        return is_new;
    }

    public boolean getIs_hot() {
        return is_hot;
    }

    public boolean getIs_open() {
        return is_open;
    }
}
