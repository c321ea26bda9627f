package com.dorberel.base.entity.match;

public class FblineUpEntity {

    public static class IncidentsBean {
    }

    public static class PayerData {
    }
}
