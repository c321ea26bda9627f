/*
 * A subscription price option: title and sub_title, the current, cost, join and save prices as
 * strings, and topic_code and expert_code carried with the option. isSelect is local picker state
 * and is the only mutable field.
 */
package com.dorberel.base.entity.mine;

/**
 * 订阅套餐价格
 */
public class TeamSubscribeEntity {

    private String price_id;
    private String title;
    private String sub_title;
    private String current_price;
    private String cost_price;
    private String join_price;
    private String save_price;
    private String topic_code;
    private String expert_code;
    /**
     * Starts false; keeping at most one option selected is up to the caller that flips it.
     */
    private boolean isSelect;

    public String getPrice_id() {
        return price_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getJoin_price() {
        return join_price;
    }

    public String getSave_price() {
        return save_price;
    }

    public String getTopic_code() {
        return topic_code;
    }

    public String getExpert_code() {
        return expert_code;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
