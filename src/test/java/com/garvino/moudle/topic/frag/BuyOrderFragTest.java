/*
 * Opens BuyOrderActivity for topic 25, period P2, with StandIn answering the price list and the
 * diamond balance, and checks that the buy button follows the balance. setUp signs in a user with
 * a token through both UserMgrImpl and UserStateManage, and open waits for the balance label and
 * the plan texts before a test clicks anything. With 10 diamonds against a price of 38 the button
 * leads to BuyDiamondActivity and nothing is paid. With 100 diamonds it asks for confirmation,
 * pays, closes and opens the bought plan.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.frag.ForecastItemFragTest;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.topic.act.BuyOrderActivity;
import com.garvino.moudle.topic.act.FiveLeaguesDetailActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyOrderFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // join_price 38 is the amount that is paid and cost_price 58 is only shown; the empty
        // coupon list is why the payment later sends an empty coupon_id.
        standIn = StandIn.start(null).put("article-topic/article-topic/buy-topic-list", "{\"data\":{\"one_list\":{\"price_id\":\"1\","
                + "\"join_price\":\"38\",\"cost_price\":\"58\",\"title\":\"单期\",\"periods_title\":\"周一稳胆\"},\"coupon\":[]}}");
        ForecastItemFragTest.forecastTabReady();
        // 按登录流程保存用户
        UserEntity user = new UserEntity();
        user.setToken("tk-9");
        UserMgrImpl.getInstance().saveUser(user);
        UserStateManage.getInstance().login(user);
    }

    @After
    public void tearDown() {
        ForecastItemFragTest.close(standIn);
    }

    /** 方案列表里未买的一期：确认订单页 */
    private FragmentActivity open(String diamonds) throws Exception {
        // 钻石余额在 get-user-detail 的 data 里，替身按 App 的 key 加密后回答
        standIn.put("user/user/get-user-detail", "{\"data\":{\"m_money\":\"" + diamonds + "\"}}");
        FragmentActivity activity = ForecastItemFragTest.start(BuyOrderActivity.class, new Intent()
                .putExtra("extra_topic_code", "25").putExtra("extra_periods_id", "P2"));
        final TextView mine = activity.findViewById(R.id.tv_my_zs);
        // Seeing the label end in the given amount shows that the get-user-detail answer was read
        // before the test compares it with the price.
        assertTrue(waitFor(() -> ("我的钻石：" + diamonds).equals(mine.getText().toString())));
        advance(1000);
        assertTrue(waitFor(() -> texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("周一稳胆", "38"))));
        return activity;
    }

    @Test
    public void tooFewDiamondsOffersTheTopUpWhichStaysUnpaid() throws Exception {
        FragmentActivity activity = open("10");
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("周一稳胆", "58", "单期", "38")));
        TextView buy = activity.findViewById(R.id.tv_buy);
        assertEquals("优惠充值", buy.getText().toString());
        String order = standIn.requests().stream().filter(l -> l.contains("buy-topic-list")).findFirst().get();
        // The extras given in open come back as topic_code and periods_id in the price-list
        // request.
        assertTrue(order, order.contains("\"topic_code\":\"25\"") && order.contains("\"periods_id\":\"P2\""));

        buy.performClick();
        Intent next = ForecastItemFragTest.started(activity);
        assertEquals(BuyDiamondActivity.class.getName(), next.getComponent().getClassName());
        // No pay/orders request must be recorded: 10 is less than 38, so the click only opens the
        // top-up screen.
        assertTrue(standIn.requests().stream().noneMatch(l -> l.contains("pay/orders")));
    }

    @Test
    public void enoughDiamondsBuysAfterConfirmingAndOpensThePlan() throws Exception {
        standIn.put("pay/orders/buy-topic-article", "{}");
        final FragmentActivity activity = open("100");
        TextView buy = activity.findViewById(R.id.tv_buy);
        assertEquals("立即购买", buy.getText().toString());
        buy.performClick();
        // Running the main looper's pending work lets the confirm dialog fragment be added before
        // find looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        CmDialogFragment confirm = ForecastItemFragTest.find(activity, CmDialogFragment.class);
        // The confirm text carries the join_price of 38, not the cost_price of 58.
        assertTrue(texts(confirm.getView()).contains("请确定支付38钻石购买方案～"));
        confirm.getView().findViewById(R.id.tv_primary).performClick();
        assertTrue(waitFor(() -> activity.isFinishing()));
        String paid = standIn.requests().stream().filter(l -> l.contains("pay/orders/buy-topic-article")).findFirst().get();
        // The payment names period P2 and an empty coupon_id, because no coupon was offered.
        assertTrue(paid, paid.contains("\"periods_id\":\"P2\"") && paid.contains("\"coupon_id\":\"\""));
        assertTrue(waitFor(() -> "购买成功！".equals(ShadowToast.getTextOfLatestToast())));
        Intent plan = ForecastItemFragTest.started(activity);
        assertEquals(FiveLeaguesDetailActivity.class.getName(), plan.getComponent().getClassName());
        // The bought plan opens with the period id as jump_url.
        assertEquals("P2", plan.getStringExtra("jump_url"));
    }
}
