package com.garvino.moudle.match;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the match screens. */
public final class MatchScreens {
    private MatchScreens() {
    }

    /** Signs a user in the way the login screen stores one, after the consent given at the splash screen. */
    public static void signIn() {
        SharePreferenceUtil.savePreference(RuntimeEnvironment.getApplication(), "umeng", "1");
        UserEntity user = new Gson().fromJson("{\"user_id\":\"31\",\"user_code\":\"U31\",\"user_name\":\"老球迷\",\"token\":\"tk-31\"}", UserEntity.class);
        UserMgrImpl.getInstance().saveUser(user);
        UserStateManage.getInstance().login(user);
    }

    /** The flags the splash screen saves after the server's init for the current version: nothing hidden. */
    public static void released() {
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
    }

    /** Moves the app's clock on in small steps until the condition holds or ten seconds pass. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        return within(10000, condition);
    }

    /** Like until, for the given number of real milliseconds (the app's polling timers run on real time). */
    public static boolean within(long millis, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Screens.advance(50);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** True once the texts shown under the view contain all the given ones. */
    public static boolean shows(View root, String... texts) throws Exception {
        return until(() -> root != null && Screens.texts(root).containsAll(java.util.Arrays.asList(texts)));
    }

    /** The last request sent to the given path, or "" when none was sent. */
    public static String last(StandIn standIn, String path) throws Exception {
        return standIn.last(path);
    }

    /** The first added fragment of the given class, nested ones included. */
    public static <T extends Fragment> T find(Activity activity, Class<T> type) {
        T found = Screens.find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " not shown");
        }
        return found;
    }

    /** Waits until the pager under the root has its pages, then returns the page shown. */
    public static Fragment page(View root, int pagerId) throws Exception {
        final ViewPager pager = root.findViewById(pagerId);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Waits until a fragment of the given class is added, then returns it. */
    public static <T extends Fragment> T await(Activity activity, Class<T> type) throws Exception {
        until(() -> Screens.find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type) != null);
        return find(activity, type);
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts an activity as the system does for the given intent (null for a plain start). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes every activity a test opened, newest first, so none of them reacts during later tests. */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        OPENED.clear();
    }

    /** The activity the given one started last, checked by class and then started as the app would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return open(type, intent);
    }

    /** Waits until the pull-to-refresh list of the fragment is idle, as it is by the time a user acts on it. */
    public static boolean settled(Fragment list) throws Exception {
        final SmartRefreshLayout refresh = list.getView().findViewById(com.garvino.R.id.ptr_layout);
        return until(() -> refresh.getState() == RefreshState.None);
    }

    /** Taps a view the way a user does, letting the app settle after the tap. */
    public static void tap(View view) {
        view.performClick();
        Screens.advance(300);
    }

    /** Taps a view inside a list with a finger's touch, which the list's child-click listeners (addOnClickListener) react to. */
    public static void touch(View view) {
        View list = view;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationOnScreen(at);
        list.getLocationOnScreen(origin);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            event.offsetLocation(-origin[0], -origin[1]);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        Screens.advance(300);
    }

    /** The row view at the given adapter position of a list, laid out first. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
