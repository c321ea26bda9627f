/*
 * Wrapper whose only content is a list of ForecastTopItemEntity, returned as the same reference.
 */
package com.dorberel.base.entity.forecast;

import java.util.List;

/**
 * 智能预测专题列表
 */
public class ForecastTopItemListEntity {

    private List<ForecastTopItemEntity> list;

    public List<ForecastTopItemEntity> getList() {
        return list;
    }
}
