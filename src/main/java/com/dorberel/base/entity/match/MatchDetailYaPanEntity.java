package com.dorberel.base.entity.match;

/**
 * 足球亚盘，调用方不读取字段
 */
public class MatchDetailYaPanEntity {
}
