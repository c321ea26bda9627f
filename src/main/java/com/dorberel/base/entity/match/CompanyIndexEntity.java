package com.dorberel.base.entity.match;

/**
 * 亚盘公司历史，调用方不读取字段
 */
public class CompanyIndexEntity {
}
