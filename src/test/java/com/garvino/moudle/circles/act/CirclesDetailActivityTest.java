/*
 * Robolectric tests of one circle's detail screen: its header and posts, joining and leaving,
 * shielding a post and opening a post's picture. setUp registers the post list every test reads,
 * then signs in. open registers the circle info with the given is_follow and starts the screen
 * with jump_url "7", so each test can find the id 7 in what was sent. Circles.request picks the
 * request line for a path out of standIn.requests(), and a null result means nothing was sent.
 * Actions go through Circles.click and results are polled with Circles.until, because answers and
 * toasts arrive only as the looper runs.
 */
package com.garvino.moudle.circles.act;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.moudle.circles.act.Circles.request;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CirclesDetailActivityTest {
    /**
     * One post, p1, in circle 7. Its content is the text the tests wait for.
     */
    private static final String POSTS = "{\"data\":[{\"id\":\"p1\",\"content\":\"曼城今晚稳了\",\"user_name\":\"老李\",\"circle_id\":\"7\","
            + "\"circle_name\":\"英超圈\",\"create_time\":\"2026-12-16 20:00:00\",\"up_num\":\"3\"}]}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // put returns the StandIn, so the answer is chained onto start.
        standIn = StandIn.start(null).put("forum/posts/get-circle-posts-list", POSTS);
        Circles.signIn();
    }

    @After
    public void tearDown() {
        Circles.signOut();
        standIn.stop();
    }

    /**
     * follow is the circle's is_follow. With "0", tapping the attention title joins at once; with
     * "1", it first asks for confirmation to leave.
     */
    private CirclesDetailActivity open(String follow) throws Exception {
        standIn.put("forum/index/get-circle-info", "{\"id\":\"7\",\"name\":\"英超圈\",\"describe\":\"聊英超\",\"is_follow\":\"" + follow
                + "\",\"total_num\":\"12\",\"total_posts\":\"30\"}");
        // the way AllCirclesFrag opens a circle
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirclesDetailActivity.class)
                .putExtra("jump_url", "7").putExtra("extra_two", "");
        return Robolectric.buildActivity(CirclesDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCircleWithItsPostsAndJoinsIt() throws Exception {
        final CirclesDetailActivity activity = open("0");
        final View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "曼城今晚稳了"));
        assertTrue(texts(root).contains("聊英超"));
        assertTrue(texts(root).contains("12粉丝"));
        // The post list request carries circle_id 7, taken from the jump_url.
        assertTrue(request(standIn.requests(), "forum/posts/get-circle-posts-list").contains("\"circle_id\":\"7\""));

        // Registered only after the screen has loaded, since only the follow tap requests this
        // path.
        standIn.put("forum/index/binding-or-cancel-circle", "{\"is_follow\":\"1\"}");
        Circles.click(root.findViewById(R.id.tv_attention_title));
        // The toast names the circle from the circle info.
        assertTrue(Circles.until(() -> "加入成功，欢迎来到英超圈".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(request(standIn.requests(), "forum/index/binding-or-cancel-circle").contains("\"id\":\"7\""));
    }

    @Test
    public void leavingAJoinedCircleAsksFirst() throws Exception {
        final CirclesDetailActivity activity = open("1");
        final View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "英超圈"));
        Circles.click(root.findViewById(R.id.tv_attention_title));
        // A one-element array lets the lambda keep the dialog it finds.
        final CmDialogFragment[] dialog = new CmDialogFragment[1];
        assertTrue(Circles.until(() -> (dialog[0] = findDialog(activity)) != null));
        // Checked while the dialog is open, so the request can only come from confirming.
        assertNull("nothing is sent before the user confirms", request(standIn.requests(), "forum/index/binding-or-cancel-circle"));
        assertTrue(texts(dialog[0].getDialog().getWindow().getDecorView()).contains("确认退出【英超圈】圈子？"));
        // Tapping 确定 is what finally sends the leave request.
        Circles.click(Circles.withText(dialog[0].getDialog().getWindow().getDecorView(), "确定"));
        assertTrue(Circles.until(() -> request(standIn.requests(), "forum/index/binding-or-cancel-circle") != null));
    }

    @Test
    public void aPostIsShieldedFromItsMenu() throws Exception {
        final CirclesDetailActivity activity = open("1");
        final View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "曼城今晚稳了"));
        // The shield icon opens a menu dialog, and ll_one is found in it through
        // Circles.dialogView.
        Circles.click(root.findViewById(R.id.iv_shieldingView));
        final View[] one = new View[1];
        assertTrue(Circles.until(() -> (one[0] = Circles.dialogView(activity, R.id.ll_one)) != null));
        Circles.click(one[0]);
        assertTrue(Circles.until(() -> "已屏蔽".equals(ShadowToast.getTextOfLatestToast())));
        String sent = request(standIn.requests(), "user/user/add-user-shield");
        // The request must carry both the post id p1 and type "2". sent is the failure message, so
        // a mismatch prints the whole request.
        assertTrue(sent, sent.contains("\"id\":\"p1\"") && sent.contains("\"type\":\"2\""));
        // After shielding, the post disappears from the list.
        assertTrue(Circles.until(() -> !texts(root).contains("曼城今晚稳了")));
    }

    @Test
    public void aPostsPictureOpensTheViewer() throws Exception {
        // Replaces the post list from setUp with one post carrying two pictures, so iv_two has an
        // image to tap.
        standIn.put("forum/posts/get-circle-posts-list", "{\"data\":[{\"id\":\"p1\",\"content\":\"看图\",\"resources\":["
                + "{\"link\":\"http://img.example/a.png\",\"link_type\":\"1\"},{\"link\":\"http://img.example/b.png\",\"link_type\":\"1\"}]}]}");
        final CirclesDetailActivity activity = open("1");
        final View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "看图"));
        // iv_two is the second picture. The viewer gets all the links as jump_url and index 1 as
        // extra_two.
        Circles.click(root.findViewById(R.id.iv_two));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(BigImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(java.util.Arrays.asList("http://img.example/a.png", "http://img.example/b.png"), viewer.getStringArrayListExtra("jump_url"));
        assertEquals(1, viewer.getIntExtra("extra_two", -1));
        // Builds the viewer from that very intent, checking that it can start with these extras.
        Robolectric.buildActivity(BigImageViewActivity.class, viewer).setup();
    }

    /**
     * Looks at each fragment's children before the fragment itself, and returns the first
     * CmDialogFragment found, or null.
     */
    private static CmDialogFragment findDialog(CirclesDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof CmDialogFragment) {
                    return (CmDialogFragment) c;
                }
            }
            if (f instanceof CmDialogFragment) {
                return (CmDialogFragment) f;
            }
        }
        return null;
    }
}
