package com.dorberel.base.entity.match;

/**
 * 篮球即时亚盘，调用方不读取字段
 */
public class MatchBDetailYPEntity {
}
