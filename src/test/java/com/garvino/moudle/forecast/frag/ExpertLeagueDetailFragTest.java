/*
 * Follows an expert's league record to that league's article page. ForecastItemFragTest supplies
 * the setup: forecastTabReady before each test, close after it, and start to build an activity
 * from an intent. The test opens the expert page for code E9, switches the record to its league
 * tab and taps the one league row. It then starts the captured activity and checks both article
 * lists and the request bodies. count and last scan every request the server recorded.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ExpertLeagueDetailActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.garvino.moudle.forecast.frag.ExpertRankingListItemFragTest.adapter;
import static com.garvino.moudle.forecast.frag.ExpertRankingListItemFragTest.list;
import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ExpertLeagueDetailFragTest {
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

    @Test
    public void leagueRowOfTheExpertsRecordOpensThatLeaguesArticles() throws Exception {
        // One record block is reused for all four periods, from d3 to d30.
        String day = "{\"total_num\":\"10\",\"red_num\":\"6\",\"run_num\":\"1\",\"black_num\":\"3\",\"red_rate\":\"60\"}";
        // is_show_league "1" and a single league entry with l_id 36 give the league tab one row.
        standIn.put("expert/experts/get-expert-detail", "{\"detail\":{\"expert_id\":\"9\",\"expert_type\":\"1\",\"nickname\":\"老王\",\"be_league\":[]}}")
                .put("expert/experts/get-expert-score", "{\"is_show_league\":\"1\",\"data\":{\"d3\":" + day + ",\"d7\":" + day + ",\"d10\":" + day
                        + ",\"d30\":" + day + ",\"red_rate\":\"60\",\"run_rate\":\"10\",\"black_rate\":\"30\",\"real_red\":[]},"
                        + "\"list\":[{\"l_id\":\"36\",\"l_name\":\"英超\",\"total_num\":\"10\",\"red_num\":\"6\",\"run_num\":\"1\",\"black_num\":\"3\",\"red_rate\":\"60\"}]}");
        FragmentActivity expertPage = ForecastItemFragTest.start(ForecastExpertActivity.class, new Intent().putExtra("jump_url", "E9"));
        final RecyclerView leagues = expertPage.findViewById(R.id.rv_league_four);
        // 战绩区的"联赛战绩"标签
        assertTrue(waitFor(() -> count("get-expert-score") == 1));
        expertPage.findViewById(R.id.ll_four).performClick();
        // The league tab sends score_type "4", and its reply fills one row.
        assertTrue(waitFor(() -> last("get-expert-score").contains("\"score_type\":\"4\"") && leagues.getChildCount() == 1));
        leagues.getChildAt(0).performClick();
        // The captured intent is reused below to start the league page.
        Intent open = shadowOf(expertPage).getNextStartedActivity();
        assertEquals(ExpertLeagueDetailActivity.class.getName(), open.getComponent().getClassName());

        // These replies are put after the expert page has loaded and before the league page
        // starts.
        standIn.put("expert/articles/get-expert-history-article-list", "{\"total\":1,\"data\":[{\"article_code\":\"A0\",\"article_title\":\"上周复盘\",\"money\":\"0\"}]}")
                .put("expert/articles/get-expert-sale-article-list", "{\"data\":[{\"article_code\":\"A1\",\"article_title\":\"周末焦点战\",\"money\":\"38\"}]}");
        final FragmentActivity activity = ForecastItemFragTest.start(ExpertLeagueDetailActivity.class, open);
        final ExpertLeagueDetailFrag frag = (ExpertLeagueDetailFrag) activity.getSupportFragmentManager().getFragments().get(0);
        // After one article arrives, the clock is moved on 1000 ms before the title, the league
        // name with "联赛" added, is read.
        assertTrue(waitFor(() -> adapter(frag).getData().size() == 1));
        advance(1000);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("英超联赛"));
        assertTrue(waitFor(() -> texts(list(frag)).containsAll(Arrays.asList("周末焦点战", "上周复盘"))));
        String history = last("get-expert-history-article-list");
        // The history request body carries the expert code from the intent and the league id 36.
        // The sale request carries the league id as well.
        assertTrue(history, history.contains("\"expert_code\":\"E9\"") && history.contains("\"l_id\":\"36\""));
        assertTrue(last("get-expert-sale-article-list").contains("\"l_id\":\"36\""));
    }

    /**
     * Counts the recorded requests whose text contains the path, matching by substring.
     */
    private int count(String path) throws Exception {
        int n = 0;
        for (String l : standIn.requests()) {
            if (l.contains(path)) n++;
        }
        return n;
    }

    /**
     * Returns the last recorded request containing the path, or "" when none does.
     */
    private String last(String path) throws Exception {
        String found = "";
        for (String l : standIn.requests()) {
            if (l.contains(path)) found = l;
        }
        return found;
    }
}
