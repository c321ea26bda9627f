/*
 * Opens FiveLeaguesActivity for topic 25 and expert E9 and checks what tapping the two periods in
 * the "all" list does. periods builds a list answer with one period already seen and one unbought
 * period still on sale, and its surplus argument sets how many free views are left. all finds the
 * child fragment whose periods type is "0" among the fragments of the activity's first fragment,
 * and rows takes that fragment's RecyclerView. With no free views the unbought period goes to
 * BuyOrderActivity; with one free view a confirm dialog spends it through join-periods and then
 * opens the plan.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.frag.ForecastItemFragTest;
import com.garvino.moudle.topic.act.BuyOrderActivity;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.act.FiveLeaguesDetailActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen gives the RecyclerView room to lay out both rows; it only creates child views
 * for rows that fit, and the tests click getChildAt(1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FiveLeaguesListFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        ForecastItemFragTest.forecastTabReady();
    }

    @After
    public void tearDown() {
        ForecastItemFragTest.close(standIn);
    }

    /** 专家的二串一方案：一期已看过，一期未买、还在售 */
    static String periods(int surplus) {
        // P1 has is_see 1 and opens straight away; P2 has a price of 38 and a stop time far ahead,
        // so it stays on sale; surplus_num fills the free-view count.
        return "{\"expert\":{\"name\":\"二串一\",\"expert_name\":\"老王\",\"join_num\":\"12\",\"ret_rate\":\"88\",\"surplus_num\":" + surplus + "},"
                + "\"list\":[{\"periods_id\":\"P1\",\"periods_num\":\"8\",\"periods_title\":\"周末双场\",\"topic_code\":\"25\",\"create_time\":\"2024-05-01 10:00:00\",\"is_see\":1,\"schedule_type\":\"1\"},"
                + "{\"periods_id\":\"P2\",\"periods_num\":\"9\",\"periods_title\":\"周一稳胆\",\"topic_code\":\"25\",\"schedule_type\":\"1\",\"join_price\":38,"
                + "\"stop_time\":\"2099-01-01 00:00:00\"}]}";
    }

    private FragmentActivity open() {
        // 专家列表行：FiveLeaguesActivity，extra_two 为主题，jump_url 为专家
        return ForecastItemFragTest.start(FiveLeaguesActivity.class, new Intent().putExtra("extra_two", "25").putExtra("jump_url", "E9"));
    }

    private static FiveLeaguesListFrag all(FragmentActivity activity) {
        // Returns null until the pager's child fragments exist, which is why the waits test
        // all(activity) != null first.
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof FiveLeaguesListFrag && "0".equals(f.getArguments().getString(FiveLeaguesListFrag.EXTRA_PERIODS_TYPE))) {
                return (FiveLeaguesListFrag) f;
            }
        }
        return null;
    }

    private static RecyclerView rows(Fragment list) {
        return (RecyclerView) list.getView().findViewById(R.id.rv_base);
    }

    @Test
    public void twoAndOnePlansOpenTheSeenOneAndSendTheUnboughtOneToTheOrder() throws Exception {
        standIn.put("article-topic/article-topic/get-topic-periods-list", periods(0));
        final FragmentActivity activity = open();
        // Waiting for both rows in the adapter's data is needed before the texts and the clicks;
        // advance then lets the rows be laid out.
        assertTrue(waitFor(() -> all(activity) != null && ((BaseQuickAdapter<?, ?>) rows(all(activity)).getAdapter()).getData().size() == 2));
        advance(1000);
        assertTrue(texts(rows(all(activity))).toString(), texts(rows(all(activity))).containsAll(Arrays.asList("[8期]周末双场", "[9期]周一稳胆", "38")));
        // "全部"与"已购买"两页
        assertTrue(standIn.requests().stream().anyMatch(l -> l.contains("\"expert_code\":\"E9\",\"periods_type\":\"0\",\"page\":\"1\",\"size\":\"20\"")));
        assertTrue(standIn.requests().stream().anyMatch(l -> l.contains("\"expert_code\":\"E9\",\"periods_type\":\"3\",\"page\":\"1\"")));

        rows(all(activity)).getChildAt(0).performClick();
        Intent seen = ForecastItemFragTest.started(activity);
        assertEquals(FiveLeaguesDetailActivity.class.getName(), seen.getComponent().getClassName());
        assertEquals("P1", seen.getStringExtra("jump_url"));

        // With surplus 0 the unbought row opens the order screen, passing the topic and period in
        // the extras that BuyOrderFragTest reads.
        rows(all(activity)).getChildAt(1).performClick();
        Intent order = ForecastItemFragTest.started(activity);
        assertEquals(BuyOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("25", order.getStringExtra("extra_topic_code"));
        assertEquals("P2", order.getStringExtra("extra_periods_id"));
    }

    @Test
    public void aFreeViewLeftIsSpentAfterConfirming() throws Exception {
        // With one free view left, join-periods is answered so that spending the view can succeed.
        standIn.put("article-topic/article-topic/get-topic-periods-list", periods(1)).put("article-topic/article-topic/join-periods", "{}");
        final FragmentActivity activity = open();
        assertTrue(waitFor(() -> all(activity) != null && ((BaseQuickAdapter<?, ?>) rows(all(activity)).getAdapter()).getData().size() == 2));
        advance(1000);
        // The banner shows the free-view count taken from surplus_num.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("还可直接看1期收费方案"));

        rows(all(activity)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CmDialogFragment confirm = ForecastItemFragTest.find(activity, CmDialogFragment.class);
        assertTrue(texts(confirm.getView()).contains("确定看本方案，并消耗1次查看次数～"));
        confirm.getView().findViewById(R.id.tv_primary).performClick();
        assertTrue(waitFor(() -> standIn.requests().toString().contains("join-periods")));
        String join = "";
        // Keeps the last join-periods request recorded, so the assertions check the request sent
        // by the confirm click.
        for (String l : standIn.requests()) {
            if (l.contains("join-periods")) join = l;
        }
        assertTrue(join, join.contains("\"periods_id\":\"P2\"") && join.contains("\"topic_code\":\"3\""));
        assertTrue(waitFor(() -> {
            Intent next = ForecastItemFragTest.started(activity);
            return next != null && FiveLeaguesDetailActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }
}
