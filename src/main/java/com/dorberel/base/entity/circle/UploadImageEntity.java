/*
 * Per-image payload for a new post. The constructor sets all four fields, and the class has no
 * getters or setters.
 */
package com.dorberel.base.entity.circle;

/**
 * 发帖时提交的单张图片：type 1 普通、2 gif、3 长图
 */
public class UploadImageEntity {
    private String type;
    private String url;
    private int width;
    private int height;

    public UploadImageEntity(String type, String url, int width, int height) {
        this.type = type;
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
