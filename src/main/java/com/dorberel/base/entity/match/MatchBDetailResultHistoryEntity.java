package com.dorberel.base.entity.match;

/**
 * 篮球历史赛果，调用方不读取字段
 */
public class MatchBDetailResultHistoryEntity {
}
