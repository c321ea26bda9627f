package com.dorberel.base.entity.index;

/**
 * 频道专家（接口返回，界面尚未读取字段）
 */
public class ChannelExpertEntity {
}
