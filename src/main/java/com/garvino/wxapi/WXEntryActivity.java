package com.garvino.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * <p>
 * 微信回调类
 * </p>
 */

public class WXEntryActivity extends WXCallbackActivity {
}
