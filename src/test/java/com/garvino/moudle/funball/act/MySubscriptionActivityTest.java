/*
 * Checks the three subscription tabs: articles from followed experts, bought articles and followed
 * experts. Each tab is fed by its own reply, registered in setUp together with a logged-in user.
 */
package com.garvino.moudle.funball.act;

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

import static com.garvino.moudle.funball.act.FunBallExpertActivityTest.shows;
import static com.garvino.moudle.funball.act.FunBallExpertActivityTest.settle;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MySubscriptionActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // One reply per tab. Only the bought article carries a qua_id.
        standIn = StandIn.start(null)
                .put("expert/qqh/get-my-expert-article-list", "{\"data\":[{\"article_code\":\"a1\",\"nickname\":\"老王\","
                        + "\"article_title\":\"英超稳胆\",\"money\":\"18\",\"is_red\":\"0\"}]}")
                .put("expert/qqh/get-my-article-list", "{\"data\":[{\"article_code\":\"a5\",\"nickname\":\"小李\","
                        + "\"article_title\":\"意甲连红\",\"money\":\"28\",\"is_red\":\"0\",\"qua_id\":\"57\"}]}")
                .put("expert/qqh/get-my-expert", "{\"data\":[{\"expert_code\":\"e2\",\"nickname\":\"阿强\",\"ufe_id\":\"3\"}]}");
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
    public void subscriptionsShowFollowedArticlesBoughtOnesAndExperts() throws Exception {
        MySubscriptionActivity activity = Robolectric.buildActivity(MySubscriptionActivity.class).setup().get();
        final View page = activity.getWindow().getDecorView();
        assertTrue(shows(page, "英超稳胆"));
        assertTrue(texts(page).containsAll(Arrays.asList("我的订阅", "全部方案", "已购方案", "趣球号", "18")));
        // Bought articles load only once their tab is chosen, so the second tab's title is absent
        // at first.
        assertFalse(texts(page).contains("意甲连红"));

        TabLayout tabs = activity.findViewById(R.id.tablayout_top_tab);
        tabs.getTabAt(1).select();
        assertTrue(shows(page, "意甲连红"));
        // Bought articles carry the 已购买 label.
        assertTrue(texts(page).contains("已购买"));
        assertTrue(standIn.requests().toString().contains("get-my-article-list"));

        tabs.getTabAt(2).select();
        // The closing quote after the path separates get-my-expert from
        // get-my-expert-article-list, which was requested earlier.
        assertTrue(settle(() -> standIn.requests().toString().contains("get-my-expert\"")));
        assertTrue(shows(page, "阿强"));
    }
}
