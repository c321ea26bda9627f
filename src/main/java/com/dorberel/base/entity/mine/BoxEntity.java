package com.dorberel.base.entity.mine;

/**
 * 宝箱列表（接口返回，界面尚未读取字段）
 */
public class BoxEntity {
}
