/*
 * Basketball league standings split into named groups, each holding its own rows, plus a free-text
 * content field.
 */
package com.dorberel.base.entity.index;

import java.util.List;

/**
 * 篮球联赛积分榜，按分组
 */
public class LeagueRankBasketAllEntity {

    private String content;
    private List<GroupBean> groups;

    public String getContent() {
        return content;
    }

    public List<GroupBean> getGroups() {
        return groups;
    }

    /**
     * 一个分组
     */
    public static class GroupBean {

        /**
         * groupName labels the group and data holds its standings rows; either is null if the
         * response omits it.
         */
        private String groupName;
        private List<LeagueIntegralEntity> data;

        public String getGroupName() {
            return groupName;
        }

        public List<LeagueIntegralEntity> getData() {
            return data;
        }
    }
}
