package com.dorberel.base.entity;

/**
 * 预测详情里的分享信息，调用方不读取字段
 */
public class ShareDetailEntity {
}
