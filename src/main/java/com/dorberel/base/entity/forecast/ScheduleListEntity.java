/*
 * Holds the short form of a match for a list and cleans some fields on read. status, the two team
 * names and bf come back as "" when they are null or empty, so callers of those getters never get
 * null. getBfEmpty gives "VS" in that case instead: a bf of null or "" returns "VS", while "2:1"
 * returns "2:1". l_name, start_time, s_name and article_id are returned raw and may be null.
 */
package com.dorberel.base.entity.forecast;

import android.text.TextUtils;

public class ScheduleListEntity {

    private String l_name;
    private String start_time;
    private String status;
    private String bf;

    private String home_team_name;
    private String visitor_team_name;
    private String s_name;
    private String article_id;

    public String getStatus() {
        return TextUtils.isEmpty(status)?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getL_name() {
        return l_name;
    }

    public void setL_name(String l_name) {
        this.l_name = l_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getHome_team_name() {
        return TextUtils.isEmpty(home_team_name)?"":home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getVisitor_team_name() {
        return TextUtils.isEmpty(visitor_team_name)?"":visitor_team_name;
    }

    public void setVisitor_team_name(String visitor_team_name) {
        this.visitor_team_name = visitor_team_name;
    }

    public String getBf() {
        return TextUtils.isEmpty(bf)?"":bf;
    }

    /**
     * Differs from getBf only in the fallback text; neither getter changes the stored bf, so the
     * fallback is applied again on each call.
     */
    public String getBfEmpty() {
        return TextUtils.isEmpty(bf)?"VS":bf;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }
}
