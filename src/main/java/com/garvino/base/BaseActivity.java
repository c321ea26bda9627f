/*
 * Base for the app's activities, built on a swipe-back activity. Creation locks portrait unless
 * isOrientation is overridden, registers the activity with ActivityManager and styles the status
 * bar. Destruction disposes the collected Rx subscriptions and then unregisters the activity.
 * Subclasses change the behaviour by overriding isFull and isOrientation, and onCreate reads each
 * of them once.
 */
package com.garvino.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * 所有页面的基类：登记到 ActivityManager、设置状态栏和屏幕方向、管理订阅。
 */
public abstract class BaseActivity extends SwipeBackActivity {

    private CompositeDisposable mCompositeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        initStatusBar();
    }

    /**
     * isFull 为 true 时内容延伸到透明状态栏下，否则白色状态栏配深色图标
     */
    private void initStatusBar() {
        // setStatusBarColor exists only from API 21 on, so older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        // The window must draw the system bar backgrounds, or the status bar colors set below have
        // no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isFull()) {
            // The layout extends under the transparent status bar, so full-screen pages must
            // supply their own top spacing.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(Color.WHITE);
            StatusBarUtil.setStatusTextColor(true, this);
        }
    }

    protected boolean isFull() {
        return false;
    }

    /**
     * 是否锁定竖屏
     */
    public boolean isOrientation() {
        return true;
    }

    public void setSwipeEnabled(boolean enabled) {
        setSwipeBackEnable(enabled);
    }

    public void addSubscription(Disposable subscription) {
        // Created lazily, so an activity that never subscribes allocates nothing.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        if (mCompositeSubscription != null) {
            // Disposes every added subscription; a disposed CompositeDisposable also disposes
            // anything added to it afterwards.
            mCompositeSubscription.dispose();
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
