/*
 * Upload credential token plus the base url for reaching uploaded files.
 */
package com.dorberel.base.entity.mine;

/**
 * 七牛上传凭证与访问域名
 */
public class QnTokenEntity {

    private String token;
    private String url;

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }
}
