/*
 * Follows a topic from the forecast tab's article list to its expert list and on to one expert's
 * plans, with every answer canned in StandIn. The forecast tab loads two articles and one
 * recommended topic; tapping the topic starts TeamListActivity with the topic code. That intent is
 * then started for real against an expert-list answer, and tapping the expert must start
 * FiveLeaguesActivity with the extras FiveLeaguesListFragTest and WinPlanListFragTest open it
 * with.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.forecast.frag.ForecastItemFragTest;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TeamListFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        ForecastItemFragTest.forecastTabReady();
    }

    @After
    public void tearDown() {
        ForecastItemFragTest.close(standIn);
    }

    @Test
    public void topicInTheArticleListOpensItsExpertsAndAnExpertsPlans() throws Exception {
        // Each %d pair fills the article code and title with the same number, giving A1/方案1 and
        // A2/方案2.
        String article = "{\"article_code\":\"A%d\",\"article_title\":\"方案%d\",\"money\":\"0\"}";
        standIn.put("expert/articles/get-article-list", "{\"data\":[" + String.format(article, 1, 1) + "," + String.format(article, 2, 2) + "]}")
                .put("article-topic/article-topic/get-yl-article", "{\"data\":[{\"topic_code\":\"26\",\"topic_name\":\"盈利计划\",\"topic_score\":\"月回报120%\","
                        + "\"periods_num\":\"8\",\"periods_num_name\":\"期\",\"periods_status\":\"在售\"}]}");
        final MainActivity main = ForecastItemFragTest.openForecastTab(standIn);
        // 热门推荐主题插在第三行
        assertTrue(waitFor(() -> ForecastItemFragTest.rows(main) == 3));
        advance(1000);
        final RecyclerView topics = main.findViewById(R.id.rv_topic);
        assertTrue(waitFor(() -> topics.getChildCount() == 1));
        assertTrue(texts(topics).containsAll(Arrays.asList("盈利计划", "月回报120%")));
        topics.getChildAt(0).performClick();
        Intent open = ForecastItemFragTest.started(main);
        assertEquals(TeamListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("26", open.getStringExtra("jump_url"));

        // The answer is put before the activity starts, because the list is fetched as the screen
        // opens.
        standIn.put("article-topic/article-topic/get-topic-expert-list", "{\"topic\":{\"name\":\"盈利计划\",\"topic_ev\":\"每期精选\",\"buy_num\":\"66\","
                + "\"one_num\":\"120\",\"one_unit\":\"%\",\"one_title\":\"月回报\",\"two_num\":\"5\",\"two_unit\":\"连红\",\"two_title\":\"最长\",\"buy_list\":[]},"
                + "\"list\":[{\"topic_code\":\"26\",\"expert_code\":\"E9\",\"expert_name\":\"老王\",\"ret_rate_month\":\"88\",\"join_num\":\"12\","
                + "\"create_time\":\"2024-05-01 10:00:00\",\"periodsList\":[{\"periods_id\":\"P1\",\"periods_num\":\"8\",\"periods_title\":\"周末双场\",\"is_red\":\"2\"}]}]}");
        // Reusing the captured intent carries jump_url 26 into the expert list.
        FragmentActivity activity = ForecastItemFragTest.start(TeamListActivity.class, open);
        final RecyclerView experts = activity.findViewById(R.id.rv);
        assertTrue(waitFor(() -> experts.getChildCount() == 1));
        advance(1000);
        View page = activity.getWindow().getDecorView();
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("66人购买", "每期精选", "老王", "12人已购买", "本月回报率", "[8期]", "周末双场")));
        // The most recent request is the expert-list fetch, and it carries the topic code from
        // jump_url.
        assertTrue(standIn.requests().get(standIn.requests().size() - 1).contains("\"topic_code\":\"26\""));

        experts.getChildAt(0).performClick();
        Intent plans = ForecastItemFragTest.started(activity);
        assertEquals(FiveLeaguesActivity.class.getName(), plans.getComponent().getClassName());
        // The topic code goes in extra_two and the expert code in jump_url.
        assertEquals("26", plans.getStringExtra("extra_two"));
        assertEquals("E9", plans.getStringExtra("jump_url"));
    }
}
