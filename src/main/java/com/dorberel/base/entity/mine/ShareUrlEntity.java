/*
 * Share payload as received: target url, title, content text and a logo image address, all
 * read-only strings.
 */
package com.dorberel.base.entity.mine;

/**
 * 分享信息
 */
public class ShareUrlEntity {

    private String url;
    private String title;
    private String content;
    private String logo;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }
}
