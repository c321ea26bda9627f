/*
 * Robolectric tests that open the two web page screens with a URL in the jump_url extra and find
 * the WebView in each screen's view tree. They check that the WebView loaded that URL and exposes
 * a JSJavaSprict bridge under the name "android". Each test then calls bridge methods the way page
 * script would and reads the intents the activity started, in call order. It ends with back, after
 * which the activity must be finishing. setUp first resets ClickUtils' static tap time so a tap
 * guard left by an earlier test cannot swallow a tap here.
 */
package com.garvino.main.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorberel.base.utils.ClickUtils;
import com.garvino.moudle.mine.act.DiamondDetailActivity;
import com.garvino.utils.JSJavaSprict;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @Before
    public void setUp() throws Exception {
        // a tap from an earlier test may still fall inside ClickUtils' double-tap window
        Field f = ClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // null works because the field is static. Half of Long.MIN_VALUE keeps a difference such
        // as the current time minus it (about 1.7e12 + 4.6e18) below Long.MAX_VALUE (about
        // 9.2e18). Long.MIN_VALUE itself would overflow such a subtraction to a negative value.
        f.setLong(null, Long.MIN_VALUE / 2);
    }

    @Test
    public void h5PageLoadsItsUrlWithTheAppBridge() {
        Activity activity = open(H5Activity.class, "https://h5.example/task.html");
        WebView web = webView(activity.getWindow().getDecorView());
        assertEquals("https://h5.example/task.html", shadowOf(web).getLastLoadedUrl());
        JSJavaSprict bridge = (JSJavaSprict) shadowOf(web).getJavascriptInterface("android");

        // Jump type 7 with a URL must open another H5Activity that carries that URL in jump_url.
        bridge.bannergo("{\"jump_type\":\"7\",\"jump_url\":\"https://h5.example/next.html\"}");
        assertOpened(activity, H5Activity.class, "https://h5.example/next.html");
        bridge.goDetails("1");
        assertEquals(DiamondDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.back("");
        // The effect of back is checked only after the main looper has run the work queued on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPageLoadsItsUrlWithTheAppBridge() {
        Activity activity = open(H5VideoActivity.class, "https://video.example/goal.html");
        WebView web = webView(activity.getWindow().getDecorView());
        assertEquals("https://video.example/goal.html", shadowOf(web).getLastLoadedUrl());
        JSJavaSprict bridge = (JSJavaSprict) shadowOf(web).getJavascriptInterface("android");

        bridge.jumpTo("7", "https://h5.example/next.html");
        assertOpened(activity, H5Activity.class, "https://h5.example/next.html");
        bridge.back("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static Activity open(Class<? extends Activity> type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("jump_url", url);
        // setup() takes the activity through create, start and resume. Idling the looper
        // afterwards lets posted work, such as the page load, run before the loaded URL is read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls see the started
     * activities in order. The H5 test relies on this to check goDetails after bannergo.
     */
    private static void assertOpened(Activity from, Class<?> type, String url) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("jump_url"));
    }

    /**
     * Depth-first search in child order. It returns the first WebView found, or null when the tree
     * holds none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
