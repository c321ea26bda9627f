/*
 * Checks under Robolectric which screen BannerUtils.jumpTo opens for several banner jump types,
 * reading each started Intent off the application's shadow. Cases that need a signed-in user save
 * a token through UserMgrImpl first, and tearDown clears it again. Before each deliberate jump,
 * the test rewinds the private last-click time in ClickUtils so that the double-tap guard lets the
 * jump through.
 */
package com.garvino.utils;

import android.app.Application;
import android.content.Intent;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.utils.ClickUtils;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.H5Activity;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.forecast.act.ExpertRankingListActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Signs the user out again so the token saved by a test does not carry over into later
        // tests on the same singleton.
        UserMgrImpl.getInstance().clear();
    }

    @Test
    public void jumpTypesOpenTheirScreensAndSignedInOnesWaitForLogin() throws Exception {
        assertEquals("https://h5.example/a.html", jump("7", "https://h5.example/a.html", H5Activity.class).getStringExtra("jump_url"));
        assertNull("a post needs a signed-in user", jump("4", "p1", null));
        // Called straight after the jump above with no rewind, so this tap lands inside the
        // double-tap window.
        assertNull("a double tap opens nothing", jumpNow("7", "https://h5.example/a.html"));

        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"token\":\"t1\"}", UserEntity.class));
        assertEquals("p1", jump("4", "p1", PostDetailActivity.class).getStringExtra("jump_url"));
        assertEquals(UrlConstant.DH, jump("22", "ignored", H5Activity.class).getStringExtra("jump_url"));
        assertNull("five leagues needs two ids", jump("18", "20", null));
        assertEquals(3, jump("39", "0", ExpertRankingListActivity.class).getIntExtra("jump_url", 0));
    }

    /** Jumps after a pause longer than the double-tap window; checks the screen opened (or none). */
    private Intent jump(String type, String url, Class<?> expected) throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE, so a current time minus this value still fits in a long and
        // reads as a very long pause, where Long.MIN_VALUE itself would overflow.
        last.setLong(null, Long.MIN_VALUE / 2);
        Intent next = jumpNow(type, url);
        if (expected == null) {
            assertNull(next);
        } else {
            assertEquals(expected.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    private Intent jumpNow(String type, String url) {
        BannerUtils.jumpTo(app, type, url);
        // Robolectric returns null when no activity was started and removes the Intent from its
        // queue, so each check sees only the jump just made.
        return shadowOf(app).getNextStartedActivity();
    }
}
