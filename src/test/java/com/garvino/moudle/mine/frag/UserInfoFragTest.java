package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.UpdateNiceActivity;
import com.garvino.moudle.mine.act.UserInfoActivity;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null).put("user/user/set-nickname", "{}");
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"user_id\":\"10086\",\"token\":\"t-1\",\"user_name\":\"老周\",\"user_sex\":\"男\"}", UserEntity.class));
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void profileShowsTheUserAndANewNicknameIsSentButAnEmptyOneIsRefused() throws Exception {
        Activity info = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("jump_url", "10086")).setup().get();
        assertEquals("老周", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("未设置", ((TextView) info.findViewById(R.id.tv_sign)).getText().toString());

        info.findViewById(R.id.ll_nice).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(UpdateNiceActivity.class.getName(), next.getComponent().getClassName());

        final Activity nice = Robolectric.buildActivity(UpdateNiceActivity.class, next).setup().get();
        nice.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitFor(() -> "请输入昵称".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(standIn.requests().isEmpty());

        ((EditText) nice.findViewById(R.id.edit_name)).setText("看球的老周");
        nice.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitFor(nice::isFinishing));
        assertTrue(standIn.requests().get(0).contains("\"user_name\":\"看球的老周\""));
        assertEquals("看球的老周", UserMgrImpl.getInstance().getUser().getUser_name());
    }
}
