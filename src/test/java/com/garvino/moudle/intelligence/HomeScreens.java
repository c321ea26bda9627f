package com.garvino.moudle.intelligence;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Test support for the Home feed and news screens. */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** Moves the app's clock on in small steps (animations, delayed posts) until the condition holds or ten seconds pass. */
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

    /** Signs a user in the way the login screens store one, after the first-start consent the splash stores. */
    public static UserEntity signIn() {
        SharePreferenceUtil.savePreference(RuntimeEnvironment.getApplication(), "umeng", "1");
        UserEntity user = new Gson().fromJson("{\"user_id\":\"10086\",\"user_code\":\"U1\",\"user_name\":\"老周\",\"token\":\"tk-10086\"}", UserEntity.class);
        UserMgrImpl.getInstance().saveUser(user);
        UserStateManage.getInstance().login(user);
        return user;
    }

    /** The last request the app sent to the given path, or "" when none was sent. */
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
}
