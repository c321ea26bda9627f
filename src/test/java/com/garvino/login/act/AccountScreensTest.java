/*
 * Exercises the forgot-password, bind-phone and area-picker screens against StandIn, typing into
 * fields and clicking as a user would. Each click idles the main looper so posted work runs before
 * assertions, and form reads back what a screen sent by scanning StandIn's request log. The
 * signed-in user is cleared after each test, so a saved user does not carry into the next one.
 */
package com.garvino.login.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.event.LoginAreaEvent;
import com.dorberel.base.utils.AESUtil;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private StandIn standIn;
    private Activity activity;
    /**
     * Set by onArea when the picker posts its LoginAreaEvent.
     */
    private String pickedArea;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null).put("user/user/get-sms-code", "{}");
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void forgotPasswordSendsCodeAndNewPassword() throws Exception {
        standIn.put("user/user/update-pwd", "{}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password link is tapped after the login screen is switched to account mode.
        login.findViewById(R.id.tv_account_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.tv_forecast).performClick();
        // The link must start ForgetPwdActivity, and its intent is reused so the screen gets the
        // same extras.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();
        assertEquals("忘记密码", text(R.id.tv_title));
        type(R.id.et_accounts, "13700000000");
        click(R.id.tv_send_sms);
        // The label reading 60s shows that the countdown has started.
        assertTrue(waitFor(() -> "60s".equals(text(R.id.tv_send_sms))));
        // This screen asks for code type 4, while bind-phone below asks for 10 and login asks for
        // 2.
        assertEquals("4", form("user/user/get-sms-code").get("cType").getAsString());
        type(R.id.et_code, "5566");
        type(R.id.et_pwd, "newpass88");
        type(R.id.et_pwd_confirm, "newpass88");
        click(R.id.btn_register);
        assertTrue(waitFor(() -> activity.isFinishing()));
        // smsCode is sent in the clear, while the phone number and new password sit inside the
        // AES-encrypted params JSON.
        JsonObject sent = form("user/user/update-pwd");
        assertEquals("5566", sent.get("smsCode").getAsString());
        JsonObject params = JsonParser.parseString(AESUtil.decrypt(sent.get("params").getAsString(),
                "AES_KEY_PLACEHLD", "1234567812345678")).getAsJsonObject();
        assertEquals("13700000000", params.get("user_tel").getAsString());
        assertEquals("newpass88", params.get("password").getAsString());
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInUserWithoutStoredPhoneGetsTheCodeOnTheTypedNumber() throws Exception {
        // The saved user has only an id and a token, with no phone number.
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"user_id\":\"3\",\"token\":\"t-3\"}", UserEntity.class));
        // Built with no intent extras.
        activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(R.id.et_accounts, "13500000000");
        click(R.id.tv_send_sms);
        assertTrue(waitFor(() -> form("user/user/get-sms-code") != null));
        // With no stored phone, the code goes to the number typed into the field.
        assertEquals(new JsonPrimitive("13500000000"), form("user/user/get-sms-code").get("user_tel"));
    }

    @Test
    public void bindPhoneSendsTheFormAndSignsIn() throws Exception {
        standIn.put("user/wechat/bounding-user", "{\"token\":\"tk-b\",\"user_id\":\"9\"}");
        // LoginFrag opens this screen when the third-party login answers 118
        Intent intent = new Intent().putExtra("extra_type", 2).putExtra("extra_openid", "open-1");
        // extra_type 2 comes back as the form's type field, and extra_openid comes back as openid.
        activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        type(R.id.et_accounts, "13600000000");
        click(R.id.tv_send_sms);
        assertTrue(waitFor(() -> "60s".equals(text(R.id.tv_send_sms))));
        assertEquals("10", form("user/user/get-sms-code").get("cType").getAsString());
        type(R.id.et_code, "7788");
        click(R.id.btn_register);
        // Sign-in is detected when the token from the stubbed reply reaches UserMgrImpl.
        assertTrue(waitFor(() -> "tk-b".equals(UserMgrImpl.getInstance().getToken())));
        JsonObject sent = form("user/wechat/bounding-user");
        assertEquals("13600000000", sent.get("user_tel").getAsString());
        assertEquals("7788", sent.get("smsCode").getAsString());
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("open-1", sent.get("openid").getAsString());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaListGroupsByInitialAndReturnsThePickedPrefix() throws Exception {
        // The stub gives one hot entry and four list entries, one of which has no pinyinName.
        standIn.put("main/main/get-tel-prefix", "{\"data\":{\"rm\":[{\"cn\":\"中国\",\"prefix\":\"+86\",\"pinyinName\":\"Zhongguo\"}],"
                + "\"list\":[{\"cn\":\"巴西\",\"prefix\":\"+55\",\"pinyinName\":\"Baxi\"},{\"cn\":\"澳门\",\"prefix\":\"+853\",\"pinyinName\":\"Aomen\"},"
                + "{\"cn\":\"比利时\",\"prefix\":\"+32\",\"pinyinName\":\"Bilishi\"},{\"cn\":\"无拼音\",\"prefix\":\"+1\"}]}}");
        EventBus.getDefault().register(this);
        try {
            activity = Robolectric.buildActivity(SelectAreaActivity.class).setup().get();
            final RecyclerView list = activity.findViewById(R.id.rv_contact);
            // Three groups are expected: hot, A and B. The list fills only after the reply
            // arrives, hence the wait.
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
            String shown = texts(list).toString();
            // Entries are grouped by pinyin initial. Aomen goes under A, and Baxi and Bilishi go
            // under B in input order. The entry with no pinyinName appears nowhere.
            assertEquals("[热门, 中国, +86, A, 澳门, +853, B, 巴西, +55, 比利时, +32]", shown);
            View bar = activity.findViewById(R.id.qib);
            // A touch three quarters of the way down the index bar must select B and show it in
            // the centre label.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 3 / 4f, 0));
            assertEquals("B", text(R.id.tv_center));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_center).getVisibility());
            // Child 2 is the B group, and its child 1 is the second B entry, the one with prefix
            // +32.
            RecyclerView bGroup = list.getChildAt(2).findViewById(R.id.recycler_view);
            bGroup.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("+32", pickedArea);
            // Picking a prefix posts it on EventBus and closes the picker.
            assertTrue(activity.isFinishing());
        } finally {
            // Unregistered in finally, so this test object gets no events once the test ends.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void passwordFormRefusesMismatchAndLength() throws Exception {
        activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(R.id.et_accounts, "13700000000");
        type(R.id.et_code, "5566");
        type(R.id.et_pwd, "newpass88");
        type(R.id.et_pwd_confirm, "newpass89");
        click(R.id.btn_register);
        // Both passwords are 9 characters long, so only the mismatch can trigger this toast.
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(R.id.et_pwd, "short");
        type(R.id.et_pwd_confirm, "short");
        click(R.id.btn_register);
        // "short" has 5 characters, which is under the 8 minimum.
        assertEquals("请输入8-16位的密码", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the network, and no code was ever requested.
        assertTrue(standIn.requests().isEmpty());
    }

    @Subscribe
    public void onArea(LoginAreaEvent event) {
        pickedArea = event.getArea();
    }

    /**
     * Assumes the view is a TextView; any other view or a missing id throws.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject form(String path) throws Exception {
        JsonObject found = null;
        for (String line : standIn.requests()) {
            JsonObject request = JsonParser.parseString(line).getAsJsonObject();
            // Matches on the path suffix and keeps the last match, so the newest request wins;
            // returns null if nothing matched.
            if (request.get("path").getAsString().endsWith(path)) {
                found = request.getAsJsonObject("form");
            }
        }
        return found;
    }
}
