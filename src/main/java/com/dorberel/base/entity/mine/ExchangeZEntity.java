package com.dorberel.base.entity.mine;

/**
 * 剩余钻石/人民币余额（接口返回，界面尚未读取字段）
 */
public class ExchangeZEntity {
}
