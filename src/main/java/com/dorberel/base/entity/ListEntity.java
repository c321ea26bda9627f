package com.dorberel.base.entity;

public class ListEntity<T> {
}
