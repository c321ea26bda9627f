package com.dorberel.base.entity.forecast;

/**
 * 预测顶部专题（接口返回，界面尚未读取字段）
 */
public class ForecastTopDataEntity {
}
