/*
 * Holds one row of an article list that can be drawn in several layouts, chosen through
 * getItemType from the value given to setItemType. Besides article fields such as codes, title,
 * time, money and result strings, a row can carry an OddsSimilarEntity, one AllDTO, a
 * SmartForecastDetailEntity, a title and price, a score type and a buy status. It also holds
 * expert figures such as nickname, icon, and red counts and rates. Only isBuy derives anything,
 * from qua_id; all other members store and return values unchanged.
 */
package com.dorberel.base.entity.forecast;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文章列表实体
 */
public class FunBallItemEntity implements MultiItemEntity {

    /**
     * Defaults to 0 until setItemType runs, and that value is what getItemType reports.
     */
    private int itemType;

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    /**
     * An int that defaults to 0; nothing here limits its range.
     */
    private int scoreType;
    /**
     * dto and oddsSimilarEntity are set separately, so nothing ties dto to the OddsSimilarEntity
     * stored beside it.
     */
    private OddsSimilarEntity.AllDTO dto;

    private OddsSimilarEntity oddsSimilarEntity;

    public OddsSimilarEntity getOddsSimilarEntity() {
        return oddsSimilarEntity;
    }

    public void setOddsSimilarEntity(OddsSimilarEntity oddsSimilarEntity) {
        this.oddsSimilarEntity = oddsSimilarEntity;
    }

    public OddsSimilarEntity.AllDTO getDto() {
        return dto;
    }

    public void setDto(OddsSimilarEntity.AllDTO dto) {
        this.dto = dto;
    }

    /**
     * price and money are separate strings, and neither is kept in step with the other.
     */
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    private SmartForecastDetailEntity smartForecastDetailEntity;

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    /**
     * buyStatus is an int set on its own and is not read by isBuy, so it can disagree with the
     * purchase state derived from qua_id.
     */
    private int buyStatus;
    public SmartForecastDetailEntity getSmartForecastDetailEntity() {
        return smartForecastDetailEntity;
    }

    public void setSmartForecastDetailEntity(SmartForecastDetailEntity smartForecastDetailEntity) {
        this.smartForecastDetailEntity = smartForecastDetailEntity;
    }

    /**
     * Unlike FunBallExpertEntity, onsale has no derived flag here; it is returned exactly as set.
     */
    private String onsale;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    private String expert_code;

    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    private String article_code;

    public String getArticle_code() {
        return article_code;
    }

    public void setArticle_code(String article_code) {
        this.article_code = article_code;
    }

    private String schedule_mid;

    public String getSchedule_mid() {
        return schedule_mid;
    }

    public void setSchedule_mid(String schedule_mid) {
        this.schedule_mid = schedule_mid;
    }

    private String article_title;

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    private String article_time;

    public String getArticle_time() {
        return article_time;
    }

    public void setArticle_time(String article_time) {
        this.article_time = article_time;
    }

    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String is_red;

    public String getIs_red() {
        return is_red;
    }

    public void setIs_red(String is_red) {
        this.is_red = is_red;
    }

    private String schedule_play_type;

    public String getSchedule_play_type() {
        return schedule_play_type;
    }

    public void setSchedule_play_type(String schedule_play_type) {
        this.schedule_play_type = schedule_play_type;
    }

    private String qua_id;///购买状态

    /**
     * False for null, "" and "0", and true for any other text, e.g. "42"; the check compares
     * strings, so "00" also gives true.
     */
    public boolean isBuy() {
        return !TextUtils.isEmpty(qua_id) && !"0".equals(qua_id);
    }

    public String getQua_id() {
        return qua_id;
    }

    public void setQua_id(String qua_id) {
        this.qua_id = qua_id;
    }

    private String play_type;

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    private String schedule_type;

    public String getSchedule_type() {
        return schedule_type;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    private String total_red_7;

    public String getTotal_red_7() {
        return total_red_7;
    }

    public void setTotal_red_7(String total_red_7) {
        this.total_red_7 = total_red_7;
    }

    private String now_red_num;

    public String getNow_red_num() {
        return now_red_num;
    }

    public void setNow_red_num(String now_red_num) {
        this.now_red_num = now_red_num;
    }

    /**
     * The bd_ and jc_ fields ending in 10 are raw strings, unparsed and unchecked, so a caller
     * doing arithmetic must parse them and handle null.
     */
    private String bd_red_10;

    public String getBd_red_10() {
        return bd_red_10;
    }

    public void setBd_red_10(String bd_red_10) {
        this.bd_red_10 = bd_red_10;
    }

    private String jc_red_10;

    public String getJc_red_10() {
        return jc_red_10;
    }

    public void setJc_red_10(String jc_red_10) {
        this.jc_red_10 = jc_red_10;
    }

    private String bd_ret_rate_10;

    public String getBd_ret_rate_10() {
        return bd_ret_rate_10;
    }

    public void setBd_ret_rate_10(String bd_ret_rate_10) {
        this.bd_ret_rate_10 = bd_ret_rate_10;
    }

    private String jc_ret_rate_10;

    public String getJc_ret_rate_10() {
        return jc_ret_rate_10;
    }

    public void setJc_ret_rate_10(String jc_ret_rate_10) {
        this.jc_ret_rate_10 = jc_ret_rate_10;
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

    private String l_name;

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    private String schedule_str;

    public String getSchedule_str() {
        return schedule_str;
    }

    public void setSchedule_str(String schedule_str) {
        this.schedule_str = schedule_str;
    }

    private String res_rate;

    public String getRes_rate() {
        return res_rate;
    }

    public void setRes_rate(String res_rate) {
        this.res_rate = res_rate;
    }

    /**
     * Kept as a raw string; unlike FunBallArticleDetailEntity there is no isSee helper here, so
     * callers compare the value themselves.
     */
    private String is_see;

    public String getIs_see() {
        return is_see;
    }

    public void setIs_see(String is_see) {
        this.is_see = is_see;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
