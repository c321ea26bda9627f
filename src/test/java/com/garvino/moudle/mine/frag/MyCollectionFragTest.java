package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.MyCollectionActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null)
                .put("user/activitys/follow-infos-list", "{\"data\":[{\"infos_id\":\"501\",\"title\":\"英超第16轮前瞻\",\"type\":1},"
                        + "{\"infos_id\":\"502\",\"title\":\"西甲积分榜变化\",\"type\":1}]}")
                .put("user/activitys/del-follow-info", "{}");
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"user_id\":\"10086\",\"token\":\"t-1\"}", UserEntity.class));
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void collectionListsSavedArticlesAndDeletesTheSelectedOnes() throws Exception {
        final Activity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        final RecyclerView list = collection.findViewById(R.id.rv_base);
        assertTrue(waitFor(() -> {
            Screens.advance(100);
            return list.getChildCount() == 2;
        }));
        assertTrue(Screens.texts(list).contains("英超第16轮前瞻"));

        tapText(collection.getWindow().getDecorView(), "编辑");
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        collection.findViewById(R.id.tv_delete).performClick();
        SettingFragTest.confirm(collection);
        assertTrue(waitFor(() -> standIn.requests().stream().anyMatch(r -> r.contains("del-follow-info"))));
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("\"ids\":\"502\"")));
    }

    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
