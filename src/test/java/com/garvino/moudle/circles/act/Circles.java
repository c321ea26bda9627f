package com.garvino.moudle.circles.act;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.garvino.login.inter.UserMgrImpl;
import com.google.gson.Gson;

/** Support for the community tests: signing in the way the login flow stores a user, and finding views by text. */
final class Circles {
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
