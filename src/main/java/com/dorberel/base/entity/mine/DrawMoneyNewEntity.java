package com.dorberel.base.entity.mine;

/**
 * 提现可用额度（接口返回，界面尚未读取字段）
 */
public class DrawMoneyNewEntity {
}
