/*
 * Response model for the big-data home page. It holds model entries, a ListDTO with one list per
 * column, purchase status for some columns, and a free-view counter. Apart from frequency, which
 * reduceFrequency lowers locally so the shown count can drop without a new request, every value is
 * read-only. The column DTOs share match header fields (m_id, l_name, start_time2 and team names),
 * and each adds its own figures.
 */
package com.dorberel.base.entity.data;

import java.util.List;

/**
 * 大数据首页：四个模型入口、各栏目列表、各栏目购买状态和剩余免费次数
 */
public class BigDataEntity {
    private List<ModelDTO> model;
    private ListDTO list;
    private PayStatusDTO pay_status;
    private int frequency;//剩余免费查看次数

    public List<ModelDTO> getModel() {
        return model;
    }

    public ListDTO getList() {
        return list;
    }

    public PayStatusDTO getPay_status() {
        return pay_status;
    }

    /**
     * Returns the value after any local reductions made by reduceFrequency since parsing, not only
     * the value the server sent.
     */
    public int getFrequency() {
        return frequency;
    }

    /**
     * 免费查看一次，本地扣减剩余次数
     */
    public void reduceFrequency() {
        // The guard keeps the count from going below zero: 1 becomes 0, and a later call at 0
        // leaves it at 0.
        if (frequency > 0) {
            frequency--;
        }
    }

    /**
     * One model entry. code is its only numeric field; title, description, the two labelled
     * numbers, price and purchase count are strings kept exactly as sent.
     */
    public static class ModelDTO {
        private int code;
        private String title;
        private String desc;
        private String num_1;
        private String num_1_text;
        private String num_2_text;
        /**
         * price and purchase_count are strings, so any arithmetic on them needs parsing first.
         */
        private String price;
        private String purchase_count;

        public int getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getNum_1() {
            return num_1;
        }

        public String getNum_1_text() {
            return num_1_text;
        }

        public String getNum_2_text() {
            return num_2_text;
        }

        public String getPrice() {
            return price;
        }

        public String getPurchase_count() {
            return purchase_count;
        }
    }

    /**
     * 各栏目购买状态，"3" 为已购
     */
    public static class PayStatusDTO {
        /**
         * Each field holds the status string for the ListDTO column of the same name, and five
         * columns have one here. Compare the values with equals rather than ==.
         */
        private String ai;
        private String lishitongpei;
        private String zhishufenqi;
        private String bosongfenbu;
        private String baolengyujing;

        public String getAi() {
            return ai;
        }

        public String getLishitongpei() {
            return lishitongpei;
        }

        public String getZhishufenqi() {
            return zhishufenqi;
        }

        public String getBosongfenbu() {
            return bosongfenbu;
        }

        public String getBaolengyujing() {
            return baolengyujing;
        }
    }

    /**
     * Holds one list per column, each with its own DTO type. A column that is absent from the
     * response leaves its list null, so check each list before iterating or sizing it.
     */
    public static class ListDTO {
        private List<GuandianfenbuDTO> guandianfenbu;
        private List<AiDTO> ai;
        private List<LishitongpeiDTO> lishitongpei;
        private List<ZhishufenqiDTO> zhishufenqi;
        private List<BosongfenbuDTO> bosongfenbu;
        private List<BifayingkuiDTO> bifayingkui;
        private List<BaolengyujingDTO> baolengyujing;

        public List<GuandianfenbuDTO> getGuandianfenbu() {
            return guandianfenbu;
        }

        public List<AiDTO> getAi() {
            return ai;
        }

        public List<LishitongpeiDTO> getLishitongpei() {
            return lishitongpei;
        }

        public List<ZhishufenqiDTO> getZhishufenqi() {
            return zhishufenqi;
        }

        public List<BosongfenbuDTO> getBosongfenbu() {
            return bosongfenbu;
        }

        public List<BifayingkuiDTO> getBifayingkui() {
            return bifayingkui;
        }

        public List<BaolengyujingDTO> getBaolengyujing() {
            return baolengyujing;
        }

        /**
         * 观点分布
         */
        public static class GuandianfenbuDTO {
            /**
             * m_id identifies the match, and l_name, start_time2 and the two team names form the
             * header shown for each row.
             */
            private String m_id;
            private String l_name;
            private String start_time2;
            private String home_team_name;
            private String visitor_team_name;
            /**
             * The three counts spf_num, rq_num and dxq_num are strings and must be parsed before
             * they are compared.
             */
            private String spf_num;
            private String rq_num;
            private String dxq_num;

            public String getM_id() {
                return m_id;
            }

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

            public String getSpf_num() {
                return spf_num;
            }

            public String getRq_num() {
                return rq_num;
            }

            public String getDxq_num() {
                return dxq_num;
            }
        }

        /**
         * AI 精选
         */
        public static class AiDTO {
            private String m_id;
            private String l_name;
            private String start_time2;
            /**
             * match_status is a String in this column.
             */
            private String match_status;
            private String match_time;
            private String home_team_name;
            private String visitor_team_name;
            private String home_team_logo;
            private String visitor_team_logo;
            /**
             * home_num and visitor_num are strings, not ints.
             */
            private String home_num;
            private String visitor_num;
            private String home_or_visitor;
            private String zhuangtaifenxi;
            /**
             * state_score is the only double among this row's figures, so it can be compared or
             * formatted numerically without parsing; an absent value reads as 0.0.
             */
            private double state_score;

            public String getM_id() {
                return m_id;
            }

            public String getL_name() {
                return l_name;
            }

            public String getStart_time2() {
                return start_time2;
            }

            public String getMatch_status() {
                return match_status;
            }

