/*
 * Checks the Mine tab of MainActivity in two states. Signed out, tapping the tab starts
 * LoginActivity. Signed in, the header fills from the user-detail answer, the unread count is
 * shown, and the collection row opens MyCollectionActivity. setUp starts StandIn and resets
 * UserMgrImpl before any activity is built: it clears the user and sets both audit flags false.
 * tearDown stops the server.
 */
package com.garvino.main.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorberel.base.utils.SharePreferenceUtil;
import com.garvino.R;
import com.garvino.login.act.LoginActivity;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.mine.act.MyCollectionActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.moudle.mine.MineScreens.tap;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The very tall screen lets the row list lay out many rows as children, since the test below only
 * visits rows that have been laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MineFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        // Clearing the user here guarantees the signed-out test starts signed out, whatever an
        // earlier test left behind.
        UserMgrImpl.getInstance().clear();
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void signedOutTheMineTabOffersLogin() {
        // Both permissions are granted before MainActivity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_NETWORK_STATE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.ll_mine);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInTheMineTabShowsProfileAndRowsOpenTheirScreens() throws Exception {
        standIn.put("user/user/get-user-detail", "{\"data\":{\"user_id\":\"10086\",\"user_name\":\"看球的老周\",\"j_money\":\"320\","
                + "\"m_money\":\"15\",\"follow_num\":\"7\",\"fans_num\":\"12\"}}")
                .put("user/user-message-new/unread-read-num", "{\"unread_num\":\"3\"}");
        signIn();
        // a signed-in user has passed the splash screen's consent, which SplashFrag stores like this
        SharePreferenceUtil.savePreference(RuntimeEnvironment.getApplication(), "umeng", "1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        tap(main, R.id.ll_mine);
        final View header = main.findViewById(R.id.head_top_view);
        assertTrue(waitFor(() -> "看球的老周".equals(((TextView) header.findViewById(R.id.tv_name)).getText().toString())));
        // The header maps j_money "320" to tv_like_num, m_money "15" to tv_diamond_num and
        // fans_num "12" to tv_fans_num.
        assertEquals("320", ((TextView) header.findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals("15", ((TextView) header.findViewById(R.id.tv_diamond_num)).getText().toString());
        assertEquals("12", ((TextView) header.findViewById(R.id.tv_fans_num)).getText().toString());
        // unread_num "3" from the unread-count answer ends up in the top badge view.
        assertTrue(waitFor(() -> "3".equals(((TextView) main.findViewById(R.id.view_unread_num_top)).getText().toString())));
        // The fetched detail is also stored on the user manager, replacing the name given by
        // signIn.
        assertEquals("看球的老周", UserMgrImpl.getInstance().getUser().getUser_name());

        // The clock is advanced so that the row list has been filled and laid out before its
        // children are read.
        Screens.advance(600);
        RecyclerView rows = main.findViewById(R.id.recycler_view2);
        // Every laid-out row is visited and every row titled "我的收藏" is clicked. If no row matches,
        // getNextStartedActivity returns null and the component check throws instead of failing an
        // assertion.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("我的收藏".equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCollectionActivity.class.getName(), next.getComponent().getClassName());
    }
}
