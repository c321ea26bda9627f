/*
 * Answers isConnected from the system's active network at the moment of each call; nothing is
 * cached.
 */
package com.garvino.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 通过 ConnectivityManager 查询当前是否有可用的网络连接。
 */
public class LiveNetworkMonitor implements NetworkMonitor {
    /**
     * Holds the application context, so a monitor created from an Activity does not keep that
     * Activity alive.
     */
    private final Context applicationContext;

    public LiveNetworkMonitor(Context context) {
        applicationContext = context.getApplicationContext();
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network the info is null and the result is false. A network that exists
        // but is not yet connected also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