            public String getMatch_time() {
                return match_time;
            }

            public String getHome_team_name() {
                return home_team_name;
            }

            public String getVisitor_team_name() {
                return visitor_team_name;
            }

            public String getHome_team_logo() {
                return home_team_logo;
            }

            public String getVisitor_team_logo() {
                return visitor_team_logo;
            }

            public String getHome_num() {
                return home_num;
            }

            public String getVisitor_num() {
                return visitor_num;
            }

            public String getHome_or_visitor() {
                return home_or_visitor;
            }

            public String getZhuangtaifenxi() {
                return zhuangtaifenxi;
            }

            public double getState_score() {
                return state_score;
            }
        }

        /**
         * 历史同赔
         */
        public static class LishitongpeiDTO {
            private String m_id;
            private String l_name;
            private String start_time2;
            private String match_status;
            private String home_team_name;
            private String visitor_team_name;
            /**
             * total is a string; parse it before comparing or summing.
             */
            private String total;

            public String getM_id() {
                return m_id;
            }

            public String getL_name() {
                return l_name;
            }

            public String getStart_time2() {
                return start_time2;
            }

            public String getMatch_status() {
                return match_status;
            }

            public String getHome_team_name() {
                return home_team_name;
            }

            public String getVisitor_team_name() {
                return visitor_team_name;
            }

            public String getTotal() {
                return total;
            }
        }

        /**
         * 指数分歧
         */
        public static class ZhishufenqiDTO {
            private String m_id;
            private String l_name;
            private String start_time2;
            /**
             * match_status is a String here, as in AiDTO and LishitongpeiDTO.
             */
            private String match_status;
            private String home_team_name;
            private String visitor_team_name;
            private String home_num;
            private String visitor_num;
            private int pre_result;//0 客胜  1 平局  3 主胜
            private PanDTO jipan;//即盘
            private PanDTO cupan;//初盘

            public String getM_id() {
                return m_id;
            }

            public String getL_name() {
                return l_name;
            }

            public String getStart_time2() {
                return start_time2;
            }

            public String getMatch_status() {
                return match_status;
            }

            public String getHome_team_name() {
                return home_team_name;
            }

            public String getVisitor_team_name() {
                return visitor_team_name;
            }

            public String getHome_num() {
                return home_num;
            }

            public String getVisitor_num() {
                return visitor_num;
            }

            /**
             * An absent value reads as 0, which is the same as the away-win value in the field
             * comment above, so a missing result can't be told apart from that outcome.
             */
            public int getPre_result() {
                return pre_result;
            }

            public PanDTO getJipan() {
                return jipan;
            }

            public PanDTO getCupan() {
                return cupan;
            }
        }

        /**
         * Holds two lists of strings, one per source key. Their element order and meaning come
         * from the response, and either list is null when its key is absent.
         */
        public static class PanDTO {
            private List<String> BET365;
            private List<String> weilian;

            public List<String> getBET365() {
                return BET365;
            }

            public List<String> getWeilian() {
                return weilian;
            }
        }

        /**
         * 波松分布
         */
        public static class BosongfenbuDTO {
            private String m_id;
            private String l_name;
            private String start_time2;
            private String home_team_name;
            private String visitor_team_name;
            /**
             * max_num is a string kept as sent.
             */
            private String max_num;

            public String getM_id() {
                return m_id;
            }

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

            public String getMax_num() {
                return max_num;
            }
        }

        /**
         * 必发盈亏
         */
        public static class BifayingkuiDTO {
            private String m_id;
            private String l_name;
            private String start_time2;
            /**
             * match_status is an int here but a String in AiDTO, LishitongpeiDTO and
             * ZhishufenqiDTO, so status checks have to differ by column.
             */
            private int match_status;
            private String home_team_name;
            private String visitor_team_name;
            private String home_num;
            private String visitor_num;
            /**
             * percentage is an int, so an absent value reads as 0.
             */
            private int percentage;
            private String text;

            public String getM_id() {
                return m_id;
            }

            public String getL_name() {
                return l_name;
            }

            public String getStart_time2() {
                return start_time2;
            }

            public int getMatch_status() {
                return match_status;
            }

            public String getHome_team_name() {
                return home_team_name;
            }

            public String getVisitor_team_name() {
                return visitor_team_name;
            }

            public String getHome_num() {
                return home_num;
            }

            public String getVisitor_num() {
                return visitor_num;
            }

            public int getPercentage() {
                return percentage;
            }

            public String getText() {
                return text;
            }
        }

        /**
         * 爆冷预警
         */
        public static class BaolengyujingDTO {
            private String m_id;
            private String l_name;
            private String start_time2;
            /**
             * match_status is an int here, as in BifayingkuiDTO.
             */
            private int match_status;
            private String home_team_name;
            private String visitor_team_name;
            private String home_num;
            private String visitor_num;
            /**
             * yp_status is numeric while yp is text, and both are kept as sent; an absent
             * yp_status reads as 0.
             */
            private int yp_status;
            private String yp;
            private String text;

            public String getM_id() {
                return m_id;
            }

            public String getL_name() {
                return l_name;
            }

            public String getStart_time2() {
                return start_time2;
            }

            public int getMatch_status() {
                return match_status;
            }

            public String getHome_team_name() {
                return home_team_name;
            }

            public String getVisitor_team_name() {
                return visitor_team_name;
            }

            public String getHome_num() {
                return home_num;
            }

            public String getVisitor_num() {
                return visitor_num;
            }

            public int getYp_status() {
                return yp_status;
            }

            public String getYp() {
                return yp;
            }

            public String getText() {
                return text;
            }
        }
    }
}
