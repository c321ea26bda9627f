package com.dorberel.base.entity.match;

/**
 * 推荐专家，调用方不读取字段
 */
public class RecommendedEntity {
}
