/*
 * Opens AIForecastListActivity for several model types against canned list, purchase and detail
 * answers; each model type is chosen by an int jump_url extra. Each test then taps the first row
 * and checks which detail activity starts and what it shows. setUp starts StandIn, then runs
 * afterSplash and signIn before every test; tearDown clears the user and stops the server. The
 * purchase answer decides whether the buy bar shows, and whether a tap opens a detail, a dialog or
 * the order page.
 */
package com.garvino.moudle.aidata.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvino.R;
import com.garvino.dialog.NotYetOpenDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.aidata.frag.AIForecastListAllFrag;
import com.garvino.moudle.aidata.frag.AIForecastListFrag;
import com.garvino.moudle.topic.act.BuyOrderActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.garvino.moudle.data.DataScreens.afterSplash;
import static com.garvino.moudle.data.DataScreens.find;
import static com.garvino.moudle.data.DataScreens.last;
import static com.garvino.moudle.data.DataScreens.next;
import static com.garvino.moudle.data.DataScreens.opened;
import static com.garvino.moudle.data.DataScreens.signIn;
import static com.garvino.moudle.data.DataScreens.tapRow;
import static com.garvino.moudle.data.DataScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The AI model lists (today and replay pages per model) and the detail page each model opens. */
@RunWith(RobolectricTestRunner.class)
public class AIForecastListActivityTest {
    /** One match as every model list and detail serves it. */
    private static final String MATCH = "{\"m_id\":\"601\",\"l_name\":\"西甲\",\"start_time2\":\"2024-05-19 03:00:00\",\"match_time\":\"未开赛\","
            + "\"home_team_name\":\"皇马\",\"visitor_team_name\":\"巴萨\",\"odds\":\"1.50,4.00,6.00\",\"odds_first\":\"1.60,3.90,5.50\","
            + "\"average_odds\":\"1.55,3.95,5.80\",\"odds_similar_cout\":\"36\",\"count_num\":\"8\",\"price\":\"38\",\"is_buy\":\"0\","
            + "\"spf_num\":3,\"rq_num\":2,\"average_kelly\":\"0.95,0.96,0.97\",\"average_return_rate\":\"94%\",\"describe\":\"同赔主胜居多\",\"describe2\":\"终赔走势平稳\"EXTRA}";
    /**
     * Per-test server, started in setUp and stopped in tearDown; detail tests check their last
     * request through it.
     */
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        afterSplash();
        signIn();
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    /**
     * EXTRA sits right after the last field of MATCH, so any extra text must begin with a comma;
     * an empty argument gives the plain match.
     */
    private static String match(String extra) {
        return MATCH.replace("EXTRA", extra);
    }

    /**
     * totals is spliced in as raw JSON, for example a two-element array for the today and replay
     * counts.
     */
    private static String purchase(String payStatus, int frequency, String totals) {
        return "{\"title\":\"模型推荐\",\"content\":\"每日精选\",\"pay_status\":\"" + payStatus + "\",\"frequency\":" + frequency
                + ",\"purchase_count\":1200,\"price\":38,\"head_portrait\":[],\"total\":" + totals + "}";
    }

    /** Opens a model's list the way the Data tab does, waiting for its first row. */
    private AIForecastListActivity openList(int type, String listPath, String purchase) throws Exception {
        // The list answer holds the one match, so every list's row 0 is m_id 601.
        standIn.put("znyc/index/get-purchase-info", purchase).put(listPath, "{\"data\":[" + match("") + "]}");
        // jump_url is passed as an int here, while the detail test further down passes a string id
        // under the same key.
        AIForecastListActivity activity = Robolectric.buildActivity(AIForecastListActivity.class,
                new Intent().putExtra("jump_url", type)).setup().get();
        final AIForecastListFrag today = find(activity, AIForecastListFrag.class);
        assertTrue(until(() -> today.getView() != null && Screens.texts(today.getView()).contains("巴萨")));
        return activity;
    }

    private RecyclerView firstList(Activity activity) throws Exception {
        // find returns the first AIForecastListFrag, which the tests treat as the today page.
        return find(activity, AIForecastListFrag.class).getView().findViewById(R.id.rv_base);
    }

    /** The buy bar under the pages (the pages hold views of the same id). */
    private static View bottomBar(AIForecastListAllFrag all) {
        return (View) all.getView().findViewById(R.id.btn_submit).getParent();
    }

