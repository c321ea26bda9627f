/*
 * Sets up process-wide state at startup. A static initializer installs the default pull-to-refresh
 * header before any SmartRefreshLayout can exist. onCreate then stores the singleton and
 * initializes the API service and the user manager, and it initializes push only when consent is
 * recorded. The consent check reads the preference on each call, so getPushAgent starts returning
 * an agent as soon as consent is saved, without a restart. The class also exposes the share API,
 * the manifest channel name and a holder for the device token.
 */
package com.garvino.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import android.support.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.network.ApiService;
import com.garvino.utils.PushHelper;
import com.dorberel.base.refresh.SmartRefreshDefaultHeader;
import com.dorberel.base.utils.SharePreferenceUtil;

/**
 * 应用入口：初始化网络、用户信息；用户同意隐私政策后（"umeng" 为 "1"）才初始化推送。
 */
public class LotteryApplition extends Application {

    private static LotteryApplition instance;

    static {
        // 所有 SmartRefreshLayout 的默认下拉头（FootballItemHotFrag 等按 SmartRefreshDefaultHeader 取用）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Used for layouts that have no header of their own; each call builds a new header.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new SmartRefreshDefaultHeader(context);
            }
        });
    }
    /**
     * Null until setmDeviceToken stores a value.
     */
    private String mDeviceToken;
    private int width;

    /**
     * Returns null before onCreate has run.
     */
    public static LotteryApplition getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other initializers run, so from then on getInstance and getContext
        // return this object.
        instance = this;
        ApiService.getInstance().init(this);
        UserMgrImpl.getInstance().init(this);
        // 首次安装由 SplashFrag 在用户同意后初始化推送
        if (isPolicyGranted()) {
            PushHelper.init(this);
        }
    }

    private boolean isPolicyGranted() {
        // A missing preference reads as "", which counts as not granted. The value is read on each
        // call and never cached.
        return "1".equals(SharePreferenceUtil.getPreference(this, "umeng", ""));
    }

    public UMShareAPI getShareAPI() {
        return UMShareAPI.get(this);
    }

    /**
     * 用户未同意隐私政策时推送未初始化，返回 null
     */
    public PushAgent getPushAgent() {
        return isPolicyGranted() ? PushAgent.getInstance(this) : null;
    }

    /**
     * 渠道名取自 manifest 的 UMENG_CHANNEL，没有配置时为 ""
     */
    public String getChannelName() {
        try {
            // GET_META_DATA is needed for metaData to be filled in.
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Null metaData, an absent key and NameNotFoundException all end at the empty string
            // below.
            if (metaData != null && metaData.getString("UMENG_CHANNEL") != null) {
                return metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getAppVersionName(Context context) {
        return ApiService.getInstance().getAppVersionName(context);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getmDeviceToken() {
        return mDeviceToken;
    }

    public void setmDeviceToken(String deviceToken) {
        this.mDeviceToken = deviceToken;
    }
}
