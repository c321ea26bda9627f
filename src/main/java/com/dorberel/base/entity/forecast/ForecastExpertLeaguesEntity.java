package com.dorberel.base.entity.forecast;

/**
 * 专家擅长联赛（接口返回，界面尚未读取字段）
 */
public class ForecastExpertLeaguesEntity {
}
