/*
 * Checks how RxSubscribe delivers results, errors and completion, both through a real repository
 * call answered by StandIn and by calling onError directly. recorder returns a subscriber that
 * logs each _onNext, _onError and _onComplete call into the shared calls list, so each test reads
 * the order of callbacks from it. The traced cases cover a typed success with signed headers,
 * error messages of the form code::message, a session-ended code that signs the user out, and a
 * request made without any active network.
 */
package com.garvino.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.VersionEntity;
import com.dorberel.base.utils.AESUtil;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.repo.ZMRepo;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxSubscribeTest {
    private StandIn standIn;
    /**
     * Gets a fresh list for each test, because JUnit makes a new instance of the class per test
     * method.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private RxSubscribe<ResultObjectEntity<VersionEntity>> recorder() {
        return new RxSubscribe<ResultObjectEntity<VersionEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void _onNext(ResultObjectEntity<VersionEntity> data) {
                // Logs the europe_show field, so a successful init answer shows up as "next 1".
                calls.add("next " + data.getData().getEurope_show());
            }

            @Override
            protected void _onError(String code, String message) {
                calls.add("error " + code + " " + message);
            }

            @Override
            protected void _onComplete() {
                calls.add("complete");
            }
        };
    }

    @Test
    public void repoCallReachesTheStandInSignedAndComesBackTyped() throws Exception {
        standIn.put("main/main/init", "{\"data\":{\"europe_show\":\"1\"}}");
        // Goes through ZMRepo's init call; completion arrives asynchronously, hence the wait for
        // "complete".
        ZMRepo.getInstance().getMineRepo().init(1, "official").subscribe(recorder());
        assertTrue(waitFor(() -> calls.contains("complete")));
        assertEquals("next 1", calls.get(0));
        JsonObject sent = new Gson().fromJson(standIn.requests().get(0), JsonObject.class);
        JsonObject headers = sent.getAsJsonObject("headers");
        String sign = headers.get("sign").getAsString();
        // The sign header is decrypted with ApiService's header key and IV, and the plain text
        // must carry the platform field.
        String signed = AESUtil.decrypt(sign, ApiService.KEYHEADER, ApiService.IVHEADER);
        assertTrue(signed.contains("\"platform\":\"android\""));
        assertEquals("2.1.0", headers.get("version").getAsString());
    }

    @Test
    public void serverErrorsReachOnErrorWithTheirCodeAndMessage() {
        RxSubscribe<ResultObjectEntity<VersionEntity>> s = recorder();
        // Each onError call logs an error entry and then "complete", so the three calls fill
        // indexes 0 to 5 and the errors are at 0, 2 and 4.
        s.onError(new Exception("101::密码错误"));
        // A 51-character message is logged as the fixed maintenance text, not as sent.
        s.onError(new Exception("102::" + new String(new char[51]).replace('\0', 'x')));
        // A message without the :: separator is logged with an empty code and the whole text as
        // the message.
        s.onError(new Exception("plain failure"));
        assertEquals("error 101 密码错误", calls.get(0));
        assertEquals("error 102 系统维护，技术人员正在努力中...", calls.get(2));
        assertEquals("error  plain failure", calls.get(4));
        assertEquals("complete", calls.get(5));
    }

    @Test
    public void sessionEndedSignsTheUserOut() {
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"token\":\"t1\"}", com.dorberel.base.entity.login.UserEntity.class));
        assertTrue(UserMgrImpl.getInstance().isLogin());
        // Code 116 only signs the user out: no error entry is logged, only "complete".
        recorder().onError(new Exception("116::登录已过期"));
        assertFalse(UserMgrImpl.getInstance().isLogin());
        assertEquals("[complete]", calls.toString());
    }

    @Test
    public void withoutNetworkTheRequestFailsWithTheNetworkMessage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the repository call fails before any answer; it logs one error
        // with an empty code and the network message, then "complete", two entries in all.
        shadowOf(cm).setActiveNetworkInfo(null);
        ZMRepo.getInstance().getMineRepo().init(1, "official").subscribe(recorder());
        assertTrue(waitFor(() -> calls.contains("complete")));
        assertEquals("error  网速不给力，请检查你的网络设置", calls.get(0));
        assertEquals(2, calls.size());
    }
}
