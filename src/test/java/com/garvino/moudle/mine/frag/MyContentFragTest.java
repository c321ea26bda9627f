/*
 * Exercises six screens of the user's own content under Robolectric: history, fans, orders, fun
 * value, themes with frames, and team packages. Each test registers the canned JSON it needs in
 * StandIn before it builds the activity. Two polling helpers built on waitFor do the checking:
 * shows advances the clock and scans the window's texts, and sent scans the recorded request
 * strings for a path plus a JSON fragment. Navigation is verified through the next started Intent
 * and its jump_url extra. findText locates a row label so that the label's parent can be clicked.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.mine.act.MyFansActivity;
import com.garvino.moudle.mine.act.MyFunValueActivity;
import com.garvino.moudle.mine.act.MyHistoryActivity;
import com.garvino.moudle.mine.act.MyPowerActivity;
import com.garvino.moudle.mine.act.MySchemeActivity;
import com.garvino.moudle.mine.act.TeamSubscribeActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garvino.moudle.mine.MineScreens.confirm;
import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My content: history, fans, bought orders, fun value, power (themes, frames) and team subscriptions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MyContentFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        signIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Waits until a visible text under the activity's window holds the given text. */
    private static boolean shows(final Activity activity, final String text) {
        return waitFor(() -> {
            // Each poll advances by 50 before reading the texts, giving pending work a chance to
            // run between checks.
            Screens.advance(50);
            return Screens.texts(activity.getWindow().getDecorView()).contains(text);
        });
    }

    private boolean sent(String path, String field) throws Exception {
        // field is a raw JSON fragment such as a quoted key and value, so it must match the body's
        // exact quoting. This helper does not advance the clock; it relies on waitFor alone.
        return waitFor(() -> standIn.requests().stream().anyMatch(r -> r.contains(path) && r.contains(field)));
    }

    @Test
    public void historyListsViewedArticlesAndOpensOne() throws Exception {
        standIn.put("user/activitys/view-record-list", "{\"data\":[{\"infos_id\":\"501\",\"title\":\"英超第16轮前瞻\",\"type\":1}]}");
        Activity history = Robolectric.buildActivity(MyHistoryActivity.class).setup().get();
        assertTrue(shows(history, "英超第16轮前瞻"));
        // The history list must be requested with type 1.
        assertTrue(sent("view-record-list", "\"type\":\"1\""));
        ((RecyclerView) history.findViewById(R.id.rv_base)).getChildAt(0).performClick();
        // jump_url carries the clicked row's infos_id, here 501 from the canned data.
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("jump_url"));
    }

    @Test
    public void fansListShowsUsersAndFollowsOneBack() throws Exception {
        standIn.put("user/user/get-my-fans", "{\"data\":[{\"user_id\":\"77\",\"user_name\":\"阿强\",\"fans_num\":\"12\",\"is_follow\":\"0\"}]}")
                .put("forum/index/binding-or-cancel-user", "{\"is_follow\":\"1\"}");
        // The fans screen gets jump_url "1", and its list request is expected to carry type 1.
        Activity fans = Robolectric.buildActivity(MyFansActivity.class, new Intent().putExtra("jump_url", "1")).setup().get();
        assertTrue(shows(fans, "阿强"));
        assertTrue(Screens.texts(fans.getWindow().getDecorView()).contains("粉丝列表"));
        assertTrue(sent("get-my-fans", "\"type\":\"1\""));
        ((RecyclerView) fans.findViewById(R.id.rv_base)).getChildAt(0).findViewById(R.id.tv_attention).performClick();
        // Following back sends the fan's user_id 77 as id.
        assertTrue(sent("binding-or-cancel-user", "\"id\":\"77\""));
    }

    @Test
    public void boughtOrdersListTeamPackagesAndSchemes() throws Exception {
        standIn.put("article-topic/article-topic/my-expert-price-list", "{\"list\":[{\"title\":\"英超10场套餐\",\"status\":\"1\",\"buy_code\":\"T1\"}]}")
                .put("expert/user-expert/get-my-article-list", "{\"data\":[{\"article_code\":\"A1\",\"article_title\":\"周末焦点战\",\"buy_code\":\"B7\","
                        + "\"expertinfo\":{\"expert_code\":\"E9\",\"nickname\":\"老王\",\"be_league\":[]}}]}");
        Activity orders = Robolectric.buildActivity(MySchemeActivity.class).setup().get();
        assertTrue(shows(orders, "英超10场套餐"));
        // The order number is shown with a fixed prefix followed by the buy_code T1 of the first
        // tab's row.
        assertTrue(shows(orders, "订单编号：T1"));
        // each tab loads when it is first shown
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // After tab index 2 is selected, the second canned answer appears, with its buy_code B7
        // and article title.
        assertTrue(shows(orders, "订单编号：B7"));
        assertTrue(shows(orders, "周末焦点战"));
    }

    @Test
    public void funValueShowsTheTotalAndItsRecords() throws Exception {
        standIn.put("user/user-funds/get-money-record-list", "{\"data\":[{\"type_name\":\"每日签到\",\"value\":\"+15\",\"create_time\":\"2026-12-16 09:00:00\"}]}");
        // The total comes from the jump_url extra and is shown as given, 1280. The record list
        // itself is requested with type 3.
        Activity fun = Robolectric.buildActivity(MyFunValueActivity.class, new Intent().putExtra("jump_url", "1280")).setup().get();
        assertTrue(shows(fun, "每日签到"));
        assertEquals("1280", ((TextView) fun.findViewById(R.id.tv_fun_value)).getText().toString());
        assertTrue(sent("get-money-record-list", "\"type\":\"3\""));
    }

    @Test
    public void aThemeAndAPhotoFrameAreApplied() throws Exception {
        standIn.put("user/user-funds/get-background-list", "{\"list\":[{\"id\":\"3\",\"img_name\":\"星空\",\"level\":\"2\",\"unlock\":\"1\",\"choice\":\"0\"}]}")
                .put("user/user-funds/get-photo-frame-list", "{\"user_info\":{\"frame_img_name\":\"默认\"},"
                        + "\"list\":[{\"id\":\"0\",\"img_name\":\"无\",\"unlock\":\"1\",\"choice\":\"1\"},{\"id\":\"9\",\"img_name\":\"白银相框\",\"level\":\"2\",\"unlock\":\"1\",\"choice\":\"0\"}]}");
        // jump_url is passed as an int here, unlike the string extras in the other tests.
        final Activity power = Robolectric.buildActivity(MyPowerActivity.class, new Intent().putExtra("jump_url", 1)).setup().get();
        assertTrue(shows(power, "星空"));
        // The theme's parent view is clicked rather than the label found by text.
        View theme = findText(power.getWindow().getDecorView(), "星空");
        ((View) theme.getParent()).performClick();
        // The submit button only shows this text once a theme is selected, so the test polls for
        // it before clicking.
        assertTrue(waitFor(() -> "立即使用".equals(((TextView) power.findViewById(R.id.tv_submit)).getText().toString())));
        power.findViewById(R.id.tv_submit).performClick();
        // Applying the theme sends its id 3 as img_id.
        assertTrue(sent("update-background-list", "\"img_id\":\"3\""));

        ((TabLayout) power.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(shows(power, "白银相框"));
        View frame = findText(power.getWindow().getDecorView(), "白银相框");
        ((View) frame.getParent()).performClick();
        // Lets the frame selection be processed before the confirm button is tapped.
        Screens.idle();
        power.findViewById(R.id.tv_ok).performClick();
        // Applying the frame sends the selected frame's id 9, not the chosen id 0 of the current
        // frame.
        assertTrue(sent("update-photo-frame-list", "\"img_id\":\"9\""));
    }

    @Test
    public void teamSubscriptionsListPackagesAndBuyTheChosenOne() throws Exception {
        standIn.put("article-topic/article-topic/topic-code-list", "{\"list\":[{\"code\":\"1\",\"name\":\"英超套餐\"}]}")
                .put("article-topic/article-topic/topic-price-list", "{\"data\":[{\"price_id\":\"31\",\"title\":\"英超10场\",\"current_price\":\"25\",\"cost_price\":\"30\"}]}");
        // With jump_url "0", the price list is still expected to be requested with type 1, as
        // checked below.
        Activity team = Robolectric.buildActivity(TeamSubscribeActivity.class, new Intent().putExtra("jump_url", "0")).setup().get();
        assertTrue(shows(team, "英超10场"));
        assertTrue(sent("topic-price-list", "\"type\":\"1\""));
        team.findViewById(R.id.tv_pay_vip).performClick();
        // Buying goes through a confirmation dialog before the purchase request is sent.
        confirm(team);
        // The purchase carries the canned package's price_id 31.
        assertTrue(sent("buy-topic-article-price", "\"price_id\":\"31\""));
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given one, or null. Callers use the result's parent without a null check, so a missing text
     * fails with a NullPointerException.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
