/*
 * Holds the helpers the other forecast tests share, plus two tests of the article list. start
 * records every activity in STARTED, and close pauses, stops and destroys each one, detaches
 * user-state listeners, clears the user and stops StandIn. forecastTabReady resets the preference,
 * the audit flags and ClickUtils' click times before a test. openForecastTab registers the init
 * and menu responses, starts MainActivity and taps the forecast tab. The tests check the list row,
 * its request parameters and opening, and the filter panel's reload.
 */
package com.garvino.moudle.forecast.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dorberel.base.entity.login.biz.UserStateChange;
import com.dorberel.base.entity.login.biz.UserStateManage;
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
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
        close(standIn);
    }

    /**
     * Static so it spans every test class that calls start. close must clear it after each test,
     * or old controllers would be destroyed again in the next one.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** 按 App 的方式打开页面；测试结束时由 close 关掉 */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible before it is
        // returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** 关掉本条测试打开的页面（页面的 EventBus 订阅随之注销，登录状态的监听也撤掉），退出登录，停替身 */
    public static void close(StandIn standIn) {
        // For each activity, fragments listening to user state are detached first, then the
        // activity is paused, stopped and destroyed.
        for (ActivityController<?> controller : STARTED) {
            if (controller.get() instanceof FragmentActivity) {
                forget(((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments());
            }
            controller.pause().stop().destroy();
        }
        STARTED.clear();
        // Clearing the user makes the next test start as a guest. StandIn is stopped last.
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    /**
     * Walks child fragments recursively, so nested pages that listen to user state are detached
     * too.
     */
    private static void forget(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof UserStateChange) {
                UserStateManage.getInstance().removeUserStateChange((UserStateChange) f);
            }
            forget(f.getChildFragmentManager().getFragments());
        }
    }

    /** 启动页已走完：用户同意了隐私政策，版本不在审核中；上一条测试的点击不算连点 */
    public static void forecastTabReady() throws Exception {
        SharePreferenceUtil.savePreference(RuntimeEnvironment.getApplication(), "umeng", "1");
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
        // Both fields are private statics, so they are set by reflection. Half of Long.MIN_VALUE
        // keeps any current millisecond time minus it positive, where the full minimum would
        // overflow. For example, 1.7e12 minus -4.6e18 is about 4.6e18, which is still below
        // Long.MAX_VALUE.
        for (String name : new String[]{"lastClickTime", "lastClickTime2"}) {
            Field f = ClickUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(null, Long.MIN_VALUE / 2);
        }
    }

    /** 主页底部"推荐"标签：足球专家页 */
    public static MainActivity openForecastTab(StandIn standIn) throws Exception {
        // The default menu is key 1 with two options, keyed 0 and 1.
        return openForecastTab(standIn, "{\"key\":\"1\",\"name\":\"全部\",\"values\":[{\"key\":0,\"name\":\"热门\"},{\"key\":1,\"name\":\"命中\"}]}");
    }

    /** menu：专家页顶部的一个菜单（key 为赛事玩法） */
    public static MainActivity openForecastTab(StandIn standIn, String menu) throws Exception {
        // The init response supplies only a ver_code. The menu is wrapped as the only entry of the
        // menu list.
        standIn.put("main/main/init", "{\"data\":{\"version\":{\"ver_code\":\"2.1.0\"}}}")
                .put("expert/experts/get-menu-list", "{\"data\":[" + menu + "]}");
        MainActivity activity = start(MainActivity.class, new Intent());
        // Lets start-up work posted to the main looper run before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_forecast).performClick();
        return activity;
    }

    /** 下一个打开的页面（跳过没有指定页面的意图） */
    public static Intent started(android.app.Activity activity) {
        // Intents without a component are skipped. The result is the first one naming an activity,
        // or null once the queue is empty.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first search that returns the first added instance of type. Fragments that are no
     * longer added are passed over, but their children are still searched.
     */
    private static <T extends Fragment> T find(List<Fragment> list, Class<T> type) {
        for (Fragment f : list) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T c = find(f.getChildFragmentManager().getFragments(), type);
            if (c != null) return c;
        }
        return null;
    }

    /** 方案列表当前的行数 */
    public static int rows(FragmentActivity activity) {
        ForecastItemFrag list = find(activity, ForecastItemFrag.class);
        // Returns -1 while the list fragment or its adapter is missing, which keeps "not ready"
        // apart from an empty list of 0.
        return list == null || list.mAdapter == null ? -1 : list.mAdapter.getData().size();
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
        // With the default menu, the first load must send schedule_play_type 1, option_type 0 and
        // page 1.
        assertTrue(sent, sent.contains("\"schedule_play_type\":\"1\"") && sent.contains("\"option_type\":\"0\"") && sent.contains("\"page\":\"1\""));

        // The only child is the A1 row, so the click must open ForecastArticleDetailActivity with
        // jump_url A1.
        list.mRecyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForecastArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("jump_url"));
    }

    @Test
    public void filterPanelReloadsTheListWithTheChosenPlaysAndLeague() throws Exception {
        standIn.put("expert/experts/get-search-article", "{\"play_type\":[{\"key\":\"3010\",\"name\":\"胜平负\"},{\"key\":\"3006\",\"name\":\"让球\"},"
                + "{\"key\":\"3004\",\"name\":\"大小球\"}],\"money\":[{\"key\":\"0\",\"name\":\"免费\"}],\"l_id\":[{\"key\":\"36\",\"name\":\"英超\"}]}");
        final MainActivity activity = openForecastTab(standIn);
        // Waiting for the first list request means the reload checked below is a separate, later
        // request.
        assertTrue(waitFor(() -> find(activity, ForecastArticleFrag.class) != null && line("expert/articles/get-article-list").length() > 0));
        ForecastArticleFrag page = find(activity, ForecastArticleFrag.class);
        page.tvSelect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, page.viewScreen.getVisibility());
        assertTrue(waitFor(() -> withText(page.viewScreen, "胜平负") != null && withText(page.viewScreen, "英超") != null));
        // Idling after each tap lets every selection take effect before the next tap and before
        // tv_save.
        for (String choice : new String[]{"胜平负", "大小球", "英超"}) {
            withText(page.viewScreen, choice).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.viewScreen.findViewById(R.id.tv_save).performClick();
        assertTrue(waitFor(() -> {
            String sent = last("expert/articles/get-article-list");
            // Worked example: the chosen plays 3010 and 3004 are sent joined by a comma, money is
            // empty because no money option was picked, l_id is 36, and page goes back to 1.
            return sent.contains("\"article_play_type\":\"3010,3004\"") && sent.contains("\"money\":\"\"") && sent.contains("\"l_id\":\"36\"")
                    && sent.contains("\"page\":\"1\"");
        }));
        // Saving also hides the filter panel.
        assertEquals(android.view.View.GONE, page.viewScreen.getVisibility());
    }

    /**
     * Depth-first search for the first TextView whose full text equals text. It returns null when
     * none matches.
     */
    private static android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Keeps the latest matching request, where line keeps the earliest. Both match the exact
     * "path":"/<path>" pair.
     */
    private String last(String path) throws Exception {
        String found = "";
        for (String l : standIn.requests()) {
            if (l.contains("\"path\":\"/" + path + "\"")) found = l;
        }
        return found;
    }

    private String line(String path) throws Exception {
        for (String l : standIn.requests()) {
            if (l.contains("\"path\":\"/" + path + "\"")) return l;
        }
        return "";
    }
}
