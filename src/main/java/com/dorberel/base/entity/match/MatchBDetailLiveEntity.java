package com.dorberel.base.entity.match;

/**
 * 篮球赛事直播，调用方不读取字段
 */
public class MatchBDetailLiveEntity {
}
