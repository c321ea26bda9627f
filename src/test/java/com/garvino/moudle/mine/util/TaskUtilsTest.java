/*
 * Drives TaskUtils.finishTask against StandIn, which answers the task-list and do-task paths with
 * canned JSON and records each request as a string, and checks which calls reach the server and
 * which reward notice follows. setUp registers the shared answers before every test, and tearDown
 * stops StandIn, so answers and recorded requests do not carry from one test to the next. The two
 * notice tests go through showRewardNotice, which swaps in a do-task answer with an award and
 * finishes a task on a UserDetailActivity. One test then closes the TaskFinishDialog with Back;
 * the other sends the screen to the background and waits for the dialog to close by itself.
 */
package com.garvino.moudle.mine.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorberel.base.utils.SharePreferenceUtil;
import com.garvino.dialog.TaskFinishDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.UserDetailActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Finishing a task elsewhere in the app reports it only while today's task list says it is unfinished. */
@RunWith(RobolectricTestRunner.class)
public class TaskUtilsTest {
    private StandIn standIn;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Task 7 is listed in data as unfinished (completed_status 0) and task 8 in fl_data as
        // finished (1); the empty do-task answer carries no award, so the first two tests expect
        // no notice.
        standIn = StandIn.start(null)
                .put("task/task/task-list", "{\"data\":[{\"id\":\"7\",\"completed_status\":0}],\"fl_data\":[{\"id\":\"8\",\"completed_status\":1}]}")
                .put("task/task/do-task", "{}");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void onlyUnfinishedTasksOfTodaysListAreReported() throws Exception {
        signIn();
        // Finishing 8 sends the first request, which fetches today's list; no do-task follows for
        // 8 because that list marks it finished.
        TaskUtils.getInstance().finishTask(context, "8", "");
        // today's list is stored once it has come back
        assertTrue(waitFor(() -> !"".equals(SharePreferenceUtil.getPreference(context, "task_time", ""))));
        // Task 9 is in neither list and task 7 is unfinished, so of these two calls only 7 sends
        // do-task, which makes exactly two recorded requests in all.
        TaskUtils.getInstance().finishTask(context, "9", "");
        TaskUtils.getInstance().finishTask(context, "7", "a1");
        assertTrue(waitFor(() -> standIn.requests().size() == 2));
        assertTrue(standIn.requests().get(0).contains("task/task/task-list"));
        assertTrue(standIn.requests().get(1).contains("task/task/do-task") && standIn.requests().get(1).contains("\"task_id\":\"7\""));
    }

    @Test
    public void guestsAndEmptyTaskIdsNeverReachTheServer() throws Exception {
        signIn();
        // An empty task id sends nothing, not even the list fetch.
        TaskUtils.getInstance().finishTask(context, "", "");
        // After clear() there is no signed-in user, so finishing task 7 must send nothing either;
        // the 300 ms sleep gives any stray request time to be recorded.
        UserMgrImpl.getInstance().clear();
        TaskUtils.getInstance().finishTask(context, "7", "");
        Thread.sleep(300);
        assertEquals(0, standIn.requests().size());
    }

    @Test
    public void rewardNoticeClosedWithBackLeavesTheScreen() throws Exception {
        final FragmentActivity activity = showRewardNotice().get();
        ((TaskFinishDialog) activity.getSupportFragmentManager().findFragmentByTag("")).getDialog().onBackPressed();
        assertTrue("the notice would come back when the screen is recreated",
                waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("") == null));
    }

    @Test
    public void rewardNoticeClosesItselfWhileTheScreenIsInTheBackground() throws Exception {
        ActivityController<UserDetailActivity> screen = showRewardNotice();
        final FragmentActivity activity = screen.get();
        // the user leaves the app before the notice's five seconds are up
        screen.pause().saveInstanceState(new Bundle()).stop();
        // 5500 ms covers the notice's five seconds plus a margin; the notice must be gone even
        // though instance state was saved before it closed.
        Thread.sleep(5500);
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("") == null));
    }

    /** Signs in, opens a user page and finishes a task there, up to the reward notice that it brings. */
    private ActivityController<UserDetailActivity> showRewardNotice() throws Exception {
        // The award_data in this answer is what makes finishing a task bring up the notice.
        standIn.put("task/task/do-task", "{\"data\":{\"task_name\":\"阅读文章\",\"award_data\":[{\"type\":\"1\",\"value\":\"10\"}]}}");
        signIn();
        // out of store review, as main/init leaves it
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
        ActivityController<UserDetailActivity> screen = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(context, UserDetailActivity.class).putExtra("jump_url", "9")).setup();
        final FragmentActivity activity = screen.get();
        // Task 7 is unfinished in setUp's list, so this call reaches do-task and gets the award
        // answer.
        TaskUtils.getInstance().finishTask(activity, "7", "");
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("") instanceof TaskFinishDialog));
        return screen;
    }
}
