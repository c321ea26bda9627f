package com.dorberel.base.entity.forecast;

/**
 * 方案详情（接口返回，界面尚未读取字段）
 */
public class ForecastArticleDetailEntity {
}
