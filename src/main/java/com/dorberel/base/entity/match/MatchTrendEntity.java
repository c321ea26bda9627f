/*
 * Holds match trend chart data as received from a response: a list of integer trend points, the
 * per value kept as a string, and both teams' logo addresses.
 */
package com.dorberel.base.entity.match;

import java.util.List;

/**
 * 比赛走势图数据
 */
public class MatchTrendEntity {
    private List<Integer> trend;
    private String per;//每节分钟数
    private String home_team_logo;
    private String visitor_team_logo;

    public List<Integer> getTrend() {
        return trend;
    }

    public String getPer() {
        return per;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public String getVisitor_team_logo() {
        return visitor_team_logo;
    }
}
