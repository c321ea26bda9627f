package com.dorberel.base.event;

/**
 * 请求发起一键登录，不携带数据。
 */
public class OneClickLoginEvent {
}
