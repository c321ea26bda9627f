/*
 * Drives the Home tab of MainActivity under Robolectric against a StandIn server. It checks that
 * the channel tabs, the feed header and the paged feed appear, and that channel edits made in
 * ChannelActivity are sent and then rebuilt into the tabs. It also checks that an unreadable
 * channel answer still lifts the loading cover. setUp registers a canned answer per request path
 * before each test, and a test may replace a path with put before it builds the activity. tearDown
 * clears the shared user manager and stops the server, so nothing carries over between tests.
 * Checks on asynchronous results are wrapped in until.
 */
package com.garvino.main.frag;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorberel.base.view.LoadingView;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.intelligence.act.ChannelActivity;
import com.garvino.moudle.intelligence.frag.IndexFrag;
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

import static com.garvino.moudle.intelligence.HomeScreens.find;
import static com.garvino.moudle.intelligence.HomeScreens.last;
import static com.garvino.moudle.intelligence.HomeScreens.signIn;
import static com.garvino.moudle.intelligence.HomeScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab: channel tabs, banner, hot matches and the paged index feed, and channel editing (remove, add, drag). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class IntelligenceFragTest {
    /** A request for a page of the Home feed (channel "" of IndexFrag), up to the page number. */
    private static final String HOME_FEED = "\"path\":\"/infos/infos-new/get-infos-channel\",\"form\":{\"channel_id\":\"\",\"old_num\":\"\",\"page\":\"";
    /**
     * The per-test server: created in setUp and stopped in tearDown, its recorded requests are
     * what the tests search through requests() and last().
     */
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Builds one 25-row feed answer with infos_id 901 to 925 and titles numbered 1 to 25;
        // every page request gets this same answer.
        StringBuilder feed = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= 25; i++) {
            // The comma is written before every row except the first (i == 1), so the array stays
            // valid JSON with no leading or trailing comma.
            feed.append(i > 1 ? "," : "").append("{\"infos_id\":\"").append(900 + i).append("\",\"title\":\"资讯标题")
                    .append(i).append("\",\"author_name\":\"绿茵观察\",\"comment_total\":\"3\",\"good_num\":\"5\"}");
        }
        // Two channels (101 and 106) give the Home pager two pages; the channel-update path
        // answers with an empty object, so saves made in the channel editor get a reply.
        standIn = StandIn.start(null)
                .put("infos/infos-new/get-channel-list", "{\"data\":[{\"channel_id\":\"101\",\"channel_name\":\"推荐\",\"is_move\":\"0\"},"
                        + "{\"channel_id\":\"106\",\"channel_name\":\"英超\",\"type\":\"1\",\"is_move\":\"1\"}]}")
                .put("infos/infos-new/get-infos-channel", feed.append("]}").toString())
                .put("main/main/get-banner-list", "{\"data\":[{\"pic_url\":\"https://img.example/b1.jpg\",\"jump_type\":\"1\",\"jump_url\":\"20931\"}]}")
                .put("infos/infos-column/get-hot-schedule-list", "{\"today_date\":\"05-18\",\"total_match\":\"12\",\"list\":["
                        + "{\"m_id\":\"1\",\"type\":\"1\",\"status\":\"0\",\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\",\"start_time\":\"1716030000\",\"l_name\":\"英超\"},"
                        + "{\"m_id\":\"2\",\"type\":\"1\",\"status\":\"1\",\"home_team_name\":\"利物浦\",\"visitor_team_name\":\"切尔西\",\"home_num\":\"1\",\"visitor_num\":\"0\",\"match_time\":\"35\",\"l_name\":\"英超\"}]}")
                .put("user/user-channel/update", "{}");
    }

    @After
    public void tearDown() {
        // UserMgrImpl is reached through getInstance, so the signIn done by one test would
        // otherwise still be in place for the next.
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void homeTabShowsChannelsBannerHotMatchesAndPagesTheFeed() throws Exception {
        // setup() takes the activity through create, start and resume, so the tab bar exists
        // before ll_index is clicked to select Home.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_index).performClick();
        final IntelligenceFrag home = find(activity, IntelligenceFrag.class);
        final ViewPager pager = home.getView().findViewById(R.id.view_page);
        // The count must equal the two channels in the answer, and the titles are checked in
        // answer order.
        assertTrue(until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals("英超", pager.getAdapter().getPageTitle(1));

        IndexFrag index = find(activity, IndexFrag.class);
        final RecyclerView list = index.getView().findViewById(R.id.rv_base);
        final BaseQuickAdapter feed = (BaseQuickAdapter) list.getAdapter();
        // After the first load the adapter holds 20 rows even though the answer carries 25.
        assertTrue(until(() -> feed.getData().size() == 20));
        assertTrue(until(() -> Screens.texts(list).contains("资讯标题1")));

        // the header: banner and the hot matches wrapped in a date row and a "more" row
        final RecyclerView games = list.findViewById(R.id.recycler_game);
        // Two hot matches plus the date row and the "more" row give 4 items.
        assertTrue(until(() -> games.getAdapter().getItemCount() == 4));
        // The "12场" text comes from total_match "12" in the hot-schedule answer.
        assertTrue(until(() -> Screens.texts(games).contains("12场") && Screens.texts(games).contains("曼城")));
        ViewGroup banner = list.findViewById(R.id.banner_view);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ViewPager bannerPages = (ViewPager) banner.getChildAt(0);
        // The scheduler clock is advanced before the click so that pending banner work has run and
        // the first banner page exists as child 0.
        Screens.advance(600);
        // The single banner has jump_type "1" and jump_url "20931", and the test expects
        // ArticleDetailActivity to be started with that jump_url passed along as a string extra.
        bannerPages.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("20931", opened.getStringExtra("jump_url"));

        // load more: reaching the end asks for page 2, which holds the last 5 rows
        list.scrollToPosition(feed.getItemCount() - 1);
        assertTrue(until(() -> feed.getData().size() == 25));
        // The closing quote after the page number makes the match exact, so page "2" cannot be
        // confused with "20" or "21".
        assertTrue(standIn.requests().toString().contains(HOME_FEED + "2\""));

        // tapping the Home tab again (not as a double tap: ClickUtils counts wall-clock time) pulls the feed back to page 1
        Thread.sleep(600);
        // Only requests recorded after this count are searched, because the page-1 request from
        // the first load would otherwise satisfy the check on its own.
        int before = standIn.requests().size();
        activity.findViewById(R.id.ll_index).performClick();
        assertTrue(until(() -> standIn.requests().subList(before, standIn.requests().size()).toString()
                .contains(HOME_FEED + "1\"")));
    }

    @Test
    public void signedInUserRemovesAddsAndDragsChannelsAndTheTabsFollow() throws Exception {
        // Replaces the two-channel answer with three channels (101, 106, 107) before MainActivity
        // is built, because the tabs are read when the activity starts.
        standIn.put("infos/infos-new/get-channel-list", "{\"data\":[{\"channel_id\":\"101\",\"channel_name\":\"推荐\",\"is_move\":\"0\"},"
                + "{\"channel_id\":\"106\",\"channel_name\":\"英超\",\"type\":\"1\",\"is_move\":\"1\"},"
                + "{\"channel_id\":\"107\",\"channel_name\":\"西甲\",\"type\":\"1\",\"is_move\":\"1\"}]}");
        // The user is signed in before MainActivity is built.
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_index).performClick();
        IntelligenceFrag home = find(activity, IntelligenceFrag.class);
        final ViewPager pager = home.getView().findViewById(R.id.view_page);
        assertTrue(until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3));

        home.getView().findViewById(R.id.iv_search).performClick();
        // Robolectric records the start instead of launching it, so the recorded intent is
        // replayed through buildActivity to get a live ChannelActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ChannelActivity> channel = Robolectric.buildActivity(ChannelActivity.class, next).setup();
        final RecyclerView shown = channel.get().findViewById(R.id.rv_show);
        final RecyclerView hidden = channel.get().findViewById(R.id.rv_hidden);
        assertTrue(until(() -> shown.getChildCount() == 3));

        // tv_edit switches the editor into edit mode; tapping child 1 of the shown grid (英超, id
        // 106) then moves it to the hidden grid, and the saved order becomes 101,107.
        channel.get().findViewById(R.id.tv_edit).performClick();
        shown.getChildAt(1).performClick();
        assertTrue(until(() -> hidden.getChildCount() == 1 && shown.getChildCount() == 2));
        assertTrue(until(() -> last(standIn, "user/user-channel/update").contains("\"channel_ids\":\"101,107\"")));
        // Tapping the hidden channel adds it back at the end, so the saved order becomes
        // 101,107,106.
        hidden.getChildAt(0).performClick();
        assertTrue(until(() -> last(standIn, "user/user-channel/update").contains("\"channel_ids\":\"101,107,106\"")));
        assertTrue(until(() -> shown.getChildCount() == 3));

        // a long press picks 英超 up and dropping it on 西甲's place swaps the two
        drag(shown, 2, 1);
        assertTrue(until(() -> last(standIn, "user/user-channel/update").contains("\"channel_ids\":\"101,106,107\"")));

        // closing the editor rebuilds the Home tabs from the saved list
        channel.pause().stop().destroy();
        assertTrue(until(() -> "西甲".equals(String.valueOf(pager.getAdapter().getPageTitle(2)))));
        assertEquals("英超", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void aFailedChannelRequestLiftsTheLoadingCover() throws Exception {
        // "{" cannot be parsed as JSON, so the channel request ends in failure instead of a list.
        standIn.put("infos/infos-new/get-channel-list", "{");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_index).performClick();
        final View cover = loadingView(find(activity, IntelligenceFrag.class).getView());
        // The cover must be showing right after the tap, so the later GONE check proves the
        // failure path hides it.
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertTrue(until(() -> cover.getVisibility() == View.GONE));
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * LoadingView found, or null if there is none. For a view that is not a ViewGroup the loop
     * condition is false at once.
     */
    private static View loadingView(View view) {
        if (view instanceof LoadingView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = loadingView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses a row of the grid long, moves it over another row and lifts the finger there. */
    private static void drag(RecyclerView grid, int from, int to) {
        // from and to are child indices, meaning currently laid-out rows, not adapter positions.
        View source = grid.getChildAt(from);
        View target = grid.getChildAt(to);
        float x = source.getLeft() + source.getWidth() / 2f;
        float y = source.getTop() + source.getHeight() / 2f;
        // dx is the horizontal distance between the two rows' left edges plus 10 px of overshoot
        // in the direction of travel. For example, a target 100 px to the left gives -110. y never
        // changes, so both rows must sit on the same line of the grid.
        float dx = target.getLeft() - source.getLeft() + (to < from ? -10 : 10);
        // Every event shares this down time so that they form one gesture.
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The 700 ms between the down and the first move is longer than the default long-press
        // timeout, so the press is taken as a long press that picks up the row.
        Screens.advance(700);
        long now = SystemClock.uptimeMillis();
        // A half-way move comes before the full move so that the drag passes through an
        // intermediate position instead of jumping straight to the target.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        Screens.advance(100);
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y, 0));
        // Lets the work posted after the drop run before the caller looks at the saved order.
        Screens.advance(600);
    }
}
