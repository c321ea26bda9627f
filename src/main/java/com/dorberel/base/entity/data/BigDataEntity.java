package com.dorberel.base.entity.data;

public class BigDataEntity {

    public static class ListDTO {
    }

    public static class ModelDTO {
    }
}
