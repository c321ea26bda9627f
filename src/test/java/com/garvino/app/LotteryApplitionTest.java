/*
 * Checks that the push agent stays unset while the consent dialog is open and is created once the
 * dialog's confirm button is tapped.
 */
package com.garvino.app;

import android.support.v4.app.Fragment;

import com.garvino.R;
import com.garvino.dialog.IndexHintDialog;
import com.garvino.main.act.SplashActivity;
import com.garvino.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LotteryApplitionTest {

    @Test
    public void pushStartsOnlyAfterTheUserConsents() throws Exception {
        StandIn standIn = StandIn.start(null);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Checked right after setup and before any tap, so a push start during launch fails
            // here.
            assertNull("no push before consent", LotteryApplition.getInstance().getPushAgent());
            // If no IndexHintDialog is attached, nothing is clicked and the final assertion fails.
            for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
                if (f instanceof IndexHintDialog) {
                    f.getView().findViewById(R.id.tv_sure).performClick();
                }
            }
            assertNotNull(LotteryApplition.getInstance().getPushAgent());
        } finally {
            standIn.stop();
        }
    }
}
