package com.dorberel.base.utils.update;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dorberel.base.entity.VersionEntity;
import com.dorberel.base.utils.MathUtils;

/**
 * 比较本机版本与服务端版本（去掉非数字后按整数比较，如 2.1.0 为 210）
 */
public class UpdateManager {

    private final Context context;
    private final VersionEntity.VersionBean versionBean;

    private UpdateManager(Context context, VersionEntity.VersionBean versionBean) {
        this.context = context;
        this.versionBean = versionBean;
    }

    public static UpdateManager getInstance(Context context, VersionEntity.VersionBean versionBean) {
        return new UpdateManager(context, versionBean);
    }

    public boolean hasNewVersion() {
        if (versionBean == null) {
            return false;
        }
        return toNumber(getVersionName()) < toNumber(versionBean.getVer_code());
    }

    private String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static int toNumber(String version) {
        return version == null ? 0 : MathUtils.getParseInt(version.replaceAll("[^0-9]", ""));
    }
}
