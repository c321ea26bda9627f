package com.dorberel.base.entity.match;

/**
 * 足球赛事统计数据，调用方不读取字段
 */
public class FootballDetailDataStatsEntity {
}
