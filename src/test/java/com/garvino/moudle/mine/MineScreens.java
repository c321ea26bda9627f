package com.garvino.moudle.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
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

    /** Taps a view that opens the picture picker and answers the picker with a new PNG file, as the gallery does. */
    public static void pickPicture(Activity activity, int id) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity, id);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picture = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** A form field of a logged request line. */
    public static String form(String request, String field) {
        return new JsonParser().parse(request).getAsJsonObject().getAsJsonObject("form").get(field).getAsString();
    }
}
