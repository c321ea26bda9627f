// Stand-in for MobTech's SecVerify one-click sign-in, written from the app's callers.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;

/**
 * 秒验不可用：verify 总是走失败回调，从不返回 token，调用方回到自己的登录页
 */
public class SecVerify {

    public static void setUiSettings(UiSettings settings) {
    }

    public static void verify(VerifyCallback callback) {
        callback.onFailure(new VerifyException("一键登录不可用"));
    }
}
