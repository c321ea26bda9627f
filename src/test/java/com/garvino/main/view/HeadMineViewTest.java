/*
 * Builds HeadMineView directly on the application context, with no activity or server, and checks
 * how setData, setMessageNum and unLogin set its texts and visibilities. Users are parsed with
 * Gson from inline JSON, so only the fields written there are set.
 */
package com.garvino.main.view;

import android.view.View;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The Mine header's switches: VIP renewal or opening, coupon amount, unread badge, signed-out look. */
@RunWith(RobolectricTestRunner.class)
public class HeadMineViewTest {

    @Test
    public void vipUsersAreOfferedRenewalAndOthersOpening() {
        HeadMineView head = new HeadMineView(RuntimeEnvironment.getApplication());
        // is_vip 2 gives the renewal label and shows vip_name as the title; a coupon value of "0"
        // hides the coupon text.
        head.setData(user("{\"is_vip\":2,\"vip_name\":\"黄金会员\",\"vip_remark\":\"2027-01-01到期\",\"coupon_total_value\":\"0\"}"));
        assertEquals("立即续费", text(head, R.id.tv_vip_open));
        assertEquals("黄金会员", text(head, R.id.tv_vip_title));
        assertEquals(View.GONE, head.findViewById(R.id.tv_coupon_money).getVisibility());

        // The same view is fed a second user, so these checks also prove that setData overwrites
        // the first user's texts and visibility.
        head.setData(user("{\"is_vip\":0,\"coupon_total_value\":\"30\"}"));
        assertEquals("立即开通", text(head, R.id.tv_vip_open));
        assertEquals("开通会员立即省钱", text(head, R.id.tv_vip_title));
        assertEquals("30元", text(head, R.id.tv_coupon_money));
        assertEquals(View.VISIBLE, head.findViewById(R.id.tv_coupon_money).getVisibility());
    }

    @Test
    public void unreadBadgeCapsAtNinetyNineAndHidesAtZero() {
        HeadMineView head = new HeadMineView(RuntimeEnvironment.getApplication());
        // "120" is above 99, so the badge shows "99+" instead of the number.
        head.setMessageNum("120");
        assertEquals("99+", text(head, R.id.view_unread_num));
        assertEquals(View.VISIBLE, head.findViewById(R.id.view_unread_num).getVisibility());
        head.setMessageNum("0");
        // Zero makes the badge INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, head.findViewById(R.id.view_unread_num).getVisibility());

        // unLogin resets the name and the fan count.
        head.unLogin();
        assertEquals("未登录", text(head, R.id.tv_name));
        assertEquals("0", text(head, R.id.tv_fans_num));
    }

    private static UserEntity user(String json) {
        return new Gson().fromJson(json, UserEntity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
