/*
 * Wrapper whose only content is a data field holding an AIForecastDetailEntity.
 */
package com.dorberel.base.entity.forecast;

/**
 * 足球AI预测
 */
public class AIForecastEntity {

    private AIForecastDetailEntity data;

    public AIForecastDetailEntity getData() {
        return data;
    }
}
