package com.dorberel.base.entity.match;

/**
 * 足球赛事分析数据，调用方不读取字段
 */
public class MatchDetailAnalyEntity {
}
