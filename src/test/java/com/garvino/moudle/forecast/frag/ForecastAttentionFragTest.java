/*
 * Tests the follow tab of the forecast page. attentionPage waits until ForecastMainFrag's pager
 * has an adapter, selects page 0 and returns the added ForecastAttentionFrag. The guest test
 * expects the sign-in prompt and no followed-experts request. The signed-in test registers one
 * followed expert and one article, then checks the list, the month filter request and the click
 * through to ForecastExpertActivity.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.garvino.moudle.forecast.frag.ForecastItemFragTest.find;
import static com.garvino.moudle.forecast.frag.ForecastItemFragTest.openForecastTab;
import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForecastAttentionFragTest {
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

    /** 专家页的"关注"标签在菜单页之前 */
    private ForecastAttentionFrag attentionPage(final MainActivity activity) {
        // The pager must have an adapter before page 0 can be selected.
        assertTrue(waitFor(() -> find(activity, ForecastMainFrag.class) != null
                && ((ViewPager) find(activity, ForecastMainFrag.class).getView().findViewById(R.id.view_pager)).getAdapter() != null));
        ((ViewPager) find(activity, ForecastMainFrag.class).getView().findViewById(R.id.view_pager)).setCurrentItem(0);
        // Idling lets the selected page's fragment be added. find skips fragments that are not
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity, ForecastAttentionFrag.class);
    }

    @Test
    public void guestIsAskedToSignIn() throws Exception {
        ForecastAttentionFrag page = attentionPage(openForecastTab(standIn));
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        assertTrue(texts(page.emptyView).contains("请登录..."));
        // Every recorded request is checked, and none may ask for the followed experts.
        for (String l : standIn.requests()) {
            assertTrue(l, !l.contains("get-my-experts"));
        }
    }

    @Test
    public void followedExpertsAndTheirNewArticlesAreListed() throws Exception {
        // Signing in before the tab opens makes the page load in the signed-in state.
        ForecastArticleDetailFragTest.signIn();
        standIn.put("expert/user-expert/get-my-experts", "{\"total\":1,\"data\":[{\"expert_id\":\"9\",\"expert_code\":\"E9\",\"nickname\":\"老王\",\"ret_rate\":\"120\"}]}")
                .put("expert/articles/get-my-expert-article-list", "{\"data\":[{\"article_code\":\"A1\",\"article_title\":\"周末焦点战\",\"money\":\"38\","
                        + "\"expertinfo\":{\"expert_code\":\"E9\",\"nickname\":\"老王\",\"be_league\":[]}}]}");
        final MainActivity activity = openForecastTab(standIn);
        final ForecastAttentionFrag page = attentionPage(activity);
        // rv_attention_article also holds the tv_month control and the nested rv_attention_expert
        // list. The test waits for more than two items before reading texts.
        assertTrue(waitFor(() -> page.rvAttentionArticle.getAdapter().getItemCount() > 2));
        advance(1000);
        // ret_rate "120" is expected to be shown as 120%.
        assertTrue(texts(page.rvAttentionArticle).toString(), texts(page.rvAttentionArticle).containsAll(
                java.util.Arrays.asList("老王", "120%", "周末焦点战", "38")));

        // 只看当月方案
        page.rvAttentionArticle.findViewById(R.id.tv_month).performClick();
        // The month filter resends the article list request with is_month 1. last reads the newest
        // request, so it sees this one and not the first load.
        assertTrue(waitFor(() -> last("get-my-expert-article-list").contains("\"is_month\":\"1\"")));

        // 点关注的专家进入专家主页
        View expert = ((android.view.ViewGroup) page.rvAttentionArticle.findViewById(R.id.rv_attention_expert)).getChildAt(0);
        expert.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForecastExpertActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E9", next.getStringExtra("jump_url"));
    }

    /**
     * Substring match anywhere in the line, keeping the latest hit. It returns an empty string
     * when nothing matches.
     */
    private String last(String path) throws Exception {
        String found = "";
        for (String l : standIn.requests()) {
            if (l.contains(path)) found = l;
        }
        return found;
    }
}
