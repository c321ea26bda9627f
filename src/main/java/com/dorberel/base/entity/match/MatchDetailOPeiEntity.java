package com.dorberel.base.entity.match;

/**
 * 即时欧赔指数，调用方不读取字段
 */
public class MatchDetailOPeiEntity {
}
