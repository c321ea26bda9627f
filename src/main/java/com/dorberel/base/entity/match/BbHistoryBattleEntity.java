package com.dorberel.base.entity.match;

/**
 * 篮球赛事历史交锋，调用方不读取字段
 */
public class BbHistoryBattleEntity {
}
