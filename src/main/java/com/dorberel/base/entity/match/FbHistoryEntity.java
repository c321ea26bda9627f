package com.dorberel.base.entity.match;

public class FbHistoryEntity {

    public static class Entity {
    }

    public static class Total {
    }
}
