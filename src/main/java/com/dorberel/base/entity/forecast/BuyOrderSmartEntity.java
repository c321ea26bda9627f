package com.dorberel.base.entity.forecast;

/**
 * 购买智能预测返回（接口返回，界面尚未读取字段）
 */
public class BuyOrderSmartEntity {
}
