// Stand-in for Umeng share's SHARE_MEDIA, written from the app's callers.
package com.umeng.socialize.bean;

/**
 * 分享平台；包名用于判断客户端是否安装，名称用于分享面板
 */
public enum SHARE_MEDIA {
    /**
     * Only five platforms are listed; Umeng's enum has many more.
     */
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq"),
    QZONE("QQ空间", "com.tencent.mobileqq"),
    SINA("新浪微博", "com.sina.weibo");

    private final String showWord;
    private final String packageName;

    SHARE_MEDIA(String showWord, String packageName) {
        this.showWord = showWord;
        this.packageName = packageName;
    }

    public String getShowWord() {
        return showWord;
    }

    public String getPackageName() {
        return packageName;
    }
}
