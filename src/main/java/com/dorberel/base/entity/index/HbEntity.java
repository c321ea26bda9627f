package com.dorberel.base.entity.index;

/**
 * 红包（接口返回，界面尚未读取字段）
 */
public class HbEntity {
}
