/*
 * Exercises the Scores tab. ScoreMatchFrag's outer pager holds the hot page at index 0, football
 * at 1 and basketball at 2; the football page has its own pager, whose tabs come from the fromtype
 * answer. Each test registers canned answers, opens MainActivity, moves the outer pager and then
 * awaits the inner fragment. It then checks the shown text and the last recorded request for a
 * path. tearDown closes the opened activities, clears the user and stops the server.
 */
package com.garvino.main.frag;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.match.frag.BasketballFrag;
import com.garvino.moudle.match.frag.BasketballItemFrag;
import com.garvino.moudle.match.frag.FootballCourseFrag;
import com.garvino.moudle.match.frag.FootballFrag;
import com.garvino.moudle.match.frag.FootballResultFrag;
import com.garvino.moudle.match.frag.HotMatchFrag;
import com.dorberel.base.utils.TimeUtils;
import com.garvino.moudle.match.frag.FootballItemFrag;
import com.garvino.moudle.match.frag.FootballItemGZFrag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.moudle.match.MatchScreens.await;
import static com.garvino.moudle.match.MatchScreens.closeAll;
import static com.garvino.moudle.match.MatchScreens.open;
import static com.garvino.moudle.match.MatchScreens.find;
import static com.garvino.moudle.match.MatchScreens.last;
import static com.garvino.moudle.match.MatchScreens.page;
import static com.garvino.moudle.match.MatchScreens.row;
import static com.garvino.moudle.match.MatchScreens.settled;
import static com.garvino.moudle.match.MatchScreens.signIn;
import static com.garvino.moudle.match.MatchScreens.until;
import static com.garvino.moudle.match.MatchScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Scores tab: football and basketball lists, refresh and following. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ScoreMatchFragTest {
    /**
     * Four football tabs; "checked":1 on js is the tab the tests expect to open first, which the
     * from_type check confirms.
     */
    private static final String TABS = "{\"data\":[{\"name\":\"关注\",\"code\":\"gz\"},{\"name\":\"即时\",\"code\":\"js\",\"checked\":1},"
            + "{\"name\":\"赛程\",\"code\":\"sc\"},{\"name\":\"赛果\",\"code\":\"ws\"}]}";
    /**
     * m1 is live (status 1, minute 67', score 2-1) and m2 has status 2, which the tests expect to
     * show with 完. Scores are rendered as "2  -  1", with two spaces on each side of the dash.
     */
    private static final String MATCHES = "{\"data\":[{\"schedule_mid\":\"m1\",\"l_name\":\"英超\",\"status\":\"1\",\"match_time\":\"67'\","
            + "\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\",\"home_num\":\"2\",\"visitor_num\":\"1\"},"
            + "{\"schedule_mid\":\"m2\",\"l_name\":\"西甲\",\"status\":\"2\",\"home_team_name\":\"皇马\",\"visitor_team_name\":\"巴萨\",\"home_num\":\"0\",\"visitor_num\":\"3\"}]}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
    }

    @After
    public void tearDown() {
        closeAll();
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void footballTabShowsTheLiveListFromTheServer() throws Exception {
        standIn.put("schedule/zu-schedule/get-fromtype-list", TABS).put("schedule/zu-schedule/get-schedules", MATCHES);
        MainActivity activity = open(MainActivity.class, null);
        ScoreMatchFrag scores = find(activity, ScoreMatchFrag.class);
        ((ViewPager) scores.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(1);
        FootballFrag football = await(activity, FootballFrag.class);
        assertTrue(shows(football.getView(), "即时", "赛程", "赛果"));
        // page returns the fragment on the current page of the given pager; here that is the
        // checked js tab.
        FootballItemFrag live = (FootballItemFrag) page(await(activity, FootballFrag.class).getView(), R.id.vp_homepage_tab_content);
        // The dump of all texts serves as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(Screens.texts(live.getView()).toString(), shows(live.getView(), "曼城", "阿森纳", "2  -  1", "67'", "皇马", "0  -  3", "完"));
        assertTrue(last(standIn, "schedule/zu-schedule/get-schedules").contains("\"from_type\":\"js\""));
    }

    /**
     * Opens MainActivity and selects outer page tab (0 hot, 1 football, 2 basketball) without
     * waiting for anything.
     */
    private static MainActivity openTab(int tab) {
        MainActivity activity = open(MainActivity.class, null);
        ScoreMatchFrag scores = find(activity, ScoreMatchFrag.class);
        ((ViewPager) scores.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(tab);
        return activity;
    }

    @Test
    public void pullingTheListDownLoadsTheLatestScores() throws Exception {
        standIn.put("schedule/zu-schedule/get-fromtype-list", TABS).put("schedule/zu-schedule/get-schedules", MATCHES);
        MainActivity activity = openTab(1);
        FootballItemFrag live = (FootballItemFrag) page(await(activity, FootballFrag.class).getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(live.getView(), "2  -  1"));
        // Waits for the first load to finish before the answer is swapped, so the new scores can
        // only come from the refresh below.
        assertTrue(settled(live));
        SmartRefreshLayout pull = live.getView().findViewById(R.id.ptr_layout);
        // The swapped answer changes the home score to 3 and the minute to 71', so both values
        // prove that a new request was answered.
        standIn.put("schedule/zu-schedule/get-schedules", MATCHES.replace("\"home_num\":\"2\"", "\"home_num\":\"3\"").replace("67'", "71'"));
        pull.autoRefresh();
        assertTrue(shows(live.getView(), "3  -  1", "71'"));
    }

    @Test
    public void followingAMatchSendsItAndTheFollowedTabListsIt() throws Exception {
        signIn();
        standIn.put("schedule/zu-schedule/get-fromtype-list", TABS).put("schedule/zu-schedule/get-schedules", MATCHES);
        MainActivity activity = openTab(1);
        FootballItemFrag live = (FootballItemFrag) page(await(activity, FootballFrag.class).getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(live.getView(), "曼城"));
        // Waits until the followed list has been asked for once, then replaces its answer so that
        // a later load returns m1 as followed with total 1.
        assertTrue(until(() -> !last(standIn, "schedule/zu-schedule/my-schedule-list").isEmpty()));
        standIn.put("schedule/zu-schedule/my-schedule-list", "{\"total\":1,\"data\":[{\"schedule_mid\":\"m1\",\"ufs_id\":\"9\",\"l_name\":\"英超\","
                + "\"status\":\"1\",\"match_time\":\"67'\",\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\",\"home_num\":\"2\",\"visitor_num\":\"1\"}]}");

        FootballItemGZFrag followed = find(activity, FootballItemGZFrag.class);
        assertTrue(settled(followed) && settled(live));
        // Row 0 is m1; its star sends the follow request.
        row((RecyclerView) live.getView().findViewById(R.id.rv_base), 0).findViewById(R.id.iv_star).performClick();
        assertTrue(until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        String follow = last(standIn, "schedule/user/follow-schedule");
        // The follow request carries the match's schedule_mid as m_id and type "1" for football.
        assertTrue(follow, follow.contains("\"m_id\":\"m1\"") && follow.contains("\"type\":\"1\""));
        assertTrue(shows(followed.getView(), "曼城", "阿森纳", "2  -  1"));
        // The followed tab label carries the total "1" from the followed-list answer in brackets.
        assertTrue(shows(find(activity, FootballFrag.class).getView(), "关注[1]"));
    }

    @Test
    public void basketballTabShowsItsListWithTheVisitorFirst() throws Exception {
        // Basketball uses its own lan-schedule paths with a single checked js tab.
        standIn.put("schedule/lan-schedule/get-fromtype-list", "{\"data\":[{\"name\":\"即时\",\"code\":\"js\",\"checked\":1}]}")
                .put("schedule/lan-schedule/get-schedules", "{\"data\":[{\"schedule_mid\":\"b1\",\"l_name\":\"NBA\",\"status\":\"2\","
                        + "\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\",\"home_num\":\"102\",\"visitor_num\":\"98\"}]}");
        MainActivity activity = openTab(2);
        BasketballItemFrag list = (BasketballItemFrag) page(await(activity, BasketballFrag.class).getView(), R.id.vp_homepage_tab_content);
        // Basketball puts the visitor first: 勇士 98 before 湖人 102, so the score reads "98  -  102".
        assertTrue(Screens.texts(list.getView()).toString(), shows(list.getView(), "NBA", "勇士", "湖人", "98  -  102", "完"));
        assertTrue(last(standIn, "schedule/lan-schedule/get-schedules").contains("\"from_type\":\"js\""));
    }

    @Test
    public void hotTabOpensFirstAndScheduleAndResultTabsAskForTheirDays() throws Exception {
        // The hot page uses separate paths from the per-tab football lists, so both sets are
        // registered here.
        standIn.put("schedule/zu-schedule/get-hot-fromtype-list", "{\"data\":[{\"name\":\"全部\",\"code\":\"qb\",\"checked\":1}]}")
                .put("schedule/zu-schedule/get-schedules-hot", MATCHES)
                .put("schedule/zu-schedule/get-fromtype-list", TABS).put("schedule/zu-schedule/get-schedules", MATCHES);
        MainActivity activity = open(MainActivity.class, null);
        HotMatchFrag hot = await(activity, HotMatchFrag.class);
        assertTrue(shows(page(hot.getView(), R.id.vp_homepage_tab_content).getView(), "曼城", "2  -  1"));
        // The hot schedule request is expected to carry flag "1".
        assertTrue(last(standIn, "schedule/zu-schedule/get-schedules-hot").contains("\"flag\":\"1\""));

        ScoreMatchFrag scores = find(activity, ScoreMatchFrag.class);
        ((ViewPager) scores.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(1);
        FootballFrag football = await(activity, FootballFrag.class);
        ViewPager tabs = football.getView().findViewById(R.id.vp_homepage_tab_content);
        // Four tabs come from TABS; tab 2 (sc) and tab 3 (ws) are opened next.
        assertTrue(until(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 4));
        tabs.setCurrentItem(2);
        FootballCourseFrag schedule = (FootballCourseFrag) page(football.getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(page(schedule.getView(), R.id.vp_homepage_tab_content).getView(), "皇马", "巴萨"));
        // Today is formatted with the same pattern the request is expected to use for sdate.
        String today = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        String asked = last(standIn, "schedule/zu-schedule/get-schedules");
        assertTrue(asked, asked.contains("\"from_type\":\"sc\"") && asked.contains("\"sdate\":\"" + today + "\""));

        // Index 3 is the ws tab, and its request must carry from_type ws.
        tabs.setCurrentItem(3);
        FootballResultFrag results = (FootballResultFrag) page(football.getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(page(results.getView(), R.id.vp_homepage_tab_content).getView(), "皇马", "0  -  3"));
        assertTrue(last(standIn, "schedule/zu-schedule/get-schedules").contains("\"from_type\":\"ws\""));
    }
}
