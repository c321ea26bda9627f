/*
 * Checks the article detail screen, which is opened with an article code under the jump_url extra.
 * setUp registers the related-articles reply and logs a user in through both UserMgrImpl and
 * UserStateManage; tearDown clears the user and then stops standIn. The first test opens an unread
 * paid football pick, checks its texts and the related-articles request, and buys it through the
 * confirm dialog. Because the reloaded detail still says is_see 0, the pick stays locked. The
 * second test opens a read basketball pick and checks the swapped team order and handicap signs.
 */
package com.garvino.moudle.funball.act;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.garvino.moudle.funball.act.FunBallExpertActivityTest.shows;
import static com.garvino.moudle.funball.frag.FunBallMainFragTest.find;
import static com.garvino.moudle.funball.act.FunBallExpertActivityTest.settle;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FunBallArticleDetailActivityTest {
    /**
     * Expert block spliced into both detail replies. Its expert_code e1 must reappear in the
     * related-articles request.
     */
    private static final String EXPERT = "\"expertInfo\":{\"expert_code\":\"e1\",\"nickname\":\"老王\",\"ufe_id\":\"0\"}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Reply for the related-articles list under the detail. The first test waits for its title
        // to know the whole page has loaded.
        standIn = StandIn.start(null).put("expert/qqh/get-schedule-article-list",
                "{\"data\":[{\"article_code\":\"a2\",\"nickname\":\"老王\",\"article_title\":\"西甲冷门\",\"is_red\":\"1\"}]}");
        // A user with a token and an id is parsed from JSON and stored in both managers, so the
        // screen runs as logged in.
        UserEntity user = new Gson().fromJson("{\"token\":\"tk\",\"user_id\":\"5\"}", UserEntity.class);
        UserMgrImpl.getInstance().saveUser(user);
        UserStateManage.getInstance().login(user);
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void paidPickStaysLockedAfterTheBuyRequest() throws Exception {
        standIn.put("expert/qqh/get-article-detail", "{\"data\":{\"article_code\":\"a1\",\"article_title\":\"英超稳胆\","
                + "\"article_time\":\"2026-12-18 10:00:00\",\"read_num\":\"256\",\"money\":\"18\",\"is_see\":\"0\",\"schedule_type\":\"1\","
                + EXPERT + ",\"scheduleInfo\":{\"m_id\":\"m1\",\"l_name\":\"英超\",\"home_team_name\":\"阿森纳\","
                + "\"visitor_team_name\":\"切尔西\",\"start_time\":\"2026-12-18 20:00:00\",\"match_status\":\"0\"}}}");
        // is_see 0 with money 18 marks the pick as unread and priced. setup() takes the activity
        // to resumed, so the first detail request is already made.
        FunBallArticleDetailActivity activity = Robolectric.buildActivity(FunBallArticleDetailActivity.class,
                new Intent().putExtra("jump_url", "a1")).setup().get();
        final View page = activity.getWindow().getDecorView();
        assertTrue(shows(page, "西甲冷门"));
        assertTrue(texts(page).containsAll(Arrays.asList("英超稳胆", "12-18 10:00发布", "256人", "老王", "英超", "12-18 20:00",
                "阿森纳[主]", "VS", "未开赛", "切尔西", "支付18钻石解锁推荐内容", "18")));
        // The prediction block rl_spf stays hidden while the pick is unread.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_spf).getVisibility());
        // The related-articles request body carries, in this order, the match id, score_type 2,
        // page 1, size 5 and the expert's code, all as strings.
        assertTrue(standIn.requests().toString().contains("\"m_id\":\"m1\",\"score_type\":\"2\",\"page\":\"1\",\"size\":\"5\",\"expert_code\":\"e1\""));

        activity.findViewById(R.id.rl_buy).performClick();
        // Even with an always-true condition, settle advances one 16 ms frame, which lets the
        // dialog fragment attach before find looks for it.
        settle(() -> true);
        CmDialogFragment confirm = find(activity.getSupportFragmentManager(), CmDialogFragment.class);
        assertEquals("是否确定支付18钻石阅读", ((TextView) confirm.getView().findViewById(R.id.tv_content)).getText().toString());
        confirm.getView().findViewById(R.id.tv_primary).performClick();
        // the stand-in takes the order; the detail asked again still answers that the pick is not seen
        assertTrue(settle(() -> count("get-article-detail") == 2));
        // The buy request's form holds only the article code.
        assertTrue(standIn.requests().toString().contains("buy-article\",\"form\":{\"article_code\":\"a1\"}"));
        // Since the second reply still has is_see 0, the buy button and pay area stay visible and
        // the result block rl_bd stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_buy).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_bd).getVisibility());
    }

    @Test
    public void seenBasketballPickPutsVisitorLeftWithFlippedHandicap() throws Exception {
        // A read pick (is_see 1) on schedule type 2 with handicap 5.5, home score 102 and visitor
        // score 99. Its play_type is expected to show as 竞彩-让分.
        standIn.put("expert/qqh/get-article-detail", "{\"data\":{\"article_code\":\"a3\",\"article_title\":\"湖人让分\",\"is_see\":\"1\","
                + "\"schedule_type\":\"2\",\"play_type\":\"3006\",\"rq_num\":\"5.5\",\"odds_0\":\"1.75\",\"odds_3\":\"1.95\",\"pre_result\":\"3\","
                + "\"schedule_result\":\"0\",\"is_red\":\"2\"," + EXPERT + ",\"scheduleInfo\":{\"m_id\":\"m3\",\"home_team_name\":\"湖人\","
                + "\"visitor_team_name\":\"勇士\",\"match_status\":\"2\",\"home_num\":\"102\",\"visitor_num\":\"99\"}}}");
        FunBallArticleDetailActivity activity = Robolectric.buildActivity(FunBallArticleDetailActivity.class,
                new Intent().putExtra("jump_url", "a3")).setup().get();
        final View page = activity.getWindow().getDecorView();
        assertTrue(shows(page, "湖人让分"));
        // The visitor is listed first, so the score reads visitor then home as 99 - 102. The
        // handicap shows as -5.5 beside odds_0 1.75 and as +5.5 beside odds_3 1.95, and
        // match_status 2 shows as 完赛.
        assertTrue(texts(page).containsAll(Arrays.asList("勇士", "99 - 102", "完赛", "湖人[主]", "竞彩-让分", "-5.5  1.75", "+5.5  1.95")));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_buy).getVisibility());
        // With pre_result 3 in the reply, only the left check mark is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_left_gou).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_right_gou).getVisibility());
    }

    /**
     * Counts recorded requests whose text contains path anywhere; returns 0 when none match.
     */
    private int count(String path) throws Exception {
        int n = 0;
        for (String line : standIn.requests()) {
            n += line.contains(path) ? 1 : 0;
        }
        return n;
    }
}
