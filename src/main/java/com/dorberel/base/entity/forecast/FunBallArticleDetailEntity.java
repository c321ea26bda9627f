/*
 * Models one article's detail: its article, schedule and expert identifiers, title, time, price,
 * play and result strings, three odds strings, read count and end time. It also carries a nested
 * expert record and a nested ScheduleInfoDTO with both teams' names, logos, numbers, and match
 * status and time. Almost every member is a plain getter and setter over a String that is null
 * until set. Two methods derive flags from raw strings with different rules: isAttention counts
 * any non-empty value other than "0", while isSee accepts only an exact "1".
 */
package com.dorberel.base.entity.forecast;

import android.text.TextUtils;

public class FunBallArticleDetailEntity {

    private String ufe_id;

    public String getUfe_id() {
        return ufe_id;
    }

    public void setUfe_id(String ufe_id) {
        this.ufe_id = ufe_id;
    }

    /**
     * Returns false for null, "" and "0", and true for anything else, e.g. "15" gives true; the
     * check is a string compare, so "00" or " 0" also give true.
     */
    public boolean isAttention() {
        return !TextUtils.isEmpty(ufe_id) && !"0".equals(ufe_id);
    }

    private String expert_code;

    public String getExpert_code() {
        return expert_code;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    /**
     * schedule_type, schedule_play_type and play_type are three separate strings, none validated
     * or linked to the others.
     */
    private String schedule_type;

    public String getSchedule_type() {
        return schedule_type;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    private String schedule_mid;

    public String getSchedule_mid() {
        return schedule_mid;
    }

    public void setSchedule_mid(String schedule_mid) {
        this.schedule_mid = schedule_mid;
    }

    private String article_code;

    public String getArticle_code() {
        return article_code;
    }

    public void setArticle_code(String article_code) {
        this.article_code = article_code;
    }

    private String article_title;

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    private String article_time;

    public String getArticle_time() {
        return article_time;
    }

    public void setArticle_time(String article_time) {
        this.article_time = article_time;
    }

    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String schedule_play_type;

    public String getSchedule_play_type() {
        return schedule_play_type;
    }

    public void setSchedule_play_type(String schedule_play_type) {
        this.schedule_play_type = schedule_play_type;
    }

    private String is_red;

    public String getIs_red() {
        return is_red;
    }

    public void setIs_red(String is_red) {
        this.is_red = is_red;
    }

    private String play_type;

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    /**
     * Starts as an empty string rather than null, so getRq_num returns "" until a value is set;
     * setRq_num(null) still stores null.
     */
    private String rq_num = "";

    public String getRq_num() {
        return rq_num;
    }

    public void setRq_num(String rq_num) {
        this.rq_num = rq_num;
    }

    private String pre_result;

    public String getPre_result() {
        return pre_result;
    }

    public void setPre_result(String pre_result) {
        this.pre_result = pre_result;
    }

    private String schedule_result;

    public String getSchedule_result() {
        return schedule_result;
    }

    public void setSchedule_result(String schedule_result) {
        this.schedule_result = schedule_result;
    }

    /**
     * Held by reference; FunBallExpertEntity.isAttention reads that object's own ufe_id, which is
     * separate from the ufe_id on this article, so the two flags can disagree.
     */
    private FunBallExpertEntity expertInfo;

    public FunBallExpertEntity getExpertInfo() {
        return expertInfo;
    }

    public void setExpertInfo(FunBallExpertEntity expertInfo) {
        this.expertInfo = expertInfo;
    }

    private ScheduleInfoDTO scheduleInfo;

    public ScheduleInfoDTO getScheduleInfo() {
        return scheduleInfo;
    }

    public void setScheduleInfo(ScheduleInfoDTO scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
    }

    /**
     * The three odds values are kept as raw strings, unparsed; nothing here checks that they are
     * numeric.
     */
    private String odds_3;

    public String getOdds_3() {
        return odds_3;
    }

    public void setOdds_3(String odds_3) {
        this.odds_3 = odds_3;
    }

    private String odds_1;

    public String getOdds_1() {
        return odds_1;
    }

    public void setOdds_1(String odds_1) {
        this.odds_1 = odds_1;
    }

    private String odds_0;

    public String getOdds_0() {
        return odds_0;
    }

    public void setOdds_0(String odds_0) {
        this.odds_0 = odds_0;
    }

    private String is_see;

    /**
     * True only for the exact string "1"; null, "", "0", "2" and " 1" all give false, unlike
     * isAttention, which treats any non-empty value other than "0" as set.
     */
    public boolean isSee() {
        return "1".equals(is_see);
    }

    public String getIs_see() {
        return is_see;
    }

    public void setIs_see(String is_see) {
        this.is_see = is_see;
    }


    /**
     * Kept as a string, so a caller that needs a count must parse it and handle null or
     * non-numeric text.
     */
    private String read_num;

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    private String end_time;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Schedule summary nested inside the article; being static, it can be built without an
     * enclosing FunBallArticleDetailEntity, and it holds only String fields with no derived
     * methods.
     */
    public static class ScheduleInfoDTO {

        /**
         * Home and visitor numbers are strings, so any arithmetic on them needs parsing first,
         * with null handled.
         */
        private String home_num;

        public String getHome_num() {
            return home_num;
        }

        public void setHome_num(String home_num) {
            this.home_num = home_num;
        }

        private String visitor_num;

        public String getVisitor_num() {
            return visitor_num;
        }

        public void setVisitor_num(String visitor_num) {
            this.visitor_num = visitor_num;
        }

        /**
         * Stored unchanged; no set of allowed status values is defined or checked here.
         */
        private String match_status;

        public String getMatch_status() {
            return match_status;
        }

        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        private String m_id;

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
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

        private String l_name;

        public String getL_name() {
            return l_name;
        }

        public void setL_name(String l_name) {
            this.l_name = l_name;
        }

        private String s_name;

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        private String start_time;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        private String home_team_logo;

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        private String visitor_team_logo;

        public String getVisitor_team_logo() {
            return visitor_team_logo;
        }

        public void setVisitor_team_logo(String visitor_team_logo) {
            this.visitor_team_logo = visitor_team_logo;
        }

        private String match_time;

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }
    }
}
