/*
 * Decides whether a newer app version exists by comparing the installed versionName with the
 * server record's ver_code. Each getInstance call builds a fresh manager for one context and one
 * server record, and hasNewVersion reads the local name from the package manager at the time of
 * the call.
 */
package com.dorberel.base.utils.update;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dorberel.base.entity.VersionEntity;
import com.dorberel.base.utils.MathUtils;

/**
 * 比较本机版本与服务端版本（按点分段，逐段去掉非数字后按整数比较，如 2.10.0 大于 2.9.1）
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

    /**
     * A null server record means no update; otherwise this is true only when the local version
     * sorts strictly below the server's.
     */
    public boolean hasNewVersion() {
        if (versionBean == null) {
            return false;
        }
        return compareVersions(getVersionName(), versionBean.getVer_code()) < 0;
    }

    private String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns -1, 0 or 1, and the first segment that differs decides, so 1.10 beats 1.9; a missing
     * segment counts as 0, so 1.2 equals 1.2.0, and a null string counts as having no segments.
     */
    public static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? toNumber(x[i]) : 0;
            int q = i < y.length ? toNumber(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toNumber(String version) {
        // Non-digits are stripped before parsing, so the segment 3-beta compares as 3.
        return version == null ? 0 : MathUtils.getParseInt(version.replaceAll("[^0-9]", ""));
    }
}
