package com.dorberel.base.entity.mine;

/**
 * 资金记录（接口返回，界面尚未读取字段）
 */
public class MoneyDetailEntity {
}
