package com.dorberel.base.entity;

/**
 * 是否可免费查看文章的接口返回，调用方不读取字段
 */
public class IsFreeArticleEntity {
}
