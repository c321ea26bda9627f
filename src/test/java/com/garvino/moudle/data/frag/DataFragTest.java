/*
 * Drives the Data tab of MainActivity under Robolectric against a StandIn server that answers each
 * path with canned JSON, then reads the shown texts and the recorded request bodies. setUp starts
 * the server with a default model index and the post-splash state. tearDown clears the stored user
 * and stops the server. A test therefore registers its own replies before it builds the activity.
 * The first test goes from the AI models to a locked match. The second goes from leagues to
 * standings, a team page and the ranks.
 */
package com.garvino.moudle.data.frag;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvino.R;
import com.garvino.dialog.NotYetOpenDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.aidata.act.AIForecastListActivity;
import com.garvino.moudle.data.act.LeagueDetailActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.garvino.moudle.data.DataScreens.afterSplash;
import static com.garvino.moudle.data.DataScreens.find;
import static com.garvino.moudle.data.DataScreens.last;
import static com.garvino.moudle.data.DataScreens.next;
import static com.garvino.moudle.data.DataScreens.signIn;
import static com.garvino.moudle.data.DataScreens.tapRow;
import static com.garvino.moudle.data.DataScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Data tab: AI football models, leagues with their standings and team pages, and the ranks. */
@RunWith(RobolectricTestRunner.class)
public class DataFragTest {
    /**
     * Template for one model entry that fills in code, title and description. The doubled percent
     * sign yields a literal "78%" in num_1.
     */
    private static final String MODEL = "{\"code\":%d,\"title\":\"%s\",\"desc\":\"%s\",\"num_1\":\"78%%\",\"num_1_text\":\"命中率\",\"num_2_text\":\"近30天\",\"price\":\"38元\",\"purchase_count\":\"/1200人\"}";
    /**
     * A new server is started for each test and stopped in tearDown.
     */
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // The default index has four models and an empty match list. The first test puts the same
        // path again with matches in the reply.
        standIn = StandIn.start(null).put("znyc/index/new-index", "{\"model\":" + models() + ",\"list\":{}}");
        afterSplash();
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    /**
     * Four model entries with codes 1, 7, 6 and 2. TodayDataFragTest reuses them so that its Data
     * tab can load the index as well.
     */
    static String models() {
        return "[" + String.format(MODEL, 1, "AI智能预测", "大数据算法") + "," + String.format(MODEL, 7, "数据分歧", "机构分歧")
                + "," + String.format(MODEL, 6, "泊松分布", "进球概率") + "," + String.format(MODEL, 2, "爆冷预警", "冷门信号") + "]";
    }

    /**
     * Taps the bottom-bar item with id ll_match. find then waits until DataFrag is added and
     * throws an AssertionError if it never is.
     */
    private DataFrag openDataTab(MainActivity activity) throws Exception {
        activity.findViewById(R.id.ll_match).performClick();
        return find(activity, DataFrag.class);
    }

