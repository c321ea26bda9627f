/*
 * Tests the expert page opened with jump_url E9. Four responses are registered: the expert's
 * detail, the on-sale list, the history list and the follow action. The test waits for the history
 * request and the bound rows, then checks the header texts and the history request's parameters.
 * It then checks that an on-sale row opens ForecastArticleDetailActivity and that following after
 * sign-in sends follow-expert and shows a success toast.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the rows past the header be laid out, so they can be clicked by adapter
 * position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ForecastExpertDetailFragTest {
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
    public void expertPageShowsProfileOnSaleAndPastArticlesAndFollows() throws Exception {
        standIn.put("expert/experts/get-expert-detail", "{\"detail\":{\"expert_id\":\"9\",\"expert_type\":\"1\",\"nickname\":\"老王\","
                        + "\"introduce\":\"专攻英超\",\"follow_num\":\"12\",\"visiter_num\":\"340\",\"integral\":\"5\",\"be_league\":[\"英超\"],\"ufe_id\":\"\"}}")
                .put("expert/articles/get-expert-sale-article-list", "{\"data\":[{\"article_code\":\"A1\",\"article_title\":\"周末焦点战\",\"money\":\"38\"}]}")
                .put("expert/articles/get-expert-history-article-list", "{\"data\":[{\"article_code\":\"A0\",\"article_title\":\"上周复盘\",\"money\":\"0\"}]}")
                .put("expert/user-expert/follow-expert", "{}");
        // 专家行的点击：ForecastExpertActivity，jump_url 为专家编号
        FragmentActivity activity = ForecastItemFragTest.start(ForecastExpertActivity.class, new Intent().putExtra("jump_url", "E9"));
        final ForecastExpertDetailFrag frag = (ForecastExpertDetailFrag) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for exactly one history request and more than three adapter items, so both the
        // on-sale and the past article are bound.
        assertTrue(waitFor(() -> count("get-expert-history-article-list") == 1 && frag.mAdapter.getData().size() > 3));
        advance(1000);
        // The stats line joins follow_num, visiter_num and integral with the separators shown,
        // giving "粉丝:12  |  访客:340  |  积分:5".
        assertTrue(texts(frag.headView).containsAll(Arrays.asList("老王", "专攻英超", "粉丝:12  |  访客:340  |  积分:5")));
        assertTrue(texts(frag.mRecyclerView).toString(), texts(frag.mRecyclerView).containsAll(Arrays.asList("周末焦点战", "上周复盘")));
        String history = line("get-expert-history-article-list");
        // The history request carries the expert code from jump_url and schedule_play_type 0.
        assertTrue(history, history.contains("\"expert_code\":\"E9\"") && history.contains("\"schedule_play_type\":\"0\""));

        // 点在售方案进入方案详情
        frag.mRecyclerView.findViewHolderForAdapterPosition(1 + frag.mAdapter.getHeaderLayoutCount()).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForecastArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("jump_url"));

        // 登录后关注专家
        ForecastArticleDetailFragTest.signIn();
        frag.headView.findViewById(R.id.iv_attention).performClick();
        // Following sends the detail's expert_id 9, not the expert code E9.
        assertTrue(waitFor(() -> line("follow-expert").contains("\"expert_id\":\"9\"")));
        assertTrue(waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Unlike the helpers in ForecastArticleDetailFragTest, count and line match path as a plain
     * substring anywhere in the request line.
     */
    private int count(String path) throws Exception {
        int n = 0;
        for (String l : standIn.requests()) {
            if (l.contains(path)) n++;
        }
        return n;
    }

    private String line(String path) throws Exception {
        for (String l : standIn.requests()) {
            if (l.contains(path)) return l;
        }
        return "";
    }
}
