package com.dorberel.base.entity.index;

/**
 * 首页推送专家文章（接口返回，界面尚未读取字段）
 */
public class IndexExpertArticleEntity {
}
