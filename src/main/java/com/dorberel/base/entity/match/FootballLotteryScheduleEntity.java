package com.dorberel.base.entity.match;

/**
 * 任九赛程，调用方不读取字段
 */
public class FootballLotteryScheduleEntity {
}
