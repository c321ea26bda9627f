/*
 * Tests the expert rank screen and the expert detail screen, and holds the settle and shows
 * helpers that the other fun-ball tests import. The rank test checks the first request's defaults,
 * then changes the score type, the match count and the play-type tab, reading each new parameter
 * from the last matching request. The follow test opens the attention list empty and then an
 * expert's detail. It swaps the my-expert reply and taps follow, expecting the list that is still
 * open to show the expert. Each test logs a user in during setUp, and tearDown clears that user.
 */
package com.garvino.moudle.funball.act;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.garvino.R;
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
import java.util.concurrent.Callable;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FunBallExpertActivityTest {
    /**
     * A single-article reply, served here for the expert's article list.
     */
    static final String ARTICLES = "{\"data\":[{\"article_code\":\"a1\",\"expert_code\":\"e1\",\"nickname\":\"老王\",\"article_title\":\"英超稳胆\","
            + "\"l_name\":\"英超\",\"schedule_str\":\"12-18 20:00\",\"res_rate\":\"80\",\"schedule_type\":\"1\",\"schedule_play_type\":\"2\","
            + "\"money\":\"18\",\"is_red\":\"0\"}]}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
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
    public void rankListsByNumberAndByPlayType() throws Exception {
        // Four ranked experts; the fourth also carries ufe_id 3.
        standIn.put("expert/qqh/get-top-expert", "{\"data\":[{\"expert_code\":\"e1\",\"nickname\":\"老王\",\"res_rate\":\"80\"},"
                + "{\"expert_code\":\"e2\",\"nickname\":\"小李\",\"res_rate\":\"75\"},{\"expert_code\":\"e3\",\"nickname\":\"阿强\",\"res_rate\":\"70\"},"
                + "{\"expert_code\":\"e4\",\"nickname\":\"大刘\",\"res_rate\":\"60\",\"ufe_id\":\"3\"}]}");
        // 首页排行榜入口传的是球类：1 足球
        FunBallExpertRankActivity rank = Robolectric.buildActivity(FunBallExpertRankActivity.class,
                new Intent().putExtra("jump_url", 1)).setup().get();
        final View screen = rank.getWindow().getDecorView();
        assertTrue(shows(screen, "大刘"));
        // Rates are shown with a percent sign, and the fourth row shows its position 4 and its 60%
        // rate.
        assertTrue(texts(screen).containsAll(Arrays.asList("北单", "竞彩", "连红", "近7场", "老王", "80%", "4", "60%")));
        // Defaults of the first request: type 1 taken from the extra, score_type 1,
        // schedule_play_type 1 and num 7.
        assertTrue(last("get-top-expert").contains("\"type\":\"1\",\"score_type\":\"1\",\"schedule_play_type\":\"1\",\"num\":\"7\""));

        // the app ignores a tap that comes within 500 ms of the previous one
        Thread.sleep(600);
        // tv_fh should switch score_type to 2. settle keeps advancing frames until the last rank
        // request carries it.
        rank.findViewById(R.id.tv_fh).performClick();
        assertTrue(settle(() -> last("get-top-expert").contains("\"score_type\":\"2\"")));
        rank.findViewById(R.id.tv_number30).performClick();
        assertTrue(settle(() -> last("get-top-expert").contains("\"num\":\"30\"")));
        ((TabLayout) rank.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The request after the tab change asks for play type 2 with num back at 7, although 30
        // had just been chosen.
        assertTrue(settle(() -> last("get-top-expert").contains("\"schedule_play_type\":\"2\",\"num\":\"7\"")));
    }

    @Test
    public void followingAnExpertReachesTheAttentionList() throws Exception {
        // The my-expert reply starts empty, so the attention list shows its empty text. The follow
        // reply is an empty object.
        standIn.put("expert/qqh/get-my-expert", "{\"data\":[]}")
                .put("expert/qqh/get-expert-detail", "{\"data\":{\"expert_code\":\"e1\",\"nickname\":\"老王\",\"expert_type\":\"1\","
                        + "\"follow_total\":\"120\",\"total_num\":\"36\",\"total_red_7\":\"5\",\"ufe_id\":\"0\"}}")
                .put("expert/qqh/get-expert-artilce-list", ARTICLES)
                .put("expert/qqh/follow-expert", "{}");
        // jump_url 0 opens the rank screen on the attention list. This activity stays alive so its
        // view can be checked after following.
        FunBallExpertRankActivity rank = Robolectric.buildActivity(FunBallExpertRankActivity.class,
                new Intent().putExtra("jump_url", 0)).setup().get();
        final View attention = rank.getWindow().getDecorView();
        assertTrue(shows(attention, "您还未关注任何专家"));

        FunBallExpertDetailActivity detail = Robolectric.buildActivity(FunBallExpertDetailActivity.class,
                new Intent().putExtra("jump_url", "e1")).setup().get();
        final View page = detail.getWindow().getDecorView();
        assertTrue(shows(page, "英超稳胆"));
        // 近7中5 comes from total_red_7 5 over seven matches. follow_total 120 and total_num 36 show
        // as given.
        assertTrue(texts(page).containsAll(Arrays.asList("老王", "近7中5", "120", "36", "全部", "北单", "竞彩")));

        // The reply is replaced before the tap so that the list refresh after following returns
        // the followed expert.
        standIn.put("expert/qqh/get-my-expert", "{\"data\":[{\"expert_code\":\"e1\",\"nickname\":\"老王\",\"ufe_id\":\"8\"}]}");
        detail.findViewById(R.id.tv_attention).performClick();
        // The attention view of the earlier rank activity updates without being reopened.
        assertTrue(shows(attention, "老王"));
        // The follow request names the expert's code.
        assertTrue(last("follow-expert").contains("\"expert_code\":\"e1\""));
        // Advances at least one more frame before teardown, since the true condition only stops
        // the loop after a frame.
        settle(() -> true);
    }

    /** Waits for the condition while the clock moves on a frame at a time (loading views and ultra-ptr's scroll need it). */
    public static boolean settle(Callable<Boolean> condition) {
        // Each poll advances 16 ms before evaluating the condition, so even a condition that is
        // already true costs one frame. Exceptions from the condition are left to waitFor.
        return waitFor(() -> {
            advance(16);
            return condition.call();
        });
    }

    /**
     * texts returns a list, so contains matches only a whole entry equal to text, not part of one.
     */
    public static boolean shows(View root, String text) {
        return settle(() -> texts(root).contains(text));
    }

    /**
     * Returns the most recent request naming path, or an empty string when there is none, so a
     * later contains check fails instead of throwing.
     */
    private String last(String path) throws Exception {
        String found = "";
        for (String line : standIn.requests()) {
            if (line.contains(path)) {
                found = line;
            }
        }
        return found;
    }
}
