/*
 * Holds the data of one match entry as flat string fields: a home and a visitor side with names,
 * logos, ids and counts, plus entry-level counters such as up_num, comment_num and forward_num.
 * Every field is a String exposed through a getter and setter pair, and nothing here parses or
 * validates a value. isUp is the only derived accessor and treats the string "1" as true.
 */
package com.dorberel.base.entity.circle;

public class CommunityMatchDetailEntity {

    /**
     * A separate field from id further down; the class keeps both, and neither getter derives from
     * the other.
     */
    private String m_id;
    private String status2;
    private String l_name;
    private String round_num;
    /**
     * Both time values are kept as unparsed strings; no format is assumed or checked here.
     */
    private String match_time;
    private String start_time2;
    /**
     * Each home_* field has a visitor_* counterpart with the same type and the same getter and
     * setter shape.
     */
    private String home_team_name;
    private String home_team_logo;
    /**
     * Kept as strings, so any arithmetic or comparison needs parsing by the caller; an unset value
     * is null, not "0".
     */
    private String home_num;
    private String home_bc_num;
    private String visitor_team_name;
    private String visitor_team_logo;
    private String visitor_num;
    private String visitor_bc_num;
    private String home_id;
    private String visitor_id;
    private String season_id;
    private String l_id;
    private String home_sort;
    private String visitor_sort;
    private String id;
    private String hot;
    /**
     * These counters are strings too, so a missing count reads as null rather than zero.
     */
    private String up_num;
    private String comment_num;
    private String forward_num;
    /**
     * Stays a raw string here, with no boolean helper, unlike CirclesItemEntity.isOnLine.
     */
    private String online;
    private String create_time;
    /**
     * Raw flag string read by isUp on each call.
     */
    private String is_up;

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getStatus2() {
        return status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getRound_num() {
        return round_num;
    }

    public void setRound_num(String round_num) {
        this.round_num = round_num;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getStart_time2() {
        return start_time2;
    }

    public void setStart_time2(String start_time2) {
        this.start_time2 = start_time2;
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

    public String getHome_num() {
        return home_num;
    }

    public void setHome_num(String home_num) {
        this.home_num = home_num;
    }

    public String getHome_bc_num() {
        return home_bc_num;
    }

    public void setHome_bc_num(String home_bc_num) {
        this.home_bc_num = home_bc_num;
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

    public String getVisitor_num() {
        return visitor_num;
    }

    public void setVisitor_num(String visitor_num) {
        this.visitor_num = visitor_num;
    }

    public String getVisitor_bc_num() {
        return visitor_bc_num;
    }

    public void setVisitor_bc_num(String visitor_bc_num) {
        this.visitor_bc_num = visitor_bc_num;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getVisitor_id() {
        return visitor_id;
    }

    public void setVisitor_id(String visitor_id) {
        this.visitor_id = visitor_id;
    }

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getL_id() {
        return l_id;
    }

    public void setL_id(String l_id) {
        this.l_id = l_id;
    }

    public String getHome_sort() {
        return home_sort;
    }

    public void setHome_sort(String home_sort) {
        this.home_sort = home_sort;
    }

    public String getVisitor_sort() {
        return visitor_sort;
    }

    public void setVisitor_sort(String visitor_sort) {
        this.visitor_sort = visitor_sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getUp_num() {
        return up_num;
    }

    public void setUp_num(String up_num) {
        this.up_num = up_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getForward_num() {
        return forward_num;
    }

    public void setForward_num(String forward_num) {
        this.forward_num = forward_num;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * True only for exactly "1"; null, empty or "0" give false.
     */
    public boolean isUp(){
        return "1".equals(is_up);
    }

    /**
     * Returns the raw string as stored, without the "1" test that isUp applies.
     */
    public String getIs_up() {
        return is_up;
    }

    /**
     * Stores the value as given; isUp reads it fresh on each call, so there is no cached state to
     * update.
     */
    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }
}
