// Stand-in for Umeng share's ShareBoardlistener, written from the app's callers.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    /**
     * share_media 为 null 时是 addButton 加的自定义按钮
     */
    void onclick(SnsPlatform platform, SHARE_MEDIA share_media);
}
