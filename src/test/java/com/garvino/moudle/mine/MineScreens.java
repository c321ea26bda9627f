package com.garvino.moudle.mine;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.google.gson.Gson;

import static com.garvino.testing.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Test support for the user centre: signing in as the login flow does, tapping, confirming dialogs. */
public final class MineScreens {
    private MineScreens() {
    }

    /** Stores the signed-in user the way LoginFrag does after a successful login. */
    public static void signIn() {
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"user_id\":\"10086\",\"token\":\"t-1\"}", UserEntity.class));
    }

    /** Taps a view and lets the main looper run, as between two real taps (ButterKnife drops a tap until then). */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the primary button of the confirmation dialog that the screen shows. */
    public static void confirm(Activity activity) {
        waitFor(() -> dialog(activity) != null);
        dialog(activity).getDialog().findViewById(R.id.tv_primary).performClick();
    }

    /** The dialog shown by the activity or by one of its fragments, or null. */
    public static DialogFragment dialog(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DialogFragment) {
                    return (DialogFragment) c;
                }
            }
        }
        return null;
    }
}
