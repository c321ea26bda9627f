package com.dorberel.base.entity.match;

/**
 * 历史交锋赛果，调用方不读取字段
 */
public class MatchDetailResultHistoryEntity {
}