    @Test
    public void sameOddsListCountsItsPagesAndItsDetailSwitchesOddsGroups() throws Exception {
        standIn.put("znyc/lstp/get-info", "{\"describe\":\"同赔主胜居多\",\"describe2\":\"终赔走势平稳\",\"schedule\":" + match("")
                + ",\"first\":{\"total\":\"36\",\"win\":\"20\",\"equal\":\"9\",\"loser\":\"7\",\"win_percentage\":55,\"equal_percentage\":25,\"loser_percentage\":20,"
                + "\"list\":[{\"start_time\":\"2019-04-06\",\"league_name\":\"西甲\",\"home_team\":\"马竞\",\"score\":\"2:1\",\"visit_team\":\"塞维利亚\",\"home_num\":\"2\",\"visit_num\":1,\"win\":\"胜\"}]},"
                + "\"end\":{\"total\":\"12\",\"win\":\"5\",\"equal\":\"4\",\"loser\":\"3\",\"win_percentage\":42,\"equal_percentage\":33,\"loser_percentage\":25,"
                + "\"list\":[{\"start_time\":\"2018-10-28\",\"league_name\":\"西甲\",\"home_team\":\"巴萨\",\"score\":\"5:1\",\"visit_team\":\"皇马\",\"home_num\":\"5\",\"visit_num\":1,\"win\":\"胜\"}]}}");
        // Type 5 with totals 12 and 0 labels the first tab with [12] and leaves the second plain.
        // pay_status "3" with frequency 0 hides the buy bar.
        AIForecastListActivity activity = openList(5, "znyc/lstp/get-list", purchase("3", 0, "[\"12\",\"0\"]"));
        AIForecastListAllFrag all = find(activity, AIForecastListAllFrag.class);
        ViewPager pages = all.getView().findViewById(R.id.vp_homepage_tab_content);
        assertEquals(2, pages.getAdapter().getCount());
        // a page's count shows only when above zero
        assertEquals(Arrays.asList("今日推荐[12]", "历史复盘"), Screens.texts(all.getView().findViewById(R.id.tablayout_top_tab)));
        assertEquals(View.GONE, bottomBar(all).getVisibility());
        // The "36" in the row text comes from odds_similar_cout.
        assertTrue(Screens.texts(firstList(activity)).contains("（36）历史同赔解读详情"));

        tapRow(firstList(activity), 0);
        // next builds the detail activity from the intent that the row tap started.
        HistoryTongpeiDetailActivity detail = next(activity, HistoryTongpeiDetailActivity.class);
        final View screen = detail.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(screen).contains("塞维利亚")));
        List<String> shown = Screens.texts(screen);
        // 36 and 12 come from first.total and end.total, 55.0% from win_percentage 55, and (20场)
        // from win "20".
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("（共36场）", "（共12场）", "同赔主胜居多", "55.0%", "2:1", "(20场)")));
        // tv_tongpei switches to the end group, whose only row has the score 5:1.
        detail.findViewById(R.id.tv_tongpei).performClick();
        assertTrue(until(() -> Screens.texts(screen).contains("5:1")));
        // The detail asks for the match's m_id, 601.
        assertTrue(last(standIn, "znyc/lstp/get-info").contains("601"));
    }

    @Test
    public void sameOddsDetailWithoutAnAnswerTakesTabTaps() throws Exception {
        // A literal "null" body leaves the detail with no data; the test still expects the tab to
        // show and to respond to taps.
        standIn.put("znyc/lstp/get-info", "null");
        HistoryTongpeiDetailActivity detail = Robolectric.buildActivity(HistoryTongpeiDetailActivity.class,
                new Intent().putExtra("jump_url", "601")).setup().get();
        final View tab = detail.findViewById(R.id.tv_tongpei);
        assertTrue(until(tab::isShown));
        tab.performClick();
        assertTrue(detail.findViewById(R.id.tv_all).isShown());
    }

    @Test
    public void upsetWarningOpensItsRadarDetail() throws Exception {
        // bl_num 7.5 and bl_reason are the values checked on the radar detail.
        standIn.put("znyc/blyj/get-info", "{\"schedule\":" + match("") + ",\"data\":{\"hot_rate\":80,\"deal_rate\":60,\"history_rate\":40,"
                + "\"state_rate\":70,\"unusual_rate\":50,\"bl_num\":7.5,\"bl_reason\":\"热门球队客场疲软\"}}");
        AIForecastListActivity activity = openList(2, "znyc/blyj/get-list", purchase("3", 0, "[]"));
        tapRow(firstList(activity), 0);
        BLYJDetailActivity detail = next(activity, BLYJDetailActivity.class);
        final View screen = detail.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(screen).contains("热门球队客场疲软")));
        assertTrue(Screens.texts(screen).contains("7.5"));
    }

    @Test
    public void poissonOpensItsGoalProbabilities() throws Exception {
        // The one distribution cell has i 2, j 1 and result "7.5", which the detail shows as "2-1"
        // and "7.50%". The averages 2.1 and 1.4 are shown with two decimals.
        standIn.put("znyc/bsfb/get-info", match(",\"scoring_probability\":[\"0.05\",\"0.15\",\"0.25\",\"0.2\",\"0.15\",\"0.1\",\"0.06\",\"0.04\"],"
                + "\"average_data\":[{\"title\":\"场均进球\",\"home_name\":\"2.1\",\"away_name\":\"1.4\",\"home_percentage\":\"0.6\",\"away_percentage\":\"0.4\"}],"
                + "\"scoring_probability_distribution\":[[{\"i\":2,\"j\":1,\"result\":\"7.5\"}]]"));
        AIForecastListActivity activity = openList(6, "znyc/bsfb/get-list", purchase("3", 0, "[]"));
        tapRow(firstList(activity), 0);
        PoissonDistributionDetailActivity detail = next(activity, PoissonDistributionDetailActivity.class);
        final View screen = detail.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(screen).contains("7.50%")));
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("2-1", "场均进球", "2.10", "1.40")));
    }

    @Test
    public void indexDivergenceOpensItsKellyFigures() throws Exception {
        // This detail's answer wraps the match in a data object, unlike the radar answer above.
        standIn.put("znyc/zsfq/get-info", "{\"data\":" + match("") + "}");
        AIForecastListActivity activity = openList(7, "znyc/zsfq/get-list", purchase("3", 0, "[]"));
        tapRow(firstList(activity), 0);
        IndexDivergenceDetailActivity detail = next(activity, IndexDivergenceDetailActivity.class);
        final View screen = detail.getWindow().getDecorView();
        // 94% is average_return_rate, and 0.95 and 0.97 are the first and last of average_kelly.
        assertTrue(until(() -> Screens.texts(screen).contains("94%")));
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("0.95", "0.97", "终赔走势平稳")));
    }

    @Test
    public void opinionDistributionOpensItsExpertShares() throws Exception {
        // Only the spf group has a non-zero total; rq and dxq have total 0, and the rq section is
        // expected to be GONE.
        standIn.put("znyc/gdfb/get-info", "{\"data\":" + match(",\"spfList\":{\"all\":{\"total\":\"10\",\"number\":[\"50\",\"30\",\"20\"]},"
                + "\"expert\":{\"total\":\"4\",\"number\":[\"75\",\"25\",\"0\"]}},\"rqList\":{\"all\":{\"total\":\"0\"}},\"dxqList\":{\"all\":{\"total\":\"0\"}}") + "}");
        AIForecastListActivity activity = openList(19, "znyc/gdfb/get-list", purchase("3", 0, "[]"));
        tapRow(firstList(activity), 0);
        OpinionDistributionDetailActivity detail = next(activity, OpinionDistributionDetailActivity.class);
        final View screen = detail.getWindow().getDecorView();
        // 10 comes from spfList.all.total and 4 from spfList.expert.total.
        assertTrue(until(() -> Screens.texts(screen).contains("共统计10位专家")));
        assertTrue(Screens.texts(screen).contains("共统计4位近10场盈利的大咖"));
        assertEquals(View.GONE, detail.findViewById(R.id.cl_rqzs).getVisibility());
    }

    @Test
    public void basketballAiOpensTheSmartForecastDetail() throws Exception {
        // The detail answer has its own league name and status "0" and no match_time, so the
        // expected 未开赛 text is checked against this answer.
        standIn.put("znyc/lan-ai/get-info", "{\"data\":{\"l_name\":\"NBA季后赛\",\"start_time\":\"1716061500\",\"status\":\"0\","
                + "\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\",\"ai_data\":[]}}");
        AIForecastListActivity activity = openList(10, "znyc/lan-ai/get-list", purchase("3", 0, "[]"));
        tapRow(firstList(activity), 0);
        SmartForecastDetailActivity detail = next(activity, SmartForecastDetailActivity.class);
        final View screen = detail.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(screen).contains("NBA季后赛")));
        assertTrue(Screens.texts(screen).contains("未开赛"));
        // The detail asks for the list row's m_id 601, not for anything in its own answer.
        assertTrue(last(standIn, "znyc/lan-ai/get-info").contains("601"));
    }

    @Test
    public void freeViewsOpenDetailsUntilUsedUpThenTheMatchMustBeBought() throws Exception {
        // pay_status "1" with frequency 1 shows the buy bar and allows one free detail view.
        AIForecastListActivity activity = openList(7, "znyc/zsfq/get-list", purchase("1", 1, "[]"));
        AIForecastListAllFrag all = find(activity, AIForecastListAllFrag.class);
        assertEquals(View.VISIBLE, bottomBar(all).getVisibility());
        tapRow(firstList(activity), 0);
        opened(activity, IndexDivergenceDetailActivity.class);
        // the single free view is spent: the next tap shows the buy dialog instead
        tapRow(firstList(activity), 0);
        Screens.advance(100);
        assertTrue(find(activity, NotYetOpenDialog.class).isAdded());

        // the AI model sends the match to the order page instead
        Activity ai = openList(1, "znyc/ai/get-list", purchase("1", 0, "[]"));
        tapRow(firstList(ai), 0);
        Intent order = opened(ai, BuyOrderActivity.class);
        assertEquals("1", order.getStringExtra("extra_topic_code"));
        assertEquals("601", order.getStringExtra("extra_periods_id"));
    }

    @Test
    public void exampleButtonShowsTheModelIntroduction() throws Exception {
        AIForecastListActivity activity = openList(6, "znyc/bsfb/get-list", purchase("3", 0, "[]"));
        // The right-text click handler is called directly instead of through a view click.
        find(activity, AIForecastListAllFrag.class).onRightTextClick();
        ShowIntroductionActivity intro = next(activity, ShowIntroductionActivity.class);
        assertTrue(Screens.texts(intro.getWindow().getDecorView()).contains("泊松分布介绍"));
    }
}
