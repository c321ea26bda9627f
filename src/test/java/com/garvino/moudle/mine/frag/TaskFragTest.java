package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.TasksActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TaskFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        StringBuilder week = new StringBuilder("{\"sign_push\":\"0\",\"list\":[");
        for (int day = 1; day <= 7; day++) {
            week.append(day > 1 ? "," : "").append("{\"name\":\"第").append(day).append("天\",\"award_desc\":\"+").append(day * 5)
                    .append("\",\"date\":\"2026-12-1").append(day).append("\",\"status\":").append(day < 3 ? 1 : day == 3 ? 2 : 3).append("}");
        }
        standIn = StandIn.start(null)
                .put("task/task/user-sign-log", week.append("]}").toString())
                .put("task/task/task-list", "{\"data\":[{\"task_id\":\"5\",\"task_name\":\"充值钻石\",\"reward_money\":\"50\",\"reward_exp\":\"20\","
                        + "\"completed_status\":0,\"jump_type\":\"2\",\"jump_url\":\"11\"}]}")
                .put("user/user/get-user-detail", "{\"data\":{\"user_name\":\"看球的老周\",\"j_money\":\"320\",\"now_level\":\"3\","
                        + "\"now_exp\":\"30\",\"full_exp\":\"100\"}}")
                .put("task/task/do-sign", "{\"reward\":\"15\",\"next_reward\":\"20\",\"next_day\":\"1\"}");
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"user_id\":\"10086\",\"token\":\"t-1\"}", UserEntity.class));
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void taskCentreShowsTheDecryptedUserSignsInAndOpensATask() throws Exception {
        final Activity tasks = Robolectric.buildActivity(TasksActivity.class).setup().get();
        assertTrue(waitFor(() -> "LV3".equals(((TextView) tasks.findViewById(R.id.tv_level)).getText().toString())));
        assertEquals("看球的老周", ((TextView) tasks.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("30/100", ((TextView) tasks.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("320", ((TextView) tasks.findViewById(R.id.tv_j_money)).getText().toString());

        Screens.advance(600);
        BuyFragTest.tap(tasks, R.id.sv_two);
        BuyFragTest.tap(tasks, R.id.sv_three);
        assertTrue(waitFor(() -> standIn.requests().stream().anyMatch(r -> r.contains("task/task/do-sign"))));
        assertTrue(standIn.requests().stream().filter(r -> r.contains("task/task/do-sign")).allMatch(r -> r.contains("\"date\":\"2026-12-13\"")));

        final RecyclerView list = tasks.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        assertTrue(Screens.texts(list.getChildAt(0)).contains("充值钻石"));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(tasks).getNextStartedActivity();
        assertEquals(BuyDiamondActivity.class.getName(), next.getComponent().getClassName());
    }
}
