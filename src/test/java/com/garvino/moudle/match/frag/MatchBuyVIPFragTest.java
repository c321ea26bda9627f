/*
 * Checks the membership tab of a match detail for a signed-in user. openVip registers a detail
 * answer whose only menu entry is vip, together with the given VIP list answer. It then opens the
 * detail and returns the membership fragment. One test walks the purchase path: agreement check,
 * renewal dialog and payment, which must end without a success dialog and with the user still
 * shown as not a member. The other test checks how a plan's return value and coupons are rendered.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvino.R;
import com.garvino.dialog.BuyVipSuccessDialog;
import com.garvino.dialog.VipRenewalDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.garvino.moudle.match.MatchScreens.await;
import static com.garvino.moudle.match.MatchScreens.closeAll;
import static com.garvino.moudle.match.MatchScreens.open;
import static com.garvino.moudle.match.MatchScreens.last;
import static com.garvino.moudle.match.MatchScreens.released;
import static com.garvino.moudle.match.MatchScreens.row;
import static com.garvino.moudle.match.MatchScreens.shows;
import static com.garvino.moudle.match.MatchScreens.signIn;
import static com.garvino.moudle.match.MatchScreens.tap;
import static com.garvino.moudle.match.MatchScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The membership tab of a match: the paid data stays behind an unpaid purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MatchBuyVIPFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        released();
        signIn();
    }

    @After
    public void tearDown() {
        closeAll();
        // The sign-in from setUp is cleared after the screens close, so the signed-in user does
        // not carry into other tests.
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    /**
     * Returns the first fragment of the given type in the activity's fragment manager, or null
     * when none is there; the test uses it to prove that a dialog was not shown.
     */
    private static <T extends Fragment> T shown(FootballDetailActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Opens the match detail whose 会员 tab serves the given VIP answer, and waits for that tab. */
    private MatchBuyVIPFrag openVip(String vipList) throws Exception {
        // Both answers are registered before the activity is opened.
        standIn.put("schedule/zu-schedule-detail/get-schedule-detail", DETAIL).put("user/user-funds/get-vip-list", vipList);
        return await(open(FootballDetailActivity.class, new Intent().putExtra("jump_url", "m1")), MatchBuyVIPFrag.class);
    }

    /**
     * openVip above reads DETAIL; as a static constant it is set before any test runs, whatever
     * its textual position.
     */
    private static final String DETAIL = "{\"s_info\":{\"schedule_mid\":\"m1\",\"league_short_name\":\"英超\","
            + "\"start_time\":\"2024-05-18 20:45:00\",\"status\":\"0\",\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\","
            + "\"menu\":[{\"key_word\":\"vip\",\"title\":\"会员\",\"is_check\":\"1\"}]},\"s_ret\":{}}";

    @Test
    public void buyingNeedsTheAgreementAndAnUnpaidOrderLeavesTheUserWithoutMembership() throws Exception {
        // The user is not a VIP (is_vip 0), and two plans are offered.
        MatchBuyVIPFrag vip = openVip("{\"user_info\":{\"user_name\":\"老球迷\",\"is_vip\":\"0\"},"
                + "\"data\":[{\"id\":\"v1\",\"name\":\"月卡会员\",\"money\":\"30\",\"old_money\":\"45\"},{\"id\":\"v2\",\"name\":\"季卡会员\",\"money\":\"78\",\"old_money\":\"135\"}]}");
        FootballDetailActivity detail = (FootballDetailActivity) vip.getActivity();
        assertTrue(shows(vip.getView(), "老球迷", "暂未开通会员服务", "月卡会员", "季卡会员", "立即开通"));

        tap(vip.getView().findViewById(R.id.tv_pay));
        // Paying before the agreement is ticked only shows this toast.
        assertEquals("请勾选底部购买协议", ShadowToast.getTextOfLatestToast());
        // ll_bottom_xy ticks the agreement, after which pay opens the renewal dialog.
        tap(vip.getView().findViewById(R.id.ll_bottom_xy));
        tap(vip.getView().findViewById(R.id.tv_pay));
        VipRenewalDialog renewal = vip.getFragmentManager() == null ? null : (VipRenewalDialog) vip.getFragmentManager().findFragmentByTag("");
        assertTrue(renewal != null && renewal.isAdded());
        tap(renewal.getView().findViewById(R.id.btn_pay));
        // Paying in the dialog must end with some other toast; no success dialog may be present,
        // and the tab must still read as not a member.
        assertTrue(until(() -> ShadowToast.getTextOfLatestToast() != null && !"请勾选底部购买协议".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(shown(detail, BuyVipSuccessDialog.class) == null);
        assertTrue(shows(vip.getView(), "暂未开通会员服务"));
        // The VIP list request has a nonempty recorded text.
        assertTrue(last(standIn, "user/user-funds/get-vip-list").length() > 0);
    }

    @Test
    public void aPlansCouponsShowAsRowsWithTheirOwnTexts() throws Exception {
        MatchBuyVIPFrag vip = openVip("{\"user_info\":{\"user_name\":\"老球迷\",\"is_vip\":\"0\"},\"data\":[{\"id\":\"v1\",\"name\":\"月卡会员\","
                + "\"money\":\"30\",\"total_value\":\"20\",\"vip_coupons\":[{\"award_type\":1,\"title\":\"10元红包\",\"type_name\":\"方案券\"}]}]}");
        // total_value 20 is shown as "会员立返20元", and the coupon's title and type_name appear as
        // well.
        assertTrue(shows(vip.getView(), "会员立返20元", "10元红包", "方案券"));
        View coupon = row((RecyclerView) vip.getView().findViewById(R.id.rv_coupon), 0);
        // The coupon row must be laid out with a nonzero height.
        assertTrue(coupon.getHeight() > 0);
        // The row holds exactly the title and then the type name, in that order.
        assertEquals(Arrays.asList("10元红包", "方案券"), Screens.texts(coupon));
    }
}
