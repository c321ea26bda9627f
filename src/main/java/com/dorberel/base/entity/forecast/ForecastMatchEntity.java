package com.dorberel.base.entity.forecast;

/**
 * 预测赛事（接口返回，界面尚未读取字段）
 */
public class ForecastMatchEntity {
}
