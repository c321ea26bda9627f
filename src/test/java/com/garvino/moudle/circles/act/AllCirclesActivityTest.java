/*
 * Robolectric tests of the circle lists: all circles grouped by title, and the circles the user
 * follows. The tall w360dp-h2400dp screen lets a whole list lay out at once. Each test registers
 * JSON answers on StandIn, builds the activity, waits with Circles.shows until the text appears,
 * then checks what a tap starts or what a later reload leaves. setUp signs in through
 * Circles.signIn before any screen is built; tearDown signs out and stops StandIn.
 */
package com.garvino.moudle.circles.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class AllCirclesActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        Circles.signIn();
    }

    @After
    public void tearDown() {
        Circles.signOut();
        standIn.stop();
    }

    @Test
    public void listsTheCircleGroupsAndOpensACircle() throws Exception {
        // Two groups. Only the first has show_more and a circle with total 3, which the screen
        // renders as "3更新".
        standIn.put("forum/index/get-all-circle-list", "{\"data\":[{\"title\":\"我的圈子\",\"show_more\":\"1\",\"list\":[{\"id\":\"7\",\"name\":\"英超圈\",\"is_follow\":\"1\",\"total\":\"3\"}]},"
                + "{\"title\":\"足球\",\"list\":[{\"id\":\"8\",\"name\":\"西甲圈\",\"is_follow\":\"0\"}]}]}");
        AllCirclesActivity activity = Robolectric.buildActivity(AllCirclesActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "西甲圈"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("我的圈子", "英超圈", "3更新", "足球")));

        // The parent of the name text is the row, and tapping the row is what opens a circle.
        Circles.click(((View) Circles.withText(root, "西甲圈").getParent()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CirclesDetailActivity.class.getName(), next.getComponent().getClassName());
        // The circle id goes over as a string jump_url, "8" for 西甲圈.
        assertEquals("8", next.getStringExtra("jump_url"));
    }

    @Test
    public void followedCirclesListOpensACircle() throws Exception {
        // total_num 12 is shown as "12粉丝".
        standIn.put("forum/circle/get-my-circle", "{\"data\":[{\"id\":\"7\",\"name\":\"英超圈\",\"is_follow\":\"1\",\"total_num\":\"12\"}]}");
        MyAttentionCircleActivity activity = Robolectric.buildActivity(MyAttentionCircleActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "英超圈"));
        assertTrue(texts(root).contains("12粉丝"));
        Circles.click(((View) Circles.withText(root, "英超圈").getParent()));
        assertEquals("7", shadowOf(activity).getNextStartedActivity().getStringExtra("jump_url"));
    }

    @Test
    public void followedCirclesComeAsOneListShownOnce() throws Exception {
        // Six circles, enough for the list to ask for more once its end is on screen.
        standIn.put("forum/circle/get-my-circle", Circles.SIX_CIRCLES);
        View root = Robolectric.buildActivity(MyAttentionCircleActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "圈6"));
        // the end of the list is on screen: give a load-more the time to come back
        Circles.runFor(2000);
        // Exactly one "圈1" means the load-more did not append the same circles a second time.
        assertEquals(1, java.util.Collections.frequency(texts(root), "圈1"));
    }

    @Test
    public void aClosedCirclesListIsNotReloadedBySignIn() throws Exception {
        standIn.put("forum/index/get-all-circle-list", "{\"data\":[{\"title\":\"足球\",\"list\":[{\"id\":\"8\",\"name\":\"西甲圈\"}]}]}");
        // The controller is kept so the screen can be taken through pause, stop and destroy below.
        ActivityController<AllCirclesActivity> screen = Robolectric.buildActivity(AllCirclesActivity.class).setup();
        View root = screen.get().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "西甲圈"));
        // The adapter is taken before destroy so its data can still be read afterwards.
        BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) root.findViewById(R.id.rv_base)).getAdapter();
        screen.pause().stop().destroy();
        // The new answer has two groups. A reload would therefore change the adapter's size from 1
        // to 2.
        standIn.put("forum/index/get-all-circle-list", "{\"data\":[{\"title\":\"足球\",\"list\":[]},{\"title\":\"篮球\",\"list\":[]}]}");
        // Logs in again as the saved user, the same call Circles.signIn makes, after the screen is
        // destroyed.
        UserStateManage.getInstance().login(UserMgrImpl.getInstance().getUser());
        Circles.runFor(1000);
        // One group left means the destroyed screen ignored the sign-in and did not fetch again.
        assertEquals(1, list.getData().size());
    }
}
