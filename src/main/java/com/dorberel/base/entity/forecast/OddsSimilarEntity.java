/*
 * Holds one predicted match across many field groups: teams and logos, kelly and odds values,
 * rates, weather and venue strings, int result and count fields, and nested breakdowns. Most
 * values are raw Strings read as stored, while the int fields read 0 when unset. Nested types hold
 * view splits (DTO with two AllDTO), ability comparisons (HomeTeamAbilityDTO) and a grid of score
 * cells (ScoringProbabilityDistributionDTO). isBuy and isRed are the only derived values.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

/**
 * 大数据/AI 预测赛事：列表项与各详情共用
 */
public class OddsSimilarEntity {

    private String m_id;
    private String l_name;
    private String start_time2;
    private String match_time;
    private String home_team_name;
    private String home_team_logo;
    private String home_num;
    private String visitor_team_name;
    private String visitor_team_logo;
    private String visitor_num;
    /**
     * The kelly fields come in first and real pairs, all Strings; nothing here compares or parses
     * them.
     */
    private String kelly_variance_discrete_first;
    private String kelly_variance_discrete_real;
    private String kelly_result_first;
    private String kelly_result_real;
    private String odds;
    private String odds_first;
    private String average_odds;
    private String odds_similar_cout;
    private String odds_time;
    private String win_rate;
    private String count_num;
    private String price;
    private String tianqi;
    private String changdi;
    private String average_return_rate;
    private String average_kelly;
    private String describe;
    private String describe2;
    /**
     * is_buy is a String flag while is_red is an int, so isBuy and isRed test them in different
     * ways.
     */
    private String is_buy;
    /**
     * An int, so an unset value reads 0 and isRed reports false for it.
     */
    private int is_red;
    private int pre_result;
    private int schedule_result;
    private int match_status;
    /**
     * spf, rq, dxq and their _num counterparts are ints, so missing values read 0 rather than
     * null.
     */
    private int spf;
    private int rq;
    private int dxq;
    private int spf_num;
    private int rq_num;
    private int dxq_num;
    /**
     * Each play type gets its own DTO; any of the three may be null when absent, so check it
     * before calling getAll or getExpert.
     */
    private DTO spfList;
    private DTO rqList;
    private DTO dxqList;
    private List<HomeTeamAbilityDTO> average_data;
    private List<String> scoring_probability;
    /**
     * A list of rows, each a list of ScoringProbabilityDistributionDTO cells; rows can differ in
     * length, so index with each row's own size rather than a fixed grid.
     */
    private List<List<ScoringProbabilityDistributionDTO>> scoring_probability_distribution;

    public String getM_id() {
        return m_id;
    }

    public String getL_name() {
        return l_name;
    }

    public String getStart_time2() {
        return start_time2;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public String getHome_num() {
        return home_num;
    }

    public String getVisitor_team_name() {
        return visitor_team_name;
    }

    public String getVisitor_team_logo() {
        return visitor_team_logo;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public String getKelly_variance_discrete_first() {
        return kelly_variance_discrete_first;
    }

    public String getKelly_variance_discrete_real() {
        return kelly_variance_discrete_real;
    }

    public String getKelly_result_first() {
        return kelly_result_first;
    }

    public String getKelly_result_real() {
        return kelly_result_real;
    }

    public String getOdds() {
        return odds;
    }

    public String getOdds_first() {
        return odds_first;
    }

    public String getAverage_odds() {
        return average_odds;
    }

    public String getOdds_similar_cout() {
        return odds_similar_cout;
    }

    public String getOdds_time() {
        return odds_time;
    }

    public String getWin_rate() {
        return win_rate;
    }

    public String getCount_num() {
        return count_num;
    }

    public String getPrice() {
        return price;
    }

    public String getTianqi() {
        return tianqi;
    }

    public String getChangdi() {
        return changdi;
    }

    public String getAverage_return_rate() {
        return average_return_rate;
    }

    public String getAverage_kelly() {
        return average_kelly;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDescribe2() {
        return describe2;
    }

    public int getIs_red() {
        return is_red;
    }

    public int getPre_result() {
        return pre_result;
    }

    public int getSchedule_result() {
        return schedule_result;
    }

    public int getMatch_status() {
        return match_status;
    }

    public int getSpf() {
        return spf;
    }

    public int getRq() {
        return rq;
    }

    public int getDxq() {
        return dxq;
    }

    public int getSpf_num() {
        return spf_num;
    }

    public int getRq_num() {
        return rq_num;
    }

    public int getDxq_num() {
        return dxq_num;
    }

    public DTO getSpfList() {
        return spfList;
    }

    public DTO getRqList() {
        return rqList;
    }

    public DTO getDxqList() {
        return dxqList;
    }

    public List<HomeTeamAbilityDTO> getAverage_data() {
        return average_data;
    }

    public List<String> getScoring_probability() {
        return scoring_probability;
    }

    public List<List<ScoringProbabilityDistributionDTO>> getScoring_probability_distribution() {
        return scoring_probability_distribution;
    }

    /**
     * True only when is_buy is exactly "1"; null, "0" or any other text gives false, and null
     * never throws since the literal is the receiver.
     */
    public boolean isBuy() {
        return "1".equals(is_buy);
    }

    /**
     * Compares the int to 1, so values such as 2 or -1 also give false, as does an unset field.
     */
    public boolean isRed() {
        return is_red == 1;
    }

    /**
     * 观点分布：全部专家与近10场盈利大咖
     */
    public static class DTO {

        /**
         * all and expert share the AllDTO shape, so a caller can read either one the same way.
         */
        private AllDTO all;
        private AllDTO expert;

        public AllDTO getAll() {
            return all;
        }

        public AllDTO getExpert() {
            return expert;
        }
    }

    /**
     * 观点统计：人数、各结果占比、盘口
     */
    public static class AllDTO {

        private String total;
        private String handicap;
        /**
         * number is a list of Strings with no fixed length set here; total and handicap stay raw
         * Strings too.
         */
        private List<String> number;

        public String getTotal() {
            return total;
        }

        public String getHandicap() {
            return handicap;
        }

        public List<String> getNumber() {
            return number;
        }
    }

    /**
     * 泊松分布：主客能力对比一项
     */
    public static class HomeTeamAbilityDTO {

        private String title;
        private String home_name;
        private String away_name;
        /**
         * Percentages are Strings as stored; home and away values are not checked to sum to any
         * total.
         */
        private String home_percentage;
        private String away_percentage;

        public String getTitle() {
            return title;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public String getHome_percentage() {
            return home_percentage;
        }

        public String getAway_percentage() {
            return away_percentage;
        }
    }

    /**
     * 比分 i-j 的概率
     */
    public static class ScoringProbabilityDistributionDTO {

        /**
         * The two int fields read 0 when unset, so a missing cell and a real 0 look the same.
         */
        private int i;
        private int j;
        /**
         * result is a String, so any numeric use needs parsing and must handle null.
         */
        private String result;

        public int getI() {
            return i;
        }

        public int getJ() {
            return j;
        }

        public String getResult() {
            return result;
        }
    }
}
