/*
 * Opens FiveLeaguesActivity for topic 26 and expert E9, checks that its "all" list of
 * WinPlanListFrag shows a seen period, and follows it to WinPlanDetailActivity and then to the
 * match page. rows finds the WinPlanListFrag whose periods type is "0" among the child fragments
 * of the activity's first fragment and returns its RecyclerView, or null until it exists. The
 * details answer is put only after the list step, just before the detail activity is started with
 * the captured intent.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.frag.ForecastItemFragTest;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.act.WinPlanDetailActivity;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class WinPlanListFragTest {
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

    private static RecyclerView rows(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof WinPlanListFrag && "0".equals(f.getArguments().getString(WinPlanListFrag.EXTRA_PERIODS_TYPE))) {
                return (RecyclerView) f.getView().findViewById(R.id.rv_base);
            }
        }
        return null;
    }

    @Test
    public void winPlanListOpensABoughtPeriodsMatchesAndReasons() throws Exception {
        standIn.put("article-topic/article-topic/get-topic-periods-list", "{\"expert\":{\"name\":\"盈利计划\",\"expert_name\":\"老王\",\"surplus_num\":0},"
                + "\"list\":[{\"periods_id\":\"P1\",\"periods_num\":\"8\",\"periods_title\":\"稳健两场\",\"topic_code\":\"26\",\"is_see\":1,"
                + "\"create_time\":\"2024-05-01 10:00:00\",\"schedule_type\":\"1\"}]}");
        // 专家列表行：主题 26 为盈利计划
        final FragmentActivity activity = ForecastItemFragTest.start(FiveLeaguesActivity.class, new Intent().putExtra("extra_two", "26").putExtra("jump_url", "E9"));
        // The null check comes first because the fragment is not there when the activity has just
        // started.
        assertTrue(waitFor(() -> rows(activity) != null && ((BaseQuickAdapter<?, ?>) rows(activity).getAdapter()).getData().size() == 1));
        advance(1000);
        assertTrue(texts(rows(activity)).toString(), texts(rows(activity)).contains("[8期]稳健两场"));
        // The period has is_see 1, so the tap opens the plan details rather than an order.
        rows(activity).getChildAt(0).performClick();
        Intent open = ForecastItemFragTest.started(activity);
        assertEquals(WinPlanDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("P1", open.getStringExtra("jump_url"));

        standIn.put("article-topic/article-topic/topic-periods-details", "{\"data\":{\"periods\":{\"topic_code\":\"26\",\"topic_name\":\"盈利计划\","
                + "\"periods_num\":\"8\",\"periods_title\":\"稳健两场\",\"create_time\":\"2024-05-01 10:00:00\",\"type_name\":[]},"
                + "\"details\":[{\"schedule_mid\":\"M1\",\"schedule_type\":\"1\",\"play_type\":\"3010\",\"pre_result\":\"3\",\"pre_reason\":\"主队主场强势\","
                + "\"schedule\":{\"l_name\":\"英超\",\"start_time2\":\"2024-05-02 20:00:00\",\"home_team_name\":\"阿森纳\",\"visitor_team_name\":\"切尔西\"},"
                + "\"odds\":{\"odds_3\":\"1.85\",\"odds_1\":\"3.40\",\"odds_0\":\"4.10\"}}]}}");
        // Starting with the captured intent passes P1 as jump_url, which the last request must
        // carry.
        FragmentActivity detail = ForecastItemFragTest.start(WinPlanDetailActivity.class, open);
        final RecyclerView matches = detail.findViewById(R.id.recycler_view);
        // The single details entry makes one match row; its team, league and reason texts are
        // checked after advance lets the row be laid out.
        assertTrue(waitFor(() -> matches.getChildCount() == 1));
        advance(1000);
        View page = detail.getWindow().getDecorView();
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("盈利计划详情", "阿森纳", "切尔西", "英超", "主队主场强势")));
        assertTrue(standIn.requests().get(standIn.requests().size() - 1).contains("\"periods_id\":\"P1\""));

        matches.getChildAt(0).performClick();
        Intent match = ForecastItemFragTest.started(detail);
        assertEquals(FootballDetailActivity.class.getName(), match.getComponent().getClassName());
        // The match page gets the entry's schedule_mid as jump_url.
        assertEquals("M1", match.getStringExtra("jump_url"));
    }
}
