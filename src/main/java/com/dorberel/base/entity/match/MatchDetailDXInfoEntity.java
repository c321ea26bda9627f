package com.dorberel.base.entity.match;

/**
 * 大小球公司历史，调用方不读取字段
 */
public class MatchDetailDXInfoEntity {
}
