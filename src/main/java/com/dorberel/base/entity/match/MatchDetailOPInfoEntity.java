package com.dorberel.base.entity.match;

/**
 * 欧赔公司历史，调用方不读取字段
 */
public class MatchDetailOPInfoEntity {
}
