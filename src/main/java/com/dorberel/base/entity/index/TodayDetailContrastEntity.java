/*
 * Today's intel technical-stat comparison: a list of items, each with a title and home and away
 * names and percentages.
 */
package com.dorberel.base.entity.index;

import java.util.List;

/**
 * 今日情报-技术统计对比
 */
public class TodayDetailContrastEntity {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * 一项对比
     */
    public static class ListDTO {

        private String title;
        private String home_name;
        private String away_name;
        /**
         * Percentages arrive as strings, so parse them before any numeric use and expect null when
         * one is missing.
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
}
