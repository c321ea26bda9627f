package com.dorberel.base.entity.forecast;

/**
 * 专家支持排行（接口返回，界面尚未读取字段）
 */
public class ExpertSupportRankingEntity {
}
