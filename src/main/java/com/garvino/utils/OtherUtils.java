/*
 * Returns device identifiers as strings and turns every missing value into an empty string rather
 * than null. The Android ID comes from secure settings, the IMEI from the telephony service when
 * permission allows, and the OAID is always empty. One lazily created shared instance serves all
 * callers.
 */
package com.garvino.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 激活上报用的设备标识
 */
public class OtherUtils {

    private static OtherUtils instance;

    public static OtherUtils getInstance() {
        if (instance == null) {
            instance = new OtherUtils();
        }
        return instance;
    }

    public String getAndroidId(ContentResolver resolver) {
        String androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * OAID 需要厂商移动安全联盟 SDK，应用未集成，因此为空
     */
    public String getOAID(Context context) {
        return "";
    }

    /**
     * 没有 READ_PHONE_STATE 权限或系统不再提供时为空
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service gives an empty string rather than a
            // NullPointerException.
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
