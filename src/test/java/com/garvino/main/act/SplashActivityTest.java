/*
 * Robolectric tests of the start-up screen. A first start must show the consent dialog and send no
 * request to StandIn until it is accepted, then page through the intro into MainActivity. A later
 * start must set the audit flag from the server's version. setUp registers an init answer with the
 * current time in seconds and version 2.1.0; the second test replaces it with its own answer
 * before starting the activity.
 */
package com.garvino.main.act;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.dialog.IndexHintDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.testing.StandIn;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Integer division drops the milliseconds, for example 1716030000123 ms becomes 1716030000
        // s.
        standIn = StandIn.start(null).put("main/main/init", "{\"data\":{\"sys_time\":" + System.currentTimeMillis() / 1000
                + ",\"version\":{\"ver_code\":\"2.1.0\"}}}");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void firstStartAsksConsentThenPagesIntroIntoMain() throws Exception {
        final SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment consent = null;
        // All fragments are scanned and the last IndexHintDialog found is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexHintDialog) {
                consent = (DialogFragment) f;
            }
        }
        assertNotNull("the first start asks for consent", consent);
        // Idling first lets any work the activity posted run, so an early init request would
        // already be recorded before the empty check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("nothing is requested before consent", standIn.requests().isEmpty());

        consent.getView().findViewById(R.id.tv_sure).performClick();
        final ViewPager pager = activity.findViewById(R.id.view_page);
        assertTrue(waitFor(() -> pager.getVisibility() == View.VISIBLE));
        // The first request recorded after consent must be init.
        assertTrue(standIn.requests().get(0).contains("main/main/init"));
        assertEquals(3, pager.getAdapter().getCount());

        // Index 2 is the last of the three intro pages. Idling lets the pager create that page's
        // view before it is read.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment last = ((FragmentAdapter) pager.getAdapter()).getItem(2);
        // Tapping the last page's picture leaves the intro: MainActivity starts and the splash
        // screen finishes.
        last.getView().findViewById(R.id.iv_img).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInstalledVersionMatchingTheServersShorterVersionIsNotUnderReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package info is changed in place so the app reads vivo as its channel meta-data.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "vivo");
        // With this preference saved, the test does not wait for or tap a consent dialog; it only
        // waits for the next activity to start.
        SharePreferenceUtil.savePreference(app, "is_first12", "is_first");
        // The server lists the two-part 2.1 while 2.1.0 is installed.
        standIn.put("main/main/init", "{\"data\":{\"version\":{\"ver_code\":\"2.1\"}}}");
        final SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place. The flag is read only after the
        // splash screen has started its next activity.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        // the installed 2.1.0 is the version the server lists, so nothing is hidden
        assertFalse(UserMgrImpl.getInstance().isAuditStatues());
    }
}
