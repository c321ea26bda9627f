/*
 * Read-only banner record holding an image URL and name plus a jump type and jump target. It has
 * only getters, with no setters or constructor arguments.
 */
package com.dorberel.base.entity;

/**
 * 轮播图/广告位
 */
public class BannerEntity {
    private String pic_url;
    private String pic_name;
    private String jump_type;
    private String jump_url;

    public String getPic_url() {
        return pic_url;
    }

    public String getPic_name() {
        return pic_name;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }
}
