/*
 * Tests profile editing under Robolectric. setUp stores a user directly through UserMgrImpl from
 * JSON, and only the nickname path gets a canned body. The tests cover a refused empty nickname
 * and then an accepted one, an avatar that goes through a token request, an upload and an address
 * save, and a signature plus a sex change. The results are checked in three places: the
 * UserInfoActivity labels, the stored user, and the request strings StandIn records, some by
 * position.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.UpdateNiceActivity;
import com.garvino.moudle.mine.act.UserInfoActivity;
import com.garvino.moudle.mine.act.UserSignSettingActivity;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.moudle.mine.MineScreens.dialog;
import static com.garvino.moudle.mine.MineScreens.form;
import static com.garvino.moudle.mine.MineScreens.pickPicture;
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
        // user_code Q1 reappears in the avatar key. The saved user has no personal signature, so
        // that label starts out unset.
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"user_id\":\"10086\",\"token\":\"t-1\",\"user_code\":\"Q1\",\"user_name\":\"老周\",\"user_sex\":\"男\"}", UserEntity.class));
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
        // The signature label shows a placeholder because the stored user has none.
        assertEquals("未设置", ((TextView) info.findViewById(R.id.tv_sign)).getText().toString());

        info.findViewById(R.id.ll_nice).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(UpdateNiceActivity.class.getName(), next.getComponent().getClassName());

        final Activity nice = Robolectric.buildActivity(UpdateNiceActivity.class, next).setup().get();
        nice.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitFor(() -> "请输入昵称".equals(ShadowToast.getTextOfLatestToast())));
        // An empty nickname is rejected locally with a toast before any request goes out.
        assertTrue(standIn.requests().isEmpty());

        ((EditText) nice.findViewById(R.id.edit_name)).setText("看球的老周");
        nice.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitFor(nice::isFinishing));
        // The nickname request must be the first one recorded, and the stored user is updated as
        // well.
        assertTrue(standIn.requests().get(0).contains("\"user_name\":\"看球的老周\""));
        assertEquals("看球的老周", UserMgrImpl.getInstance().getUser().getUser_name());
    }

    @Test
    public void aPickedAvatarIsUploadedAndItsAddressSaved() throws Exception {
        // The token and base url returned here are used for the upload and for the saved address.
        standIn.put("tools/oss/get-qn-token", "{\"token\":\"qn-1\",\"url\":\"http://img.example\"}");
        final Activity info = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("jump_url", "10086")).setup().get();
        pickPicture(info, R.id.ll_head);
        assertTrue(waitFor(() -> standIn.requests().stream().anyMatch(r -> r.contains("user/user/update-pic"))));
        // The upload is the request whose path field is "/". form reads a named field out of a
        // recorded request.
        String upload = standIn.requests().stream().filter(r -> r.contains("\"path\":\"/\"")).findFirst().get();
        assertEquals("qn-1", form(upload, "token"));
        String key = form(upload, "key");
        // The key must start with "avatar/", contain the user_code as "/Q1_", and end in ".jpg".
        // The key is passed as the failure message.
        assertTrue(key, key.startsWith("avatar/") && key.contains("/Q1_") && key.endsWith(".jpg"));
        // The uploaded bytes are stored under StandIn's dir in "uploads/" plus the key, and must
        // not be empty.
        assertTrue(new java.io.File(standIn.dir(), "uploads/" + key).length() > 0);
        String saved = standIn.requests().stream().filter(r -> r.contains("user/user/update-pic")).findFirst().get();
        // The saved address is the token response's url, a slash, and the key.
        assertEquals("http://img.example/" + key, form(saved, "user_pic"));
        // The loading view must be gone once the save completes.
        assertTrue(waitFor(() -> info.findViewById(R.id.loading_view).getVisibility() == View.GONE));
    }

    @Test
    public void aNewSignatureAndSexAreSentAndShown() throws Exception {
        final Activity info = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("jump_url", "10086")).setup().get();
        info.findViewById(R.id.ll_sign).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(UserSignSettingActivity.class.getName(), next.getComponent().getClassName());
        final Activity sign = Robolectric.buildActivity(UserSignSettingActivity.class, next).setup().get();
        ((EditText) sign.findViewById(R.id.edit_name)).setText("只看英超");
        sign.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitFor(sign::isFinishing));
        // The signature is sent as sign in the first recorded request and copied to the stored
        // user.
        assertTrue(standIn.requests().get(0).contains("\"sign\":\"只看英超\""));
        assertEquals("只看英超", UserMgrImpl.getInstance().getUser().getPersonal_sign());

        info.findViewById(R.id.ll_sex).performClick();
        // Polls for both the dialog fragment and its Dialog, since the Dialog exists only after
        // the fragment is shown.
        assertTrue(waitFor(() -> dialog(info) != null && dialog(info).getDialog() != null));
        dialog(info).getDialog().findViewById(R.id.tv_woman).performClick();
        assertTrue(waitFor(() -> "女".equals(((TextView) info.findViewById(R.id.tv_sex)).getText().toString())));
        // Choosing the woman option updates the label and sends set-sex with user_sex 2.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("user/user/set-sex") && r.contains("\"user_sex\":\"2\"")));
    }
}
