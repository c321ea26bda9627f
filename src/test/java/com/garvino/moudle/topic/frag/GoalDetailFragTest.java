/*
 * Opens GoalDetailActivity for period P3 with a one-match details answer whose kick-off time the
 * caller chooses, and checks the title, return rate, match line and the sale countdown. open
 * writes the chosen time into the answer, starts the activity, takes its first fragment, and waits
 * until the match reason has been filled in. A kick-off just over a day ahead shows a running
 * countdown, and a kick-off that has already passed shows the sale as ended with the countdown
 * hidden.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.frag.ForecastItemFragTest;
import com.garvino.moudle.topic.act.GoalDetailActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoalDetailFragTest {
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

    /** 全场进球数的一期，首场比赛在 start 开赛（也是售卖截止） */
    private GoalDetailFrag open(long start) throws Exception {
        // The time is formatted in the JVM's default time zone, in the same pattern the answer's
        // start_time2 uses.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start));
        standIn.put("article-topic/article-topic/topic-periods-details", "{\"data\":{\"periods\":{\"topic_code\":\"24\",\"topic_name\":\"全场进球数\","
                + "\"periods_num\":\"9\",\"periods_title\":\"英超进球\",\"ret_rate_pre\":\"150%\",\"create_time\":\"2024-05-01 10:00:00\"},"
                + "\"details\":[{\"schedule_mid\":\"M1\",\"schedule_type\":\"1\",\"pre_reason\":\"两队攻强守弱\",\"odds_3008\":[],"
                + "\"schedule\":{\"l_name\":\"英超\",\"start_time2\":\"" + time + "\",\"home_team_name\":\"阿森纳\",\"visitor_team_name\":\"切尔西\"}}]}}");
        // 买下全场进球数的一期后打开：jump_url 为期号
        FragmentActivity activity = ForecastItemFragTest.start(GoalDetailActivity.class, new Intent().putExtra("jump_url", "P3"));
        final GoalDetailFrag frag = (GoalDetailFrag) activity.getSupportFragmentManager().getFragments().get(0);
        // The reason text is the last thing checked for, so the fields the tests read afterwards
        // have been set from the answer.
        assertTrue(waitFor(() -> "两队攻强守弱".equals(frag.tvRecommendReason.getText().toString())));
        return frag;
    }

    @Test
    public void boughtGoalPlanShowsItsMatchReasonAndCountsDownToTheCutoff() throws Exception {
        // The offset is (25*60+1)*60+30 = 90090 s, which splits into 86400 s (1 day) + 3600 s (1
        // hour) + 60 s (1 minute) + 30 s.
        GoalDetailFrag frag = open(System.currentTimeMillis() + ((25 * 60 + 1) * 60 + 30) * 1000L);
        assertEquals("[9期]英超进球", frag.tvTitle.getText().toString());
        assertEquals("150%", frag.tvBackRote.getText().toString());
        assertEquals("阿森纳 VS 切尔西", frag.tvExplainTitle.getText().toString());
        // The first recorded request is the details fetch, and it carries the period id from
        // jump_url.
        assertTrue(standIn.requests().get(0).contains("\"periods_id\":\"P3\""));
        // 1 天 1 小时 1 分 30 秒左右
        assertEquals("距截止", frag.tvEndTitle.getText().toString());
        assertEquals(View.VISIBLE, frag.llBuyEndTime.getVisibility());
        assertEquals("1天", frag.tvDay.getText().toString());
        assertEquals("01", frag.tvHh.getText().toString());
        assertEquals("01", frag.tvMm.getText().toString());
        int seconds = Integer.parseInt(frag.tvSs.getText().toString());
        advance(1000);
        // Only the seconds are compared, and only as smaller after one second, because time passes
        // between building the answer and reading the view.
        assertTrue(Integer.parseInt(frag.tvSs.getText().toString()) < seconds);
    }

    @Test
    public void afterKickOffTheSaleShowsAsEnded() throws Exception {
        // Kick-off one minute in the past marks the sale as over and hides the countdown row.
        GoalDetailFrag frag = open(System.currentTimeMillis() - 60000);
        assertEquals("方案售卖已结束", frag.tvEndTitle.getText().toString());
        assertEquals(View.GONE, frag.llBuyEndTime.getVisibility());
    }
}
