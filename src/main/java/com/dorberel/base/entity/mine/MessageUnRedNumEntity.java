package com.dorberel.base.entity.mine;

/**
 * 未读消息数（接口返回，界面尚未读取字段）
 */
public class MessageUnRedNumEntity {
}
