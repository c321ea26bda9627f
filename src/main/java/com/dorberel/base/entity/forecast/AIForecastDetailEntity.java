/*
 * Nests the AI forecast in three levels: a quanwei block holds three OddsDTO entries, and each
 * OddsDTO holds a BlDTO of three float values plus two optional strings. All types are
 * getter-only, and any object level stays null when its field is unset, so a chain such as
 * getQuanwei().getSpf_odds().getBl() needs a null check at each step.
 */
package com.dorberel.base.entity.forecast;

/**
 * 足球AI预测详情
 */
public class AIForecastDetailEntity {

    private QuanweiDTO quanwei;

    public QuanweiDTO getQuanwei() {
        return quanwei;
    }

    /**
     * 权威预测：胜平负 / 让球 / 大小球
     */
    public static class QuanweiDTO {

        private OddsDTO spf_odds;
        private OddsDTO rq_odds;
        private OddsDTO dxq_odds;

        public OddsDTO getSpf_odds() {
            return spf_odds;
        }

        public OddsDTO getRq_odds() {
            return rq_odds;
        }

        public OddsDTO getDxq_odds() {
            return dxq_odds;
        }
    }

    /**
     * 一种玩法的预测；让球数与大小球盘口只在对应玩法中出现
     */
    public static class OddsDTO {

        private BlDTO bl;
        private String let_ball_nums;
        private String cutoff_nums;

        public BlDTO getBl() {
            return bl;
        }

        public String getLet_ball_nums() {
            return let_ball_nums;
        }

        public String getCutoff_nums() {
            return cutoff_nums;
        }
    }

    /**
     * 各结果的概率（百分比）：3 主胜/大球，1 平，0 客胜/小球
     */
    public static class BlDTO {

        /**
         * These are primitive floats, so an unset value reads as 0 rather than null and cannot be
         * told apart from a real 0.
         */
        private float win_3;
        private float win_1;
        private float win_0;

        public float getWin_3() {
            return win_3;
        }

        public float getWin_1() {
            return win_1;
        }

        public float getWin_0() {
            return win_0;
        }
    }
}
