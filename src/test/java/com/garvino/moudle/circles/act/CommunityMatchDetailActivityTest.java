/*
 * Robolectric test that opens the match detail screen with match id m1 in jump_url and checks the
 * match header, the registered comment and the comment-list request. Both JSON answers are put
 * before the activity is built, because setup() runs the first fetches.
 */
package com.garvino.moudle.circles.act;

import android.content.Intent;
import android.view.View;

import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.garvino.moudle.circles.act.Circles.request;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CommunityMatchDetailActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void showsTheMatchWithItsComments() throws Exception {
        standIn.put("forum/index/get-schedule-info", "{\"m_id\":\"m1\",\"l_name\":\"英超\",\"round_num\":\"17\",\"home_team_name\":\"曼城\","
                + "\"visitor_team_name\":\"利物浦\",\"comment_num\":\"1\"}")
                .put("forum/index/get-comment-list", "{\"count\":1,\"data\":[{\"id\":\"c1\",\"user_name\":\"小张\",\"content\":\"主场必胜\"}]}");
        // the way a match comment in "my comments" opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityMatchDetailActivity.class).putExtra("jump_url", "m1");
        View root = Robolectric.buildActivity(CommunityMatchDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "主场必胜"));
        // The header text is built from l_name and round_num: "英超" and "17" become "英超 第17轮". The
        // home and visitor team names are each expected as separate texts.
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("英超 第17轮", "曼城", "利物浦")));
        String sent = request(standIn.requests(), "forum/index/get-comment-list");
        // sent is also the assertion message, so a failure prints the whole request. Type 2 and id
        // m1, the id from the extra, must both appear.
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"id\":\"m1\""));
    }
}
