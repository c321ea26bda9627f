/*
 * Holds one player's statistics line: the player's team role, identity, playing time and counting
 * stats such as assists, rebounds and steals. Every statistic is kept as a String exactly as set,
 * so totals or comparisons need parsing first. Two extra booleans, isHead and isBottom, sit beside
 * the data and are not derived from any stat field. Only setPlayer_name and setBottom return this,
 * so a chain such as new HomePlayerBean().setPlayer_name(name).setBottom(true) works, but any
 * other setter ends the chain.
 */
package com.dorberel.base.entity.match;

public class HomePlayerBean {//球员
    /**
     * id, m_id and player_id are three separate fields, and nothing here relates them.
     */
    private String id;
    private String m_id;
    /**
     * The codes in the note are stored as text, so compare them with a check such as
     * "2".equals(getPlayer_type()).
     */
    private String player_type;  //1赛会，2主队，3客队
    private String player_id;
    private String player_name;
    private String player_logo;
    private String player_time;
    private String score;
    private String assists;  //助攻
    private String rebound;   //篮板
    private String attack_rebound;
    private String defense_rebound;
    private String f_p_rebound;
    private String steals;          //抢断
    private String block_shot;
    /**
     * As its note says, shoot packs made and attempted shots into one String, so splitting it is
     * left to the caller.
     */
    private String shoot;           //投篮命中/投篮次数
    private String three_point;
    private String two_point;
    private String free_throw;
    private String an_error;
    private String foul;
    /**
     * is_play holds "0" or "1" as text, so it needs a string comparison, and it is null when never
     * set.
     */
    private String is_play;//判断球员(权威数据)  0:未上场  1:上场
    private String update_time;
    /**
     * is_start is also a String, and no codes are documented for it.
     */
    private String is_start;
    private String player_shirt_number;
    /**
     * isHead and isBottom default to false and change only through setHead and setBottom.
     */
    private boolean isHead;
    private boolean isBottom;

    public String getIs_start() {
        return is_start;
    }

    public void setIs_start(String is_start) {
        this.is_start = is_start;
    }

    public String getPlayer_shirt_number() {
        return player_shirt_number;
    }

    public void setPlayer_shirt_number(String player_shirt_number) {
        this.player_shirt_number = player_shirt_number;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public boolean isBottom() {
        return isBottom;
    }

    /**
     * Returns this, unlike setHead, so it can end or continue a builder-style chain.
     */
    public HomePlayerBean setBottom(boolean bottom) {
        isBottom = bottom;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getPlayer_type() {
        return player_type;
    }

    public void setPlayer_type(String player_type) {
        this.player_type = player_type;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    /**
     * Also returns this and is the only data setter that does; setPlayer_id and the others return
     * void.
     */
    public HomePlayerBean setPlayer_name(String player_name) {
        this.player_name = player_name;
        return this;
    }

    public String getPlayer_logo() {
        return player_logo;
    }

    public void setPlayer_logo(String player_logo) {
        this.player_logo = player_logo;
    }

    public String getPlayer_time() {
        return player_time;
    }

    public void setPlayer_time(String player_time) {
        this.player_time = player_time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAssists() {
        return assists;
    }

    public void setAssists(String assists) {
        this.assists = assists;
    }

    public String getRebound() {
        return rebound;
    }

    public void setRebound(String rebound) {
        this.rebound = rebound;
    }

    public String getAttack_rebound() {
        return attack_rebound;
    }

    public void setAttack_rebound(String attack_rebound) {
        this.attack_rebound = attack_rebound;
    }

    public String getDefense_rebound() {
        return defense_rebound;
    }

    public void setDefense_rebound(String defense_rebound) {
        this.defense_rebound = defense_rebound;
    }

    public String getF_p_rebound() {
        return f_p_rebound;
    }

    public void setF_p_rebound(String f_p_rebound) {
        this.f_p_rebound = f_p_rebound;
    }

    public String getSteals() {
        return steals;
    }

    public void setSteals(String steals) {
        this.steals = steals;
    }

    public String getBlock_shot() {
        return block_shot;
    }

    public void setBlock_shot(String block_shot) {
        this.block_shot = block_shot;
    }

    public String getShoot() {
        return shoot;
    }

    public void setShoot(String shoot) {
        this.shoot = shoot;
    }

    public String getThree_point() {
        return three_point;
    }

    public void setThree_point(String three_point) {
        this.three_point = three_point;
    }

    public String getTwo_point() {
        return two_point;
    }

    public void setTwo_point(String two_point) {
        this.two_point = two_point;
    }

    public String getFree_throw() {
        return free_throw;
    }

    public void setFree_throw(String free_throw) {
        this.free_throw = free_throw;
    }

    public String getAn_error() {
        return an_error;
    }

    public void setAn_error(String an_error) {
        this.an_error = an_error;
    }

    public String getFoul() {
        return foul;
    }

    public void setFoul(String foul) {
        this.foul = foul;
    }

    public String getIs_play() {
        return is_play;
    }

    public void setIs_play(String is_play) {
        this.is_play = is_play;
    }

    /**
     * Like the stats, update_time is stored as an unparsed String.
     */
    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
