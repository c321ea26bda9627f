package com.dorberel.base.entity.forecast;

/**
 * 专家顶部菜单（接口返回，界面尚未读取字段）
 */
public class ExpertTopMenuEntity {
}
