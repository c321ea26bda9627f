// Stand-in for the QQ connect SDK's Tencent class, written from the app's callers.
package com.tencent.tauth;

/**
 * QQ 互联不可用：只接收隐私授权结果
 */
public class Tencent {

    public static void setIsPermissionGranted(boolean granted) {
    }
}
