/*
 * Checks the message centre and the two lists it opens, against index, get-list and get-posts-list
 * replies registered on StandIn. The centre shows one row per sender from index, and that row's
 * msg_type chooses the next screen: 1 opens MessageListActivity, 4 opens MessagePostActivity. The
 * lists fill asynchronously, so each wait moves the clock 100 ms per try until the expected rows
 * appear.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.mine.act.MessageActivity;
import com.garvino.moudle.mine.act.MessageListActivity;
import com.garvino.moudle.mine.act.MessagePostActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.moudle.mine.MineScreens.tap;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // index returns one sender, of msg_type 1, with two unread messages. get-list returns
        // three messages, two on one day and one on another.
        standIn = StandIn.start(null)
                .put("user/user-message-new/index", "{\"data\":[{\"msg_type\":\"1\",\"send_user_id\":\"0\",\"nickname\":\"系统通知\","
                        + "\"msg_title\":\"会员到期提醒\",\"unread_num\":\"2\",\"create_time\":\"2026-12-16 09:00:00\"}]}")
                .put("user/user-message-new/get-list", "{\"data\":["
                        + "{\"msg_type\":\"2\",\"msg_title\":\"会员即将到期\",\"create_time\":\"2026-12-16 09:00:00\"},"
                        + "{\"msg_type\":\"2\",\"msg_title\":\"签到奖励已发放\",\"create_time\":\"2026-12-16 08:00:00\"},"
                        + "{\"msg_type\":\"2\",\"msg_title\":\"欢迎加入\",\"create_time\":\"2026-12-01 08:00:00\"}]}");
        signIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void messageCentreListsSendersAndOpensTheirMessagesGroupedByDay() throws Exception {
        final Activity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final RecyclerView senders = centre.findViewById(R.id.rv_base);
        assertTrue(waitFor(() -> {
            Screens.advance(100);
            return senders.getChildCount() > 0 && Screens.texts(senders).contains("系统通知");
        }));
        // The sender row shows the title and the unread count as given.
        List<String> shown = Screens.texts(senders.getChildAt(0));
        assertTrue(shown.contains("会员到期提醒"));
        assertTrue(shown.contains("2"));

        senders.getChildAt(0).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        // The sender's msg_type travels as extra_type, and the list sends it back to the server as
        // msg_type.
        assertEquals("1", next.getStringExtra("extra_type"));

        Activity list = Robolectric.buildActivity(MessageListActivity.class, next).setup().get();
        final RecyclerView rows = list.findViewById(R.id.rv_base);
        assertTrue(waitFor(() -> {
            Screens.advance(100);
            // Waits for at least five items, then requires exactly five: 3 messages plus 2 date
            // rows.
            return ((BaseQuickAdapter) rows.getAdapter()).getData().size() >= 5;
        }));
        // two days: a date row before each day's messages
        assertEquals(5, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        // The latest recorded request is the list query, and it carries msg_type 1.
        assertTrue(standIn.requests().get(standIn.requests().size() - 1).contains("\"msg_type\":\"1\""));
    }

    @Test
    public void postMessagesOpenFromTheCentreAndListLikesAndReplies() throws Exception {
        // Replacing the index reply with a msg_type 4 sender sends the tap to the post-message
        // screen instead.
        standIn.put("user/user-message-new/index", "{\"data\":[{\"msg_type\":\"4\",\"nickname\":\"动态消息\",\"msg_title\":\"阿强赞了你的帖子\"}]}")
                .put("user/user-message-new/get-posts-list", "{\"data\":[{\"send_user_name\":\"阿强\",\"sub_title\":\"赞了你的帖子\","
                        + "\"msg_content\":\"周末去看球\",\"create_time\":\"2026-12-16 09:00:00\"}]}");
        final Activity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final RecyclerView senders = centre.findViewById(R.id.rv_base);
        assertTrue(waitFor(() -> {
            Screens.advance(100);
            return senders.getChildCount() > 0 && Screens.texts(senders).contains("动态消息");
        }));
        senders.getChildAt(0).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessagePostActivity.class.getName(), next.getComponent().getClassName());

        Activity posts = Robolectric.buildActivity(MessagePostActivity.class, next).setup().get();
        final RecyclerView rows = posts.findViewById(R.id.rv_base);
        assertTrue(waitFor(() -> {
            Screens.advance(100);
            return rows.getChildCount() > 0 && Screens.texts(rows).contains("阿强");
        }));
        assertTrue(Screens.texts(rows).contains("周末去看球"));
        // The first tab requests get-posts-list with type 0, and its rows show the sender name and
        // the message content.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("get-posts-list") && r.contains("\"type\":\"0\"")));
    }

    @Test
    public void postMessageTabsShowTheirWordsAndTheThirdOpensLikes() {
        // Built without an intent. Screens.idle lets layout run, so the view heights below are
        // real.
        Activity posts = Robolectric.buildActivity(MessagePostActivity.class).setup().get();
        Screens.idle();
        // The parent of cl_one holds all four tab labels, in order.
        View row = (View) posts.findViewById(R.id.cl_one).getParent();
        assertEquals(Arrays.asList("全部", "评论/回复", "点赞", "关注"), Screens.texts(row));
        // The third tab and its label must have a laid-out height, so the tap below lands on a
        // real view.
        assertTrue(posts.findViewById(R.id.cl_three).getHeight() > 0 && posts.findViewById(R.id.tv_three).getHeight() > 0);

        tap(posts, R.id.cl_three);
        ViewPager pager = posts.findViewById(R.id.view_pager);
        assertEquals("点赞", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // After the tap, the pager shows the third title, and only iv_three_select of the four
        // marks is visible.
        int[] marks = {R.id.iv_one_select, R.id.iv_two_select, R.id.iv_three_select, R.id.iv_four_select};
        for (int mark : marks) {
            assertEquals(mark == R.id.iv_three_select, posts.findViewById(mark).getVisibility() == View.VISIBLE);
        }
    }
}
