package com.dorberel.base.entity.index;

/**
 * 积分榜（接口返回，界面尚未读取字段）
 */
public class IntegerRankEntity {
}
