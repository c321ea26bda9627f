package com.garvino.network;

/**
 * 描述：
 * 环境设置
 */
public enum Env {
	//DEV 开发环境
	DEV,
	//TEST 测试环境
	TEST,
	//ONLINE 线上环境
	ONLINE
}
