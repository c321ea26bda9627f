package com.dorberel.base.entity.match;

public class FootballLiveEntity {
}
