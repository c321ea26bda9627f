/*
 * Event pairing a url with a time string; both are set once in the constructor and only read
 * afterwards.
 */
package com.dorberel.base.entity.even;

/**
 * H5页面刷新事件
 */
public class H5FlushEvent {

    private String url;
    private String time;

    public H5FlushEvent(String url, String time) {
        this.url = url;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }
}
