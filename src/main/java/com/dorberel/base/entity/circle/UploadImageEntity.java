package com.dorberel.base.entity.circle;

public class UploadImageEntity {
}
