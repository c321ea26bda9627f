/*
 * Recommended topic with a numeric code, three title lines and an image.
 */
package com.dorberel.base.entity.forecast;

/**
 * 推荐专题
 */
public class TopicOneEntity {

    /**
     * This is an int, so it reads 0 when the response leaves it out, while the text fields read
     * null instead.
     */
    private int code;
    private String title_1;
    private String title_2;
    private String title_3;
    private String image;

    public int getCode() {
        return code;
    }

    public String getTitle_1() {
        return title_1;
    }

    public String getTitle_2() {
        return title_2;
    }

    public String getTitle_3() {
        return title_3;
    }

    public String getImage() {
        return image;
    }
}
