/*
 * Today's intel match row: league and round, status and times, both teams' names, logos and
 * scores, and per-side intel counts, all held as strings with getters only.
 */
package com.dorberel.base.entity.index;

/**
 * 今日情报赛事
 */
public class SchedulesEntity {

    private String m_id;
    private String l_name;
    private String round_num;
    /**
     * status is kept as a raw string; no values are interpreted here.
     */
    private String status;
    /**
     * match_time and start_time are both raw strings; nothing here parses or compares them.
     */
    private String match_time;
    private String start_time;
    private String home_team_name;
    private String home_team_logo;
    /**
     * Scores are strings, so a missing score is null rather than 0 and must be parsed before
     * arithmetic.
     */
    private String home_num;
    private String visitor_team_name;
    private String visitor_team_logo;
    private String visitor_num;
    /**
     * The home intel group: injury count, an update flag, and favourable and unfavourable counts;
     * the visitor group below repeats the same four fields in the same order.
     */
    private String injury_home_num;
    private String home_is_update;
    private String home_good_num;
    private String home_harmful_num;
    private String injury_visitor_num;
    private String visitor_is_update;
    private String visitor_good_num;
    private String visitor_harmful_num;
    /**
     * Count of intel items tied to neither side.
     */
    private String neutral_num;

    public String getM_id() {
        return m_id;
    }

    public String getL_name() {
        return l_name;
    }

    public String getRound_num() {
        return round_num;
    }

    public String getStatus() {
        return status;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public String getHome_num() {
        return home_num;
    }

    public String getVisitor_team_name() {
        return visitor_team_name;
    }

    public String getVisitor_team_logo() {
        return visitor_team_logo;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public String getInjury_home_num() {
        return injury_home_num;
    }

    public String getHome_is_update() {
        return home_is_update;
    }

    public String getHome_good_num() {
        return home_good_num;
    }

    public String getHome_harmful_num() {
        return home_harmful_num;
    }

    public String getInjury_visitor_num() {
        return injury_visitor_num;
    }

    public String getVisitor_is_update() {
        return visitor_is_update;
    }

    public String getVisitor_good_num() {
        return visitor_good_num;
    }

    public String getVisitor_harmful_num() {
        return visitor_harmful_num;
    }

    public String getNeutral_num() {
        return neutral_num;
    }
}
