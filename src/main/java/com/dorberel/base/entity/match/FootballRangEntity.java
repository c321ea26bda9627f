package com.dorberel.base.entity.match;

/**
 * 足球让球数据，调用方不读取字段
 */
public class FootballRangEntity {
}
