/*
 * Drives the share board of a goal detail page against StandIn, which answers get-share-info with
 * a fixed url, title and content. The board is opened twice. The first time checks the request,
 * the six entries in order and the toast for an app-share entry. The second time checks that the
 * copy-link entry puts the stubbed url on the clipboard.
 */
package com.garvino.base;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.dorberel.base.frag.BaseFragment;
import com.garvino.moudle.topic.act.GoalDetailActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseShareFragmentTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null).put("main/main/get-share-info",
                "{\"data\":{\"url\":\"https://h5.example/goal/12\",\"title\":\"全场进球数\",\"content\":\"第12期\"}}");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void shareBoardOffersThePlatformsAndReportsTheAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("jump_url", "12");
        GoalDetailActivity activity = Robolectric.buildActivity(GoalDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is taken to be the first fragment the activity holds.
        BaseFragment page = (BaseFragment) activity.getSupportFragmentManager().getFragments().get(0);

        AlertDialog board = openBoard(page);
        // By the time the board shows, a get-share-info request carrying type 13 has been logged.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("get-share-info") && r.contains("\"type\":\"13\"")));
        List<String> items = new ArrayList<>();
        ListAdapter adapter = board.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        assertEquals(Arrays.asList("微信", "微信朋友圈", "QQ", "QQ空间", "新浪微博", "复制链接"), items);
        shadowOf(board).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The first entry needs a client app; none is installed under Robolectric, so the page
        // shows this toast.
        assertEquals("未安装分享客户端", ShadowToast.getTextOfLatestToast());

        // A fresh board is opened for the copy-link entry at index 5, the last of the six.
        shadowOf(openBoard(page)).clickOnItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/goal/12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the share icon of the title bar and waits for the board. */
    private static AlertDialog openBoard(BaseFragment page) {
        // The dialog that was latest before the tap is kept so the wait can tell a newly opened
        // board from an earlier one. For example, the second call ignores the first board. The
        // share icon is the second child of the title bar's third child.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) page.getTitleBar().getChildAt(2)).getChildAt(1).performClick();
        // waitFor's boolean result is asserted, so a board that never opens fails the test here.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
