package com.dorberel.base.entity.index;

/**
 * 欧洲杯赛程分组（接口返回，界面尚未读取字段）
 */
public class EuropeanCupListEntity<T> {
}
