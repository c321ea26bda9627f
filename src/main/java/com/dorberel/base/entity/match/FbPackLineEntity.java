package com.dorberel.base.entity.match;

public class FbPackLineEntity {

    public static class Data {
    }
}
