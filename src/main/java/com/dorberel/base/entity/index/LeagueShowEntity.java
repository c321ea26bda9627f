package com.dorberel.base.entity.index;

/**
 * 联赛数据（接口返回，界面尚未读取字段）
 */
public class LeagueShowEntity {
}
