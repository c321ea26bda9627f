/*
 * Groups an expert's results: a show-league flag string, a DataDTO of summary values and a list of
 * ExpertScoreChildEntity rows. DataDTO holds four ExpertScoreChildEntity entries, three rate
 * strings, a string list and three PlayDTO entries, while PlayDTO pairs a total with a red_rate.
 * Everything is getter-only, and isShowLeague turns the raw flag into a boolean.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

/**
 * 专家战绩
 */
public class ExpertScoreEntity {

    private String is_show_league;
    private DataDTO data;
    private List<ExpertScoreChildEntity> list;

    public String getIs_show_league() {
        return is_show_league;
    }

    public DataDTO getData() {
        return data;
    }

    public List<ExpertScoreChildEntity> getList() {
        return list;
    }

    /**
     * True only when is_show_league is exactly "1"; null or any other text gives false, while
     * getIs_show_league still returns the raw string.
     */
    public boolean isShowLeague() {
        return "1".equals(is_show_league);
    }

    /**
     * 近期战绩
     */
    public static class DataDTO {

        /**
         * d3, d7, d10 and d30 reuse ExpertScoreChildEntity, so they carry its Parcelable support
         * and its isTitle check.
         */
        private ExpertScoreChildEntity d3;
        private ExpertScoreChildEntity d7;
        private ExpertScoreChildEntity d10;
        private ExpertScoreChildEntity d30;
        private String red_rate;
        private String run_rate;
        private String black_rate;
        private List<String> real_red;
        private PlayDTO play_3010;
        private PlayDTO play_3006;
        private PlayDTO play_3004;

        public ExpertScoreChildEntity getD3() {
            return d3;
        }

        public ExpertScoreChildEntity getD7() {
            return d7;
        }

        public ExpertScoreChildEntity getD10() {
            return d10;
        }

        public ExpertScoreChildEntity getD30() {
            return d30;
        }

        public String getRed_rate() {
            return red_rate;
        }

        public String getRun_rate() {
            return run_rate;
        }

        public String getBlack_rate() {
            return black_rate;
        }

        public List<String> getReal_red() {
            return real_red;
        }

        public PlayDTO getPlay_3010() {
            return play_3010;
        }

        public PlayDTO getPlay_3006() {
            return play_3006;
        }

        public PlayDTO getPlay_3004() {
            return play_3004;
        }
    }

    /**
     * 某玩法的场次与命中率
     */
    public static class PlayDTO {

        private String total;
        private String red_rate;

        public String getTotal() {
            return total;
        }

        public String getRed_rate() {
            return red_rate;
        }
    }
}
