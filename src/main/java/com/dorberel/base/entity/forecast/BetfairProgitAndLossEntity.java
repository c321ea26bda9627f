/*
 * Getter-only holder of one match's league name, start time, team names and three string lists.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

/**
 * 必发盈亏
 */
public class BetfairProgitAndLossEntity {

    private String l_name;
    private String start_time2;
    private String home_team_name;
    private String visitor_team_name;
    /**
     * zhu_data, he_data and ke_data are separate lists with nothing here tying their lengths
     * together, and each may be null when unset.
     */
    private List<String> zhu_data;
    private List<String> he_data;
    private List<String> ke_data;

    public String getL_name() {
        return l_name;
    }

    public String getStart_time2() {
        return start_time2;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getVisitor_team_name() {
        return visitor_team_name;
    }

    public List<String> getZhu_data() {
        return zhu_data;
    }

    public List<String> getHe_data() {
        return he_data;
    }

    public List<String> getKe_data() {
        return ke_data;
    }
}
