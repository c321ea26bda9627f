/*
 * Drives the diamond and VIP purchase screens, the diamond record list, the coupon list and the
 * VIP article list through Robolectric, against replies registered on StandIn per request path.
 * setUp registers the package lists and both order paths, and stores a user with 15 diamonds and
 * no VIP. This lets the purchase tests show afterwards that neither the balance nor the VIP flag
 * moved. Each test reads the recorded request lines to check what the screen sent, and rows() is
 * the shared way to wait for a list to finish loading.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.intelligence.act.LeagueMatchActivity;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.moudle.mine.act.DiamondDetailActivity;
import com.garvino.moudle.mine.act.MyDiscountCouponActivity;
import com.garvino.moudle.mine.act.VipArticleActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.moudle.mine.MineScreens.dialog;
import static com.garvino.moudle.mine.MineScreens.tap;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying diamonds and VIP: the payment stand-ins never pay, so the app shows the unpaid outcome. */
@RunWith(RobolectricTestRunner.class)
public class BuyFragTest {
    /**
     * One order reply serves both buy paths. Its pay_data carries only ali_data, and after it the
     * screens end on the payment-failed toast and start no activity.
     */
    private static final String ORDER = "{\"data\":{\"pay_data\":{\"ali_data\":\"alipay_sdk=demo&biz_content=x\"}}}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // The lists hold two diamond packages, ids 31 and 32, with a balance of 15, and one VIP
        // package, id 6, for a user whose is_vip is 0. The purchase tests expect the first package
        // in each list to be the one ordered.
        standIn = StandIn.start(null)
                .put("user/user-funds/get-mmoney-list", "{\"user_info\":{\"m_money\":\"15\"},\"data\":["
                        + "{\"id\":\"31\",\"money\":\"60\",\"need_money\":\"6\"},{\"id\":\"32\",\"money\":\"300\",\"need_money\":\"30\"}]}")
                .put("user/user-funds/get-vip-list", "{\"user_info\":{\"user_name\":\"老周\",\"is_vip\":\"0\"},\"data\":["
                        + "{\"id\":\"6\",\"name\":\"月卡会员\",\"money\":\"30\",\"old_money\":\"45\"}]}")
                .put("pay/orders/buy-mmoney", ORDER)
                .put("pay/orders/buy-vip", ORDER);
        // The stored user mirrors the list replies (m_money 15, is_vip 0), so the final checks
        // compare against a known starting state.
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"user_id\":\"10086\",\"token\":\"t-1\",\"m_money\":\"15\",\"is_vip\":0}", UserEntity.class));
    }

    @After
    public void tearDown() {
        // Stopped after every test, so each setUp begins with its own StandIn.
        standIn.stop();
    }

    @Test
    public void buyingDiamondsEndsUnpaid() throws Exception {
        final Activity buy = Robolectric.buildActivity(BuyDiamondActivity.class).setup().get();
        // The balance comes from the list reply, so the test waits until tv_sub_title shows 15
        // before tapping anything.
        assertTrue(waitFor(() -> "15".equals(((TextView) buy.findViewById(R.id.tv_sub_title)).getText().toString())));

        // The first submit runs with the agreement unticked and stops at a toast; ll_bottom then
        // ticks the agreement.
        tap(buy, R.id.btn_submit);
        assertTrue(waitFor(() -> "请勾选底部购买协议".equals(ShadowToast.getTextOfLatestToast())));
        tap(buy, R.id.ll_bottom);
        // With the agreement ticked, the default payment choice still fails, because its app is
        // not installed on the test device.
        tap(buy, R.id.btn_submit);
        assertTrue("WeChat pay needs the WeChat app", waitFor(() -> "请先安装APP".equals(ShadowToast.getTextOfLatestToast())));
        // Neither refusal reached the server: no pay/orders request has been recorded yet.
        assertTrue(standIn.requests().stream().noneMatch(r -> r.contains("pay/orders")));

        // ll_zfb switches the payment type. The order then goes out for the first package, id 31,
        // with pay_type 2.
        tap(buy, R.id.ll_zfb);
        tap(buy, R.id.btn_submit);
        assertTrue(waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        String order = standIn.requests().stream().filter(r -> r.contains("pay/orders/buy-mmoney")).findFirst().get();
        assertTrue(order.contains("\"id\":\"31\"") && order.contains("\"pay_type\":\"2\""));
        // The failure leaves the screen in place and the stored balance still at 15.
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertEquals("15", UserMgrImpl.getInstance().getUser().getM_money());
    }

    @Test
    public void buyingVipEndsUnpaid() throws Exception {
        final Activity vip = Robolectric.buildActivity(BuyVIPActivity.class).setup().get();
        // With is_vip 0, tv_vip_date shows the not-yet-a-member text and tv_pay shows the open-now
        // label.
        assertTrue(waitFor(() -> "暂未开通会员服务".equals(((TextView) vip.findViewById(R.id.tv_vip_date)).getText().toString())));
        assertEquals("立即开通", ((TextView) vip.findViewById(R.id.tv_pay)).getText().toString());

        // The agreement is ticked first. tv_pay then opens a DialogFragment whose Dialog only
        // exists once shown, so the wait checks both the fragment and getDialog() before touching
        // any view.
        tap(vip, R.id.ll_bottom_xy);
        tap(vip, R.id.tv_pay);
        assertTrue(waitFor(() -> dialog(vip) != null && dialog(vip).getDialog() != null));
        DialogFragment renewal = dialog(vip);
        // The payment type and the pay button are inside the dialog, so they are found on it and
        // not on the activity.
        renewal.getDialog().findViewById(R.id.ll_zfb).performClick();
        renewal.getDialog().findViewById(R.id.btn_pay).performClick();
        assertTrue(waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        // The VIP order sends package id 6 with pay_type 2, and after the failure the stored
        // is_vip stays 0.
        String order = standIn.requests().stream().filter(r -> r.contains("pay/orders/buy-vip")).findFirst().get();
        assertTrue(order.contains("\"id\":\"6\"") && order.contains("\"pay_type\":\"2\""));
        assertNull(shadowOf(vip).getNextStartedActivity());
        assertEquals(0, UserMgrImpl.getInstance().getUser().getIs_vip());
        Screens.advance(1500);
    }

    /** Waits until the first list of the screen has loaded the given number of rows. */
    private static RecyclerView rows(Activity activity, int count) {
        // Polls, moving the clock 50 ms per try, until the adapter holds exactly count items and
        // at least one row is laid out. If the list ends up with a different count, the poll keeps
        // waiting until waitFor gives up and the assertion fails.
        final RecyclerView list = activity.findViewById(R.id.rv_base);
        assertTrue(waitFor(() -> {
            Screens.advance(50);
            return ((BaseQuickAdapter) list.getAdapter()).getData().size() == count && list.getChildCount() > 0;
        }));
        return list;
    }

    @Test
    public void diamondDetailGroupsTheRecordsByMonth() throws Exception {
        // The two records fall in different months, so rows() waits for 2 records plus 2 month
        // rows, 4 items in all.
        standIn.put("user/user-funds/get-money-record-list", "{\"data\":[{\"type_name\":\"充值\",\"value\":\"+60\",\"create_time\":\"2026-12-16 09:00:00\"},"
                + "{\"type_name\":\"购买方案\",\"value\":\"-18\",\"create_time\":\"2026-11-02 20:00:00\"}]}");
        Activity detail = Robolectric.buildActivity(DiamondDetailActivity.class).setup().get();
        // a month row before each month's records
        RecyclerView list = rows(detail, 4);
        assertTrue(Screens.texts(list).contains("充值"));
        // The detail screen sends its default filter: type 1 with inout_type 0.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("get-money-record-list") && r.contains("\"type\":\"1\"") && r.contains("\"inout_type\":\"0\"")));
    }

    @Test
    public void couponsListUnusedOnesAndOneOpensWhereItApplies() throws Exception {
        // One unused coupon, of coupon_type 4, restricted by limit_type 36.
        standIn.put("user/user-coupon/get-coupon", "{\"data\":[{\"coupon_id\":\"5\",\"coupon_type\":\"4\",\"limit_type\":\"36\",\"title\":\"英超专用券\","
                + "\"coupon_value\":\"10\",\"status\":\"0\",\"expired_time\":1798761600}]}");
        Activity coupons = Robolectric.buildActivity(MyDiscountCouponActivity.class).setup().get();
        RecyclerView list = rows(coupons, 1);
        assertTrue(Screens.texts(list).contains("英超专用券"));
        // The list query asks for coupon_type 0, even though the coupon itself has type 4.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("get-coupon") && r.contains("\"coupon_type\":\"0\"")));
        // Tapping the coupon opens LeagueMatchActivity, with its limit_type, 36, passed as
        // jump_url.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(coupons).getNextStartedActivity();
        assertEquals(LeagueMatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("36", next.getStringExtra("jump_url"));
    }

    @Test
    public void vipArticlesOpenFromTheVipPageAndListTheFreeArticles() throws Exception {
        standIn.put("expert/articles/get-vip-free-article-list", "{\"data\":[{\"article_code\":\"A1\",\"article_title\":\"会员专享前瞻\","
                + "\"expertinfo\":{\"expert_code\":\"E9\",\"nickname\":\"老王\",\"be_league\":[]}}]}");
        Activity vip = Robolectric.buildActivity(BuyVIPActivity.class).setup().get();
        // iv_article on the VIP page starts VipArticleActivity, and the intent it started is
        // reused to build that screen.
        tap(vip, R.id.iv_article);
        Intent open = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipArticleActivity.class.getName(), open.getComponent().getClassName());
        Activity articles = Robolectric.buildActivity(VipArticleActivity.class, open).setup().get();
        RecyclerView list = rows(articles, 1);
        // Rows show the expert nickname taken from expertinfo. A tap opens
        // ForecastArticleDetailActivity with the article_code, A1, as jump_url.
        assertTrue(Screens.texts(list).contains("老王"));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(articles).getNextStartedActivity();
        assertEquals(ForecastArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("jump_url"));
    }
}
