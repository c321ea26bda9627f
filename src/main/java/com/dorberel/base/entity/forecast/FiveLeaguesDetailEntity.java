/*
 * Holds one topic period in detail: a PeriodsBean with the period's header values and a list of
 * DetailsBean rows. Each DetailsBean nests an OddsBean with three odds strings and a ScheduleBean
 * with the match's league, time, status, teams and logos, beside its own prediction and result
 * strings. Every type is getter-only, and flags such as is_red stay raw strings, so callers decide
 * how to read them.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

/**
 * 专题期数详情
 */
public class FiveLeaguesDetailEntity {

    private PeriodsBean periods;
    /**
     * May be null when absent rather than empty; getDetails returns this same list, so edits
     * through it change this object.
     */
    private List<DetailsBean> details;

    public PeriodsBean getPeriods() {
        return periods;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * 期数信息
     */
    public static class PeriodsBean {

        private String topic_code;
        private String topic_name;
        private String periods_num;
        private String periods_title;
        /**
         * ret_rate_pre is a String, so any percent or number formatting is left to the caller.
         */
        private String ret_rate_pre;
        private String create_time;
        private String join_num;
        /**
         * Kept as a raw String with no helper, unlike types in this package that wrap such flags
         * in a check against "1"; callers compare it themselves.
         */
        private String is_red;
        private String refund;
        private List<String> type_name;

        public String getTopic_code() {
            return topic_code;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public String getPeriods_num() {
            return periods_num;
        }

        public String getPeriods_title() {
            return periods_title;
        }

        public String getRet_rate_pre() {
            return ret_rate_pre;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getJoin_num() {
            return join_num;
        }

        public String getIs_red() {
            return is_red;
        }

        public String getRefund() {
            return refund;
        }

        public List<String> getType_name() {
            return type_name;
        }
    }

    /**
     * 一场推荐
     */
    public static class DetailsBean {

        /**
         * schedule_mid is a String id, the same type the attention events carry in their
         * schedule_mid.
         */
        private String schedule_mid;
        private String schedule_type;
        private String play_type;
        /**
         * rq_num, pre_result and pre_result_2 are all Strings; nothing here checks that they are
         * numeric.
         */
        private String rq_num;
        private String pre_result;
        private String pre_result_2;
        private String schedule_result;
        private String is_red;
        private String pre_reason;
        /**
         * odds and odds_3008 sit side by side: one as an OddsBean with three named values, the
         * other as a plain string list.
         */
        private OddsBean odds;
        private List<String> odds_3008;
        /**
         * Nested match data; getSchedule returns null when it is unset, so a read like
         * getSchedule().getBf() needs a null check.
         */
        private ScheduleBean schedule;

        public String getSchedule_mid() {
            return schedule_mid;
        }

        public String getSchedule_type() {
            return schedule_type;
        }

        public String getPlay_type() {
            return play_type;
        }

        public String getRq_num() {
            return rq_num;
        }

        public String getPre_result() {
            return pre_result;
        }

        public String getPre_result_2() {
            return pre_result_2;
        }

        public String getSchedule_result() {
            return schedule_result;
        }

        public String getIs_red() {
            return is_red;
        }

        public String getPre_reason() {
            return pre_reason;
        }

        public OddsBean getOdds() {
            return odds;
        }

        public List<String> getOdds_3008() {
            return odds_3008;
        }

        public ScheduleBean getSchedule() {
            return schedule;
        }

        /**
         * 赛事
         */
        public static class ScheduleBean {

            private String l_name;
            private String start_time2;
            /**
             * status is a raw String with no mapping to named states here.
             */
            private String status;
            private String bf;
            private String home_team_name;
            private String home_team_logo;
            private String visitor_team_name;
            private String visitor_team_logo;

            public String getL_name() {
                return l_name;
            }

            public String getStart_time2() {
                return start_time2;
            }

            public String getStatus() {
                return status;
            }

            public String getBf() {
                return bf;
            }

            public String getHome_team_name() {
                return home_team_name;
            }

            public String getHome_team_logo() {
                return home_team_logo;
            }

            public String getVisitor_team_name() {
                return visitor_team_name;
            }

            public String getVisitor_team_logo() {
                return visitor_team_logo;
            }
        }

        /**
         * 赔率：3 主胜，1 平，0 客胜
         */
        public static class OddsBean {

            /**
             * Odds are kept as Strings, so formatting such as trailing zeros is kept as stored and
             * any comparison needs parsing first.
             */
            private String odds_3;
            private String odds_1;
            private String odds_0;

            public String getOdds_3() {
                return odds_3;
            }

            public String getOdds_1() {
                return odds_1;
            }

            public String getOdds_0() {
                return odds_0;
            }
        }
    }
}
