/*
 * Holds one order record with expert, purchase, money and topic fields as mutable strings behind
 * plain getters and setters. isTopic derives a flag from is_topic, isSelect carries a boolean
 * selection state changed through setSelect, and priceList nests TeamSubscribeEntity items. Field
 * declarations are interleaved with accessors, so the full set of fields is spread through the
 * class.
 */
package com.dorberel.base.entity.mine;

import java.util.List;

public class MyTeamOrderEntity {

    private String expert_code;
    private String expert_name;
    private String expert_logo;
    private String now_red_num;
    private String ret_rate;
    private String ret_rate_10;
    private String id;
    private String create_time;
    private String buy_num;
    private String buy_money;
    private String cost_money;
    private String expert_status;
    private String status;
    private String buy_code;
    private String title;
    private String order_code;
    private String order_type;
    private String goods_id;
    /**
     * buy_money, cost_money and money are kept as strings exactly as set, so any arithmetic on
     * them requires the caller to parse them first.
     */
    private String money;
    private String red_num_s;
    private String extend;
    private String is_topic;
    private String date_description;

    /**
     * True only for the exact string "1"; null, "0" or any other value gives false, so a missing
     * is_topic counts as not a topic.
     */
    public boolean isTopic() {
        return "1".equals(is_topic);
    }

    public String getIs_topic() {
        return is_topic;
    }

    public void setIs_topic(String is_topic) {
        this.is_topic = is_topic;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getRed_num_s() {
        return red_num_s;
    }

    public void setRed_num_s(String red_num_s) {
        this.red_num_s = red_num_s;
    }

    /**
     * Returns the isSelect field, which is false on a new object until setSelect(true) is called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Declared after its accessors; Java allows this, and the field behaves like those declared at
     * the top.
     */
    private boolean isSelect;

    public List<TeamSubscribeEntity> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<TeamSubscribeEntity> priceList) {
        this.priceList = priceList;
    }

    /**
     * Null until setPriceList is called, so callers must check it before iterating.
     */
    private List<TeamSubscribeEntity> priceList;

    public String getTopic_code() {
        return topic_code;
    }

    public void setTopic_code(String topic_code) {
        this.topic_code = topic_code;
    }

    private String topic_code;


    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public String getExpert_logo() {
        return expert_logo;
    }

    public void setExpert_logo(String expert_logo) {
        this.expert_logo = expert_logo;
    }

    public String getNow_red_num() {
        return now_red_num;
    }

    public void setNow_red_num(String now_red_num) {
        this.now_red_num = now_red_num;
    }

    public String getRet_rate() {
        return ret_rate;
    }

    public void setRet_rate(String ret_rate) {
        this.ret_rate = ret_rate;
    }

    public String getRet_rate_10() {
        return ret_rate_10;
    }

    public void setRet_rate_10(String ret_rate_10) {
        this.ret_rate_10 = ret_rate_10;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public String getCost_money() {
        return cost_money;
    }

    public void setCost_money(String cost_money) {
        this.cost_money = cost_money;
    }

    public String getExpert_status() {
        return expert_status;
    }

    public void setExpert_status(String expert_status) {
        this.expert_status = expert_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBuy_code() {
        return buy_code;
    }

    public void setBuy_code(String buy_code) {
        this.buy_code = buy_code;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate_description() {
        return date_description;
    }

    public void setDate_description(String date_description) {
        this.date_description = date_description;
    }

    /**
     * Like the other counts here, surplus_num is a String, so a numeric comparison needs parsing
     * first.
     */
    private String surplus_num;

    public String getSurplus_num() {
        return surplus_num;
    }

    public void setSurplus_num(String surplus_num) {
        this.surplus_num = surplus_num;
    }
}
