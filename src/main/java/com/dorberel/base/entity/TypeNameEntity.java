package com.dorberel.base.entity;

public class TypeNameEntity {
}
