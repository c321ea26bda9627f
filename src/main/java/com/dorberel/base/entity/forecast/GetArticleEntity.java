package com.dorberel.base.entity.forecast;

/**
 * 文章（接口返回，界面尚未读取字段）
 */
public class GetArticleEntity {
}
