package com.dorberel.base.entity.forecast;

/**
 * 公司数据（接口返回，界面尚未读取字段）
 */
public class SmartForecastDetailCompanyEntity {
}
