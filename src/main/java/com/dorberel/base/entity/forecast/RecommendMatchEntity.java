package com.dorberel.base.entity.forecast;

/**
 * 期数推荐赛事（接口返回，界面尚未读取字段）
 */
public class RecommendMatchEntity {
}
