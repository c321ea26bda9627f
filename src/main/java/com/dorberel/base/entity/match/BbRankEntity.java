package com.dorberel.base.entity.match;

/**
 * 篮球赛事排名，调用方不读取字段
 */
public class BbRankEntity {
}
