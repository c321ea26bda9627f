/*
 * Models one group of scheduled matches: a group name, a count and a list of DatasDTO rows, plus
 * an isClose flag that starts false. DatasDTO holds the text fields of each match and returns them
 * as stored, and isShowArticles is its only derived value. The list is held by reference and is
 * null until set.
 */
package com.dorberel.base.entity.match;

import android.text.TextUtils;

import java.util.List;

/**
 * @describe: 赛程 -> 玩法 --> 赛程比赛分类
 */
public class MatchFunBallChildEntity {

    /**
     * name : 世界杯
     * num : 3
     * datas : [{"m_id":"2016454","s_name":"世欧","start_time":"2022-04-29 22:00:00"}]
     */

    private String name;
    /**
     * A boxed Integer, so num is null until set, and unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer num;
    /**
     * Starts false and changes only through setClose.
     */
    private boolean isClose;
    /**
     * Held by reference: setDatas stores the caller's list and getDatas returns that same list, so
     * changes made through either side are shared.
     */
    private List<DatasDTO> datas;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public List<DatasDTO> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasDTO> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so rows can be created without an outer instance. Every field is a String
     * returned exactly as stored.
     */
    public static class DatasDTO {
        /**
         * m_id : 2016454
         * s_name : 世欧
         * start_time : 2022-04-29 22:00:00
         */

        private String m_id;
        private String s_name;
        /**
         * Kept as raw text. Unlike MatchBasketballEntity.getStart_time, nothing here parses or
         * scales it.
         */
        private String start_time;
        private String home_team_name;
        private String visitor_team_name;
        private String lottery_type;
        /**
         * Text rather than an int, and read by isShowArticles with a string comparison.
         */
        private String articlenum;
        private String home_team_logo;
        private String visitor_team_logo;
        private String l_name;
        private String home_sort;
        private String visitor_sort;

        public String getHome_sort() {
            return home_sort;
        }

        public void setHome_sort(String home_sort) {
            this.home_sort = home_sort;
        }

        public String getVisitor_sort() {
            return visitor_sort;
        }

        public void setVisitor_sort(String visitor_sort) {
            this.visitor_sort = visitor_sort;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getVisitor_team_name() {
            return visitor_team_name;
        }

        public void setVisitor_team_name(String visitor_team_name) {
            this.visitor_team_name = visitor_team_name;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getLottery_type() {
            return lottery_type;
        }

        public void setLottery_type(String lottery_type) {
            this.lottery_type = lottery_type;
        }

        public String getArticlenum() {
            return articlenum;
        }

        /**
         * Compares text, not a number: null, "" and "0" give false, but "00" or "0.0" give true,
         * because only the exact string "0" is excluded.
         */
        public boolean isShowArticles() {
            return !TextUtils.isEmpty(articlenum) && !"0".equals(articlenum);
        }

        public void setArticlenum(String articlenum) {
            this.articlenum = articlenum;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        public String getVisitor_team_logo() {
            return visitor_team_logo;
        }

        public void setVisitor_team_logo(String visitor_team_logo) {
            this.visitor_team_logo = visitor_team_logo;
        }

        public String getL_name() {
            return l_name;
        }

        public void setL_name(String l_name) {
            this.l_name = l_name;
        }
    }
}
