/*
 * Models one row of a league standings list for a multi-type adapter. getItemType returns the type
 * field, which defaults to 2, and setType returns this so it can be chained. Team statistics are
 * kept as raw strings. position, size, index, isTitle and color_type are layout fields that the
 * caller fills in.
 */
package com.dorberel.base.entity.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LeagueIntegralEntity implements MultiItemEntity {

    /**
     * These statistics are stored as given, with no parsing or validation.
     */
    private String team_id;
    private String team_name;
    private String team_rank;
    private String score;
    private String round;
    private String win_num;
    private String level_num;
    private String lose_num;
    private String win_goal_num;
    private String lost_goal_num;
    private String team_logo;

    /**
     * group_name starts as "" instead of null, so getGroup_name returns non-null unless null is
     * set explicitly.
     */
    private String group_name = "";
    /**
     * position, size and index are plain ints that default to 0; nothing here keeps them
     * consistent with each other.
     */
    private int position;
    private int size;
    private int index;// item position
    private boolean isTitle;
    private String game_back;
    private String rank_name;
    private String won_rate;

    private String rank;
    private int color_type;
    /**
     * Also returned as the item type.
     */
    private int type = 2;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_rank() {
        return team_rank;
    }

    public void setTeam_rank(String team_rank) {
        this.team_rank = team_rank;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getWin_num() {
        return win_num;
    }

    public void setWin_num(String win_num) {
        this.win_num = win_num;
    }

    public String getLevel_num() {
        return level_num;
    }

    public void setLevel_num(String level_num) {
        this.level_num = level_num;
    }

    public String getLose_num() {
        return lose_num;
    }

    public void setLose_num(String lose_num) {
        this.lose_num = lose_num;
    }

    public String getWin_goal_num() {
        return win_goal_num;
    }

    public void setWin_goal_num(String win_goal_num) {
        this.win_goal_num = win_goal_num;
    }

    public String getLost_goal_num() {
        return lost_goal_num;
    }

    public void setLost_goal_num(String lost_goal_num) {
        this.lost_goal_num = lost_goal_num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getColor_type() {
        return color_type;
    }

    public void setColor_type(int color_type) {
        this.color_type = color_type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns this, so a row can be built inline, as in new LeagueIntegralEntity().setType(1).
     */
    public LeagueIntegralEntity setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int getItemType() {
        // Returns the same value as getType, so a call to setType also changes the layout the
        // adapter picks.
        return type;
    }

    public String getGame_back() {
        return game_back;
    }

    public void setGame_back(String game_back) {
        this.game_back = game_back;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getWon_rate() {
        return won_rate;
    }

    public void setWon_rate(String won_rate) {
        this.won_rate = won_rate;
    }
}
