package com.dorberel.base.entity.match;

/**
 * 即时大小球指数，调用方不读取字段
 */
public class MatchDetailDaXiaoQiuEntity {
}
