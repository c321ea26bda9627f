/*
 * Tests the article detail screen. Each test registers a detail body built by detail(...), opens
 * ForecastArticleDetailActivity with jump_url A1, and waits for the title before checking which of
 * the reason, pay row, cutoff label and first-buy view are visible. Buying goes through llHint. A
 * guest gets no confirm dialog. A signed-in user gets a CmDialogFragment whose primary button
 * sends buy-article and then a second detail request. setUp only clears the audit flags; tearDown
 * reuses ForecastItemFragTest.close.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The default screen size is used here, since the assertions read fields rather than laid-out
 * rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastArticleDetailFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        released();
    }

    @After
    public void tearDown() {
        ForecastItemFragTest.close(standIn);
    }

    /** 方案详情：is_see 为 "1" 表示已购买（或免费可看） */
    static String detail(String isSee) {
        // The default is 7200 seconds before the cutoff, with no coupons.
        return detail(isSee, 7200, "[]");
    }

    /** surplus_time：距售卖截止的秒数；coupon：可用优惠券 */
    static String detail(String isSee, long surplus, String coupon) {
        // The title shown is play_type_name followed by a title field, for example "[胜平负]" plus
        // "周末焦点战". surplus_time goes in as a bare number, and coupon as a raw JSON array. The
        // single schedule entry is what the match-status test edits.
        return "{\"data\":{\"article_code\":\"A1\",\"article_title\":\"周末焦点战\",\"article_title_2\":\"焦点战分析\",\"play_type\":\"1\",\"play_type_name\":\"[胜平负]\","
                + "\"money\":\"38\",\"surplus_time\":" + surplus + ",\"pre_resion\":\"主队近况更好\",\"is_see\":\"" + isSee + "\","
                + "\"is_vip\":\"0\",\"schedule_type\":\"1\",\"schedule_play_type\":\"1\",\"article_time\":\"2024-05-01 10:00:00\","
                + "\"expert\":{\"expert_id\":\"9\",\"expert_code\":\"E9\",\"nickname\":\"老王\",\"be_league\":[\"英超\"]},"
                + "\"details\":[{\"play_type\":\"3010\",\"pre_result\":\"3\",\"pre_result_2\":\"\"}]},"
                + "\"schedule\":[{\"play_type\":\"3010\",\"schedule_play_type\":\"1\",\"schedule_type\":\"1\",\"l_name\":\"英超\",\"home_team_name\":\"阿森纳\","
                + "\"visitor_team_name\":\"切尔西\",\"start_time\":\"2024-05-02 20:00\",\"status\":\"0\",\"is_win\":\"0\",\"oodds\":{\"odds_3\":\"1.85\",\"odds_1\":\"3.40\",\"odds_0\":\"4.10\"}}],"
                + "\"coupon\":" + coupon + "}";
    }

    /** 列表行的点击：ForecastArticleDetailActivity，jump_url 为方案编号 */
    private ForecastArticleDetailFrag open() {
        return open("[胜平负]周末焦点战");
    }

    /**
     * Waiting for the exact title proves the detail response has been bound before any assertion.
     * The detail fragment is taken to be the activity's first fragment.
     */
    private ForecastArticleDetailFrag open(String title) {
        FragmentActivity activity = ForecastItemFragTest.start(ForecastArticleDetailActivity.class, new Intent().putExtra("jump_url", "A1"));
        final ForecastArticleDetailFrag frag = (ForecastArticleDetailFrag) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitFor(() -> frag.tvTitle.getText().toString().equals(title)));
        return frag;
    }

    @Test
    public void boughtArticleShowsItsReasonAndNoPayRow() throws Exception {
        standIn.put("expert/articles/get-article-detail", detail("1"));
        ForecastArticleDetailFrag frag = open();
        assertEquals(View.VISIBLE, frag.tvRecommendReason.getVisibility());
        assertEquals("主队近况更好", frag.tvRecommendReason.getText().toString());
        assertEquals(View.GONE, frag.llPay.getVisibility());
        // The first recorded request must carry the article code from jump_url.
        assertTrue(standIn.requests().get(0).contains("\"article_code\":\"A1\""));
    }

    @Test
    public void paidArticleAsksToPayAndStaysLockedWhileTheDataSaysUnbought() throws Exception {
        // put returns the StandIn, so responses can be chained.
        standIn.put("expert/articles/get-article-detail", detail("0")).put("pay/orders/buy-article", "{}");
        ForecastArticleDetailFrag frag = open();
        assertEquals("38", frag.tvPay.getText().toString());
        assertEquals(View.VISIBLE, frag.llPay.getVisibility());
        assertEquals(View.GONE, frag.tvRecommendReason.getVisibility());

        // 未登录：购买要先登录，不弹支付确认
        frag.llHint.performClick();
        // Runs pending main-looper work, so any dialog commit has happened before confirm looks
        // for it.
        idle();
        assertNull(confirm(frag));

        signIn();
        frag.llHint.performClick();
        idle();
        CmDialogFragment confirm = confirm(frag);
        assertNotNull(confirm);
        // The dialog quotes the full money value of 38.
        assertEquals("是否确定支付38钻石阅读", ((TextView) confirm.getView().findViewById(R.id.tv_content)).getText().toString());
        confirm.getView().findViewById(R.id.tv_primary).performClick();
        // Paying sends one buy-article and then reloads the detail, so two detail requests are
        // expected in total.
        assertTrue(waitFor(() -> count("pay/orders/buy-article") == 1 && count("expert/articles/get-article-detail") == 2));
        assertTrue(line("pay/orders/buy-article").contains("\"article_code\":\"A1\""));
        // 替身的数据仍是未购买：内容继续锁住
        assertEquals(View.GONE, frag.tvRecommendReason.getVisibility());
        assertEquals(View.VISIBLE, frag.llPay.getVisibility());
    }

    @Test
    public void whileTheVersionIsUnderReviewAPaidArticleShowsAsBoughtWithItsReviewTitle() throws Exception {
        // With the audit flag on, an article with is_see "0" is shown as readable. Its title
        // switches to article_title_2, and the pay row and first-buy view are both hidden.
        UserMgrImpl.getInstance().saveAuditStatues(true);
        standIn.put("expert/articles/get-article-detail", detail("0"));
        ForecastArticleDetailFrag frag = open("[胜平负]焦点战分析");
        assertEquals(View.VISIBLE, frag.tvRecommendReason.getVisibility());
        assertEquals(View.GONE, frag.llPay.getVisibility());
        assertEquals(View.GONE, frag.tvFirstBuy.getVisibility());
    }

    @Test
    public void theFirstCouponIsTakenOffThePriceAndSentWithTheBuy() throws Exception {
        standIn.put("expert/articles/get-article-detail", detail("0", 7200, "[{\"coupon_id\":\"K1\",\"coupon_value\":\"10\"}]"))
                .put("pay/orders/buy-article", "{}");
        ForecastArticleDetailFrag frag = open();
        // Worked example: money 38 minus the first coupon's value 10 gives 28, and the coupon
        // label reads 抵扣10钻.
        assertEquals("28", frag.tvPay.getText().toString());
        assertEquals("抵扣10钻", frag.tvXzyhq.getText().toString());
        signIn();
        frag.llHint.performClick();
        idle();
        CmDialogFragment confirm = confirm(frag);
        assertEquals("是否确定支付28钻石阅读", ((TextView) confirm.getView().findViewById(R.id.tv_content)).getText().toString());
        confirm.getView().findViewById(R.id.tv_primary).performClick();
        // The buy request must carry the chosen coupon's id, K1.
        assertTrue(waitFor(() -> line("pay/orders/buy-article").contains("\"coupon_id\":\"K1\"")));
    }

    @Test
    public void afterTheCutoffTheArticleCannotBeBought() throws Exception {
        // A surplus_time of 0 puts the article past its sale cutoff.
        standIn.put("expert/articles/get-article-detail", detail("0", 0, "[]"));
        ForecastArticleDetailFrag frag = open();
        assertEquals("方案售卖已截止", frag.tvEndTitle.getText().toString());
        assertEquals(View.GONE, frag.llPay.getVisibility());
        signIn();
        frag.llHint.performClick();
        // Past the cutoff, a signed-in click only raises a toast. No dialog is added and no buy
        // request is sent.
        assertTrue(waitFor(() -> "购买时间已截止".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(confirm(frag));
        assertEquals(0, count("pay/orders/buy-article"));
    }

    @Test
    public void aMatchWithoutAStatusShowsAsNotStarted() throws Exception {
        // Removing the status pair leaves the schedule entry without a status. The screen must
        // still show the not-started label.
        standIn.put("expert/articles/get-article-detail", detail("1").replace("\"status\":\"0\",", ""));
        final ForecastArticleDetailFrag frag = open();
        assertTrue(waitFor(() -> texts(frag.getView()).contains("未开赛")));
    }

    /** 启动页对已上架版本得出的状态：不在审核中 */
    static void released() {
        // Both audit flags are cleared, because either one may change what the screens show.
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
    }

    /** 按登录流程保存用户 */
    static void signIn() {
        // Sets the saved user in UserMgrImpl and the login state in UserStateManage. The other
        // forecast tests call this too, and ForecastItemFragTest.close undoes it by clearing
        // UserMgrImpl.
        UserEntity user = new UserEntity();
        user.setToken("tk-9");
        user.setUser_id("7");
        UserMgrImpl.getInstance().saveUser(user);
        UserStateManage.getInstance().login(user);
    }

    private static void idle() {
        // Runs every task already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only at frag's direct child fragments and returns the first CmDialogFragment, or null
     * when no confirm dialog was added.
     */
    private static CmDialogFragment confirm(Fragment frag) {
        for (Fragment c : frag.getChildFragmentManager().getFragments()) {
            if (c instanceof CmDialogFragment) {
                return (CmDialogFragment) c;
            }
        }
        return null;
    }

    /**
     * Matches the exact "path":"/<path>" pair, so path must be given in full and without a leading
     * slash. A shorter part of a path does not count.
     */
    private int count(String path) throws Exception {
        int n = 0;
        for (String l : standIn.requests()) {
            if (l.contains("\"path\":\"/" + path + "\"")) n++;
        }
        return n;
    }

    /**
     * Returns the earliest matching request, or an empty string so that contains checks fail
     * instead of throwing.
     */
    private String line(String path) throws Exception {
        for (String l : standIn.requests()) {
            if (l.contains("\"path\":\"/" + path + "\"")) return l;
        }
        return "";
    }
}
