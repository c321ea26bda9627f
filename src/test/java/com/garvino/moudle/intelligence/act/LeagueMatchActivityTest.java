/*
 * Exercises league screens on a fixed 360 by 780 dp screen against canned replies per request
 * path. It covers the Home tab's league channel, the football and basketball schedule screen, the
 * rank screens and the league detail screen. Tests either reach a screen through MainActivity and
 * the intent a click records, or build it directly with the jump_url, extra_two and extra_three
 * extras. Schedule lists are read through the adapter data, where day header rows have item type 2
 * and match rows have 0. last() checks the league, type and id parameters each screen sends.
 */
package com.garvino.moudle.intelligence.act;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.garvino.R;
import com.garvino.main.act.MainActivity;
import com.garvino.main.frag.IntelligenceFrag;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.intelligence.frag.LeagueMatchBasketballFrag;
import com.garvino.moudle.intelligence.frag.LeagueMatchFootballFrag;
import com.garvino.moudle.intelligence.frag.LeagueRankFrag;
import com.garvino.moudle.intelligence.frag.LeaguesDetailMainFrag;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.garvino.moudle.intelligence.HomeScreens.find;
import static com.garvino.moudle.intelligence.HomeScreens.last;
import static com.garvino.moudle.intelligence.HomeScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leagues: the league channel of the Home tab, its football and basketball schedules and rank screens, the basketball rank list and the league detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LeagueMatchActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // The second channel, 106, carries type 1 and opens as LeaguesDetailMainFrag. Three
        // matches on two dates feed the day grouping, and the basketball rank reply gives two
        // groups plus a note.
        standIn = StandIn.start(null)
                .put("infos/infos-new/get-channel-list", "{\"data\":[{\"channel_id\":\"101\",\"channel_name\":\"推荐\"},"
                        + "{\"channel_id\":\"106\",\"channel_name\":\"英超\",\"type\":\"1\"}]}")
                .put("infos/infos-new/get-channel-schedule", "{\"menu_list\":{\"is_schedule\":1,\"is_rank\":1,\"is_video\":1},\"data\":["
                        + "{\"schedule_mid\":\"m1\",\"schedule_type\":\"1\",\"status\":\"2\",\"match_time\":\"完\",\"home_team_name\":\"曼城\","
                        + "\"visitor_team_name\":\"阿森纳\",\"home_num\":\"2\",\"visitor_num\":\"1\"}]}")
                .put("infos/infos-new/get-infos-channel", "{\"data\":[{\"infos_id\":\"301\",\"title\":\"英超收官战前瞻\"}]}")
                .put("schedule/league/get-league-menu", "{\"data\":[{\"name\":\"英超\",\"l_id\":\"36\"}]}")
                .put("schedule/league/get-schedule", "{\"data\":["
                        + "{\"schedule_mid\":\"m7\",\"start_time\":\"2024-05-18 19:30:00\",\"home_team_name\":\"利物浦\",\"visitor_team_name\":\"热刺\",\"status\":\"0\"},"
                        + "{\"schedule_mid\":\"m8\",\"start_time\":\"2024-05-18 22:00:00\",\"home_team_name\":\"切尔西\",\"visitor_team_name\":\"纽卡\",\"status\":\"0\"},"
                        + "{\"schedule_mid\":\"m9\",\"start_time\":\"2024-05-19 23:00:00\",\"home_team_name\":\"曼联\",\"visitor_team_name\":\"布莱顿\",\"status\":\"0\"}]}")
                .put("schedule/league/get-score-rank", "{\"data\":["
                        + "{\"team_id\":\"t1\",\"team_name\":\"曼城\",\"group_name\":\"英超\",\"rank\":\"1\",\"score\":\"88\"},"
                        + "{\"team_id\":\"t2\",\"team_name\":\"阿森纳\",\"group_name\":\"英超\",\"rank\":\"2\",\"score\":\"86\"}]}")
                .put("schedule/league/get-lan-score-rank", "{\"content\":\"前六名直接进入季后赛\",\"groups\":["
                        + "{\"groupName\":\"东部\",\"data\":[{\"team_name\":\"凯尔特人\",\"rank\":\"1\"},{\"team_name\":\"尼克斯\",\"rank\":\"2\"}]},"
                        + "{\"groupName\":\"西部\",\"data\":[{\"team_name\":\"雷霆\",\"rank\":\"1\"}]}]}");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void leagueChannelShowsItsMatchesAndTabsAndOpensTheScheduleGroupedByDayAndTheRank() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_index).performClick();
        final ViewPager channels = find(main, IntelligenceFrag.class).getView().findViewById(R.id.view_page);
        // The channel pager only gets its adapter after the channel-list reply, so its count is
        // awaited before the page is switched.
        assertTrue(until(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 2));
        channels.setCurrentItem(1);
        final View league = find(main, LeaguesDetailMainFrag.class).getView();
        // 2 - 1 is built from home_num and visitor_num of the finished match m1.
        assertTrue(until(() -> Screens.texts(league).contains("2 - 1") && Screens.texts(league).contains("英超收官战前瞻")));
        List<String> texts = Screens.texts(league);
        assertTrue(texts.contains("曼城") && texts.contains("新闻") && texts.contains("情报") && texts.contains("战报"));
        assertTrue(texts.contains("赛程") && texts.contains("积分榜"));
        // the video entry stays hidden while the app is in review mode
        assertFalse(texts.contains("视频"));
        // The schedule request for the channel carries channel_id 106, taken from the channel
        // list.
        assertTrue(last(standIn, "infos/infos-new/get-channel-schedule").contains("\"channel_id\":\"106\""));

        league.findViewById(R.id.tv_match).performClick();
        Intent schedule = shadowOf(main).getNextStartedActivity();
        assertEquals(LeagueMatchActivity.class.getName(), schedule.getComponent().getClassName());
        // The channel name, not its id, is passed to the schedule screen as jump_url.
        assertEquals("英超", schedule.getStringExtra("jump_url"));

        LeagueMatchActivity activity = Robolectric.buildActivity(LeagueMatchActivity.class, schedule).setup().get();
        final View root = activity.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(root).contains("利物浦")));
        // With no extra_two, the menu request uses l_type 1. The l_id 36 from the menu reply then
        // becomes league_id in the schedule request.
        assertTrue(last(standIn, "schedule/league/get-league-menu").contains("\"l_type\":\"1\""));
        assertTrue(last(standIn, "schedule/league/get-schedule").contains("\"league_id\":\"36\""));
        // three matches over two days: each day gets a header row counting its matches
        RecyclerView list = find(activity, LeagueMatchFootballFrag.class).getView().findViewById(R.id.rv_base);
        // Three matches on two dates give header (2 matches), m7, m8, header (1 match), m9, so
        // there are at least five rows with headers at indexes 0 and 3.
        List<FootballItemEntity> rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        assertTrue(rows.size() >= 5);
        assertEquals(2, rows.get(0).getItemType());
        assertEquals(0, rows.get(1).getItemType());
        assertEquals(2, rows.get(3).getItemType());
        // start_time3 holds the header text, which ends with that day's match count.
        assertTrue(rows.get(0).getStart_time3().endsWith("2场"));
        assertTrue(rows.get(3).getStart_time3().endsWith("1场"));

        // ll_two switches to the rank page, whose request sends the league name taken from
        // jump_url.
        root.findViewById(R.id.ll_two).performClick();
        final View rank = find(activity, LeagueRankFrag.class).getView();
        assertTrue(until(() -> Screens.texts(rank).contains("阿森纳")));
        assertTrue(last(standIn, "schedule/league/get-score-rank").contains("\"league\":\"英超\""));
    }

    @Test
    public void basketballRankListsEachGroupUnderItsHeaderWithTheNoteLast() throws Exception {
        // jump_url NBA supplies both the screen title and the league parameter.
        LeagueRankBasketActivity activity = Robolectric.buildActivity(LeagueRankBasketActivity.class,
                new Intent().putExtra("jump_url", "NBA")).setup().get();
        final View root = activity.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(root).contains("前六名直接进入季后赛")));
        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.contains("NBA排行榜"));
        // Positions in the flat text list prove the order: the east header, its teams, the west
        // header, then its team.
        int east = texts.indexOf("东部");
        int knicks = texts.indexOf("尼克斯");
        int west = texts.indexOf("西部");
        assertTrue(texts.toString(), east >= 0 && east < knicks && knicks < west && west < texts.indexOf("雷霆"));
        assertTrue(last(standIn, "schedule/league/get-lan-score-rank").contains("\"league\":\"NBA\""));
    }

    @Test
    public void basketballScheduleOpensOnTheBasketballPageAndAGameOpensItsDetail() throws Exception {
        // These overrides come before the activity starts. They give CBA id 203 and a single game
        // whose start_time is a numeric string, not date text.
        standIn.put("schedule/league/get-league-menu", "{\"data\":[{\"name\":\"CBA\",\"l_id\":\"203\"}]}")
                .put("schedule/league/get-schedule", "{\"data\":[{\"schedule_mid\":\"b1\",\"start_time\":\"1716030000\","
                        + "\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\",\"status\":\"0\"}]}");
        // extra_two 2 selects basketball: both requests send l_type 2, and the list lives in the
        // basketball fragment.
        LeagueMatchActivity activity = Robolectric.buildActivity(LeagueMatchActivity.class, new Intent().putExtra("jump_url", "NBA")
                .putExtra("extra_two", "2").putExtra("extra_three", false)).setup().get();
        final View root = activity.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(root).contains("湖人") && Screens.texts(root).contains("勇士")));
        assertTrue(last(standIn, "schedule/league/get-league-menu").contains("\"l_type\":\"2\""));
        assertTrue(last(standIn, "schedule/league/get-schedule").contains("\"l_type\":\"2\""));
        assertTrue(last(standIn, "schedule/league/get-schedule").contains("\"league_id\":\"203\""));
        RecyclerView list = find(activity, LeagueMatchBasketballFrag.class).getView().findViewById(R.id.rv_base);
        List<MatchBasketballEntity> rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        assertEquals(2, rows.get(0).getItemType());
        assertTrue(rows.get(0).getStart_time3().endsWith("1场"));
        Screens.advance(600);
        // Child 0 is the day header, so child 1 is the game row, and clicking it opens game b1.
        list.getChildAt(1).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasketballDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("b1", game.getStringExtra("jump_url"));
    }

    @Test
    public void rankWithOnlyANoteShowsTheNoteRow() throws Exception {
        // The rank reply holds only a note and no team data.
        standIn.put("schedule/league/get-score-rank", "{\"content\":\"前四名进入欧冠\"}");
        LeagueRankActivity activity = Robolectric.buildActivity(LeagueRankActivity.class,
                new Intent().putExtra("jump_url", "英超")).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_integral);
        // Even with no teams the adapter reports two items, so the note still shows instead of an
        // empty list.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 2));
    }

    @Test
    public void leagueDetailScreenStartsWithTheLeagueTitle() throws Exception {
        // The title is expected to be built from the league name passed in extra_two.
        LeaguesDetailActivity activity = Robolectric.buildActivity(LeaguesDetailActivity.class, new Intent().putExtra("jump_url", "106")
                .putExtra("extra_two", "英超").putExtra("extra_three", "1")).setup().get();
        Screens.advance(100);
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("英超联赛"));
    }

    @Test
    public void leavingRightAfterALeaguePullToRefreshDoesNotCrash() throws Exception {
        // The controller is kept so the activity can be paused, stopped and destroyed right after
        // a refresh starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.ll_index).performClick();
        final ViewPager channels = find(controller.get(), IntelligenceFrag.class).getView().findViewById(R.id.view_page);
        assertTrue(until(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 2));
        channels.setCurrentItem(1);
        // onFlush starts a refresh, and the activity is torn down at once. The 1100 ms advance
        // then lets the pending replies and delayed work run against a destroyed screen, and the
        // test passes as long as nothing throws.
        find(controller.get(), LeaguesDetailMainFrag.class).onFlush();
        controller.pause().stop().destroy();
        Screens.advance(1100);
    }
}
