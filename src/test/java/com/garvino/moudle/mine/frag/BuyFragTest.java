package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.BuyVIPActivity;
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
    private static final String ORDER = "{\"data\":{\"pay_data\":{\"ali_data\":\"alipay_sdk=demo&biz_content=x\"}}}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null)
                .put("user/user-funds/get-mmoney-list", "{\"user_info\":{\"m_money\":\"15\"},\"data\":["
                        + "{\"id\":\"31\",\"money\":\"60\",\"need_money\":\"6\"},{\"id\":\"32\",\"money\":\"300\",\"need_money\":\"30\"}]}")
                .put("user/user-funds/get-vip-list", "{\"user_info\":{\"user_name\":\"老周\",\"is_vip\":\"0\"},\"data\":["
                        + "{\"id\":\"6\",\"name\":\"月卡会员\",\"money\":\"30\",\"old_money\":\"45\"}]}")
                .put("pay/orders/buy-mmoney", ORDER)
                .put("pay/orders/buy-vip", ORDER);
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"user_id\":\"10086\",\"token\":\"t-1\",\"m_money\":\"15\",\"is_vip\":0}", UserEntity.class));
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void buyingDiamondsEndsUnpaid() throws Exception {
        final Activity buy = Robolectric.buildActivity(BuyDiamondActivity.class).setup().get();
        assertTrue(waitFor(() -> "15".equals(((TextView) buy.findViewById(R.id.tv_sub_title)).getText().toString())));

        tap(buy, R.id.btn_submit);
        assertTrue(waitFor(() -> "请勾选底部购买协议".equals(ShadowToast.getTextOfLatestToast())));
        tap(buy, R.id.ll_bottom);
        tap(buy, R.id.btn_submit);
        assertTrue("WeChat pay needs the WeChat app", waitFor(() -> "请先安装APP".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(standIn.requests().stream().noneMatch(r -> r.contains("pay/orders")));

        tap(buy, R.id.ll_zfb);
        tap(buy, R.id.btn_submit);
        assertTrue(waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        String order = standIn.requests().stream().filter(r -> r.contains("pay/orders/buy-mmoney")).findFirst().get();
        assertTrue(order.contains("\"id\":\"31\"") && order.contains("\"pay_type\":\"2\""));
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertEquals("15", UserMgrImpl.getInstance().getUser().getM_money());
    }

    @Test
    public void buyingVipEndsUnpaid() throws Exception {
        final Activity vip = Robolectric.buildActivity(BuyVIPActivity.class).setup().get();
        assertTrue(waitFor(() -> "暂未开通会员服务".equals(((TextView) vip.findViewById(R.id.tv_vip_date)).getText().toString())));
        assertEquals("立即开通", ((TextView) vip.findViewById(R.id.tv_pay)).getText().toString());

        tap(vip, R.id.ll_bottom_xy);
        tap(vip, R.id.tv_pay);
        assertTrue(waitFor(() -> dialog(vip) != null && dialog(vip).getDialog() != null));
        DialogFragment renewal = dialog(vip);
        renewal.getDialog().findViewById(R.id.ll_zfb).performClick();
        renewal.getDialog().findViewById(R.id.btn_pay).performClick();
        assertTrue(waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        String order = standIn.requests().stream().filter(r -> r.contains("pay/orders/buy-vip")).findFirst().get();
        assertTrue(order.contains("\"id\":\"6\"") && order.contains("\"pay_type\":\"2\""));
        assertNull(shadowOf(vip).getNextStartedActivity());
        assertEquals(0, UserMgrImpl.getInstance().getUser().getIs_vip());
        Screens.advance(1500);
    }
}
