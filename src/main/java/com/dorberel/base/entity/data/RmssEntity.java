package com.dorberel.base.entity.data;

public class RmssEntity {
}
