/*
 * Stateless outer class grouping two empty nested types, Entity and Total.
 */
package com.dorberel.base.entity.match;

/**
 * 足球球队历史战绩，调用方只用到各子类型
 */
public class FbHistoryEntity {

    public static class Entity {
    }

    public static class Total {
    }
}
