/*
 * Registers the device for push and, once registration succeeds, stores the returned device token
 * in the application object.
 */
package com.garvino.utils;

import android.content.Context;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.garvino.app.LotteryApplition;

/**
 * 推送注册，用户同意隐私政策后调用；注册成功的 deviceToken 作为请求头 device-id。
 */
public class PushHelper {

    public static void init(Context context) {
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LotteryApplition.getInstance().setmDeviceToken(deviceToken);
            }

            // Failure is ignored, so the application keeps whatever token it held before.
            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }
}
