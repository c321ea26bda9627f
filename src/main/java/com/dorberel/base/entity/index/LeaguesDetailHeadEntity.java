/*
 * Holds the parsed header and match list for a league detail view: a set of integer flags that
 * choose which sections exist, and a list of match rows. MenuListDTO turns each 0/1 flag into a
 * boolean. MatchDataDTO keeps its raw string fields as set, but for rows whose schedule type is
 * "2" its getters swap home and visitor values and replace the round name. Setters always store
 * the raw value, so reading back through a getter can differ from what was written.
 */
package com.dorberel.base.entity.index;

import java.util.List;

public class LeaguesDetailHeadEntity {

    /**
     * Null until setMenu_list is called, so getMenu_list can return null for a payload without
     * this object.
     */
    private MenuListDTO menu_list;
    /**
     * Stored and returned as the same list reference with no copy, so changes made through either
     * side are shared.
     */
    private List<MatchDataDTO> data;

    public List<MatchDataDTO> getData() {
        return data;
    }

    public void setData(List<MatchDataDTO> data) {
        this.data = data;
    }

    public MenuListDTO getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(MenuListDTO menu_list) {
        this.menu_list = menu_list;
    }

    /**
     * Each flag is an int where exactly 1 alone counts as on; 0, 2 or any other value makes the
     * matching isX method return false, and an unset field keeps the int default 0 (off).
     */
    public static class MenuListDTO {

        private int is_schedule;
        private int is_rank;
        private int is_video;

        public boolean isSchedule() {
            return is_schedule == 1;
        }

        public int getIs_schedule() {
            return is_schedule;
        }

        public void setIs_schedule(int is_schedule) {
            this.is_schedule = is_schedule;
        }

        public boolean isRank() {
            return is_rank == 1;
        }

        public int getIs_rank() {
            return is_rank;
        }

        public void setIs_rank(int is_rank) {
            this.is_rank = is_rank;
        }

        public boolean isVideo() {
            return is_video == 1;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }
    }

    /**
     * One match row with every value kept as a string. Type "2" is treated as basketball: the team
     * name, logo and score getters return the opposite side's field. For type "2" with
     * home_team_name "A" and visitor_team_name "B", getHome_team_name gives "B" and
     * getVisitor_team_name gives "A". Any other type, including null, returns the fields
     * unchanged.
     */
    public static class MatchDataDTO {

        private String schedule_type;
        private String m_id;
        private String schedule_mid;
        private String l_name;
        private String l_logo;
        private String start_time;
        private String start_time2;
        private String match_time;
        private String status;
        private String home_team_name;
        private String home_team_logo;
        private String visitor_team_name;
        private String visitor_team_logo;
        private String home_num;
        private String visitor_num;
        private String round_num;
        private String round_name;

        /**
         * Compares with the constant first, so a null schedule_type yields false instead of
         * throwing.
         */
        public boolean isBasketball() {
            return "2".equals(schedule_type);
        }

        public String getSchedule_type() {
            return schedule_type;
        }

        public void setSchedule_type(String schedule_type) {
            this.schedule_type = schedule_type;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public String getSchedule_mid() {
            return schedule_mid;
        }

        public void setSchedule_mid(String schedule_mid) {
            this.schedule_mid = schedule_mid;
        }

        public String getL_name() {
            return l_name;
        }

        public void setL_name(String l_name) {
            this.l_name = l_name;
        }

        public String getL_logo() {
            return l_logo;
        }

        public void setL_logo(String l_logo) {
            this.l_logo = l_logo;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStart_time2() {
            return start_time2;
        }

        public void setStart_time2(String start_time2) {
            this.start_time2 = start_time2;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Setter and getter are not symmetric for basketball rows: setHome_team_name writes
         * home_team_name, but this getter reads visitor_team_name. Copying such a row
         * getter-to-setter therefore swaps the sides once more on each copy.
         */
        public String getHome_team_name() {
            return isBasketball() ? visitor_team_name : home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getHome_team_logo() {
            return isBasketball() ? visitor_team_logo : home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        public String getVisitor_team_name() {
            return isBasketball() ? home_team_name : visitor_team_name;
        }

        public void setVisitor_team_name(String visitor_team_name) {
            this.visitor_team_name = visitor_team_name;
        }

        public String getVisitor_team_logo() {
            return isBasketball() ? home_team_logo : visitor_team_logo;
        }

        public void setVisitor_team_logo(String visitor_team_logo) {
            this.visitor_team_logo = visitor_team_logo;
        }

        /**
         * Scores follow the same swap as the names. A basketball row with home_num "90" and
         * visitor_num "85" reports "85" as the home score, which keeps each score paired with the
         * name shown beside it.
         */
        public String getHome_num() {
            return isBasketball() ? visitor_num : home_num;
        }

        public void setHome_num(String home_num) {
            this.home_num = home_num;
        }

        public String getVisitor_num() {
            return isBasketball() ? home_num : visitor_num;
        }

        public void setVisitor_num(String visitor_num) {
            this.visitor_num = visitor_num;
        }

        public String getRound_num() {
            return round_num;
        }

        public void setRound_num(String round_num) {
            this.round_num = round_num;
        }

        public String getRound_name() {
            // For basketball rows round_name is ignored and match_time is returned instead, so a
            // round_name set on such a row is never read through this getter.
            return isBasketball() ? match_time : round_name;
        }

        public void setRound_name(String round_name) {
            this.round_name = round_name;
        }
    }
}
