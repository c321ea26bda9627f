/*
 * Robolectric tests for the expert ranking page. Each test registers a get-top-experts board with
 * StandIn and launches ExpertRankingListActivity with jump_url 1. It then finds the
 * ExpertRankingListItemFrag for one type, data type and time type, and checks the names shown,
 * their order, the click through to an expert and the parameters each period request carries.
 * setUp and tearDown share ForecastItemFragTest's reset and close steps, so every test starts as a
 * guest with no open activities.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;

import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ExpertRankingListActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1000dp qualifier gives a 1000dp-tall screen, so more rows are laid out at once for texts
 * and findViewHolderForAdapterPosition to reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ExpertRankingListItemFragTest {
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

    /**
     * Builds one board entry. expert_id and expert_code both take code, so the value a row hands
     * on when clicked is that code. red_3 is fixed at "3" for every entry, and the first test
     * expects it to show as the 近3中3 label.
     */
    private static String expert(String code, String name, String value) {
        return "{\"expert_id\":\"" + code + "\",\"expert_code\":\"" + code + "\",\"nickname\":\"" + name + "\",\"sort_value\":\"" + value + "\",\"red_3\":\"3\"}";
    }

    /** 某一榜（data_type）某一周期（time_type）的列表页 */
    private static ExpertRankingListItemFrag page(FragmentActivity activity, int type, int dataType, int timeType) {
        return page(activity.getSupportFragmentManager().getFragments(), type, dataType, timeType);
    }

    /**
     * Searches depth-first: it checks each fragment's three argument ints, then recurses into that
     * fragment's child fragments. It returns the first match, or null while that page has not been
     * created yet, which is why waitFor callers test for null before reading the adapter.
     */
    private static ExpertRankingListItemFrag page(List<Fragment> list, int type, int dataType, int timeType) {
        for (Fragment f : list) {
            if (f instanceof ExpertRankingListItemFrag && f.getArguments().getInt(ExpertRankingListItemFrag.EXTRA_TYPE) == type
                    && f.getArguments().getInt(ExpertRankingListItemFrag.EXTRA_DATA_TYPE) == dataType
                    && f.getArguments().getInt(ExpertRankingListItemFrag.EXTRA_TIME_TYPE) == timeType) {
                return (ExpertRankingListItemFrag) f;
            }
            ExpertRankingListItemFrag c = page(f.getChildFragmentManager().getFragments(), type, dataType, timeType);
            if (c != null) return c;
        }
        return null;
    }

    @Test
    public void footballReturnRankingShowsTopThreeAboveTheRestForEachPeriod() throws Exception {
        standIn.put("expert/experts/get-top-experts", "{\"data\":[" + expert("E1", "甲", "95%") + "," + expert("E2", "乙", "90%") + ","
                + expert("E3", "丙", "85%") + "," + expert("E4", "丁", "80%") + "]}");
        // 专家页头部"排行榜"：jump_url 为 1（足球）
        final FragmentActivity activity = ForecastItemFragTest.start(ExpertRankingListActivity.class, new Intent().putExtra("jump_url", 1));
        // Four entries are registered but the adapter data holds one. The top three (E1, E2, E3)
        // are shown above the list, and only the fourth (E4) is a list row.
        assertTrue(waitFor(() -> page(activity, 1, 1, 1) != null && adapter(page(activity, 1, 1, 1)).getData().size() == 1));
        // Moves time on 1000 ms before the shown texts are read.
        advance(1000);
        ExpertRankingListItemFrag recent3 = page(activity, 1, 1, 1);
        List<String> shown = texts(list(recent3));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("甲", "乙", "丙", "近3中3", "丁")));
        // The third-placed expert must be drawn above the fourth, who starts the list.
        assertTrue(shown.indexOf("丙") < shown.indexOf("丁"));
        // Adapter position getHeaderLayoutCount is the first data row, which is E4. That is why
        // the started intent must carry E4 rather than a top-three code.
        list(recent3).findViewHolderForAdapterPosition(adapter(recent3).getHeaderLayoutCount()).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForecastExpertActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E4", next.getStringExtra("jump_url"));
        // The first period's request must carry type 1, data_type 1, time_type 1 and page 1.
        assertTrue(sent("\"type\":\"1\"", "\"data_type\":\"1\"", "\"time_type\":\"1\"", "\"page\":\"1\""));

        // 切到"近7场"：这一周期的榜单请求 time_type 2
        recent3.getParentFragment().getView().findViewById(R.id.tv_two).performClick();
        assertTrue(waitFor(() -> sent("\"type\":\"1\"", "\"data_type\":\"1\"", "\"time_type\":\"2\"")));
        // Each period has its own page fragment. The same board answers it, so its data also ends
        // up as one row.
        assertTrue(waitFor(() -> adapter(page(activity, 1, 1, 2)).getData().size() == 1));
    }

    @Test
    public void aBoardOfThreeShowsEachExpertOnce() throws Exception {
        standIn.put("expert/experts/get-top-experts", "{\"data\":[" + expert("E1", "甲", "95%") + "," + expert("E2", "乙", "90%") + ","
                + expert("E3", "丙", "85%") + "]}");
        final FragmentActivity activity = ForecastItemFragTest.start(ExpertRankingListActivity.class, new Intent().putExtra("jump_url", 1));
        assertTrue(waitFor(() -> page(activity, 1, 1, 1) != null && adapter(page(activity, 1, 1, 1)).getEmptyView() != null));
        advance(1000);
        // Counts exact text matches, so a second copy of the third name in the list would make
        // this 2.
        assertEquals(1, Collections.frequency(texts(list(page(activity, 1, 1, 1))), "丙"));
    }

    /**
     * Shared with the other forecast tests through a static import. Every list page draws its rows
     * in the rv_base RecyclerView.
     */
    static RecyclerView list(Fragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.rv_base);
    }

    /**
     * The cast gives access to getData, getHeaderLayoutCount and getEmptyView.
     */
    static BaseQuickAdapter<?, ?> adapter(Fragment page) {
        return (BaseQuickAdapter<?, ?>) list(page).getAdapter();
    }

    /**
     * Returns true if any recorded get-top-experts request contains every given part. The match is
     * a plain substring test on the raw line, so each part must be written as the exact quoted
     * JSON pair. With no parts, any get-top-experts request counts.
     */
    private boolean sent(String... parts) throws Exception {
        for (String l : standIn.requests()) {
            if (!l.contains("get-top-experts")) continue;
            boolean all = true;
            for (String p : parts) all &= l.contains(p);
            if (all) return true;
        }
        return false;
    }
}
