package com.dorberel.base.entity.mine;

/**
 * 我的-活动列表项（接口返回，界面尚未读取字段）
 */
public class ItemMineItem {
}
