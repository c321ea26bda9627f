// Stand-in for MobTech's MobSDK (ShareSDK/SecVerify core), written from the app's callers.
package com.mob;

/**
 * 只接收隐私授权结果，不初始化任何服务
 */
public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
