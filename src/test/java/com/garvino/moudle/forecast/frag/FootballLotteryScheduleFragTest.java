/*
 * Walks from the forecast tab's 竞足 menu (key 4) to the recent-match schedule. It first registers
 * the schedule count, waits for ForecastArticleFrag's header to show it, and clicks the header to
 * capture the intent it starts. It then registers three matches and launches
 * FootballLotteryScheduleActivity with that same intent. Finally it checks the date rows inserted
 * per day and the click into FootballDetailActivity.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.forecast.act.FootballLotteryScheduleActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.garvino.moudle.forecast.frag.ExpertRankingListItemFragTest.adapter;
import static com.garvino.moudle.forecast.frag.ExpertRankingListItemFragTest.list;
import static com.garvino.moudle.forecast.frag.ForecastItemFragTest.find;
import static com.garvino.moudle.forecast.frag.ForecastItemFragTest.started;
import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tall-screen qualifier lets all five schedule rows be laid out, so
 * findViewHolderForAdapterPosition can reach them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FootballLotteryScheduleFragTest {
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

    /**
     * Builds one match. League, status and s_name are fixed, so only the id, start time and team
     * names vary between matches.
     */
    private static String match(String id, String start, String home, String visitor) {
        return "{\"m_id\":\"" + id + "\",\"l_name\":\"英超\",\"start_time\":\"" + start + "\",\"home_team_name\":\"" + home
                + "\",\"visitor_team_name\":\"" + visitor + "\",\"status\":\"0\",\"s_name\":\"周四001\"}";
    }

    @Test
    public void jcMenuHeaderOpensRecentMatchesGroupedByDay() throws Exception {
        // match_num "3" is what the header text checked below counts.
        standIn.put("expert/experts/get-jc-schedule-num", "{\"list\":{\"match_num\":\"3\",\"article_num\":\"30\"}}");
        final MainActivity main = ForecastItemFragTest.openForecastTab(standIn, "{\"key\":\"4\",\"name\":\"竞足\",\"values\":[]}");
        assertTrue(waitFor(() -> find(main, ForecastArticleFrag.class) != null
                && texts(find(main, ForecastArticleFrag.class).headView).contains("近期竞足赛事3场")));
        find(main, ForecastArticleFrag.class).headView.findViewById(R.id.cl_left).performClick();
        Intent open = started(main);
        assertEquals(FootballLotteryScheduleActivity.class.getName(), open.getComponent().getClassName());
        // The header passes jump_url as the String "1".
        assertEquals("1", open.getStringExtra("jump_url"));

        standIn.put("schedule/zu-schedule/get-lately-jc-schedule", "{\"data\":[" + match("M1", "2024-05-02 20:00:00", "阿森纳", "切尔西") + ","
                + match("M2", "2024-05-02 22:00:00", "利物浦", "埃弗顿") + "," + match("M3", "2024-05-03 01:00:00", "曼城", "热刺") + "]}");
        // Reusing the captured intent gives the schedule screen exactly the extras the header
        // supplied.
        FragmentActivity activity = ForecastItemFragTest.start(FootballLotteryScheduleActivity.class, open);
        // The schedule fragment is taken to be the activity's first top-level fragment.
        final FootballLotteryScheduleFrag frag = (FootballLotteryScheduleFrag) activity.getSupportFragmentManager().getFragments().get(0);
        // Three matches over two days give 2 date rows plus 3 match rows, which is 5 adapter
        // items.
        assertTrue(waitFor(() -> adapter(frag).getData().size() == 5));
        advance(1000);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("近期竞足赛事"));
        // 每天第一场前插一行日期：05-02、两场、05-03、一场
        List<String> shown = texts(list(frag));
        assertTrue(shown.toString(), shown.get(0).startsWith("05-02") && shown.contains("阿森纳") && shown.contains("热刺"));
        // Exactly two shown texts begin with the day prefix, one per date row, so no match row
        // repeats a date row.
        assertEquals(2, shown.stream().filter(t -> t.startsWith("05-0")).count());
        // The first day's second match sits above the second day's date row, so matches stay
        // grouped under their own day.
        assertTrue(shown.indexOf("利物浦") < shown.indexOf(shown.stream().filter(t -> t.startsWith("05-03")).findFirst().get()));

        RecyclerView rv = list(frag);
        // Position 0 is the first date row, so position 1 is the first match. The click goes to
        // its ll_bg view, not to the row itself.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_bg).performClick();
        Intent detail = started(activity);
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the match's m_id as jump_url.
        assertEquals("M1", detail.getStringExtra("jump_url"));
    }
}