    @Test
    public void aiFootballShowsModelsAndMatchesAndKeepsLockedMatchesUnpaid() throws Exception {
        // The tool list has code 5 open and code 9 closed with its own open_msg. The index reply
        // has a frequency of 0 and three match lists.
        standIn.put("znyc/index/get-znyc-list", "{\"list\":[{\"code\":\"5\",\"name\":\"同赔回顾\",\"is_open\":true},"
                        + "{\"code\":\"9\",\"name\":\"敬请期待\",\"is_open\":false,\"open_msg\":\"即将开放\"}]}")
                .put("znyc/index/new-index", "{\"frequency\":0,\"pay_status\":{\"ai\":\"1\",\"lishitongpei\":\"1\"},\"model\":" + models()
                        + ",\"list\":{\"ai\":[{\"m_id\":\"501\",\"l_name\":\"英超\",\"start_time2\":\"2024-05-18 20:45\",\"match_status\":\"0\","
                        + "\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\",\"home_or_visitor\":\"主队\",\"zhuangtaifenxi\":\"曼城近5场4胜\",\"state_score\":50}],"
                        + "\"lishitongpei\":[{\"m_id\":\"502\",\"l_name\":\"西甲\",\"start_time2\":\"2024-05-19 03:00\",\"home_team_name\":\"皇马\",\"visitor_team_name\":\"巴萨\",\"total\":\"36\"}],"
                        + "\"guandianfenbu\":[{\"m_id\":\"503\",\"l_name\":\"德甲\",\"start_time2\":\"2024-05-19 21:30\",\"home_team_name\":\"拜仁\",\"visitor_team_name\":\"多特\",\"spf_num\":\"3\",\"rq_num\":\"5\",\"dxq_num\":\"5\"}]}}");
        // Signs in before the activity is built, so the tab loads as a signed-in user.
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataFrag data = openDataTab(activity);
        ViewPager pager = data.getView().findViewById(R.id.vp_homepage_tab_content);
        // The tab pager holds four pages, with the AI football page first and the data page last.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("AI足球", pager.getAdapter().getPageTitle(0));
        assertEquals("数据", pager.getAdapter().getPageTitle(3));

        final AIDataFrag ai = find(activity, AIDataFrag.class);
        // Waits for the match analysis and for the tool name together, because they arrive in two
        // separate replies.
        assertTrue(until(() -> Screens.texts(ai.getView()).containsAll(java.util.Arrays.asList("曼城近5场4胜", "同赔回顾"))));
        List<String> shown = Screens.texts(ai.getView());
        // Texts from all three lists appear. The start time is shown as month-day, two spaces,
        // then hour:minute, and the second list shows its total of 36.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("大数据算法", "冷门信号", "同赔回顾", "阿森纳", "05-18  20:45", "36", "拜仁")));
        // the two largest opinion counts, ties going to 让球 before 大小球
        assertTrue(shown.containsAll(java.util.Arrays.asList("让球5篇", "大小球5篇")));
        // With this reply, the section with id cl_zsfq stays hidden.
        assertEquals(View.GONE, ai.getView().findViewById(R.id.cl_zsfq).getVisibility());

        // "More" on the history list starts AIForecastListActivity. Its jump_url is an int extra
        // equal to the open tool's code, which the reply sends as the string "5".
        ai.getView().findViewById(R.id.tv_lstp_more).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(AIForecastListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(5, list.getIntExtra("jump_url", 0));

        RecyclerView top = ai.getView().findViewById(R.id.rv_top);
        // The second row is the closed tool. Tapping it only shows its open_msg as a toast.
        tapRow(top, 1);
        assertTrue(until(() -> "即将开放".equals(ShadowToast.getTextOfLatestToast())));

        // no free views left and the model not bought: the match stays locked behind the buy dialog
        tapRow((RecyclerView) ai.getView().findViewById(R.id.rv_ai), 0);
        // The buy dialog is added instead, and no activity has been started.
        assertTrue(find(activity, NotYetOpenDialog.class).isAdded());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void leaguesShowStandingsAndATeamPageWithItsInfoAndMatches() throws Exception {
        // Replies for the hot leagues, the first league's standings and note, a team's info and
        // schedule, and the national-team ranks.
        standIn.put("schedule/league/get-hot-leagues-list", "[{\"short_name_zh\":\"英超\",\"name_zh\":\"英格兰超级联赛\"},{\"short_name_zh\":\"西甲\",\"name_zh\":\"西班牙甲级联赛\"}]")
                .put("schedule/league/get-score-rank", "{\"content\":\"前四名进入欧冠\",\"data\":["
                        + "{\"team_id\":\"t1\",\"team_name\":\"曼城\",\"rank\":\"1\",\"round\":\"38\",\"win_num\":\"28\",\"level_num\":\"7\",\"lose_num\":\"3\",\"win_goal_num\":\"96\",\"lost_goal_num\":\"34\",\"score\":\"91\",\"color_type\":1},"
                        + "{\"team_id\":\"t2\",\"team_name\":\"阿森纳\",\"rank\":\"2\",\"round\":\"38\",\"win_num\":\"28\",\"level_num\":\"5\",\"lose_num\":\"5\",\"win_goal_num\":\"91\",\"lost_goal_num\":\"29\",\"score\":\"89\",\"color_type\":1}]}")
                .put("schedule/league/get-zu-team-info", "{\"team_name\":\"曼城\",\"league\":\"英超\",\"city\":\"曼彻斯特\",\"venue\":\"伊蒂哈德球场\",\"manager\":\"瓜迪奥拉\","
                        + "\"foundation_time\":\"1880\",\"introduce\":\"蓝月亮\",\"honor\":[\"英超冠军\"]}")
                .put("schedule/zu-schedule/get-team-schedule", "{\"data\":[{\"schedule_mid\":\"m9\",\"home_team_name\":\"曼城\",\"visitor_team_name\":\"利物浦\","
                        + "\"start_time\":\"2024-05-18 20:45:00\",\"status\":\"2\",\"home_num\":\"2\",\"visitor_num\":\"1\"}]}")
                .put("schedule/league/get-fi-fa-list", "[{\"ranking\":1,\"name\":\"阿根廷\",\"points\":1855,\"market_value\":\"8亿\"}]");
        // There is no signIn here, so this path is exercised signed out.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataFrag data = openDataTab(activity);
        ((ViewPager) data.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(3);
        DataInfoFrag info = find(activity, DataInfoFrag.class);
        final PopulaFootballFrag leagues = find(activity, PopulaFootballFrag.class);
        // Waits for the second league name, then for the standings of the first league, which load
        // on their own request.
        assertTrue(until(() -> Screens.texts(leagues.getView()).contains("西甲")));
        final PopulaFootballItemFrag standings = find(activity, PopulaFootballItemFrag.class);
        assertTrue(until(() -> Screens.texts(standings.getView()).contains("阿森纳")));
        List<String> rows = Screens.texts(standings.getView());
        // A row joins wins, draws and losses with slashes, goals for and against the same way, and
        // shows the points.
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("曼城", "28/7/3", "96/34", "91")));
        // the league's note follows the standings as a last row
        assertEquals(3, ((RecyclerView) standings.getView().findViewById(R.id.rv_integral)).getAdapter().getItemCount());
        // The standings request carries the short name of the first league.
        assertTrue(last(standIn, "schedule/league/get-score-rank").contains("英超"));

        tapRow((RecyclerView) standings.getView().findViewById(R.id.rv_integral), 0);
        // next checks that the started activity is LeagueDetailActivity and builds it from that
        // intent, as the app would.
        LeagueDetailActivity team = next(activity, LeagueDetailActivity.class);
        // The team info reply has arrived once its manager text is shown.
        assertTrue(until(() -> Screens.texts(team.getWindow().getDecorView()).contains("瓜迪奥拉")));
        LeagueDetailFrag detail = find(team, LeagueDetailFrag.class);
        ViewPager tabs = detail.getView().findViewById(R.id.view_page);
        // The team page has five tabs, and the third is the schedule.
        assertEquals(5, tabs.getAdapter().getCount());
        assertEquals("赛程", tabs.getAdapter().getPageTitle(2));
        tabs.setCurrentItem(2);
        final TeamMatchFrag matches = find(team, TeamMatchFrag.class);
        assertTrue(until(() -> Screens.texts(matches.getView()).contains("利物浦")));
        // The schedule request carries the team_id t1 of the tapped standings row.
        assertTrue(last(standIn, "schedule/zu-schedule/get-team-schedule").contains("t1"));

        // the club and national-team ranks
        ((ViewPager) info.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(2);
        // After the switch to the third page, the ranks request body carries the quoted value "2".
        assertTrue(until(() -> last(standIn, "schedule/league/get-fi-fa-list").contains("\"2\"")));
        final View ranks = info.getView();
        assertTrue(until(() -> Screens.texts(ranks).contains("阿根廷")));
    }
}
