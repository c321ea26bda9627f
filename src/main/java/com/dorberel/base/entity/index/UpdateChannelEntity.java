package com.dorberel.base.entity.index;

/**
 * 更新频道（接口返回，界面尚未读取字段）
 */
public class UpdateChannelEntity {
}
