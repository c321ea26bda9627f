/*
 * Holds one live score entry for a basketball match as plain fields with getters and setters. No
 * method computes or checks anything, so every value comes back exactly as set, and score and
 * tip_num are kept as text.
 */
package com.dorberel.base.entity.match;

/**
 * 篮球即时比分直播的数据
 */
public class BasketballLiveEntity {
    /**
     * position is the only primitive field, so an unset entity reports 0 rather than null. Nothing
     * here ties it to sort_id or keeps the two in step.
     */
    private int position;

    private String live_id;
    private String sort_id;
    private String m_id;
    /**
     * game_time and update_time are strings, so any ordering by time needs the caller to parse
     * them.
     */
    private String game_time;
    private String score;
    private String text_sub;
    private String tip_num;
    private String update_time;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getGame_time() {
        return game_time;
    }

    public void setGame_time(String game_time) {
        this.game_time = game_time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getText_sub() {
        return text_sub;
    }

    public void setText_sub(String text_sub) {
        this.text_sub = text_sub;
    }

    public String getTip_num() {
        return tip_num;
    }

    public void setTip_num(String tip_num) {
        this.tip_num = tip_num;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}
