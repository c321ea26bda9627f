/*
 * Holds one odds row for a multi-type adapter: prices, times, scores, a state code and optional
 * max and min strings. getItemType returns itemType, which is 0 until setItemType changes it.
 * Unlike OddsBean in FootballDetailOddsEntity, the draw, home win, visit win and score status
 * fields are ints while pan_status stays a String, so values copied between the two types need
 * converting.
 */
package com.dorberel.base.entity.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FootballDetailThreeEntity implements MultiItemEntity {

    /*赔付率*/
    private String pan;
    /**
     * pan_status is a String while the other status fields below are ints, so it defaults to null
     * rather than 0.
     */
    private String pan_status;

    private String draw;
    private String home_win;
    private String visit_win;
    private String change_time;
    private String match_time;
    private String score;
    /**
     * match_score is a separate field from score; nothing here links them or copies one into the
     * other.
     */
    private String match_score;
    //    state   0(即时)   －1（初盘、最新）
    private String state;
    /**
     * These int fields read 0 when never set, so an unset status cannot be told apart from a
     * stored 0.
     */
    private int draw_status;
    private int home_win_status;
    private int visit_win_status;
    private int score_status;
    /**
     * Here max and min are plain strings on the row, not whole odds rows as in
     * FootballDetailOddsAllEntity.
     */
    private String max;
    private String min;
    private int itemType = 0;


    public String getMatch_score() {
        return match_score;
    }

    public void setMatch_score(String match_score) {
        this.match_score = match_score;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getPan_status() {
        return pan_status;
    }

    public void setPan_status(String pan_status) {
        this.pan_status = pan_status;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getHome_win() {
        return home_win;
    }

    public void setHome_win(String home_win) {
        this.home_win = home_win;
    }

    public String getVisit_win() {
        return visit_win;
    }

    public void setVisit_win(String visit_win) {
        this.visit_win = visit_win;
    }

    public String getChange_time() {
        return change_time;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getDraw_status() {
        return draw_status;
    }

    public void setDraw_status(int draw_status) {
        this.draw_status = draw_status;
    }

    public int getHome_win_status() {
        return home_win_status;
    }

    public void setHome_win_status(int home_win_status) {
        this.home_win_status = home_win_status;
    }

    public int getVisit_win_status() {
        return visit_win_status;
    }

    public void setVisit_win_status(int visit_win_status) {
        this.visit_win_status = visit_win_status;
    }

    public int getScore_status() {
        return score_status;
    }

    public void setScore_status(int score_status) {
        this.score_status = score_status;
    }

    /**
     * state is a String, so checking for code 0 needs "0".equals(getState()), not a numeric test.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
