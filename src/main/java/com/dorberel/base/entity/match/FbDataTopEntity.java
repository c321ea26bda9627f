/*
 * An outer class with no state of its own, grouping three empty nested bean types.
 */
package com.dorberel.base.entity.match;

/**
 * 足球数据页底部三个 tab 的数据，调用方只用到各子类型
 */
public class FbDataTopEntity {

    public static class JqfbBean {
    }

    public static class LeagueScoreBean {
    }

    public static class SldbBean {
    }
}
