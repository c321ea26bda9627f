package com.dorberel.base.entity.index;

/**
 * 联赛球员/球队榜（接口返回，界面尚未读取字段）
 */
public class LeaguePeopleEntity {
}
