/*
 * Drives the football league filter end to end under Robolectric: canned answers are registered on
 * standIn per request path, a screen is opened, views are tapped, and both the shown texts and the
 * text recorded for a request path are checked. The first test goes from the main screen's scores
 * page into the filter and back. It checks that the hidden-match counter follows each selection
 * and that confirming reloads the live list with only the kept leagues. The second test checks
 * that confirming with no league kept is refused, and the third checks the filter's four tabs.
 * Each test gets a fresh standIn, and tearDown closes the screens before stopping it.
 */
package com.garvino.moudle.match.act;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorberel.base.utils.SharePreferenceUtil;
import com.garvino.R;
import com.garvino.main.act.MainActivity;
import com.garvino.main.frag.ScoreMatchFrag;
import com.garvino.moudle.match.frag.FootballFiltrateAllFrag;
import com.garvino.moudle.match.frag.FootballFiltrateFrag;
import com.garvino.moudle.match.frag.FootballFrag;
import com.garvino.moudle.match.frag.FootballItemFrag;
import com.garvino.testing.StandIn;

import java.util.ArrayList;
import java.util.Arrays;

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
import static com.garvino.testing.Screens.texts;
import static com.garvino.moudle.match.MatchScreens.find;
import static com.garvino.moudle.match.MatchScreens.last;
import static com.garvino.moudle.match.MatchScreens.next;
import static com.garvino.moudle.match.MatchScreens.page;
import static com.garvino.moudle.match.MatchScreens.row;
import static com.garvino.moudle.match.MatchScreens.settled;
import static com.garvino.moudle.match.MatchScreens.shows;
import static com.garvino.moudle.match.MatchScreens.tap;
import static com.garvino.moudle.match.MatchScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The league filter opened from the football list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FootballFiltrateActivityTest {
    /**
     * One match record for the schedule list; the four placeholders fill, in order, schedule_mid,
     * l_name, home_team_name and visitor_team_name, while status is fixed at "0".
     */
    private static final String MATCH = "{\"schedule_mid\":\"%s\",\"l_name\":\"%s\",\"status\":\"0\",\"home_team_name\":\"%s\",\"visitor_team_name\":\"%s\"}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
    }

    @After
    public void tearDown() {
        closeAll();
        standIn.stop();
    }

    @Test
    public void choosingLeaguesReloadsTheListWithThem() throws Exception {
        // The league answer gives 英超 a total of 2, 西甲 5 and 德甲 4; these totals are what the
        // hidden-match counter adds up below, and 英超 is also the only hot league.
        standIn.put("schedule/zu-schedule/get-fromtype-list", "{\"data\":[{\"name\":\"即时\",\"code\":\"js\",\"checked\":1}]}")
                .put("schedule/zu-schedule/get-schedules", "{\"data\":[" + String.format(MATCH, "m1", "英超", "曼城", "阿森纳") + ","
                        + String.format(MATCH, "m2", "西甲", "皇马", "巴萨") + "," + String.format(MATCH, "m3", "德甲", "拜仁", "多特") + "]}")
                .put("schedule/zu-schedule/get-league", "{\"hot_data\":[{\"code\":\"1\",\"name\":\"英超\",\"total\":2}],"
                        + "\"data\":[{\"code\":\"1\",\"name\":\"英超\",\"total\":2},{\"code\":\"2\",\"name\":\"西甲\",\"total\":5},{\"code\":\"3\",\"name\":\"德甲\",\"total\":4}]}");
        MainActivity main = open(MainActivity.class, null);
        ScoreMatchFrag scores = find(main, ScoreMatchFrag.class);
        ((ViewPager) scores.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(1);
        FootballItemFrag live = (FootballItemFrag) page(await(main, FootballFrag.class).getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(live.getView(), "皇马"));

        tap(scores.getView().findViewById(R.id.iv_filtrate));
        FootballFiltrateActivity filter = next(main, FootballFiltrateActivity.class);
        FootballFiltrateFrag leagues = (FootballFiltrateFrag) page(find(filter, FootballFiltrateAllFrag.class).getView(), R.id.vp_homepage_tab_content);
        // Besides the hot-league header, the three leagues are grouped under the letters D, X and
        // Y.
        assertTrue(shows(leagues.getView(), "热门赛事", "D", "X", "Y", "英超", "西甲", "德甲"));
        // The league request carries the code of the checked source type, js, taken from the
        // fromtype answer.
        assertTrue(last(standIn, "schedule/zu-schedule/get-league").contains("\"from_type\":\"js\""));
        TextView hidden = leagues.getView().findViewById(R.id.tv_un_select_num);
        // The counter starts at 0 because every league is selected when the filter opens.
        assertEquals("0", hidden.getText().toString());

        RecyclerView groups = leagues.getView().findViewById(R.id.rv_contact);
        // Row 2 of the group list is the X group, after the hot header and D; row 0 inside it is
        // 西甲.
        RecyclerView laLiga = row(groups, 2).findViewById(R.id.recycler_view);
        tap(row(laLiga, 0));
        // Unselecting 西甲 hides its 5 matches.
        assertEquals("5", hidden.getText().toString());
        tap(leagues.getView().findViewById(R.id.tv_all_select_turn));
        // Inverting leaves only 西甲 selected, so the hidden count becomes 英超 2 plus 德甲 4, which is
        // 6.
        assertEquals("6", hidden.getText().toString());
        tap(leagues.getView().findViewById(R.id.tv_all_select_turn));
        // Inverting back and then selecting all returns the counter to 0, after which 西甲 is
        // unselected once more for the confirm.
        tap(leagues.getView().findViewById(R.id.tv_all_select));
        assertEquals("0", hidden.getText().toString());
        tap(row(laLiga, 0));

        // The schedule answer without the 西甲 match must be registered before confirming, so the
        // reload that the confirm triggers receives it.
        standIn.put("schedule/zu-schedule/get-schedules", "{\"data\":[" + String.format(MATCH, "m1", "英超", "曼城", "阿森纳") + ","
                + String.format(MATCH, "m3", "德甲", "拜仁", "多特") + "]}");
        assertTrue(settled(live));
        tap(leagues.getView().findViewById(R.id.tv_sure));
        assertTrue(filter.isFinishing());
        // The reload request lists the kept league codes as "3,1", 德甲 before 英超, separated by a
        // comma.
        assertTrue(until(() -> last(standIn, "schedule/zu-schedule/get-schedules").contains("\"code\":\"3,1\"")));
        // The live list must drop 皇马 and keep one match from each kept league.
        assertTrue(until(() -> !texts(live.getView()).contains("皇马") && texts(live.getView()).containsAll(Arrays.asList("曼城", "拜仁"))));
    }

    @Test
    public void confirmingWithNoLeagueLeftIsRefused() throws Exception {
        standIn.put("schedule/zu-schedule/get-league", "{\"data\":[{\"code\":\"1\",\"name\":\"英超\",\"total\":2},{\"code\":\"2\",\"name\":\"西甲\",\"total\":5}]}");
        FootballFiltrateActivity filter = open(FootballFiltrateActivity.class, new Intent().putExtra("jump_url", "js").putExtra("extra_two", "2024-05-18"));
        // Opened directly with the js source in the intent extras rather than from the main
        // screen.
        FootballFiltrateFrag leagues = (FootballFiltrateFrag) page(find(filter, FootballFiltrateAllFrag.class).getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(leagues.getView(), "英超", "西甲"));
        tap(leagues.getView().findViewById(R.id.tv_all_select_turn));
        // Inverting from all selected unselects both leagues, so the counter reads 2 plus 5, which
        // is 7.
        assertEquals("7", ((TextView) leagues.getView().findViewById(R.id.tv_un_select_num)).getText().toString());
        tap(leagues.getView().findViewById(R.id.tv_sure));
        // With no league kept, the confirm shows only this toast, keeps the activity open and
        // stores no value under the js preference key.
        assertEquals("查看赛事不可为空", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
        assertEquals("", SharePreferenceUtil.getPreference(filter, "js", ""));
    }

    @Test
    public void filterIconOnTheFootballTabOpensTheFilterWithItsTabsInOneRow() throws Exception {
        standIn.put("schedule/zu-schedule/get-fromtype-list", "{\"data\":[{\"name\":\"即时\",\"code\":\"js\",\"checked\":1}]}");
        MainActivity main = open(MainActivity.class, null);
        View scores = find(main, ScoreMatchFrag.class).getView();
        ArrayList<View> football = new ArrayList<>();
        // The 足球 tab is found through its label text, and the tap goes to the label's parent view.
        scores.findViewById(R.id.tablayout_top_tab).findViewsWithText(football, "足球", View.FIND_VIEWS_WITH_TEXT);
        tap((View) football.get(0).getParent());
        assertTrue(shows(await(main, FootballFrag.class).getView(), "即时"));
        View icon = scores.findViewById(R.id.iv_filtrate);
        // The filter icon must be shown with a nonzero size on the football page, not merely
        // exist.
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);

        tap(icon);
        FootballFiltrateActivity filter = next(main, FootballFiltrateActivity.class);
        View all = find(filter, FootballFiltrateAllFrag.class).getView();
        ViewPager pages = all.findViewById(R.id.vp_homepage_tab_content);
        int[] ids = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four};
        String[] titles = {"赛事", "让球", "进球数", "国家"};
        // right holds the left screen x of the tab checked in the previous pass, which sits to the
        // right of the current one.
        int right = 0;
        // Walks the tabs from last to first so that each can be checked to end at or before the
        // left edge of its right-hand neighbour; the first pass, i = 3, has no neighbour and skips
        // that check.
        for (int i = ids.length - 1; i >= 0; i--) {
            TextView tab = all.findViewById(ids[i]);
            int[] at = new int[2];
            tab.getLocationOnScreen(at);
            // All four tabs share the top of tv_one, which puts them in a single row.
            assertTrue(titles[i], tab.isShown() && tab.getWidth() > 0 && tab.getTop() == all.findViewById(R.id.tv_one).getTop());
            assertTrue(titles[i], i == ids.length - 1 || at[0] + tab.getWidth() <= right);
            right = at[0];
            assertEquals(titles[i], tab.getText().toString());
            tap(tab);
            // Tapping tab i selects page i, so tv_one to tv_four map to pager pages 0 to 3.
            assertEquals(i, pages.getCurrentItem());
        }
    }
}
