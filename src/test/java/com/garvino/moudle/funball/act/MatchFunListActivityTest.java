/*
 * Checks the match list screen and its league filter. setUp registers one day with two matches and
 * two leagues. The test reads the day list, opens the filter from its icon, deselects one league
 * and confirms. It then expects the next list request to ask only for the code of the remaining
 * league.
 */
package com.garvino.moudle.funball.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.garvino.moudle.funball.act.FunBallExpertActivityTest.settle;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchFunListActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // The first match has articlenum 3 and home_sort 2. The second has articlenum 0 and no
        // sort fields. The leagues have codes 11 and 12 with totals 1 and 4.
        standIn = StandIn.start(null).put("expert/qqh/get-schedule-list", "{\"data\":{\"schedule_data\":[{\"name\":\"2026-12-18\",\"num\":2,\"datas\":["
                + "{\"m_id\":\"m1\",\"l_name\":\"英超\",\"home_team_name\":\"阿森纳\",\"visitor_team_name\":\"切尔西\",\"start_time\":\"2026-12-18 20:00:00\",\"articlenum\":\"3\",\"home_sort\":\"2\",\"visitor_sort\":\"0\"},"
                + "{\"m_id\":\"m2\",\"l_name\":\"西甲\",\"home_team_name\":\"皇马\",\"visitor_team_name\":\"巴萨\",\"start_time\":\"2026-12-18 22:30:00\",\"articlenum\":\"0\"}]}],"
                + "\"l_name_data\":[{\"l_name\":\"英超\",\"code\":\"11\",\"total\":1},{\"l_name\":\"西甲\",\"code\":\"12\",\"total\":4}]}}");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void matchListFilterNarrowsTheListToTheChosenLeagues() throws Exception {
        MatchFunListActivity list = Robolectric.buildActivity(MatchFunListActivity.class).setup().get();
        final RecyclerView days = list.findViewById(R.id.recycler_view);
        assertTrue(settle(() -> texts(days).contains("阿森纳")));
        // The day header adds the weekday and the num 2 as 2场. A match with articlenum 0 gets no
        // 方案 line, and one without sort fields gets no bracketed tag.
        assertEquals(Arrays.asList("周五  12月18日  2场", "英超", "12-18 20:00", "方案3", "阿森纳", "[2]", "VS", "切尔西",
                "西甲", "12-18 22:30", "皇马", "VS", "巴萨"), texts(days));

        list.findViewById(R.id.iv_filtrate).performClick();
        // The filter is started with jump_url 1, and that intent is used to build the filter
        // activity directly.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("jump_url", 0));
        MatchFunBallFiltrateActivity filter = Robolectric.buildActivity(MatchFunBallFiltrateActivity.class, next).setup().get();
        final RecyclerView leagues = filter.findViewById(R.id.rv_contact);
        assertTrue(settle(() -> texts(leagues).contains("西甲")));
        // Leagues are grouped under the headers X and Y, each followed by its total, with 西甲
        // listed before 英超.
        assertEquals(Arrays.asList("X", "西甲", "4", "Y", "英超", "1"), texts(leagues));
        TextView hidden = filter.findViewById(R.id.tv_un_select_num);
        // Nothing is deselected yet, so the count reads 0.
        assertEquals("0", hidden.getText().toString());
        RecyclerView xGroup = leagues.getChildAt(0).findViewById(R.id.recycler_view);
        // Tapping the first league in group X deselects 西甲, and the count jumps to 4, its total,
        // rather than 1.
        xGroup.getChildAt(0).performClick();
        assertEquals("4", hidden.getText().toString());

        filter.findViewById(R.id.tv_sure).performClick();
        assertTrue(filter.isFinishing());
        // The last request asks for type 1 with l_name 11, the code of the league still selected.
        assertTrue(settle(() -> standIn.requests().get(standIn.requests().size() - 1).contains("\"type\":\"1\",\"l_name\":\"11\"")));
        settle(() -> true);
    }
}
