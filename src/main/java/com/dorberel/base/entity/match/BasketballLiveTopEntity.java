package com.dorberel.base.entity.match;

public class BasketballLiveTopEntity {

    public static class Data {
    }

    public static class Schedule {
    }
}
