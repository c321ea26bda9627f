/*
 * Robolectric tests that drive the data-model screens against StandIn. StandIn answers each path
 * registered with put using that JSON, and last reads back the request the app sent to a path.
 * Each test registers its answers, builds the activity with setup, then polls with until, because
 * the answers reach the screen only as the looper runs. setUp starts StandIn, passes the splash
 * and signs in before any screen is built. tearDown clears the saved user and stops StandIn, so no
 * test inherits another's sign-in. The tests cover buying a model, the models bought, the model
 * overview with its bought-forecasts page, and the Betfair profit-and-loss list.
 */
package com.garvino.moudle.aidata.act;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorberel.base.adapter.FragmentAdapter;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.aidata.frag.AIForecastListAllFrag;
import com.garvino.moudle.aidata.frag.BuyDataModelChildFrag;
import com.garvino.moudle.aidata.frag.ForecastBoughtListFrag;
import com.garvino.moudle.aidata.frag.MyDataModelFrag;
import com.garvino.moudle.mine.act.PaySuccessActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.garvino.moudle.data.DataScreens.afterSplash;
import static com.garvino.moudle.data.DataScreens.find;
import static com.garvino.moudle.data.DataScreens.last;
import static com.garvino.moudle.data.DataScreens.next;
import static com.garvino.moudle.data.DataScreens.opened;
import static com.garvino.moudle.data.DataScreens.signIn;
import static com.garvino.moudle.data.DataScreens.tapRow;
import static com.garvino.moudle.data.DataScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a data model (left unpaid by the payment stand-ins), the models bought, the bought forecasts and the model overview. */
@RunWith(RobolectricTestRunner.class)
public class BuyDataModelActivityTest {
    /**
     * One model with code 6, shared by two tests. My-models opens its forecasts with that code,
     * and the overview renders its join_num 1200 as "1200人购买".
     */
    private static final String MODELS = "{\"all_introduce\":\"七大数据模型\",\"total\":\"5000\",\"head_portrait\":[],\"msgList\":[],\"data\":["
            + "{\"code\":\"6\",\"title\":\"泊松分布\",\"sub_title\":\"进球概率\",\"content\":\"算出每个比分\",\"join_num\":\"1200\",\"price\":\"38\",\"end_time\":\"2024-06-30\"}]}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Started before afterSplash and signIn, so every test begins signed in with StandIn
        // already running.
        standIn = StandIn.start(null);
        afterSplash();
        signIn();
    }

    @After
    public void tearDown() {
        // The user is cleared before StandIn stops, undoing signIn in setUp.
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void buyingAModelNeedsTheAgreementAndStaysUnpaid() throws Exception {
        // The user detail feeds the header. The prediction types give two products, d1 at 68 (月卡)
        // and d2 at 168 (季卡), in that order. The pay order answer is what the submit request gets
        // back.
        standIn.put("user/user/get-user-detail", "{\"data\":{\"user_name\":\"球迷老王\",\"is_vip\":0,\"znycStr\":\"已订购2个模型\"}}")
                .put("znyc/index/get-vip-intelligent-prediction-type", "{\"open\":true,\"msgList\":[\"用户A刚刚订购了月卡\"],"
                        + "\"data\":[{\"id\":\"d1\",\"name\":\"月卡\",\"money\":\"68\"},{\"id\":\"d2\",\"name\":\"季卡\",\"money\":\"168\"}]}")
                .put("pay/orders/intelligent-prediction", "{\"data\":{\"pay_data\":{\"ali_data\":\"alipay-order\"}}}");
        // jump_url is put as an int, 6. The assertion below shows that it opens the pager on item
        // 3.
        BuyDataModelActivity activity = Robolectric.buildActivity(BuyDataModelActivity.class, new Intent().putExtra("jump_url", 6)).setup().get();
        final View screen = activity.getWindow().getDecorView();
        // the header comes from the encrypted user detail
        assertTrue(until(() -> Screens.texts(screen).contains("已订购2个模型")));
        assertTrue(Screens.texts(screen).contains("球迷老王"));
        ViewPager tabs = activity.findViewById(R.id.vp_homepage_tab_content);
        assertEquals(3, tabs.getCurrentItem());

        // The page is taken straight from the adapter at index 3, the item the pager is showing.
        BuyDataModelChildFrag poisson = (BuyDataModelChildFrag) ((FragmentAdapter) tabs.getAdapter()).getItem(3);
        final TextView submit = poisson.getView().findViewById(R.id.btn_submit);
        // The button text joins the selected product's money and name with the model name. The
        // first row starts selected, so 68 and 月卡 give "68元立即开通泊松分布月卡".
        assertTrue(until(() -> "68元立即开通泊松分布月卡".equals(submit.getText().toString())));
        RecyclerView products = poisson.getView().findViewById(R.id.rv_content);
        // Row 1 is d2, so the text becomes 168 with 季卡.
        tapRow(products, 1);
        assertEquals("168元立即开通泊松分布季卡", submit.getText().toString());

        submit.performClick();
        // Submitting before the agreement is ticked only toasts. last returning "" on the next
        // line shows that no order request went out.
        assertTrue(until(() -> "请勾选底部购买协议".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", last(standIn, "pay/orders/intelligent-prediction"));

        // The agreement is ticked first, then ll_zfb is tapped, with Screens.advance(10) run after
        // each tap before the next.
        poisson.getView().findViewById(R.id.ll_bottom).performClick();
        Screens.advance(10);
        poisson.getView().findViewById(R.id.ll_zfb).performClick();
        Screens.advance(10);
        submit.performClick();
        // The order request carries the selected product's id d2 and its price 168, not d1's.
        assertTrue(until(() -> last(standIn, "pay/orders/intelligent-prediction").contains("d2")));
        assertTrue(last(standIn, "pay/orders/intelligent-prediction").contains("168"));
        // Even with the order answered, the test expects the 支付失败 toast.
        assertTrue(until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The check passes whether nothing was started or something other than PaySuccessActivity
        // was.
        assertFalse(started != null && PaySuccessActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    @Test
    public void myModelsListWhatWasBoughtAndOpenTheirForecasts() throws Exception {
        standIn.put("znyc/index/my-znyc", MODELS);
        MyDataModelActivity activity = Robolectric.buildActivity(MyDataModelActivity.class).setup().get();
        final MyDataModelFrag mine = find(activity, MyDataModelFrag.class);
        assertTrue(until(() -> Screens.texts(mine.getView()).contains("泊松分布")));
        assertTrue(Screens.texts(mine.getView()).containsAll(Arrays.asList("进球概率", "算出每个比分")));
        // Tapping the first row starts AIForecastListActivity with the model's code "6" as a
        // string extra.
        tapRow((RecyclerView) mine.getView().findViewById(R.id.rv_base), 0);
        assertEquals("6", opened(activity, AIForecastListActivity.class).getStringExtra("jump_url"));
    }

    @Test
    public void modelOverviewOpensAModelsListWhoseBoughtPageListsPurchases() throws Exception {
        // The overview reads MODELS. The purchase info and user-buy-data answers serve the
        // forecast list opened next, whose bought page shows the single match 701.
        standIn.put("znyc/index/get-znyc-introduce", MODELS)
                .put("znyc/index/get-purchase-info", "{\"title\":\"AI智能预测\",\"pay_status\":\"1\",\"head_portrait\":[],\"total\":[\"3\",\"9\",\"1\"]}")
                .put("znyc/index/user-buy-data", "{\"data\":[{\"m_id\":\"701\",\"l_name\":\"意甲\",\"start_time2\":\"2024-05-19 02:45:00\","
                        + "\"home_team_name\":\"国米\",\"visitor_team_name\":\"尤文\",\"match_time\":\"未开赛\",\"price\":\"38\",\"is_buy\":\"1\"}]}");
        ExponentialModelActivity overview = Robolectric.buildActivity(ExponentialModelActivity.class).setup().get();
        final View models = overview.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(models).contains("算出每个比分")));
        assertTrue(Screens.texts(models).contains("1200人购买"));

        // the AI model's bought page (its third tab) lists the purchases
        AIForecastListActivity list = Robolectric.buildActivity(AIForecastListActivity.class, new Intent().putExtra("jump_url", 1)).setup().get();
        AIForecastListAllFrag all = find(list, AIForecastListAllFrag.class);
        final ViewPager pages = all.getView().findViewById(R.id.vp_homepage_tab_content);
        // The pager is polled until it has an adapter with four pages, because the pages only
        // exist after loading.
        assertTrue(until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4));
        assertTrue(((FragmentAdapter) pages.getAdapter()).getItem(2) instanceof ForecastBoughtListFrag);
        // Page 2 is selected before ForecastBoughtListFrag is looked up in the activity.
        pages.setCurrentItem(2);
        final ForecastBoughtListFrag bought = find(list, ForecastBoughtListFrag.class);
        assertTrue(until(() -> Screens.texts(bought.getView()).contains("尤文")));
        // The user-buy-data request carries a quoted "1".
        assertTrue(last(standIn, "znyc/index/user-buy-data").contains("\"1\""));
        tapRow((RecyclerView) bought.getView().findViewById(R.id.rv_base), 0);
        // The row's m_id 701 becomes the detail screen's jump_url.
        assertEquals("701", opened(list, AIForecastDetailActivity.class).getStringExtra("jump_url"));
    }

    @Test
    public void betfairProfitAndLossShowsEachSidesTradedFigures() throws Exception {
        // One match with zhu_data, he_data and ke_data arrays, four figures each.
        standIn.put("znyc/bfyk/get-list", "{\"data\":[{\"l_name\":\"英超\",\"start_time2\":\"2024-05-18 20:45:00\",\"home_team_name\":\"曼城\","
                + "\"visitor_team_name\":\"阿森纳\",\"zhu_data\":[\"1.50\",\"52%\",\"120万\",\"-35万\"],\"he_data\":[\"4.2\",\"20%\",\"40万\",\"10万\"],"
                + "\"ke_data\":[\"6.0\",\"28%\",\"60万\",\"25万\"]}]}");
        BetfairProgitAndLossActivity activity = Robolectric.buildActivity(BetfairProgitAndLossActivity.class).setup().get();
        final View screen = activity.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(screen).contains("-35万")));
        // The start time is shown without its seconds. Figures from both the zhu and ke arrays
        // appear next to the 必发盈亏 title.
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("必发盈亏", "2024-05-18 20:45", "曼城", "120万", "25万")));
    }
}
