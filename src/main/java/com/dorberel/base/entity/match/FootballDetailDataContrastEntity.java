package com.dorberel.base.entity.match;

/**
 * 足球赛事数据对比，调用方不读取字段
 */
public class FootballDetailDataContrastEntity {
}
