package com.dorberel.base.entity.match;

/**
 * 足球竞彩分析，调用方不读取字段
 */
public class MatchDetailJCEntity {
}
