package com.garvino.moudle.circles.act;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.garvino.login.inter.UserMgrImpl;
import com.google.gson.Gson;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.Callable;

import static com.garvino.testing.Screens.texts;

/** Support for the community tests: signing in the way the login flow stores a user, and finding views by text. */
final class Circles {
    /** A circle list one screen shows whole, long enough (five or more) for the list to ask for more. */
    static final String SIX_CIRCLES = "{\"data\":[{\"id\":\"1\",\"name\":\"圈1\"},{\"id\":\"2\",\"name\":\"圈2\"},{\"id\":\"3\",\"name\":\"圈3\"},"
            + "{\"id\":\"4\",\"name\":\"圈4\"},{\"id\":\"5\",\"name\":\"圈5\"},{\"id\":\"6\",\"name\":\"圈6\"}]}";

    private Circles() {
    }

    static void signIn() {
        UserEntity user = new Gson().fromJson("{\"token\":\"tk\",\"user_id\":\"5\",\"user_name\":\"阿明\"}", UserEntity.class);
        UserMgrImpl.getInstance().saveUser(user);
        UserStateManage.getInstance().login(user);
    }

    static void signOut() {
        UserMgrImpl.getInstance().clear();
    }

    /** The first visible view under root whose text is the given one, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view and lets the main looper run, as the app's click debouncing expects between taps. */
    static void click(View view) {
        view.performClick();
        until(() -> true);
    }

    /**
     * Runs the app until the condition holds or ten seconds pass, moving its clock on a frame at a time.
     * Unlike a plain looper idle this ends while a pull-to-refresh header is still animating (its
     * scroll checker re-posts itself until the clock moves).
     */
    static boolean until(Callable<Boolean> condition) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                for (int i = 0; i < 500 && !looper.isIdle(); i++) {
                    looper.runOneTask();
                }
                if (condition.call()) {
                    return true;
                }
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
                Thread.sleep(2);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return false;
    }

    /** Runs the app for the given real time, e.g. long enough for a request to come back. */
    static void runFor(long millis) {
        final long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() > end);
    }

    /** Runs the app until the screen shows the text. */
    static boolean shows(final View root, final String text) {
        return until(() -> texts(root).contains(text));
    }

    /** A view of the dialog fragment the screen shows (its own or one of its fragments'), or null. */
    static View dialogView(FragmentActivity activity, int id) {
        return dialogView(activity.getSupportFragmentManager().getFragments(), id);
    }

    private static View dialogView(java.util.List<Fragment> fragments, int id) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View v = ((DialogFragment) f).getDialog().getWindow().getDecorView().findViewById(id);
                if (v != null) {
                    return v;
                }
            }
            View v = dialogView(f.getChildFragmentManager().getFragments(), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The request line the app sent to the given path, or null. */
    static String request(java.util.List<String> requests, String path) {
        for (String r : requests) {
            if (r.contains("\"path\":\"/" + path + "\"")) {
                return r;
            }
        }
        return null;
    }
}
