package com.garvino.moudle.data;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the Data tab and the AI data model screens. */
public final class DataScreens {
    private DataScreens() {
    }

    /** The state the splash screen leaves: privacy policy agreed, a released version (no audit), and no recent taps. */
    public static void afterSplash() throws Exception {
        SharePreferenceUtil.savePreference(RuntimeEnvironment.getApplication(), "umeng", "1");
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
        for (String name : new String[]{"lastClickTime", "lastClickTime2"}) {
            Field f = ClickUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(null, Long.MIN_VALUE / 2);
        }
        // a ButterKnife click whose re-enable post was dropped at the end of an earlier test
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Signs a user in the way the login screen stores one. */
    public static void signIn() {
        UserEntity user = new Gson().fromJson("{\"user_id\":\"77\",\"user_code\":\"U77\",\"user_name\":\"球迷老王\",\"token\":\"tk-77\"}", UserEntity.class);
        UserMgrImpl.getInstance().saveUser(user);
        UserStateManage.getInstance().login(user);
    }

    /** Moves the app's clock on in small steps until the condition holds or ten seconds pass. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Screens.advance(50);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** The last request sent to the given path, or "" when none was sent. */
    public static String last(StandIn standIn, String path) throws Exception {
        return standIn.last(path);
    }

    /**
     * The last request sent to the given path, waiting for it without running the main looper (a pull-to-refresh
     * header still animating there would keep the looper busy for ever under Robolectric's paused clock).
     */
    public static String sent(StandIn standIn, String path) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (last(standIn, path).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return last(standIn, path);
    }

    /** The first added fragment of the given class, nested ones included, waiting for it to be added. */
    public static <T extends Fragment> T find(final Activity activity, final Class<T> type) throws Exception {
        if (!until(() -> Screens.find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type) != null)) {
            throw new AssertionError(type.getSimpleName() + " not shown");
        }
        return Screens.find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    /** The intent of the activity the given one started last, checked by class. */
    public static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return intent;
    }

    /** The activity the given one started last, checked by class and then started as the app would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, opened(from, type)).setup().get();
    }

    /** Taps the row at the given adapter position of a list. */
    public static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
