package com.garvino.moudle.forecast.frag;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.garvino.main.act.MainActivity;
import com.garvino.testing.StandIn;

/** 主题、方案的测试从专家页的方案列表进入：借用 ForecastItemFragTest 的步骤 */
public final class ForecastItemFragTestAccess {
    private ForecastItemFragTestAccess() {
    }

    public static void ready() throws Exception {
        ForecastItemFragTest.forecastTabReady();
    }

    public static MainActivity openForecastTab(StandIn standIn) throws Exception {
        return ForecastItemFragTest.openForecastTab(standIn);
    }

    public static Intent started(Activity activity) {
        return ForecastItemFragTest.started(activity);
    }

    public static <T extends android.support.v4.app.Fragment> T find(FragmentActivity activity, Class<T> type) {
        return ForecastItemFragTest.find(activity, type);
    }

    /** 方案列表当前的行数 */
    public static int rows(FragmentActivity activity) {
        ForecastItemFrag list = ForecastItemFragTest.find(activity, ForecastItemFrag.class);
        return list == null || list.mAdapter == null ? -1 : list.mAdapter.getData().size();
    }
}
