package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForecastItemFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        forecastTabReady();
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    /** 启动页已走完：用户同意了隐私政策，版本不在审核中；上一条测试的点击不算连点 */
    static void forecastTabReady() throws Exception {
        SharePreferenceUtil.savePreference(RuntimeEnvironment.getApplication(), "umeng", "1");
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
        for (String name : new String[]{"lastClickTime", "lastClickTime2"}) {
            Field f = ClickUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(null, Long.MIN_VALUE / 2);
        }
    }

    /** 主页底部"推荐"标签：足球专家页 */
    static MainActivity openForecastTab(StandIn standIn) throws Exception {
        return openForecastTab(standIn, "{\"key\":\"1\",\"name\":\"全部\",\"values\":[{\"key\":0,\"name\":\"热门\"},{\"key\":1,\"name\":\"命中\"}]}");
    }

    /** menu：专家页顶部的一个菜单（key 为赛事玩法） */
    static MainActivity openForecastTab(StandIn standIn, String menu) throws Exception {
        standIn.put("main/main/init", "{\"data\":{\"version\":{\"ver_code\":\"2.1.0\"}}}")
                .put("expert/experts/get-menu-list", "{\"data\":[" + menu + "]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_forecast).performClick();
        return activity;
    }

    /** 下一个打开的页面（跳过没有指定页面的意图） */
    static Intent started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> list, Class<T> type) {
        for (Fragment f : list) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T c = find(f.getChildFragmentManager().getFragments(), type);
            if (c != null) return c;
        }
        return null;
    }

    @Test
    public void forecastTabListsTheMenusArticlesAndOpensOne() throws Exception {
        standIn.put("expert/articles/get-article-list", "{\"data\":["
                + "{\"article_code\":\"A1\",\"article_title\":\"周末焦点战\",\"play_type\":\"1\",\"play_type_name\":\"[胜平负]\",\"article_time\":\"2024-05-01 10:00:00\","
                + "\"expertinfo\":{\"expert_code\":\"E9\",\"nickname\":\"老王\",\"ret_rate\":\"120%\",\"be_league\":[\"英超\"]}}]}");
        final MainActivity activity = openForecastTab(standIn);
        assertTrue(waitFor(() -> {
            ForecastItemFrag list = find(activity, ForecastItemFrag.class);
            return list != null && list.mAdapter != null && list.mAdapter.getData().size() == 1;
        }));
        ForecastItemFrag list = find(activity, ForecastItemFrag.class);
        advance(1000);
        assertTrue(texts(list.mRecyclerView).contains("[胜平负]周末焦点战"));
        assertTrue(texts(list.mRecyclerView).contains("老王"));
        String sent = line("expert/articles/get-article-list");
        assertTrue(sent, sent.contains("\"schedule_play_type\":\"1\"") && sent.contains("\"option_type\":\"0\"") && sent.contains("\"page\":\"1\""));

        list.mRecyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForecastArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("jump_url"));
    }

    private String line(String path) throws Exception {
        for (String l : standIn.requests()) {
            if (l.contains("\"path\":\"/" + path + "\"")) return l;
        }
        return "";
    }
}
