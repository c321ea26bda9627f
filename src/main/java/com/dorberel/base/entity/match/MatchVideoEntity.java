/*
 * Read-only holder for one match video record; with no setters or constructors, fields are only
 * filled by deserialization, and each getter returns its field as is, possibly null.
 */
package com.dorberel.base.entity.match;

/**
 * 比赛视频
 */
public class MatchVideoEntity {
    private String title;
    private String img;
    private String link;
    private String video_title;
    private String video_image;
    private String video_url;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_image() {
        return video_image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getCreate_time() {
        return create_time;
    }
}
