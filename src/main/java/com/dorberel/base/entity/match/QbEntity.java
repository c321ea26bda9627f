package com.dorberel.base.entity.match;

public class QbEntity {

    public static class DataBean {
    }
}
