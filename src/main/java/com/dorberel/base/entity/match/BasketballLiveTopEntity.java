/*
 * Basketball live header: the full-time score of each side and each team's shooting and box-score
 * numbers. Schedule carries the scores, and TeamData pairs a home and a visitor Data. Every class
 * exposes getters only, so callers read values as delivered.
 */
package com.dorberel.base.entity.match;

/**
 * 篮球直播页顶部：比赛信息与两队技术统计
 */
public class BasketballLiveTopEntity {
    private Schedule schedule;
    private TeamData data;

    public Schedule getSchedule() {
        return schedule;
    }

    public TeamData getData() {
        return data;
    }

    /**
     * Scores are strings, so a match with no score yet gives null rather than 0.
     */
    public static class Schedule {
        private String result_qcbf_h;//主队全场比分
        private String result_qcbf_v;//客队全场比分

        public String getResult_qcbf_h() {
            return result_qcbf_h;
        }

        public String getResult_qcbf_v() {
            return result_qcbf_v;
        }
    }

    public static class TeamData {
        private Data home;
        private Data visitor;

        public Data getHome() {
            return home;
        }

        public Data getVisitor() {
            return visitor;
        }
    }

    /**
     * 单支球队的技术统计
     */
    public static class Data {
        /**
         * m_id, team name and logo identify the side; the other fields are its statistics.
         */
        private String m_id;
        private String team_name;
        private String team_logo;
        /**
         * Made and attempted counts stay strings while the matching rate is numeric; the rate is
         * read as given, not computed from the two counts here.
         */
        private String two_point_win;
        private String two_point_total;
        /**
         * two_point_rate and shoot_rate are floats but three_point_rate and free_throw_rate are
         * doubles, so code handling all four together must widen or cast consistently.
         */
        private float two_point_rate;
        private String three_point_win;
        private String three_point_total;
        private double three_point_rate;
        private String free_throw_win;
        private String free_throw_total;
        /**
         * Numeric rates read 0 when the response omits them, the same value as a genuine zero
         * rate.
         */
        private double free_throw_rate;
        private String shoot_win;
        private String shoot_total;
        private float shoot_rate;
        private String f_p_rebound;//前场-后场篮板
        /**
         * The remaining box-score figures are strings and are null when missing.
         */
        private String assists;
        private String steals;
        private String block_shot;
        private String foul;
        private String an_error;

        public String getM_id() {
            return m_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public String getTwo_point_win() {
            return two_point_win;
        }

        public String getTwo_point_total() {
            return two_point_total;
        }

        public float getTwo_point_rate() {
            return two_point_rate;
        }

        public String getThree_point_win() {
            return three_point_win;
        }

        public String getThree_point_total() {
            return three_point_total;
        }

        public double getThree_point_rate() {
            return three_point_rate;
        }

        public String getFree_throw_win() {
            return free_throw_win;
        }

        public String getFree_throw_total() {
            return free_throw_total;
        }

        public double getFree_throw_rate() {
            return free_throw_rate;
        }

        public String getShoot_win() {
            return shoot_win;
        }

        public String getShoot_total() {
            return shoot_total;
        }

        public float getShoot_rate() {
            return shoot_rate;
        }

        public String getF_p_rebound() {
            return f_p_rebound;
        }

        public String getAssists() {
            return assists;
        }

        public String getSteals() {
            return steals;
        }

        public String getBlock_shot() {
            return block_shot;
        }

        public String getFoul() {
            return foul;
        }

        public String getAn_error() {
            return an_error;
        }
    }
}
