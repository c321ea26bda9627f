/*
 * Robolectric tests of a user's page, run signed in, opened with a user id in jump_url. setUp
 * registers a one-post list and a one-circle list, and each test adds the user-info answer or a
 * longer circle list before open. The tests check the header and the two pager tabs, the pin and
 * delete actions on an own post's menu, and that a circle list is not shown twice after a
 * load-more.
 */
package com.garvino.moudle.circles.act;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.garvino.moudle.circles.act.Circles.request;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class UserDetailActivityTest {
    /**
     * The post row carries user_participate_in_posts_id u1. The pin and delete requests must send
     * that id, not the post id p1.
     */
    private static final String POSTS = "{\"count\":1,\"data\":[{\"id\":\"p1\",\"content\":\"皇马又赢了\",\"user_name\":\"阿明\",\"user_id\":\"5\","
            + "\"user_participate_in_posts_id\":\"u1\",\"type\":\"1\"}]}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null).put("forum/user/get-participate-in-posts", POSTS)
                .put("forum/circle/get-my-circle", "{\"data\":[{\"id\":\"7\",\"name\":\"英超圈\",\"is_follow\":\"1\"}]}");
        Circles.signIn();
    }

    @After
    public void tearDown() {
        Circles.signOut();
        standIn.stop();
    }

    private UserDetailActivity open(String userId) {
        // the way a post's author avatar or the fans list opens a user page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("jump_url", userId);
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheUserWithPostsAndCircles() throws Exception {
        standIn.put("forum/index/get-user-info", "{\"user_id\":\"9\",\"user_name\":\"老李\",\"personal_sign\":\"只看英超\",\"fans_num\":\"30\"}");
        final View root = open("9").getWindow().getDecorView();
        assertTrue(Circles.shows(root, "皇马又赢了"));
        // Name, personal_sign and fans_num from user-info must each appear as a text on the page.
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("老李", "只看英超", "30")));
        assertTrue(request(standIn.requests(), "forum/user/get-participate-in-posts").contains("\"user_id\":\"9\""));
        ((ViewPager) root.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Pager index 1 shows the circles fetched from get-my-circle.
        assertTrue(Circles.shows(root, "英超圈"));
    }

    @Test
    public void ownPostIsPinnedAndDeletedFromItsMenu() throws Exception {
        // User 5 is the signed-in user, so this is an own page whose rows offer pin and delete.
        // user_is_top 1 is the pin answer.
        standIn.put("forum/index/get-user-info", "{\"user_id\":\"5\",\"user_name\":\"阿明\"}")
                .put("forum/user/user-top-participate-in-posts", "{\"data\":{\"user_is_top\":\"1\"}}");
        final UserDetailActivity activity = open("5");
        final View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "皇马又赢了"));
        // iv_shieldingView opens the row's menu, and the test waits for the dialog view to exist
        // before clicking it.
        Circles.click(root.findViewById(R.id.iv_shieldingView));
        final View[] v = new View[1];
        assertTrue(Circles.until(() -> (v[0] = Circles.dialogView(activity, R.id.tv_top)) != null));
        Circles.click(v[0]);
        // Pinning is shown by the row's tv_top turning VISIBLE after the answer.
        assertTrue("the row shows it is pinned", Circles.until(() -> root.findViewById(R.id.tv_top).getVisibility() == View.VISIBLE));
        assertTrue(request(standIn.requests(), "forum/user/user-top-participate-in-posts").contains("\"id\":\"u1\""));

        Circles.click(root.findViewById(R.id.iv_shieldingView));
        assertTrue(Circles.until(() -> (v[0] = Circles.dialogView(activity, R.id.tv_delete)) != null));
        Circles.click(v[0]);
        // Delete asks for a confirmation first, and only the tv_primary click sends the delete
        // request.
        assertTrue(Circles.until(() -> (v[0] = Circles.dialogView(activity, R.id.tv_primary)) != null));
        Circles.click(v[0]);
        assertTrue(Circles.until(() -> request(standIn.requests(), "forum/user/user-delete-participate-in-posts") != null));
        assertTrue(request(standIn.requests(), "forum/user/user-delete-participate-in-posts").contains("\"id\":\"u1\""));
        // The deleted post's text must leave the screen.
        assertTrue(Circles.until(() -> !texts(root).contains("皇马又赢了")));
    }

    @Test
    public void theUsersCirclesComeAsOneListShownOnce() throws Exception {
        // Replaces the one-circle answer from setUp with SIX_CIRCLES before the page is opened.
        standIn.put("forum/circle/get-my-circle", Circles.SIX_CIRCLES);
        View root = open("9").getWindow().getDecorView();
        ((ViewPager) root.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue(Circles.shows(root, "圈6"));
        // the end of the list is on screen: give a load-more the time to come back
        Circles.runFor(2000);
        // "圈1" must occur once: a load-more at the end of the list must not add the same circles
        // again.
        assertEquals(1, java.util.Collections.frequency(texts(root), "圈1"));
    }
}
