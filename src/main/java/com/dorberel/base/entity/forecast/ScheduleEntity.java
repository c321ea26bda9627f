/*
 * Carries the data for one match row: league and team names and logos, times, status, a result
 * field and a prediction field, and three name and odds pairs laid out left, middle and right. It
 * also keeps a buyer count and buyer entries, a play type, an odds name and two display markers.
 * It has no logic; every getter returns the stored value as it is, so string and list fields read
 * null until set and the primitive ones read false or 0.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

public class ScheduleEntity {

    private String schedule_mid;
    private String schedule_result;
    private String l_name;
    private String home_team_name;
    private String home_team_logo;
    private String visitor_team_name;
    private String visitor_team_logo;
    private String start_time;
    private String match_time;
    private String status;
    private String play_name;
    private String m_id;
    /**
     * The left, middle and right fields form three name and odds pairs; each field is set
     * separately, so a caller may find any of them null and must check before display.
     */
    private String leftName;
    private String leftOdds;
    private String middleName;
    private String middleOdds;
    private String rightName;
    private String rightOdds;
    /**
     * bf is returned raw with no empty-text fallback, unlike the getters of ScheduleListEntity, so
     * a null or empty value reaches the caller unchanged.
     */
    private String bf;
    private String pre_result;
    /**
     * schedule_type, play_name and playType are three separate fields; nothing here keeps them in
     * step, so setting one does not change the others.
     */
    private String schedule_type;
    private String playType;
    /**
     * buy_num is text and is not computed from buy_users, and no code here ties it to the size of
     * that list.
     */
    private String buy_num;
    /**
     * getBuy_users returns this list itself, so changes made through it show in this object.
     */
    private List<String> buy_users;

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public List<String> getBuy_users() {
        return buy_users;
    }

    public void setBuy_users(List<String> buy_users) {
        this.buy_users = buy_users;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    /**
     * isSee is a primitive boolean, so it starts false; its accessors are named isSee and setSee,
     * which makes the bean property "see" rather than "isSee" for tools that match getter and
     * setter names.
     */
    private boolean isSee;
    /**
     * is_red is an int here, so an unset value reads 0 rather than null.
     */
    private int is_red;

    public boolean isSee() {
        return isSee;
    }

    public void setSee(boolean see) {
        isSee = see;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }

    /**
     * oddsName is declared apart from the other fields but behaves like them: it is stored and
     * returned as is and is null until set.
     */
    private String oddsName;

    public String getPlay_name() {
        return play_name;
    }

    public void setPlay_name(String play_name) {
        this.play_name = play_name;
    }

    public String getSchedule_type() {
        return schedule_type;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    public String getOddsName() {
        return oddsName;
    }

    public void setOddsName(String oddsName) {
        this.oddsName = oddsName;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public String getLeftOdds() {
        return leftOdds;
    }

    public void setLeftOdds(String leftOdds) {
        this.leftOdds = leftOdds;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMiddleOdds() {
        return middleOdds;
    }

    public void setMiddleOdds(String middleOdds) {
        this.middleOdds = middleOdds;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getRightOdds() {
        return rightOdds;
    }

    public void setRightOdds(String rightOdds) {
        this.rightOdds = rightOdds;
    }

    public String getPre_result() {
        return pre_result;
    }

    public void setPre_result(String pre_result) {
        this.pre_result = pre_result;
    }

    public String getSchedule_result() {
        return schedule_result;
    }

    public void setSchedule_result(String schedule_result) {
        this.schedule_result = schedule_result;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getSchedule_mid() {
        return schedule_mid;
    }

    public void setSchedule_mid(String schedule_mid) {
        this.schedule_mid = schedule_mid;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public void setHome_team_logo(String home_team_logo) {
        this.home_team_logo = home_team_logo;
    }

    public String getVisitor_team_name() {
        return visitor_team_name;
    }

    public void setVisitor_team_name(String visitor_team_name) {
        this.visitor_team_name = visitor_team_name;
    }

    public String getVisitor_team_logo() {
        return visitor_team_logo;
    }

    public void setVisitor_team_logo(String visitor_team_logo) {
        this.visitor_team_logo = visitor_team_logo;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBf() {
        return bf;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }
}
