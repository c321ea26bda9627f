/*
 * Holds a topic's period list, as FiveLeaguesListEntity items, together with one ExpertBean
 * describing the topic's expert. ExpertBean mixes String fields with four int counters, and all
 * types are getter-only.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

/**
 * 专题期数列表与专家信息
 */
public class FiveLeaguesEntity {

    /**
     * May be null when absent; getList returns the same reference, so edits through it change this
     * object.
     */
    private List<FiveLeaguesListEntity> list;
    private ExpertBean expert;

    public List<FiveLeaguesListEntity> getList() {
        return list;
    }

    public ExpertBean getExpert() {
        return expert;
    }

    /**
     * 专题专家
     */
    public static class ExpertBean {

        private String name;
        private String pic_url;
        private String expert_name;
        private String expert_cv;
        private String join_num;
        /**
         * red_14, ret_rate, ret_rate_3d and expert_score are Strings, so callers show or parse
         * them; nothing here validates them.
         */
        private String red_14;
        private String ret_rate;
        private String ret_rate_3d;
        private String expert_score;
        /**
         * These four counters are ints, so an unset value reads as 0 rather than null, which
         * callers cannot tell apart from a real zero.
         */
        private int red_7;
        private int now_red_num;
        private int long_red_num;
        private int surplus_num;

        public String getName() {
            return name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getExpert_cv() {
            return expert_cv;
        }

        public String getJoin_num() {
            return join_num;
        }

        public String getRed_14() {
            return red_14;
        }

        public String getRet_rate() {
            return ret_rate;
        }

        public String getRet_rate_3d() {
            return ret_rate_3d;
        }

        public String getExpert_score() {
            return expert_score;
        }

        public int getRed_7() {
            return red_7;
        }

        public int getNow_red_num() {
            return now_red_num;
        }

        public int getLong_red_num() {
            return long_red_num;
        }

        public int getSurplus_num() {
            return surplus_num;
        }
    }
}
