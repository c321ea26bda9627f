package com.garvino.moudle.match.act;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garvino.R;
import com.garvino.main.act.MainActivity;
import com.garvino.main.frag.ScoreMatchFrag;
import com.garvino.moudle.match.frag.BasketballDetailFrag;
import com.garvino.moudle.match.frag.BasketballFrag;
import com.garvino.moudle.match.frag.BasketballItemFrag;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garvino.moudle.match.MatchScreens.await;
import static com.garvino.moudle.match.MatchScreens.closeAll;
import static com.garvino.moudle.match.MatchScreens.open;
import static com.garvino.moudle.match.MatchScreens.find;
import static com.garvino.moudle.match.MatchScreens.last;
import static com.garvino.moudle.match.MatchScreens.next;
import static com.garvino.moudle.match.MatchScreens.page;
import static com.garvino.moudle.match.MatchScreens.released;
import static com.garvino.moudle.match.MatchScreens.row;
import static com.garvino.moudle.match.MatchScreens.shows;
import static com.garvino.moudle.match.MatchScreens.tap;
import static com.garvino.moudle.match.MatchScreens.until;
import static org.junit.Assert.assertTrue;

/** The basketball match page: header, live text, player stats, data and odds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BasketballDetailActivityTest {
    /**
     * Takes six values in order: id, name, minutes, points, rebounds, assists; the other stats are
     * fixed. For example, minutes "30" is expected on screen as "30'", and the fixed shoot "10/20"
     * is checked as shown.
     */
    private static final String PLAYER = "{\"player_id\":\"%s\",\"player_name\":\"%s\",\"player_time\":\"%s\",\"score\":\"%s\",\"rebound\":\"%s\",\"assists\":\"%s\","
            + "\"steals\":\"1\",\"block_shot\":\"0\",\"shoot\":\"10/20\",\"three_point\":\"2/6\",\"free_throw\":\"4/5\"}";
    /**
     * Created in setUp and stopped in tearDown, so each test starts with no registered answers and
     * no recorded requests.
     */
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        // Saves both audit flags as false, so tabs that depend on them are not hidden while these
        // screens load.
        released();
    }

    @After
    public void tearDown() {
        // Activities are destroyed first so that none of them is still running when its server
        // goes away.
        closeAll();
        standIn.stop();
    }

    /**
     * Waits until the match pager holds more than index pages, then selects that page and returns
     * it through page. For example, index 2 needs at least three menu entries. The assertion makes
     * a missing tab fail here with a clear cause instead of returning the wrong page.
     */
    private static Fragment tab(BasketballDetailFrag match, int index) throws Exception {
        ViewPager tabs = match.getView().findViewById(R.id.vp_homepage_tab_content);
        assertTrue(until(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > index));
        tabs.setCurrentItem(index);
        return page(match.getView(), R.id.vp_homepage_tab_content);
    }

    @Test
    public void aRowOpensTheGameWithItsLiveTextPlayerStatsAndOdds() throws Exception {
        // The detail menu lists sk, tj and zs in that order, which become pager pages 0, 1 and 2.
        // The tab calls below depend on that order.
        standIn.put("schedule/lan-schedule/get-fromtype-list", "{\"data\":[{\"name\":\"即时\",\"code\":\"js\",\"checked\":1}]}")
                .put("schedule/lan-schedule/get-schedules", "{\"data\":[{\"schedule_mid\":\"b1\",\"l_name\":\"NBA\",\"status\":\"1\",\"match_time\":\"第三节 05:12\","
                        + "\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\",\"home_num\":\"78\",\"visitor_num\":\"74\"}]}")
                .put("schedule/lan-schedule-260/get-schedule-detail", "{\"s_info\":{\"schedule_mid\":\"b1\",\"league_short_name\":\"NBA\",\"start_time\":\"2024-05-18 08:00:00\","
                        + "\"status\":\"1\",\"match_time\":\"第三节 05:12\",\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\",\"home_num\":\"78\",\"visitor_num\":\"74\","
                        + "\"result_qcbf\":\"74-78\",\"guest_one\":\"25-20\",\"guest_two\":\"27-31\",\"guest_three\":\"22-27\",\"menu\":[{\"key_word\":\"sk\",\"title\":\"实况\",\"is_check\":\"1\"},{\"key_word\":\"tj\",\"title\":\"统计\"},"
                        + "{\"key_word\":\"zs\",\"title\":\"指数\"}]}}")
                .put("schedule/lan-schedule-260/get-schedule-wzzb", "{\"data\":[{\"live_id\":\"2\",\"tip_num\":\"3\",\"game_time\":\"05:12\",\"score\":\"74-78\",\"text_sub\":\"詹姆斯 三分球命中\"},"
                        + "{\"live_id\":\"1\",\"tip_num\":\"3\",\"game_time\":\"05:40\",\"score\":\"74-75\",\"text_sub\":\"库里 上篮得分\"}]}")
                .put("schedule/lan-schedule-260/get-schedule-players", "{\"data\":{\"schedule\":{\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\"},"
                        + "\"player\":{\"home\":{\"starting\":[" + String.format(PLAYER, "p23", "詹姆斯", "30", "28", "9", "8") + "]},"
                        + "\"visitor\":{\"starting\":[" + String.format(PLAYER, "p30", "库里", "32", "31", "4", "6") + "]}},"
                        + "\"best\":{\"max_score\":\"31\",\"visitor_best_score\":{\"player_name\":\"库里\",\"player_shirt_number\":\"30\",\"score\":\"31\"}},"
                        + "\"count\":{\"home_count\":{\"score\":\"78\",\"rebound\":\"40\",\"block_shot\":\"5\"},\"visitor_count\":{\"score\":\"74\",\"rebound\":\"43\",\"block_shot\":\"3\"}}}}")
                .put("schedule/lan-schedule-detail/get-odds-all", "{\"data\":{\"odds\":[{\"match_time\":\"第三节\",\"match_score\":\"74-78\",\"home_win\":\"0.85\","
                        + "\"pan\":\"-5.5\",\"pan_status\":\"0\",\"visit_win\":\"0.95\",\"change_time\":\"2024-05-18 09:10:00\",\"state\":\"0\"}]}}");
        // A null intent gives a plain start. Page 2 of the score pager is the one holding the
        // basketball fragment awaited next.
        MainActivity main = open(MainActivity.class, null);
        ((ViewPager) find(main, ScoreMatchFrag.class).getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(2);
        // With a single from-type in the answer, the basketball pager's current page is the list
        // for that type.
        BasketballItemFrag list = (BasketballItemFrag) page(await(main, BasketballFrag.class).getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(list.getView(), "湖人"));
        // row measures and lays out the list first, so the view holder for position 0 exists
        // before the tap.
        tap(row((RecyclerView) list.getView().findViewById(R.id.rv_base), 0));

        // Fails unless the tap started the detail activity, then starts it with the same intent so
        // its jump_url reaches the screen.
        BasketballDetailActivity detail = next(main, BasketballDetailActivity.class);
        BasketballDetailFrag game = await(detail, BasketballDetailFrag.class);
        // The failure message is the full text list of the screen, which shows what actually
        // rendered.
        assertTrue(com.garvino.testing.Screens.texts(game.getView()).toString(), shows(game.getView(), "NBA", "湖人", "勇士", "实况", "统计", "指数"));
        Fragment live = tab(game, 0);
        // The expected quarter label, with a digit and two spaces, is not sent verbatim in any
        // answer, so this checks the screen's own formatting of the live data.
        assertTrue(shows(live.getView(), "第3节  05:12", "詹姆斯 三分球命中", "74-75", "库里 上篮得分"));

        Fragment players = tab(game, 1);
        // Home and visitor starters appear together, each with the values given through PLAYER.
        assertTrue(shows(players.getView(), "湖人", "勇士", "詹姆斯", "30'", "28", "9", "8", "10/20"));
        // "#30" comes from the visitor best player's shirt number. 74/78 and 43/40 are the two
        // teams' score and rebound totals.
        assertTrue(shows(players.getView(), "#30", "31", "盖帽", "74", "78", "43", "40"));

        Fragment odds = tab(game, 2);
        assertTrue(shows(odds.getView(), "三合一", "-5.5", "0.85", "0.95"));
        // The odds request must name the match through m_id, which here is the schedule_mid b1 of
        // the opened game.
        assertTrue(last(standIn, "schedule/lan-schedule-detail/get-odds-all").contains("\"m_id\":\"b1\""));
    }

    /**
     * Builds one team's standing with scope and conference fixed. For example, pts("7", ...) sets
     * position 7, which the screen shows after the conference name as "西部7".
     */
    private static String pts(String rank, String won, String lost, String rate, String streaks, String last10, String home, String away) {
        return String.format("{\"scope\":\"5\",\"rank_name\":\"西部\",\"position\":\"%s\",\"won\":\"%s\",\"lost\":\"%s\",\"won_rate\":\"%s\","
                + "\"streaks\":\"%s\",\"last_10\":\"%s\",\"home\":\"%s\",\"away\":\"%s\"}", rank, won, lost, rate, streaks, last10, home, away);
    }

    @Test
    public void theDataTabComparesTheTeamsStandings() throws Exception {
        // Status 0 and a menu holding only the data entry, so tab index 0 below is the data page.
        standIn.put("schedule/lan-schedule-260/get-schedule-detail", "{\"s_info\":{\"schedule_mid\":\"b1\",\"league_short_name\":\"NBA\",\"start_time\":\"2024-05-18 08:00:00\","
                + "\"status\":\"0\",\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\",\"menu\":[{\"key_word\":\"data\",\"title\":\"数据\",\"is_check\":\"1\"}]}}")
                .put("schedule/lan-schedule-detail/get-data", "{\"data\":{\"home_name\":\"湖人\",\"away_name\":\"勇士\",\"history\":{\"all5\":{\"count\":\"1\",\"win\":\"1\","
                        + "\"draw\":\"0\",\"loser\":\"0\",\"a_3010_rate\":\"100\",\"home_score_avg\":\"101\",\"away_score_avg\":\"99\",\"list\":[{\"date\":\"2024-04-01\",\"l_name\":\"NBA\","
                        + "\"home_name\":\"湖人\",\"away_name\":\"勇士\",\"score\":\"99-101\",\"bc_score\":\"48-50\"}]}}}}")
                .put("schedule/lan-schedule-detail/get-tame-survey-and-avg-contrast", "{\"data\":{\"home_pts\":" + pts("7", "45", "37", "54.9", "3", "6-4", "25-16", "20-21")
                        + ",\"visitor_pts\":" + pts("10", "46", "36", "56.1", "-2", "5-5", "21-20", "25-16") + "}}");
        // Opening the detail activity directly with jump_url b1 skips the list, and so needs no
        // list answers.
        BasketballDetailFrag game = await(open(BasketballDetailActivity.class, new Intent().putExtra("jump_url", "b1")), BasketballDetailFrag.class);
        Fragment data = tab(game, 0);
        // Won/lost 46 and 36 are expected as "46胜36负". A streak of "-2" is expected as a losing
        // run of 2 and "3" as a winning run of 3. won_rate 56.1 gains a percent sign.
        assertTrue(shows(data.getView(), "勇士", "湖人", "46胜36负", "45胜37负", "排名", "西部10", "西部7", "胜率", "56.1%", "54.9%",
                "连续战绩", "2连败", "3连胜", "近10场战绩", "5-5", "6-4", "主场战绩", "客场战绩"));
        // From all5: count 1 becomes "1场", a rate of 100 becomes "100%", and the half-time score
        // is wrapped in brackets.
        assertTrue(shows(data.getView(), "1场", "100%", "1胜0平0负", "99-101", "(48-50)", "场均 99分", "场均 101分"));
        // The data request must also carry the match id b1 as m_id.
        assertTrue(last(standIn, "schedule/lan-schedule-detail/get-data").contains("\"m_id\":\"b1\""));
    }
}
