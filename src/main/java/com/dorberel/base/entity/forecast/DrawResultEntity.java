package com.dorberel.base.entity.forecast;

/**
 * 抽奖结果（接口返回，界面尚未读取字段）
 */
public class DrawResultEntity {
}
