/*
 * Tests of the basketball league filter, run under Robolectric against a StandIn of canned
 * answers. setUp does not save the audit flags, so the app keeps its default audit state, which
 * one test depends on. The filter is reached either from the score screen's filter icon, which
 * starts it from the main activity, or by opening it directly with jump_url and date extras. Tests
 * drive the tabs, the letter index and the league rows, then check the league and schedule
 * requests sent and what the basketball list shows after the choice is confirmed.
 */
package com.garvino.moudle.match.act;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.main.act.MainActivity;
import com.garvino.main.frag.ScoreMatchFrag;
import com.garvino.moudle.match.frag.BasketballFiltrateFrag;
import com.garvino.moudle.match.frag.BasketballFrag;
import com.garvino.moudle.match.frag.BasketballItemFrag;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.garvino.moudle.match.MatchScreens.await;
import static com.garvino.moudle.match.MatchScreens.closeAll;
import static com.garvino.moudle.match.MatchScreens.open;
import static com.garvino.moudle.match.MatchScreens.find;
import static com.garvino.moudle.match.MatchScreens.last;
import static com.garvino.moudle.match.MatchScreens.next;
import static com.garvino.moudle.match.MatchScreens.page;
import static com.garvino.moudle.match.MatchScreens.row;
import static com.garvino.moudle.match.MatchScreens.shows;
import static com.garvino.moudle.match.MatchScreens.tap;
import static com.garvino.moudle.match.MatchScreens.until;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The league filter opened from the basketball list, with its tabs and letter index. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BasketballFiltrateActivityTest {
    /**
     * Four values in order: schedule id, league name, home team, visitor team. Status is always 0.
     */
    private static final String GAME = "{\"schedule_mid\":\"%s\",\"l_name\":\"%s\",\"status\":\"0\",\"home_team_name\":\"%s\",\"visitor_team_name\":\"%s\"}";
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
    public void aLeagueTabTheLetterIndexAndAChoiceReloadTheList() throws Exception {
        // Two games in two leagues, so filtering to one league can be seen by the other's team
        // disappearing. League totals are NBA 3 and CBA 2.
        standIn.put("schedule/lan-schedule/get-fromtype-list", "{\"data\":[{\"name\":\"即时\",\"code\":\"js\",\"checked\":1}]}")
                .put("schedule/lan-schedule/get-schedules", "{\"data\":[" + String.format(GAME, "b1", "NBA", "湖人", "勇士") + ","
                        + String.format(GAME, "b2", "CBA", "广东", "辽宁") + "]}")
                .put("schedule/lan-schedule/get-league", "{\"data\":[{\"code\":\"1\",\"name\":\"NBA\",\"total\":3},{\"code\":\"2\",\"name\":\"CBA\",\"total\":2}]}");
        MainActivity main = open(MainActivity.class, null);
        ScoreMatchFrag scores = find(main, ScoreMatchFrag.class);
        ((ViewPager) scores.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(2);
        BasketballItemFrag list = (BasketballItemFrag) page(await(main, BasketballFrag.class).getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(list.getView(), "广东", "湖人"));

        // The filter icon sits on the score screen, not the list, and starts the filter from the
        // main activity.
        tap(scores.getView().findViewById(R.id.iv_filtrate));
        BasketballFiltrateActivity filter = next(main, BasketballFiltrateActivity.class);
        BasketballFiltrateFrag leagues = find(filter, BasketballFiltrateFrag.class);
        // The index bar holds one letter per league initial, here C and N.
        assertTrue(shows(leagues.getView(), "C", "N", "NBA", "CBA"));

        // the index bar holds only the letters present: touching its second half picks "N"
        View bar = leagues.getView().findViewById(R.id.qib);
        // Shows the letter under the finger while the bar is pressed.
        TextView letter = leagues.getView().findViewById(R.id.tv_center);
        // With two letters each takes half the bar's height. A y of three quarters of the height
        // falls in the second half, which is N; x stays at 5 to keep it inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 3 / 4f, 0));
        assertEquals("N", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        // Lifting the finger at the same point hides the letter again.
        bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, bar.getHeight() * 3 / 4f, 0));
        assertEquals(View.GONE, letter.getVisibility());

        tap(leagues.getView().findViewById(R.id.tv_jc));
        // Switching tabs fetches the leagues again, and the request must carry that tab's n_type.
        assertTrue(until(() -> last(standIn, "schedule/lan-schedule/get-league").contains("\"n_type\":\"nba\"")));
        // The answer arrives in real time, so the test sleeps before idle runs the queued work
        // that rebuilds the rows.
        Thread.sleep(500); // the answer to that request rebuilds the list: let it arrive before tapping a row
        com.garvino.testing.Screens.idle();
        assertTrue(shows(leagues.getView(), "CBA"));
        // Each outer row holds a nested list of leagues. Row 0 of the outer list and row 0 of its
        // nested list pick CBA, which comes under the first letter.
        RecyclerView cba = row((RecyclerView) leagues.getView().findViewById(R.id.rv_contact), 0).findViewById(R.id.recycler_view);
        tap(row(cba, 0));
        // After the tap the counter reads 2, equal to the CBA total in the league answer.
        assertEquals("2", ((TextView) leagues.getView().findViewById(R.id.tv_un_select_num)).getText().toString());

        // Registered before confirming, so the reload the confirmation triggers gets only the NBA
        // game.
        standIn.put("schedule/lan-schedule/get-schedules", "{\"data\":[" + String.format(GAME, "b1", "NBA", "湖人", "勇士") + "]}");
        tap(leagues.getView().findViewById(R.id.tv_sure));
        assertTrue(filter.isFinishing());
        // The reload must name the chosen league by its code and keep the tab's n_type. until
        // waits because the request is sent asynchronously.
        assertTrue(until(() -> last(standIn, "schedule/lan-schedule/get-schedules").contains("\"code\":\"1\"")));
        assertTrue(last(standIn, "schedule/lan-schedule/get-schedules").contains("\"n_type\":\"nba\""));
        // The list kept from before opening the filter must drop the CBA game and keep the NBA
        // one.
        assertTrue(until(() -> !texts(list.getView()).contains("广东") && texts(list.getView()).containsAll(Arrays.asList("湖人", "勇士"))));
    }

    @Test
    public void aTabWithoutLeaguesNoLongerListsThoseOfTheTabBefore() throws Exception {
        standIn.put("schedule/lan-schedule/get-league", "{\"data\":[{\"code\":\"1\",\"name\":\"NBA\",\"total\":3},{\"code\":\"2\",\"name\":\"CBA\",\"total\":2}]}");
        // jump_url picks the tab and extra_two passes a date, as the score screen does when it
        // opens the filter.
        BasketballFiltrateActivity filter = open(BasketballFiltrateActivity.class, new Intent().putExtra("jump_url", "js").putExtra("extra_two", "2024-05-18"));
        BasketballFiltrateFrag leagues = find(filter, BasketballFiltrateFrag.class);
        View rows = leagues.getView().findViewById(R.id.rv_contact);
        assertTrue(shows(rows, "NBA", "CBA"));
        standIn.put("schedule/lan-schedule/get-league", "{\"data\":[]}");
        tap(leagues.getView().findViewById(R.id.tv_zc));
        assertTrue(until(() -> last(standIn, "schedule/lan-schedule/get-league").contains("\"n_type\":\"jc\"")));
        // Rows from the previous tab must not remain once the empty answer arrives.
        assertTrue(until(() -> !texts(rows).contains("NBA") && !texts(rows).contains("CBA")));
    }

    /**
     * No released() has run, so the first from-type is hidden. The filter must get the code of the
     * tab actually shown, js, not the first code in the answer.
     */
    @Test
    public void theFilterOpensForTheShownTabWhenAHiddenTabComesBeforeIt() throws Exception {
        // until the server's init says otherwise the app is under audit, which hides the jc tab
        standIn.put("schedule/lan-schedule/get-fromtype-list", "{\"data\":[{\"name\":\"竞篮\",\"code\":\"jc\"},{\"name\":\"即时\",\"code\":\"js\",\"checked\":1}]}")
                .put("schedule/lan-schedule/get-schedules", "{\"data\":[" + String.format(GAME, "b1", "NBA", "湖人", "勇士") + "]}");
        MainActivity main = open(MainActivity.class, null);
        ScoreMatchFrag scores = find(main, ScoreMatchFrag.class);
        ((ViewPager) scores.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(2);
        BasketballItemFrag list = (BasketballItemFrag) page(await(main, BasketballFrag.class).getView(), R.id.vp_homepage_tab_content);
        assertTrue(shows(list.getView(), "湖人"));
        tap(scores.getView().findViewById(R.id.iv_filtrate));
        // jump_url carries the from-type code of the current tab.
        assertEquals("js", next(main, BasketballFiltrateActivity.class).getIntent().getStringExtra("jump_url"));
    }
}
