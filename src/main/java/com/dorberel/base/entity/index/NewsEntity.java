package com.dorberel.base.entity.index;

/**
 * 头条资讯（接口返回，界面尚未读取字段）
 */
public class NewsEntity {
}
