/*
 * Holds a match identifier, a start time, both team names and a list of strings for the home side,
 * each kept exactly as set with no checks.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

public class IntelligenceEntity {

    /**
     * Null until setHome_good runs, and the list passed in is stored by reference, not copied.
     */
    private List<String> home_good;

    public List<String> getHome_good() {
        return home_good;
    }

    public void setHome_good(List<String> home_good) {
        this.home_good = home_good;
    }

    private String m_id;

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    private String start_time;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    private String home_team_name;

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    private String visitor_team_name;

    public String getVisitor_team_name() {
        return visitor_team_name;
    }

    public void setVisitor_team_name(String visitor_team_name) {
        this.visitor_team_name = visitor_team_name;
    }
}
