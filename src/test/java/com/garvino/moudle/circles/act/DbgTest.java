package com.garvino.moudle.circles.act;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garvino.testing.StandIn;
import com.garvino.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    static void dump(View v, String ind) {
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { }
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void dbg() throws Exception {
        StandIn standIn = StandIn.start(null).put("forum/posts/get-circle-posts-list", "{\"data\":[{\"id\":\"p1\",\"content\":\"曼城今晚稳了\",\"user_name\":\"老李\",\"circle_id\":\"7\"}]}")
                .put("forum/index/get-circle-info", "{\"id\":\"7\",\"name\":\"英超圈\",\"describe\":\"聊英超\",\"is_follow\":\"0\"}");
        Circles.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirclesDetailActivity.class).putExtra("jump_url", "7");
        CirclesDetailActivity a = Robolectric.buildActivity(CirclesDetailActivity.class, intent).setup().get();
        Screens.waitFor(() -> false);
        dump(a.getWindow().getDecorView(), "");
        standIn.stop();
    }
}
