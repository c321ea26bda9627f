package com.dorberel.base.entity.mine;

/**
 * 钻石转人民币记录（接口返回，界面尚未读取字段）
 */
public class DrawMoneyEntity {
}
