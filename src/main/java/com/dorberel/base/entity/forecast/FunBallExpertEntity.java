/*
 * Holds one expert's profile and record: identity and user fields, nickname, icon and
 * introduction, and counts and rates over several spans, all as strings. Two flag methods sit on
 * top: isShowDot reads onsale and isAttention reads ufe_id. Each treats null, empty and "0" as
 * false and any other text as true. Everything else is a plain getter and setter.
 */
package com.dorberel.base.entity.forecast;

import android.text.TextUtils;

public class FunBallExpertEntity {

    /**
     * Declared ahead of isShowDot, which reads it; its getter and setter appear further down the
     * class.
     */
    private String onsale;

    /**
     * Examples: null, "" and "0" give false, "3" gives true; "00" also gives true because the
     * check compares strings, not numbers.
     */
    public boolean isShowDot() {
        return !TextUtils.isEmpty(onsale) && !"0".equals(onsale);
    }

    private String article_num;

    public String getArticle_num() {
        return article_num;
    }

    public void setArticle_num(String article_num) {
        this.article_num = article_num;
    }

    private String fans_num;

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    private String expert_type;

    public String getExpert_type() {
        return expert_type;
    }

    public void setExpert_type(String expert_type) {
        this.expert_type = expert_type;
    }

    private String res_rate;

    public String getRes_rate() {
        return res_rate;
    }

    public void setRes_rate(String res_rate) {
        this.res_rate = res_rate;
    }

    private String ufe_id;

    /**
     * Same rule as isShowDot, applied to ufe_id: a missing value or "0" means false, and any other
     * string means true.
     */
    public boolean isAttention() {
        return !TextUtils.isEmpty(ufe_id) && !"0".equals(ufe_id);
    }

    public String getUfe_id() {
        return ufe_id;
    }

    public void setUfe_id(String ufe_id) {
        this.ufe_id = ufe_id;
    }

    /**
     * The counts and rates such as total_red_7, total_red_10, total_ret_rate_10 and total_red_30
     * are raw strings with no parsing or range check, so a caller doing arithmetic must parse them
     * and cope with null.
     */
    private String total_red_7;

    public String getTotal_red_7() {
        return total_red_7;
    }

    public void setTotal_red_7(String total_red_7) {
        this.total_red_7 = total_red_7;
    }

    private String total_num;

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    private String expert_code;

    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    private String introduce;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    private String total_red_10;

    public String getTotal_red_10() {
        return total_red_10;
    }

    public void setTotal_red_10(String total_red_10) {
        this.total_red_10 = total_red_10;
    }

    private String total_ret_rate_10;

    public String getTotal_ret_rate_10() {
        return total_ret_rate_10;
    }

    public void setTotal_ret_rate_10(String total_ret_rate_10) {
        this.total_ret_rate_10 = total_ret_rate_10;
    }

    private String now_red_num;

    public String getNow_red_num() {
        return now_red_num;
    }

    public void setNow_red_num(String now_red_num) {
        this.now_red_num = now_red_num;
    }

    private String follow_num;

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    private String total_red_30;

    public String getTotal_red_30() {
        return total_red_30;
    }

    public void setTotal_red_30(String total_red_30) {
        this.total_red_30 = total_red_30;
    }

    private String follow_total;

    public String getFollow_total() {
        return follow_total;
    }

    public void setFollow_total(String follow_total) {
        this.follow_total = follow_total;
    }

    /**
     * The user_ fields are stored separately from nickname and icon, and nothing here keeps them
     * consistent.
     */
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    private String user_pic;

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }
}
