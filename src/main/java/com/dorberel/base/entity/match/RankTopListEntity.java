package com.dorberel.base.entity.match;

public class RankTopListEntity {

    public static class ValuesBean {
    }
}
