package com.dorberel.base.entity.match;

public class FootballLotteryScheduleEntity {
}
