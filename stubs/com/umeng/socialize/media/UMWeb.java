// Stand-in for Umeng share's UMWeb, written from the app's callers.
package com.umeng.socialize.media;

/**
 * 分享网页链接；分享不可用，内容不会发出
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
