// Stand-in for Umeng push's PushAgent, written from the app's callers.
package com.umeng.message;

import android.content.Context;

/**
 * 推送不可用：调用被接收，不注册任何东西，注册与别名回调都报告失败
 */
public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();
    private static final String UNAVAILABLE = "推送不可用";

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    /**
     * Always reports failure at once with code -1, whereas Umeng registers the device and returns
     * a device token.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", UNAVAILABLE);
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, UNAVAILABLE);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, UNAVAILABLE);
    }
}
