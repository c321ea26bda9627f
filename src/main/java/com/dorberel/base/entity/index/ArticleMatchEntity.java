package com.dorberel.base.entity.index;

/**
 * 文章关联赛事（接口返回，界面尚未读取字段）
 */
public class ArticleMatchEntity {
}
