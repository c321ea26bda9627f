/*
 * Exercises the fun-ball page inside MainActivity's recommend tab, and supplies find, a recursive
 * fragment lookup used across these tests. setUp registers the daily experts, the top expert and
 * the main articles, and turns both audit switches off. The test checks the page content, then
 * taps the subscription entry as a guest and expects LoginActivity. After logging in, the same
 * entry opens the match list and the other corner opens the subscription screen.
 */
package com.garvino.moudle.funball.frag;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.garvino.R;
import com.garvino.login.act.LoginActivity;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.data.frag.RecommendMainFrag;
import com.garvino.moudle.funball.act.MatchFunListActivity;
import com.garvino.moudle.funball.act.FunBallExpertActivityTest;
import com.garvino.moudle.funball.act.MySubscriptionActivity;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.garvino.moudle.funball.act.FunBallExpertActivityTest.settle;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FunBallMainFragTest {
    /**
     * Four daily experts, of which the page is expected to show only three.
     */
    static final String EXPERTS = "{\"data\":[{\"expert_code\":\"e1\",\"nickname\":\"老王\"},{\"expert_code\":\"e2\",\"nickname\":\"小李\"},"
            + "{\"expert_code\":\"e3\",\"nickname\":\"阿强\"},{\"expert_code\":\"e4\",\"nickname\":\"大刘\"}]}";
    static final String ARTICLES = "{\"data\":[{\"article_code\":\"a1\",\"expert_code\":\"e1\",\"nickname\":\"老王\",\"article_title\":\"英超稳胆\","
            + "\"l_name\":\"英超\",\"schedule_str\":\"12-18 20:00\",\"res_rate\":\"80\",\"schedule_type\":\"1\",\"schedule_play_type\":\"2\","
            + "\"money\":\"18\",\"is_red\":\"0\"}]}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null).put("expert/qqh/day-push", EXPERTS)
                .put("expert/qqh/get-main-top-expert", "{\"data\":[{\"expert_code\":\"e9\",\"nickname\":\"榜首\",\"total_ret_rate_10\":\"91\"}]}")
                .put("expert/qqh/get-main-articles", ARTICLES);
        // 审核开关由启动时的 init 数据关掉，趣球号才出现在推荐页
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void funBallTabShowsExpertsRankAndArticlesBehindLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ll_forecast opens the recommend tab. settle gives it at least one frame to attach its
        // fragments.
        main.findViewById(R.id.ll_forecast).performClick();
        settle(() -> true);
        RecommendMainFrag recommend = find(main.getSupportFragmentManager(), RecommendMainFrag.class);
        ViewPager pages = recommend.getView().findViewById(R.id.vp_homepage_tab_content);
        // With audit off, the pager's third page (index 2) is titled 趣球号.
        assertEquals("趣球号", pages.getAdapter().getPageTitle(2).toString());
        pages.setCurrentItem(2);
        // The page fragment attaches only after the pager moves, so this polls until find sees it.
        assertTrue(settle(() -> find(main.getSupportFragmentManager(), FunBallMainFrag.class) != null));
        final View funBall = find(main.getSupportFragmentManager(), FunBallMainFrag.class).getView();
        assertTrue(FunBallExpertActivityTest.shows(funBall, "英超稳胆"));
        List<String> shown = texts(funBall);
        assertTrue(shown.containsAll(Arrays.asList("老王", "小李", "阿强", "足球排行榜", "榜首", "91", "竞彩", "近10场命中率")));
        // The fourth daily expert is not shown.
        assertFalse(shown.contains("大刘"));
        // The main rank request defaults to score_type 1 and schedule_play_type 1.
        assertTrue(standIn.requests().toString().contains("\"score_type\":\"1\",\"schedule_play_type\":\"1\""));

        // 游客点订阅入口：一键登录替身拒绝，App 打开自己的登录页
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_NETWORK_STATE);
        funBall.findViewById(R.id.iv_right_bottom_bg).performClick();
        settle(() -> true);
        // getNextStartedActivity removes the intent it returns, so each later check sees only what
        // its own tap started.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        UserEntity user = new Gson().fromJson("{\"token\":\"tk\",\"user_id\":\"5\"}", UserEntity.class);
        UserMgrImpl.getInstance().saveUser(user);
        UserStateManage.getInstance().login(user);
        // After both managers hold the user, the same entry opens the match list instead of the
        // login page.
        funBall.findViewById(R.id.iv_right_bottom_bg).performClick();
        settle(() -> true);
        assertEquals(MatchFunListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        funBall.findViewById(R.id.iv_right_top_bg).performClick();
        settle(() -> true);
        assertEquals(MySubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search over the manager's fragments and each one's child manager. Returns the
     * first instance of type found, or null when there is none.
     */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Descends into each fragment's children before trying the next sibling, so a nested
            // match under an earlier fragment wins over a later sibling.
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
