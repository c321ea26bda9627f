/*
 * Checks that a pushed link of jump type 49, given to the main screen with a match id in
 * extra_two, opens the plan list of the selected matches. The canned selected-schedule answer
 * holds one match, m1, and the article answer holds two plans. The list must show the match, the
 * plan count and both titles, and the two recorded requests must both name m1.
 */
package com.garvino.moudle.match.act;

import android.content.Intent;

import com.garvino.main.act.MainActivity;
import com.garvino.moudle.match.frag.MatchArticleListFrag;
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
import static com.garvino.moudle.match.MatchScreens.last;
import static com.garvino.moudle.match.MatchScreens.next;
import static com.garvino.moudle.match.MatchScreens.released;
import static com.garvino.moudle.match.MatchScreens.shows;
import static com.garvino.moudle.match.MatchScreens.until;
import static org.junit.Assert.assertTrue;

/** The list of plans of the selected matches, opened from a pushed link (jump type 49). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MatchArticleListActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        released();
    }

    @After
    public void tearDown() {
        closeAll();
        standIn.stop();
    }

    @Test
    public void aPushedLinkOpensThePlansOfTheFirstSelectedMatch() throws Exception {
        // total drives the count line, so a total of 2 is shown as "共2个方案".
        standIn.put("expert/experts/get-selected-schedule", "{\"list\":[{\"m_id\":\"m1\",\"schedule_type\":\"1\",\"l_name\":\"英超\","
                + "\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\",\"start_time2\":\"2024-05-18 20:45\"}]}")
                .put("expert/articles/get-schedule-article-list", "{\"total\":2,\"data\":[{\"article_code\":\"a1\",\"article_title\":\"曼城主场必胜\"},"
                        + "{\"article_code\":\"a2\",\"article_title\":\"阿森纳不败\"}]}");
        MainActivity main = open(MainActivity.class, new Intent().putExtra("jump_url", "49").putExtra("extra_two", "m1"));
        MatchArticleListActivity plans = next(main, MatchArticleListActivity.class);
        MatchArticleListFrag list = await(plans, MatchArticleListFrag.class);
        assertTrue(shows(list.getView(), "精选赛事", "曼城", "阿森纳", "共2个方案", "曼城主场必胜", "阿森纳不败"));
        // The selected-match request takes its m_id from the extra_two value of the link.
        assertTrue(last(standIn, "expert/experts/get-selected-schedule").contains("\"m_id\":\"m1\""));
        // The plan request uses the m_id of the first selected match as its schedule_mid.
        assertTrue(until(() -> last(standIn, "expert/articles/get-schedule-article-list").contains("\"schedule_mid\":\"m1\"")));
    }
}
