/*
 * Plain holder of a team's profile text fields and honor list, exposed only through getters with
 * no setters or logic.
 */
package com.dorberel.base.entity.data;

import java.util.List;

/**
 * 球队资料
 */
public class TeamInfosEntity {
    private String team_name;
    private String team_logo;
    private String league;
    private String city;
    private String venue;
    private String manager;
    /**
     * Kept as a String, so no date parsing or validation happens here; callers format it as given.
     */
    private String foundation_time;
    private String introduce;
    /**
     * May be null when absent; getHonor returns this same list reference, so changes made through
     * it alter this object.
     */
    private List<String> honor;

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getLeague() {
        return league;
    }

    public String getCity() {
        return city;
    }

    public String getVenue() {
        return venue;
    }

    public String getManager() {
        return manager;
    }

    public String getFoundation_time() {
        return foundation_time;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<String> getHonor() {
        return honor;
    }
}
