/*
 * Tests the task centre and growth centre under Robolectric on a tall screen configuration. setUp
 * registers canned answers for every path these screens call: a generated seven-day sign log, one
 * task, user detail, a sign result, growth data and one unopened box. It then signs in. Tests that
 * need different data overwrite a path with put before building the activity. For the tab-switch
 * test, this class subscribes itself to EventBus only around the click, collects the posted tab
 * indexes in mainTabs, and stops the event from reaching any other subscriber.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorberel.base.event.MainToIndexEvent;
import com.garvino.R;
import com.garvino.dialog.GrowthOpenBoxDialog;
import com.garvino.main.frag.MainFragment;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.GrowthCenterActivity;
import com.garvino.moudle.mine.act.MyPowerActivity;
import com.garvino.moudle.mine.act.TasksActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.garvino.moudle.mine.MineScreens.dialog;
import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.moudle.mine.MineScreens.tap;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TaskFragTest {
    private StandIn standIn;
    /**
     * Filled by onMainTab only while this instance is registered on EventBus.
     */
    private final List<Integer> mainTabs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StringBuilder week = new StringBuilder("{\"sign_push\":\"0\",\"list\":[");
        for (int day = 1; day <= 7; day++) {
            // Worked values: day 1 gives award +5 and status 1, day 3 gives +15 and status 2, and
            // day 7 gives +35 and status 3. The comma is skipped only before day 1, which keeps
            // the array valid JSON.
            week.append(day > 1 ? "," : "").append("{\"name\":\"第").append(day).append("天\",\"award_desc\":\"+").append(day * 5)
                    .append("\",\"date\":\"2026-12-1").append(day).append("\",\"status\":").append(day < 3 ? 1 : day == 3 ? 2 : 3).append("}");
        }
        standIn = StandIn.start(null)
                .put("task/task/user-sign-log", week.append("]}").toString())
                .put("task/task/task-list", "{\"data\":[{\"task_id\":\"5\",\"task_name\":\"充值钻石\",\"reward_money\":\"50\",\"reward_exp\":\"20\","
                        + "\"completed_status\":0,\"jump_type\":\"2\",\"jump_url\":\"11\"}]}")
                .put("user/user/get-user-detail", "{\"data\":{\"user_name\":\"看球的老周\",\"j_money\":\"320\",\"now_level\":\"3\","
                        + "\"now_exp\":\"30\",\"full_exp\":\"100\"}}")
                .put("task/task/do-sign", "{\"reward\":\"15\",\"next_reward\":\"20\",\"next_day\":\"1\"}")
                .put("user/user-funds/get-my-growth-list", "{\"user_info\":{\"level\":\"2\",\"scale\":\"50\",\"act_num\":\"1280\",\"today_act_num\":\"15\"},"
                        + "\"level_list\":[{\"level\":\"1\",\"level_name\":\"青铜\"},{\"level\":\"2\",\"level_name\":\"白银\"}]}")
                .put("user/user-funds/get-my-box", "{\"data\":[{\"box_level\":\"2\",\"box_name\":\"Lv2宝箱\",\"status\":\"0\"}]}")
                .put("user/user-funds/receive-box", "{\"data\":[{\"box_name\":\"Lv2宝箱\",\"desc\":\"趣豆x50\"}]}");
        signIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void taskCentreShowsTheDecryptedUserSignsInAndOpensATask() throws Exception {
        final Activity tasks = Robolectric.buildActivity(TasksActivity.class).setup().get();
        // The level label is "LV" plus now_level 3. Progress below is now_exp/full_exp, here
        // 30/100.
        assertTrue(waitFor(() -> "LV3".equals(((TextView) tasks.findViewById(R.id.tv_level)).getText().toString())));
        assertEquals("看球的老周", ((TextView) tasks.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("30/100", ((TextView) tasks.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("320", ((TextView) tasks.findViewById(R.id.tv_j_money)).getText().toString());

        Screens.advance(600);
        // Two different day views are tapped, through MineScreens.tap.
        tap(tasks, R.id.sv_two);
        tap(tasks, R.id.sv_three);
        assertTrue(waitFor(() -> standIn.requests().stream().anyMatch(r -> r.contains("task/task/do-sign"))));
        // Every do-sign request must carry the third day's date, the only day with status 2,
        // whichever view was tapped.
        assertTrue(standIn.requests().stream().filter(r -> r.contains("task/task/do-sign")).allMatch(r -> r.contains("\"date\":\"2026-12-13\"")));

        final RecyclerView list = tasks.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> {
            Screens.advance(50);
            // Exactly one row is expected, matching the single canned task.
            return list.getChildCount() == 1;
        }));
        assertTrue(Screens.texts(list.getChildAt(0)).contains("充值钻石"));
        list.getChildAt(0).performClick();
        // The task's jump_type 2 with jump_url 11 leads to BuyDiamondActivity.
        Intent next = shadowOf(tasks).getNextStartedActivity();
        assertEquals(BuyDiamondActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void growthCentreShowsTheLevelAndAnUnopenedBoxIsOpened() throws Exception {
        final Activity growth = Robolectric.buildActivity(GrowthCenterActivity.class).setup().get();
        // the level pager fills its pages at its first layout, which a device has done long before the answer comes
        Screens.advance(100);
        // act_num 1280 is shown as the fun value. The title and head name shown next are derived
        // from level 2.
        assertTrue(waitFor(() -> "1280".equals(((TextView) growth.findViewById(R.id.tv_fun_value)).getText().toString())));
        assertEquals("Lv2特权", ((TextView) growth.findViewById(R.id.tv_level_title)).getText().toString());
        assertEquals("白银相框", ((TextView) growth.findViewById(R.id.tv_head_name)).getText().toString());

        tap(growth, R.id.ll_box);
        // Tapping the box area starts MyPowerActivity, which is then built from that Intent.
        Intent power = shadowOf(growth).getNextStartedActivity();
        assertEquals(MyPowerActivity.class.getName(), power.getComponent().getClassName());
        final Activity boxes = Robolectric.buildActivity(MyPowerActivity.class, power).setup().get();
        final RecyclerView list = boxes.findViewById(R.id.rv_base);
        assertTrue(waitFor(() -> {
            Screens.advance(50);
            return list.getChildCount() > 0 && Screens.texts(list).contains("Lv2宝箱");
        }));
        list.getChildAt(0).performClick();
        // The canned box has status 0. Clicking it opens GrowthOpenBoxDialog and sends receive-box
        // with box_level 2.
        assertTrue(waitFor(() -> dialog(boxes) instanceof GrowthOpenBoxDialog));
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("receive-box") && r.contains("\"box_level\":\"2\"")));
    }

    @Test
    public void growthCentreShowsItsTasksAndShakesTheBoxWaitingToBeOpened() throws Exception {
        // Level 2 is marked is_box 1 here, which is the case that makes the box animate.
        standIn.put("user/user-funds/get-my-growth-list", "{\"user_info\":{\"level\":\"2\",\"scale\":\"50\",\"act_num\":\"1280\"},"
                + "\"level_list\":[{\"level\":\"1\",\"level_name\":\"青铜\"},{\"level\":\"2\",\"level_name\":\"白银\",\"is_box\":\"1\"}]}");
        final Activity growth = Robolectric.buildActivity(GrowthCenterActivity.class).setup().get();
        final RecyclerView list = growth.findViewById(R.id.recycler_view);
        final Rect onScreen = new Rect();
        assertTrue(waitFor(() -> {
            Screens.advance(50);
            // The task row must be actually on screen with a non-zero visible height, not merely
            // attached to the list.
            return list.getChildCount() == 1 && list.getChildAt(0).isShown() && list.getChildAt(0).getGlobalVisibleRect(onScreen) && onScreen.height() > 0;
        }));
        assertTrue(Screens.texts(list.getChildAt(0)).contains("充值钻石"));

        final View box = growth.findViewById(R.id.iv_box);
        // Captures the box background's current frame. The shake counts as running once getCurrent
        // returns a different drawable, advancing the clock by 16 per poll.
        final Drawable first = box.getBackground().getCurrent();
        assertTrue(box.isShown() && waitFor(() -> {
            Screens.advance(16);
            return box.getBackground().getCurrent() != first;
        }));
    }

    @Test
    public void aTaskWithCodeThreeLeadsToTheSecondMainTab() throws Exception {
        standIn.put("task/task/task-list", "{\"data\":[{\"task_id\":\"6\",\"task_name\":\"看一场比赛\",\"completed_status\":0,"
                + "\"jump_type\":\"2\",\"jump_url\":\"3\"}]}");
        final Activity tasks = Robolectric.buildActivity(TasksActivity.class).setup().get();
        final RecyclerView list = tasks.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> {
            Screens.advance(50);
            return list.getChildCount() == 1;
        }));
        // Registration covers only this click. The finally block unregisters even if the click
        // throws, so later tests are not affected.
        EventBus.getDefault().register(this);
        try {
            list.getChildAt(0).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // as the growth centre sends the same code
        assertEquals(Arrays.asList(MainFragment.INDEX_MATCH), mainTabs);
    }

    /**
     * priority 1 runs this handler before default-priority subscribers. EventBus allows
     * cancelEventDelivery only from a handler on the posting thread, which the default thread mode
     * provides.
     */
    @Subscribe(priority = 1)
    public void onMainTab(MainToIndexEvent event) {
        mainTabs.add(event.getIndex());
        // main screens that earlier tests left open would switch tabs too and load in the background
        EventBus.getDefault().cancelEventDelivery(event);
    }
}
