package com.dorberel.base.entity.match;

public class FootballDetailDataStats2Entity {
}
