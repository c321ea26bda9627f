/*
 * Checks that FootballCompt and BasketballCompt, built in Robolectric from JSON parsed by Gson,
 * turn match fields into the right texts, visibilities and images. Each row() call makes a new
 * view from the application context and binds it once with setData, so every assertion reads a
 * freshly bound row. text() and star() only read back what setData left in the layout. The status
 * field picks the branch: 0 for not started, 1 for live and 2 for finished.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.garvino.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** How a match row shows the state of a match: not started, live, finished, ranks and the follow star. */
@RunWith(RobolectricTestRunner.class)
public class FootballComptTest {

    /**
     * Fields missing from the JSON stay at Gson's defaults on FootballItemEntity, which is how the
     * test reaches the case with no ufs_id.
     */
    private static FootballCompt row(String json) {
        FootballCompt compt = new FootballCompt(RuntimeEnvironment.getApplication());
        compt.setData(new Gson().fromJson(json, FootballItemEntity.class));
        return compt;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id the iv_star drawable was created from through its Robolectric shadow,
     * so it can be compared with the mipmap ids.
     */
    private static int star(View root) {
        return shadowOf(((ImageView) root.findViewById(R.id.iv_star)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theScoreAndTimeFollowTheMatchStatus() {
        // Not started: the score reads VS, and start_time2 is cut down to month-day and
        // hour:minute, dropping the year and the seconds.
        FootballCompt notStarted = row("{\"status\":\"0\",\"start_time2\":\"2024-05-18 20:45:00\",\"home_num\":\"0\",\"visitor_num\":\"0\"}");
        assertEquals("VS", text(notStarted, R.id.tv_score));
        assertEquals("05-18 20:45", text(notStarted, R.id.tv_item_pass_time));
        assertEquals(View.GONE, notStarted.findViewById(R.id.tv_item_team).getVisibility());

        // Live: the score is home_num, two spaces, a dash, two spaces, then visitor_num, and
        // match_time is shown as given. This label hides iv_time_gif, while the minute value 67'
        // shows it.
        FootballCompt live = row("{\"status\":\"1\",\"match_time\":\"中场\",\"home_num\":\"1\",\"visitor_num\":\"0\"}");
        assertEquals("1  -  0", text(live, R.id.tv_score));
        assertEquals("中场", text(live, R.id.tv_item_pass_time));
        assertEquals(View.GONE, live.findViewById(R.id.iv_time_gif).getVisibility());
        assertEquals(View.VISIBLE, row("{\"status\":\"1\",\"match_time\":\"67'\"}").findViewById(R.id.iv_time_gif).getVisibility());

        // Finished: the score uses the same layout, the finished marker replaces the time, and a
        // non-empty note makes tv_note visible.
        FootballCompt finished = row("{\"status\":\"2\",\"home_num\":\"3\",\"visitor_num\":\"2\",\"note\":\"加时赛\"}");
        assertEquals("3  -  2", text(finished, R.id.tv_score));
        assertEquals("完", text(finished, R.id.tv_item_pass_time));
        assertEquals(View.VISIBLE, finished.findViewById(R.id.tv_note).getVisibility());
    }

    @Test
    public void ranksShowOnlyAboveZeroAndTheStarOnlyForAFollowId() {
        // home_sort 3 is shown as [3], while visitor_sort 0 hides the visitor rank. A non-zero
        // ufs_id gives the filled star; ufs_id 0 or no ufs_id gives the empty one.
        FootballCompt ranked = row("{\"status\":\"0\",\"home_sort\":\"3\",\"visitor_sort\":\"0\",\"ufs_id\":\"12\"}");
        assertEquals("[3]", text(ranked, R.id.tv_home_rank));
        assertEquals(View.VISIBLE, ranked.findViewById(R.id.tv_home_rank).getVisibility());
        assertEquals(View.GONE, ranked.findViewById(R.id.tv_visit_rank).getVisibility());
        assertEquals(R.mipmap.item_match_star, star(ranked));
        assertEquals(R.mipmap.item_match_unstar, star(row("{\"status\":\"0\",\"ufs_id\":\"0\"}")));
        assertEquals(R.mipmap.item_match_unstar, star(row("{\"status\":\"0\"}")));
    }

    @Test
    public void aBasketballRowPutsTheVisitorFirst() {
        BasketballCompt game = new BasketballCompt(RuntimeEnvironment.getApplication());
        game.setData(new Gson().fromJson("{\"status\":\"2\",\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\",\"home_num\":\"102\",\"visitor_num\":\"98\","
                + "\"home_bf\":[\"25\",\"27\",\"22\",\"28\",\"\",\"102\"],\"visitor_bf\":[\"20\",\"31\",\"27\",\"20\",\"\",\"98\"]}", MatchBasketballEntity.class));
        // Basketball swaps the football order: the visitor name is on top, and the score reads
        // visitor first, 98 - 102, although home_num is 102.
        assertEquals("勇士", text(game, R.id.tv_item_top_name));
        assertEquals("湖人", text(game, R.id.tv_item_bottom_name));
        assertEquals("98  -  102", text(game, R.id.tv_score));
        assertEquals(View.VISIBLE, game.findViewById(R.id.ll_score).getVisibility());
        // Cells read the arrays by position: tv_two_top is visitor_bf[1], which is 31, and
        // tv_all_bottom is home_bf[5], the last entry, which is 102.
        assertEquals("31", text(game, R.id.tv_two_top));
        assertEquals("102", text(game, R.id.tv_all_bottom));
    }
}
