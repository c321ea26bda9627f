package com.dorberel.base.entity.match;

/**
 * 足球欧赔，调用方不读取字段
 */
public class FootballOPEntity {
}
