/*
 * Tests the settings flows under Robolectric with a signed-in user. They cover logout behind a
 * confirmation, two-step account removal gated by an agreement checkbox, youth mode switched on
 * and then off, and removing a user from the shielded list. Because started activities are only
 * recorded, each next screen is built from the Intent taken off the previous activity's shadow.
 * UserMgrImpl's guest flag and user object show the outcome, and StandIn's request list shows what
 * was sent, sometimes by position.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.LogoutOneActivity;
import com.garvino.moudle.mine.act.LogoutTwoActivity;
import com.garvino.moudle.mine.act.SettingActivity;
import com.garvino.moudle.mine.act.ShieldingUserActivity;
import com.garvino.moudle.mine.act.YouthModelActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.moudle.mine.MineScreens.confirm;
import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Only the destroy path gets a canned body here. Other paths, such as the youth-mode
        // password calls, still show up in requests(), as the youth test checks.
        standIn = StandIn.start(null).put("user/user/destroy", "{}");
        signIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void logoutAsksThenSignsTheUserOut() {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_logout).performClick();
        confirm(setting);
        // Confirming logout turns the current user into a guest.
        assertTrue(UserMgrImpl.getInstance().isGuest());
    }

    @Test
    public void accountRemovalTakesTwoStepsAndNeedsTheAgreement() throws Exception {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_logout).performClick();
        Intent one = shadowOf(setting).getNextStartedActivity();
        assertEquals(LogoutOneActivity.class.getName(), one.getComponent().getClassName());

        Activity first = Robolectric.buildActivity(LogoutOneActivity.class, one).setup().get();
        first.findViewById(R.id.tv_next).performClick();
        Intent two = shadowOf(first).getNextStartedActivity();
        assertEquals(LogoutTwoActivity.class.getName(), two.getComponent().getClassName());

        Activity second = Robolectric.buildActivity(LogoutTwoActivity.class, two).setup().get();
        second.findViewById(R.id.tv_logout).performClick();
        // Without the checkbox ticked, removal stops at a toast, and the user stays signed in, as
        // the next line checks.
        assertTrue(waitFor(() -> "请先阅读并同意《注销协议》".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserMgrImpl.getInstance().isGuest());

        ((CheckBox) second.findViewById(R.id.cb_agree)).setChecked(true);
        second.findViewById(R.id.tv_logout).performClick();
        confirm(second);
        assertTrue(waitFor(() -> UserMgrImpl.getInstance().isGuest()));
        // The destroy call must be the first recorded request of this test, so no earlier step in
        // the flow may send anything.
        assertTrue(standIn.requests().get(0).contains("user/user/destroy"));
    }

    @Test
    public void youthModeIsSwitchedOnWithItsPasswordAndOffByCheckingIt() throws Exception {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_youth).performClick();
        Intent youth = shadowOf(setting).getNextStartedActivity();
        assertEquals(YouthModelActivity.class.getName(), youth.getComponent().getClassName());

        Activity on = Robolectric.buildActivity(YouthModelActivity.class, youth).setup().get();
        // A fresh launch shows the switch-on label. Clicking it sends set-mode-pwd with
        // confirm_pwd 0000, finishes the screen and marks the stored user as open-young.
        assertEquals("开启青少年模式", ((TextView) on.findViewById(R.id.btn_next)).getText().toString());
        on.findViewById(R.id.btn_next).performClick();
        assertTrue(waitFor(on::isFinishing));
        assertTrue(UserMgrImpl.getInstance().getUser().isOpenYoung());
        assertTrue(standIn.requests().get(0).contains("user/user/set-mode-pwd") && standIn.requests().get(0).contains("\"confirm_pwd\":\"0000\""));

        // The same Intent is reused. The label now reflects the flag set by the first pass, so
        // this second instance switches the mode off.
        Activity off = Robolectric.buildActivity(YouthModelActivity.class, youth).setup().get();
        assertEquals("关闭青少年模式", ((TextView) off.findViewById(R.id.btn_next)).getText().toString());
        off.findViewById(R.id.btn_next).performClick();
        assertTrue(waitFor(off::isFinishing));
        assertFalse(UserMgrImpl.getInstance().getUser().isOpenYoung());
        // The check request is expected at index 1, directly after the set request from the first
        // pass.
        assertTrue(standIn.requests().get(1).contains("user/user/check-mode-pwd") && standIn.requests().get(1).contains("\"password\":\"0000\""));
    }

    @Test
    public void shieldedUsersAreListedAndOneIsLetBack() throws Exception {
        standIn.put("user/user/get-user-shield", "{\"data\":[{\"user_id\":\"8\",\"user_name\":\"吵闹的球迷\",\"fans_num\":\"3\"}]}");
        Activity shielded = Robolectric.buildActivity(ShieldingUserActivity.class).setup().get();
        final RecyclerView list = shielded.findViewById(R.id.rv_base);
        // Polls for both a laid-out row and the name, advancing 50 per round, because the rows
        // appear only after the list loads.
        assertTrue(waitFor(() -> {
            Screens.advance(50);
            return list.getChildCount() > 0 && Screens.texts(list).contains("吵闹的球迷");
        }));
        // The fan count is rendered with a prefix before the canned fans_num 3.
        assertTrue(Screens.texts(list).contains("粉丝：3"));
        list.getChildAt(0).findViewById(R.id.tv_attention).performClick();
        // Letting a user back removes the row from the adapter data, leaving it empty. Only then
        // is the del-user-shield request with id 8 checked.
        assertTrue(waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty()));
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("del-user-shield") && r.contains("\"id\":\"8\"")));
    }
}
