/*
 * Walks the app from a cold start the way a user would. It accepts the consent dialog if one is
 * attached, then pages through the intro pager or, when none shows, advances 6000 ms. After that
 * it follows each started activity by rebuilding it from its intent and waits until the StandIn
 * server stops receiving requests or the screen finishes. The counter n numbers every screenshot
 * and caps the chain of activities. The request log is printed at the end, and StandIn is stopped
 * even when a step fails.
 */
package com.garvino;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorberel.base.adapter.FragmentAdapter;
import com.garvino.main.act.SplashActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in Robolectric on the backend stand-in's data folder
 * stubs/data, as a user meets it, printing each screen and saving a PNG of it under target/screens/.
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandIn standIn = StandIn.start(new File("stubs/data"));
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Runs everything the splash posted to the main looper before the test looks for the
            // dialog.
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment consent = dialog((FragmentActivity) activity);
            int n = 1;
            if (consent != null) {
                Screens.show(n++ + "-consent", activity, consent.getDialog().getWindow().getDecorView());
                System.out.println("   (the user taps 同意)");
                consent.getView().findViewById(R.id.tv_sure).performClick();
            }
            final ViewPager pager = activity.findViewById(R.id.view_page);
            final Activity splash = activity;
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // can still take it.
            Screens.waitFor(() -> pager.getVisibility() == View.VISIBLE || shadowOf(splash).peekNextStartedActivity() != null);
            Screens.show(n++ + "-splash", activity, activity.getWindow().getDecorView());
            if (pager.getVisibility() == View.VISIBLE) {
                // Page 0 is already in the splash screenshot, so paging starts at 1. Labels are
                // 1-based; for example, three pages give intro-page-2 and intro-page-3.
                for (int i = 1; i < pager.getAdapter().getCount(); i++) {
                    pager.setCurrentItem(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    Screens.show(n++ + "-intro-page-" + (i + 1), activity, activity.getWindow().getDecorView());
                }
                System.out.println("   (the user taps the last intro page)");
                Fragment last = ((FragmentAdapter) pager.getAdapter()).getItem(pager.getAdapter().getCount() - 1);
                last.getView().findViewById(R.id.iv_img).performClick();
            } else {
                Screens.advance(6000);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The n < 10 bound ends the chain even if screens keep starting others.
            while (next != null && n < 10) {
                System.out.println("   -> " + next.getComponent().getClassName());
                // asSubclass throws if the started component is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                final Activity shown = activity;
                Screens.waitFor(() -> standInIdle(standIn) || shown.isFinishing());
                // the loading overlays go 500 ms after the data came (BaseFragment.setLoadingViewGone)
                Screens.advance(1000);
                Screens.show(n++ + "-" + type.getSimpleName(), activity, activity.getWindow().getDecorView());
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("requests sent to the stand-in:");
            for (String line : standIn.requests()) {
                System.out.println("   " + line);
            }
        } finally {
            standIn.stop();
        }
    }

    /**
     * Request count from the previous look; -1 means the first look is never idle. The value
     * persists across screens, so a screen that sends nothing new within 300 ms is idle on its
     * first look.
     */
    private static int seen = -1;

    /** True once no new request has reached the stand-in between two looks. */
    private static boolean standInIdle(StandIn standIn) throws Exception {
        Thread.sleep(300);
        int now = standIn.requests().size();
        boolean idle = now == seen;
        seen = now;
        return idle;
    }

    /**
     * Returns the first attached DialogFragment, or null when none is attached, in which case
     * start skips the consent step.
     */
    private static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
