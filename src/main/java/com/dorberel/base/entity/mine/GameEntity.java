package com.dorberel.base.entity.mine;

/**
 * 游戏列表项（接口返回，界面尚未读取字段）
 */
public class GameEntity {
}
