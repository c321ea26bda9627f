// Stand-in for Umeng's common SDK UMConfigure, written from the app's callers.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * 友盟不可用：只接收隐私授权结果
 */
public class UMConfigure {

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
