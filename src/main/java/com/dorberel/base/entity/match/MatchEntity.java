package com.dorberel.base.entity.match;

/**
 * 赛程列表，调用方不读取字段
 */
public class MatchEntity {
}
