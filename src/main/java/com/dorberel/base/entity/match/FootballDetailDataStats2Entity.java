package com.dorberel.base.entity.match;

/**
 * 足球赛事统计数据2，调用方不读取字段
 */
public class FootballDetailDataStats2Entity {
}
