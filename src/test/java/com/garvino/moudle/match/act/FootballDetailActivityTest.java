package com.garvino.moudle.match.act;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.dialog.SelectVideoDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.H5VideoActivity;
import com.garvino.main.act.MainActivity;
import com.garvino.main.frag.ScoreMatchFrag;
import com.garvino.moudle.match.frag.FootballDetailFrag;
import com.garvino.moudle.match.frag.FootballDetailLiveLeftFrag;
import com.garvino.moudle.match.frag.FootballFrag;
import com.garvino.moudle.match.frag.FootballItemFrag;
import com.garvino.standin.ChatRoomStandIn;
import com.garvino.testing.StandIn;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.Arrays;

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
import static com.garvino.moudle.match.MatchScreens.signIn;
import static com.garvino.moudle.match.MatchScreens.shows;
import static com.garvino.moudle.match.MatchScreens.tap;
import static com.garvino.moudle.match.MatchScreens.touch;
import static com.garvino.moudle.match.MatchScreens.until;
import static com.garvino.moudle.match.MatchScreens.within;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The football match page: header, live events and polling, data, odds, streams, plans, intelligence and the chat room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FootballDetailActivityTest {
    /**
     * Tab order is fixed: index 0 live, 1 data, 2 odds, 3 lineup, 4 chat. The tab calls below use
     * these indices.
     */
    static final String MENU = "[{\"key_word\":\"sk\",\"title\":\"直播\",\"is_check\":\"1\"},{\"key_word\":\"data\",\"title\":\"数据\"},"
            + "{\"key_word\":\"zs\",\"title\":\"指数\"},{\"key_word\":\"zr\",\"title\":\"阵容\"},{\"key_word\":\"chat\",\"title\":\"聊球\"}]";
    /**
     * Two values in order: match time and home score. The visitor score is fixed at 1 and
     * half-time at 1-0, which the header shows as "(1-0)". The menu can be swapped out with
     * replace.
     */
    static final String DETAIL = "{\"s_info\":{\"schedule_mid\":\"m1\",\"league_short_name\":\"英超\",\"start_time\":\"2024-05-18 20:45:00\","
            + "\"status\":\"1\",\"match_time\":\"%s\",\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\",\"home_num\":\"%s\",\"visitor_num\":\"1\","
            + "\"home_bc_num\":\"1\",\"visitor_bc_num\":\"0\",\"menu\":" + MENU + "},\"s_ret\":{}}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        // Saves both audit flags as false so no tab is hidden by audit.
        released();
    }

    @After
    public void tearDown() {
        closeAll();
        // Removes the user that signIn saves, so a later test does not start signed in.
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void aRowOpensTheMatchWithItsHeaderAndLiveTextAndTheScoreFollowsThePolling() throws Exception {
        standIn.put("schedule/zu-schedule/get-fromtype-list", "{\"data\":[{\"name\":\"即时\",\"code\":\"js\",\"checked\":1}]}")
                .put("schedule/zu-schedule/get-schedules", "{\"data\":[{\"schedule_mid\":\"m1\",\"l_name\":\"英超\",\"status\":\"1\",\"match_time\":\"67'\","
                        + "\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\",\"home_num\":\"2\",\"visitor_num\":\"1\"}]}")
                .put("schedule/zu-schedule-detail/get-schedule-detail", String.format(DETAIL, "67'", "2"))
                .put("schedule/zu-schedule-detail/get-trend-info", "{\"data\":{\"home_team_logo\":\"\",\"visitor_team_logo\":\"\"}}")
                .put("schedule/zu-schedule-detail/get-schedule-detail-live-wzzb", "{\"wzzb\":[{\"type\":1,\"position\":1,\"data\":\"23' 哈兰德头球破门\"},"
                        + "{\"type\":3,\"position\":2,\"data\":\"41' 萨卡吃到黄牌\"}]}");
        // Page 1 of the score pager holds the football fragment awaited next.
        MainActivity main = open(MainActivity.class, null);
        ((ViewPager) find(main, ScoreMatchFrag.class).getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(1);
        FootballItemFrag live = (FootballItemFrag) page(await(main, FootballFrag.class).getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(live.getView(), "曼城"));
        tap(row((RecyclerView) live.getView().findViewById(R.id.rv_base), 0));

        FootballDetailActivity detail = next(main, FootballDetailActivity.class);
        FootballDetailFrag match = await(detail, FootballDetailFrag.class);
        // The start time is expected with slashes and without seconds, and the home team gets a
        // marker.
        assertTrue(shows(match.getView(), "英超", "2024/05/18 20:45", "曼城(主)", "阿森纳", "(1-0)", "67'", "直播", "数据", "指数", "阵容", "聊球"));
        TextView home = match.getView().findViewById(R.id.tv_host_score);
        assertEquals("2", home.getText().toString());
        assertEquals("1", ((TextView) match.getView().findViewById(R.id.tv_visit_score)).getText().toString());
        // Tab 0, selected by the menu's is_check, is the live events page.
        FootballDetailLiveLeftFrag events = (FootballDetailLiveLeftFrag) page(match.getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(events.getView(), "23' 哈兰德头球破门", "41' 萨卡吃到黄牌"));

        // A new answer for the same path. The screen only picks it up on its next poll.
        standIn.put("schedule/zu-schedule-detail/get-schedule-detail", String.format(DETAIL, "70'", "3"));
        // within counts real milliseconds because the page's polling timer runs on real time, so
        // it needs the longer wait.
        assertTrue(within(40000, () -> "3".equals(home.getText().toString()) && texts(match.getView()).contains("70'")));
    }

    /**
     * Values in order: played, won, drawn, lost, goals, against, points, position. For example,
     * standing(37, "27", "7", "3", 93, 33, 88, 1) is expected as "27/7/3", "93/33" and "88".
     */
    private static String standing(int played, String won, String drawn, String lost, int goals, int against, int pts, int position) {
        return String.format("{\"played\":\"%d\",\"won\":\"%s\",\"drawn\":\"%s\",\"lost\":\"%s\",\"goals\":\"%d\",\"against\":\"%d\",\"pts\":\"%d\",\"position\":\"%d\"}",
                played, won, drawn, lost, goals, against, pts, position);
    }

    /**
     * Starts the detail activity with the match id as jump_url and waits for its fragment. No list
     * answers are needed.
     */
    static FootballDetailFrag openMatch(String mid) throws Exception {
        FootballDetailActivity detail = open(FootballDetailActivity.class, new Intent().putExtra("jump_url", mid));
        return await(detail, FootballDetailFrag.class);
    }

    /**
     * Waits until the pager holds more than index pages, so the chat tab at index 4 needs all five
     * menu entries. It then selects the page and returns it.
     */
    static Fragment tab(FootballDetailFrag match, int index) throws Exception {
        ViewPager tabs = match.getView().findViewById(R.id.vp_homepage_tab_content);
        assertTrue(until(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > index));
        tabs.setCurrentItem(index);
        return page(match.getView(), R.id.vp_homepage_tab_content);
    }

    @Test
    public void theDataTabShowsTheStandingsItsOverviewTheTrendsAndTheOddsTabTheHandicapMoves() throws Exception {
        standIn.put("schedule/zu-schedule-detail/get-schedule-detail", String.format(DETAIL, "67'", "2"))
                .put("schedule/zu-schedule-detail/get-data", "{\"data\":{\"home_name\":\"曼城\",\"away_name\":\"阿森纳\",\"l_name\":\"英超\",\"table\":{"
                        + "\"home\":{\"all\":" + standing(37, "27", "7", "3", 93, 33, 88, 1) + ",\"home\":" + standing(19, "16", "3", "0", 52, 12, 51, 1) + ",\"away\":" + standing(18, "11", "4", "3", 41, 21, 37, 3) + "},"
                        + "\"away\":{\"all\":" + standing(37, "27", "5", "5", 89, 28, 86, 2) + ",\"home\":" + standing(18, "15", "2", "1", 48, 13, 47, 2) + ",\"away\":" + standing(19, "12", "3", "4", 41, 15, 39, 2) + "}},"
                        + "\"jqfb\":{\"all\":{\"time\":\"76-90分钟\",\"proportion\":\"35\",\"bj\":6,\"list\":[{\"home_num\":2,\"away_num\":1},{\"home_num\":3,\"away_num\":0}]}},"
                        + "\"history\":{\"all5\":{\"continuity_3004_win\":\"3\",\"max_continuity_3004_win\":\"5\",\"last_3004_win\":\"赢\",\"last_3006_win\":\"大\","
                        + "\"a_3004_rate\":\"60\",\"a_3006_rate\":\"40\",\"list\":[{\"date\":\"2023-12-03\",\"l_name\":\"英超\",\"home_name\":\"曼城\",\"away_name\":\"阿森纳\",\"score\":\"1-1\",\"bc_score\":\"0-1\"}]},"
                        + "\"match5\":{\"list\":[{\"date\":\"2022-10-09\",\"l_name\":\"英超\",\"home_name\":\"阿森纳\",\"away_name\":\"曼城\",\"score\":\"3-0\",\"bc_score\":\"1-0\"}]}}}}")
                .put("schedule/zu-schedule-detail/get-odds-all", "{\"data\":{\"odds\":[{\"match_time\":\"65'\",\"score\":\"2-1\",\"home_win\":\"0.95\","
                        + "\"pan\":\"半球\",\"pan_status\":\"0\",\"visit_win\":\"0.88\",\"change_time\":\"2024-05-18 21:50:00\",\"state\":\"0\"}]}}");
        FootballDetailFrag match = openMatch("m1");
        Fragment data = tab(match, 1);
        // The win/draw/loss figures and the goals for/against pairs come from each team's "all"
        // standing.
        assertTrue(shows(data.getView(), "胜/平/负", "27/7/3", "93/33", "88", "27/5/5", "86"));
        // 同赛事 switches the head-to-head rows to the same-competition list
        RecyclerView rows = data.getView().findViewById(R.id.rv_base);
        // The head-to-head rows start with the all5 list (1-1). The match5 game (3-0) is not shown
        // yet.
        assertTrue(texts(rows).contains("1-1") && !texts(rows).contains("3-0"));
        // The checkbox reacts through the list's child-click handling, so it is touched through
        // the RecyclerView rather than clicked.
        touch(rows.findViewById(R.id.cb_history_match));
        assertTrue(until(() -> texts(rows).contains("3-0") && !texts(rows).contains("1-1")));
        ((ViewPager) data.getView().findViewById(R.id.view_page)).setCurrentItem(1);
        // The data page has its own pager; page 1 is the overview.
        Fragment overview = page(data.getView(), R.id.view_page);
        // "35%" is the goal-time proportion plus a percent sign. "3场" and "5场" come from the
        // current and longest run. The two rates become "60%" and "40%".
        assertTrue(shows(overview.getView(), "曼城", "阿森纳", "5", "76-90分钟", "35%", "3场", "5场", "赢", "大", "60%", "40%"));

        Fragment odds = tab(match, 2);
        assertTrue(shows(odds.getView(), "四合一", "公司", "让球胜负", "65'", "2-1", "0.95", "半球", "0.88", "21:50"));
        // The odds tab first asks for the handicap type 3006.
        assertTrue(last(standIn, "schedule/zu-schedule-detail/get-odds-all").contains("\"type\":\"3006\""));
    }

    @Test
    public void theLiveButtonOffersTheStreamsAndTheOneChosenOpensInTheVideoPage() throws Exception {
        // Puts the stream list into the header answer just before the menu key.
        standIn.put("schedule/zu-schedule-detail/get-schedule-detail", String.format(DETAIL, "67'", "2")
                .replace("\"menu\"", "\"zb_urls\":[{\"source_name\":\"高清直播\",\"video_url\":\"https://live.example/m1.m3u8\"}],\"menu\""));
        FootballDetailFrag match = openMatch("m1");
        assertTrue(shows(match.getView(), "曼城(主)"));
        // The status view inside the header view is the live button.
        View live = match.getView().findViewById(R.id.head_view).findViewById(R.id.tv_status);
        assertEquals(View.VISIBLE, live.getVisibility());
        tap(live);

        // The stream choice is shown as a fragment of the activity, so it is awaited like one.
        SelectVideoDialog streams = await(match.getActivity(), SelectVideoDialog.class);
        assertTrue(shows(streams.getView(), "高清直播", "刷新", "取消"));
        tap(row((RecyclerView) streams.getView().findViewById(R.id.rv_data), 0));
        // Choosing a stream starts the video page with that stream's video_url as its jump_url.
        Intent video = shadowOf(match.getActivity()).getNextStartedActivity();
        assertEquals(H5VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://live.example/m1.m3u8", video.getStringExtra("jump_url"));
    }

    @Test
    public void theArticleTabListsThePlansAndTheIntelligenceTabTheTeamNewsBelowTheUnpaidAiOffer() throws Exception {
        // Swaps the menu for a plans tab and an intelligence tab, which become pages 0 and 1.
        standIn.put("schedule/zu-schedule-detail/get-schedule-detail", String.format(DETAIL, "67'", "2")
                .replace(MENU, "[{\"key_word\":\"article\",\"title\":\"方案\",\"is_check\":\"1\"},{\"key_word\":\"qb\",\"title\":\"情报\"}]"))
                .put("expert/articles/get-schedule-article-list", "{\"total\":1,\"data\":[{\"article_code\":\"a1\",\"article_title\":\"曼城主场必胜\"}]}")
                .put("znyc/index/get-status-judge", "{\"data\":{\"scheduleStatus\":1,\"buyStatus\":0,\"pirce\":\"28\"}}")
                .put("schedule/zu-schedule-detail/get-qingbao", "{\"data\":{\"hname\":\"曼城\",\"vname\":\"阿森纳\",\"hgood\":[\"哈兰德伤愈复出\"],"
                        + "\"hbad\":[\"罗德里停赛\"],\"vgood\":[\"萨卡状态出色\"],\"com\":[\"比赛日有小雨\"]}}");
        FootballDetailFrag match = openMatch("m1");
        Fragment plans = tab(match, 0);
        assertTrue(shows(plans.getView(), "返还率", "命中率", "免费", "曼城主场必胜"));
        String asked = last(standIn, "expert/articles/get-schedule-article-list");
        // The plan list request names the match and a schedule_type of 1. The message shows the
        // body if the check fails.
        assertTrue(asked, asked.contains("\"schedule_mid\":\"m1\"") && asked.contains("\"schedule_type\":\"1\""));

        Fragment news = tab(match, 1);
        assertTrue(shows(news.getView(), "AI足球预测", "￥28开通AI足球预测", "曼城", "阿森纳", "有利信息", "哈兰德伤愈复出", "不利信息", "罗德里停赛",
                "中立信息", "比赛日有小雨"));
        // Of the four news lists, only the visitor's good news is expected to stay hidden.
        assertFalse(texts(news.getView()).contains("萨卡状态出色"));
        assertTrue(last(standIn, "schedule/zu-schedule-detail/get-qingbao").contains("\"schedule_mid\":\"m1\""));
    }

    @Test
    public void aMessageSentInTheChatRoomComesBackIntoTheList() throws Exception {
        // The chat room is used as the user saved here; that user's name appears in the join line.
        signIn();
        // The chat server's port is read back with getPort, both for the app's ws_url and for the
        // backend client.
        ChatRoomStandIn chat = ChatRoomStandIn.start(0);
        WebSocketClient backend = null;
        try {
            standIn.put("schedule/zu-schedule-detail/get-schedule-detail", String.format(DETAIL, "67'", "2"))
                    .put("user/chatsys/get-ws-url", "{\"data\":{\"room_number\":\"m1\",\"ws_url\":\"ws://127.0.0.1:" + chat.getPort() + "\"}}");
            FootballDetailFrag match = openMatch("m1");
            Fragment room = tab(match, 4);
            // Joining over a real socket runs on real time, hence the 20 second window.
            assertTrue(within(20000, () -> texts(room.getView()).containsAll(Arrays.asList("房间连接成功!", "老球迷：加入房间"))));
            assertTrue(last(standIn, "user/chatsys/get-ws-url").contains("\"room_number\":\"m1\""));

            // the backend relays each message it accepts into the room, as the chat server does
            backend = new WebSocketClient(URI.create("ws://127.0.0.1:" + chat.getPort())) {
                public void onOpen(ServerHandshake handshake) {
                }

                public void onMessage(String message) {
                }

                public void onClose(int code, String reason, boolean remote) {
                }

                public void onError(Exception ex) {
                }
            };
            // Blocks until the handshake completes, so the join below is not sent before the
            // connection is up.
            assertTrue(backend.connectBlocking());
            // The client joins the same room m1 as the app, so messages it sends reach the app's
            // room.
            backend.send("{\"event\":\"REQ_JOIN_ROOM\",\"data\":{\"room_number\":\"m1\",\"user_name\":\"\"}}");

            tap(room.getView().findViewById(R.id.tv_edit));
            ((EditText) room.getView().findViewById(R.id.et_content)).setText("曼城必胜");
            // Sending goes through the HTTP send-msg request, whose body must carry the typed
            // text.
            tap(room.getView().findViewById(R.id.tv_submit));
            assertTrue(until(() -> last(standIn, "user/chatsys/send-msg").contains("\"data\":\"曼城必胜\"")));
            // Only the relay over the socket makes the message appear in the list; the HTTP send
            // alone is not checked for that.
            backend.send("{\"event\":\"REQ_SEND_MSG\",\"data\":{\"room_number\":\"m1\",\"user_code\":\"U31\",\"sender_name\":\"老球迷\",\"send_user_lv\":\"2\",\"data\":\"曼城必胜\"}}");
            assertTrue(within(10000, () -> texts(room.getView()).toString().contains("老球迷：曼城必胜")));
            // The input box is expected to be empty after a send.
            assertEquals("", ((EditText) room.getView().findViewById(R.id.et_content)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the socket closes and the port is freed before
            // the next test.
            if (backend != null) {
                backend.closeBlocking();
            }
            chat.stop();
        }
    }
}
