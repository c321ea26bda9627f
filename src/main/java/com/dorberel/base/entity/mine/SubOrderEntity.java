package com.dorberel.base.entity.mine;

/**
 * 提交订单返回（接口返回，界面尚未读取字段）
 */
public class SubOrderEntity {
}
