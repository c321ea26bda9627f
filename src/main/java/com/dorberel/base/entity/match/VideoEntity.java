/*
 * A playable source for a live stream or video: its display name plus its stream address.
 */
package com.dorberel.base.entity.match;

/**
 * 直播/视频源
 */
public class VideoEntity {
    private String source_name;
    private String video_url;

    public String getSource_name() {
        return source_name;
    }

    public String getVideo_url() {
        return video_url;
    }
}
