package com.dorberel.base.entity.index;

/**
 * 欧洲杯球员榜（接口返回，界面尚未读取字段）
 */
public class EuropeanCupPlayerEntity {
}
