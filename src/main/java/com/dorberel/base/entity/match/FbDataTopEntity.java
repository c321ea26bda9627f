package com.dorberel.base.entity.match;

public class FbDataTopEntity {

    public static class JqfbBean {
    }

    public static class LeagueScoreBean {
    }

    public static class SldbBean {
    }
}
