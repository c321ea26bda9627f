/*
 * Tests LoginActivity's code login, password login, one-click login and form checks against
 * StandIn. Before each test a MainActivity is created and registered with ActivityManager, and
 * afterwards it is removed along with the login screen and the signed-in user. form returns the
 * last logged request form for a path, and sentParams decrypts that form's params field into JSON.
 */
package com.garvino.login.act;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateChange;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.ActivityManager;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.testing.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandIn standIn;
    private Activity main;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null).put("user/user/get-sms-code", "{}");
        // 登录页总是开在主页之上，登录成功后回到主页
        main = Robolectric.buildActivity(MainActivity.class).get();
        ActivityManager.getInstance().addActivity(main);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ActivityManager.getInstance().removeActivity(main);
        ActivityManager.getInstance().removeActivity(activity);
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void smsCodeLoginCountsDownSignsInAndCloses() throws Exception {
        standIn.put("user/user/login-by-code", "{\"token\":\"tk-1\",\"user_id\":\"42\"}");
        // A one-slot array lets the anonymous listener record the user it was told about.
        final UserEntity[] told = new UserEntity[1];
        UserStateChange screen = new UserStateChange() {
            @Override
            public void onLogin(UserEntity user) {
                told[0] = user;
            }

            @Override
            public void onUpdate(UserEntity user) {
            }

            @Override
            public void onLogout() {
            }
        };
        // Registering this listener shows whether a successful login notifies UserStateManage's
        // listeners.
        UserStateManage.getInstance().addUserStateChange(screen);
        final TextView getCode = activity.findViewById(R.id.tv_get_code);
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");
        click(R.id.tv_get_code);
        assertTrue(waitFor(() -> "60s".equals(getCode.getText().toString())));
        // While the countdown runs, the button stays disabled.
        assertFalse(getCode.isEnabled());
        assertEquals("13800000000", form("user/user/get-sms-code").get("user_tel").getAsString());
        assertEquals("2", form("user/user/get-sms-code").get("cType").getAsString());
        // 61 s outlasts the 60 s countdown, after which the button reads 重新发送 and is enabled
        // again.
        advance(61000);
        assertEquals("重新发送", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        ((EditText) activity.findViewById(R.id.edit_code)).setText("2468");
        // Tapping ll_bottom ticks the privacy agreement; without it, login only shows a toast, as
        // the form test below shows.
        click(R.id.ll_bottom);
        click(R.id.btn_login);
        assertTrue(waitFor(() -> "tk-1".equals(UserMgrImpl.getInstance().getToken())));
        JsonObject sent = sentParams("user/user/login-by-code");
        assertEquals("13800000000", sent.get("user_tel").getAsString());
        assertEquals("2468", sent.get("smsCode").getAsString());
        // +86 is sent although no area was picked, so it is the default.
        assertEquals("+86", sent.get("area_code").getAsString());
        assertEquals("42", told[0].getUser_id());
        // A successful login closes the screen.
        assertTrue(activity.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginSendsTheEncryptedPassword() throws Exception {
        standIn.put("user/user/login", "{\"token\":\"tk-2\",\"user_id\":\"7\"}");
        click(R.id.tv_account_login);
        // Switching to account mode relabels the button, which shows that the switch took effect.
        assertEquals("登录", ((TextView) activity.findViewById(R.id.btn_login)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("secret-99");
        click(R.id.ll_bottom);
        click(R.id.btn_login);
        assertTrue(waitFor(() -> "tk-2".equals(UserMgrImpl.getInstance().getToken())));
        JsonObject sent = sentParams("user/user/login");
        assertEquals("13900000000", sent.get("user_tel").getAsString());
        // After decryption the password equals the typed text, with no further hashing.
        assertEquals("secret-99", sent.get("password").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneClickLoginFailsBackToThisScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_NETWORK_STATE);
        click(R.id.iv_phone);
        // When one-click login is unavailable, the screen shows a toast, stays open, starts
        // nothing and leaves the user a guest.
        assertEquals("一键登录不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(UserMgrImpl.getInstance().isGuest());
    }

    @Test
    public void formRefusesEmptyFieldsAndUncheckedAgreement() throws Exception {
        TextView login = activity.findViewById(R.id.btn_login);
        // With an empty phone field, the code request is refused with a toast.
        click(R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");
        // A phone number alone leaves the login button disabled.
        assertFalse(login.isEnabled());
        // performClick still fires the listener on a disabled view, so the missing-code toast is
        // shown.
        click(R.id.btn_login);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_code)).setText("1111");
        assertTrue(login.isEnabled());
        click(R.id.btn_login);
        assertEquals("请勾选底部隐私协议", ShadowToast.getTextOfLatestToast());
        // None of the refused steps sent a request.
        assertTrue(standIn.requests().isEmpty());
    }

    @Test
    public void refusedLoginShowsTheServerMessage() throws Exception {
        // 替身只会回答成功，这里用一个回答失败外层的服务顶替它
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            // The HTTP status is 200, so the refusal is carried only by code 101 and msg in the
            // body.
            byte[] body = "{\"code\":101,\"msg\":\"密码错误\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        // Points http.proxyPort at this server's port; the test relies on the app's requests then
        // reaching it.
        System.setProperty("http.proxyPort", String.valueOf(refusing.getAddress().getPort()));
        try {
            click(R.id.tv_account_login);
            ((EditText) activity.findViewById(R.id.edit_phone)).setText("13900000000");
            ((EditText) activity.findViewById(R.id.edit_pwd)).setText("wrong-pwd");
            click(R.id.ll_bottom);
            click(R.id.btn_login);
            // The toast carries the server's msg text.
            assertTrue(waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
            // A refused login keeps the user a guest and the screen open.
            assertTrue(UserMgrImpl.getInstance().isGuest());
            assertFalse(activity.isFinishing());
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            refusing.stop(0);
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject form(String path) throws Exception {
        JsonObject found = null;
        for (String line : standIn.requests()) {
            JsonObject request = JsonParser.parseString(line).getAsJsonObject();
            // The last request whose path ends with the given path wins, and the result is null
            // when none matched.
            if (request.get("path").getAsString().endsWith(path)) {
                found = request.getAsJsonObject("form");
            }
        }
        return found;
    }

    private JsonObject sentParams(String path) throws Exception {
        // Throws if no matching request was logged, since form then returns null.
        String params = form(path).get("params").getAsString();
        return JsonParser.parseString(AESUtil.decrypt(params, "AES_KEY_16_BYTES", "1234567812345678")).getAsJsonObject();
    }
}
