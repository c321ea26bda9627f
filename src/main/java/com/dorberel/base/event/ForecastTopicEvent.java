package com.dorberel.base.event;

/**
 * 点击“更多专题”时发出，不携带数据。
 */
public class ForecastTopicEvent {
}
