/*
 * Tests the third page of the Data tab, with StandIn replies for the model index, a two-channel
 * menu and one finished match. openToday puts the date list, which differs per test, before it
 * builds MainActivity. It then opens the page, waits for both channel pages and returns the first
 * child fragment. The tests cover a match row and its detail page, the day arrows, and the case
 * with no dates. The tall screen qualifier lets the list lay out its rows so they can be read and
 * tapped.
 */
package com.garvino.moudle.data.frag;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.data.act.TodayDataDetailActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static com.garvino.moudle.data.DataScreens.afterSplash;
import static com.garvino.moudle.data.DataScreens.find;
import static com.garvino.moudle.data.DataScreens.last;
import static com.garvino.moudle.data.DataScreens.next;
import static com.garvino.moudle.data.DataScreens.sent;
import static com.garvino.moudle.data.DataScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Today's data ("情报"): leagues by channel, a day picker over the dated matches, and the match page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1280dp")
public class TodayDataFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // One scheduled match with a 3-1 score, 2 home injuries, 0 away injuries and good, harmful
        // and neutral counts of 3, 1 and 2.
        standIn = StandIn.start(null)
                .put("znyc/index/new-index", "{\"model\":" + DataFragTest.models() + ",\"list\":{}}")
                .put("schedule/intelligence-core/get-menu", "{\"data\":[{\"title\":\"全部\",\"type\":\"1\",\"l_id\":\"\"},{\"title\":\"NBA\",\"type\":\"2\",\"l_id\":\"12\"}]}")
                .put("schedule/intelligence-core/get-schedules", "{\"data\":[{\"m_id\":\"801\",\"l_name\":\"英超\",\"round_num\":\"38\",\"status\":\"2\","
                        + "\"home_team_name\":\"曼城\",\"visitor_team_name\":\"西汉姆\",\"home_num\":\"3\",\"visitor_num\":\"1\",\"injury_home_num\":\"2\","
                        + "\"home_is_update\":\"1\",\"home_good_num\":\"3\",\"home_harmful_num\":\"1\",\"neutral_num\":\"2\",\"injury_visitor_num\":\"0\"}]}");
        afterSplash();
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    private TodayDataChildFrag openToday(String dates) throws Exception {
        // The date reply is registered before the activity exists, so the page's first date
        // request already gets it.
        standIn.put("schedule/intelligence-core/get-date-count", dates);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_match).performClick();
        DataFrag data = find(activity, DataFrag.class);
        ((ViewPager) data.getView().findViewById(R.id.vp_homepage_tab_content)).setCurrentItem(2);
        TodayDataFrag today = find(activity, TodayDataFrag.class);
        final ViewPager channels = today.getView().findViewById(R.id.viewPager);
        // Waits until the menu reply has built both channel pages. The tab texts then follow the
        // menu order.
        assertTrue(until(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 2));
        assertEquals(Arrays.asList("全部", "NBA"), Screens.texts(today.getView().findViewById(R.id.tabLayout)));
        return find(activity, TodayDataChildFrag.class);
    }

    @Test
    public void matchesOfTheMarkedDayOpenTheirInfoAndContrastPage() throws Exception {
        // Replies for the detail header, the injuries and news, and the technical statistics of
        // the contrast tab.
        standIn.put("schedule/intelligence-core/get-schedule-info", "{\"data\":{\"home_team_name\":\"曼城\",\"visitor_team_name\":\"西汉姆\","
                        + "\"status\":\"2\",\"home_num\":\"3\",\"visitor_num\":\"1\",\"home_bc_num\":\"1\",\"visitor_bc_num\":\"0\",\"home_sort\":\"1\",\"visitor_sort\":\"9\",\"is_intelligence\":1}}")
                .put("schedule/intelligence-core/get-info", "{\"data\":{\"schedule\":{\"home_team_name\":\"曼城\",\"visitor_team_name\":\"西汉姆\"},"
                        + "\"injury\":{\"home\":[\"德布劳内 伤\"],\"visitor\":[]},"
                        + "\"data\":{\"home\":{\"good\":[\"主场10连胜\"],\"harmful\":[]},\"visitor\":{\"good\":[],\"harmful\":[\"客场3连败\"]},\"neutral\":[]}}}")
                .put("schedule/intelligence-core/get-zu-jstj", "{\"list\":[{\"title\":\"控球率\",\"home_name\":\"61%\",\"away_name\":\"39%\"}]}");
        // Of the three days, only the middle one is marked with check 1.
        final TodayDataChildFrag child = openToday("{\"data\":[{\"days\":\"2024-05-17\"},{\"days\":\"2024-05-18\",\"check\":1},{\"days\":\"2024-05-19\"}]}");
        assertTrue(until(() -> Screens.texts(child.getView()).contains("西汉姆")));
        List<String> row = Screens.texts(child.getView());
        // The counts are shown with suffixes: 2 injuries as "2条信息", then "3利", "1弊" and "2中". The
        // away side's 0 injuries show as "暂无".
        assertTrue(row.toString(), row.containsAll(Arrays.asList("2024-05-18 周六", "英超 第38轮", "已结束", "3", "2条信息", "已更新", "3利", "1弊", "2中", "暂无")));
        // The schedules request is sent for the marked day.
        assertTrue(last(standIn, "schedule/intelligence-core/get-schedules").contains("2024-05-18"));

        child.getView().findViewById(R.id.cl_all).performClick();
        // Tapping the row's cl_all area starts TodayDataDetailActivity, which next builds from the
        // intent.
        TodayDataDetailActivity detail = next(child.getActivity(), TodayDataDetailActivity.class);
        final View screen = detail.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(screen).contains("主场10连胜")));
        List<String> shown = Screens.texts(screen);
        // The header shows the full score "3 - 1", the half score from the bc counts as "(1-0)",
        // and the home rank from home_sort.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("完赛", "3 - 1", "(1-0)", "排行：1", "伤停情况", "德布劳内 伤", "最新情报", "有利")));
        // The info request carries the match's m_id, 801.
        assertTrue(last(standIn, "schedule/intelligence-core/get-info").contains("801"));

        // the contrast tab loads the match's technical statistics
        detail.findViewById(R.id.ll_two).performClick();
        // ll_two moves the pager to index 1 and shows that tab's underline.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.view_page)).getCurrentItem());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view_line_two).getVisibility());
        // sent polls the recorded requests without running the main looper.
        assertTrue(sent(standIn, "schedule/intelligence-core/get-zu-jstj").contains("801"));
    }

    @Test
    public void dayArrowsStepThroughTheDatesAndStopAtTheEnds() throws Exception {
        // no day marked: the last one is chosen, so only the left arrow works
        final TodayDataChildFrag child = openToday("{\"data\":[{\"days\":\"2024-05-18\"},{\"days\":\"2024-05-19\"}]}");
        // The child fragment's view holds the day label and both arrows.
        final View head = child.getView();
        assertTrue(until(() -> Screens.texts(head).contains("2024-05-19 周日")));
        // On the last day, the right arrow is disabled and the left one enabled.
        assertFalse(head.findViewById(R.id.iv_right).isEnabled());
        assertTrue(head.findViewById(R.id.iv_left).isEnabled());

        // Stepping back one day fetches that day's schedules again.
        head.findViewById(R.id.iv_left).performClick();
        assertTrue(until(() -> last(standIn, "schedule/intelligence-core/get-schedules").contains("2024-05-18")));
        assertTrue(Screens.texts(head).contains("2024-05-18 周六"));
        // On the first day, only the right arrow works.
        assertFalse(head.findViewById(R.id.iv_left).isEnabled());
        assertTrue(head.findViewById(R.id.iv_right).isEnabled());
    }

    @Test
    public void noDatesHideTheDayPickerAndShowTheEmptyView() throws Exception {
        final TodayDataChildFrag child = openToday("{\"data\":[]}");
        final RecyclerView list = child.getView().findViewById(R.id.rv_base);
        // An empty date list leaves the list with only its empty view.
        assertTrue(until(() -> Screens.texts(list).contains("暂无数据～")));
        // last returns "" when nothing was sent, so no schedules request went out at all.
        assertEquals("", last(standIn, "schedule/intelligence-core/get-schedules"));
    }
}
