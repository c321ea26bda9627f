// Stand-in for Umeng share's SnsPlatform, written from the app's callers.
package com.umeng.socialize.shareboard;

/**
 * 分享面板上的一项；自定义按钮靠 mKeyword 区分
 */
public class SnsPlatform {

    public String mShowWord;
    public String mKeyword;

    public SnsPlatform(String showWord, String keyword) {
        this.mShowWord = showWord;
        this.mKeyword = keyword;
    }
}
