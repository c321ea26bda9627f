package com.dorberel.base.entity.index;

/**
 * 作者信息（接口返回，界面尚未读取字段）
 */
public class AuthorInfoEntity {
}
