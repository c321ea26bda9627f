/*
 * Robolectric tests of the post detail screen and the reply screen it leads to, run as a signed-in
 * user. setUp registers post p1, by user 9, online, with 2 likes and one comment c1. Each test
 * opens the post through open(), then drives clicks and checks both what the screen shows and
 * which requests were recorded. Tests that need a later answer (the like result, a refreshed
 * comment list, replies, share info) put it with standIn just before the action that triggers the
 * fetch. A later put for the same path replaces the earlier answer.
 */
package com.garvino.moudle.circles.act;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.circles.view.CirclesCommentsCompt;
import com.garvino.moudle.circles.view.CommentsReplyCompt;
import com.garvino.moudle.intelligence.act.ReportInfoActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.moudle.circles.act.Circles.request;
import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PostDetailActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null)
                .put("forum/index/get-posts-info", "{\"id\":\"p1\",\"title\":\"曼城对利物浦\",\"content\":\"今晚谁赢\",\"user_name\":\"老李\","
                        + "\"user_id\":\"9\",\"online\":\"1\",\"up_num\":\"2\",\"is_up\":\"0\",\"create_time\":\"2026-12-16 20:00:00\","
                        + "\"resources\":[{\"link\":\"http://img.example/a.png\",\"width\":\"100\",\"height\":\"80\"}]}")
                .put("forum/index/get-comment-list", "{\"count\":1,\"data\":[{\"id\":\"c1\",\"posts_id\":\"p1\",\"user_id\":\"8\","
                        + "\"user_name\":\"小张\",\"content\":\"主队必胜\",\"create_time\":\"2026-12-16 21:00:00\",\"reply\":\"0\"}]}");
        Circles.signIn();
    }

    @After
    public void tearDown() {
        Circles.signOut();
        standIn.stop();
    }

    /**
     * Builds the activity through setup(), so the post and its comments are requested before the
     * caller asserts anything.
     */
    private PostDetailActivity open() {
        // the way a post row opens it (IndexFrag, the circle and topic lists)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("jump_url", "p1");
        return Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePostWithItsCommentsAndLikesIt() throws Exception {
        final View root = open().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "今晚谁赢"));
        assertTrue(Circles.shows(root, "主队必胜"));
        assertTrue(Circles.shows(root, "曼城对利物浦"));
        // The like count shows up_num from the post answer, so "2" is expected before any click.
        assertEquals("2", ((TextView) root.findViewById(R.id.ivLike)).getText().toString());

        // The answer must be registered before the click. The count can only move from 2 to 3
        // through this answer's up_num.
        standIn.put("forum/index/up-or-cancel-up", "{\"id\":\"p1\",\"is_up\":\"1\",\"up_num\":\"3\"}");
        Circles.click(root.findViewById(R.id.rl_like));
        assertTrue(Circles.until(() -> "3".equals(((TextView) root.findViewById(R.id.ivLike)).getText().toString())));
        String like = request(standIn.requests(), "forum/index/up-or-cancel-up");
        // With is_up 0 in the post answer, the like request must carry type 1 for post p1.
        assertTrue(like, like.contains("\"type\":\"1\"") && like.contains("\"id\":\"p1\""));
    }

    @Test
    public void postsACommentAndRefreshesTheList() throws Exception {
        final View root = open().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "主队必胜"));
        Circles.click(root.findViewById(R.id.tv_edit));
        ((EditText) root.findViewById(R.id.et_content)).setText("客队有机会");
        // The comment list is replaced before submit. The new comment can only appear on screen if
        // the list is fetched again after a successful add.
        standIn.put("forum/index/get-comment-list", "{\"count\":2,\"data\":[{\"id\":\"c2\",\"user_name\":\"阿明\",\"content\":\"客队有机会\"},"
                + "{\"id\":\"c1\",\"user_name\":\"小张\",\"content\":\"主队必胜\"}]}");
        Circles.click(root.findViewById(R.id.tv_submit));
        assertTrue(Circles.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())));
        String sent = request(standIn.requests(), "forum/index/add-comment");
        assertTrue(sent, sent.contains("\"content\":\"客队有机会\"") && sent.contains("\"id\":\"p1\""));
        assertTrue(Circles.shows(root, "客队有机会"));
    }

    @Test
    public void aCommentOpensItsRepliesAndTakesAReply() throws Exception {
        PostDetailActivity post = open();
        assertTrue(Circles.shows(post.getWindow().getDecorView(), "主队必胜"));
        View row = Circles.withText(post.getWindow().getDecorView(), "主队必胜");
        // The row is found by walking up from its text view until the CirclesCommentsCompt that
        // holds it. A click on that view, not on the text, opens the replies.
        while (!(row instanceof CirclesCommentsCompt)) {
            row = (View) row.getParent();
        }
        Circles.click(row);
        Intent next = shadowOf(post).getNextStartedActivity();
        assertEquals(CirclesAllReplyActivity.class.getName(), next.getComponent().getClassName());

        // Put after the click but before the reply activity is built, because its setup() fetches
        // the replies. comment_back_total 1 produces the "回帖详情 1" heading checked below.
        standIn.put("forum/index/get-comment-reply-list", "{\"count\":1,\"comment_back_total\":\"1\",\"data\":[{\"id\":\"r1\",\"user_name\":\"老王\",\"content\":\"客队也不弱\"}]}");
        final View root = Robolectric.buildActivity(CirclesAllReplyActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "客队也不弱"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("主队必胜", "回帖详情 1")));
        assertTrue(request(standIn.requests(), "forum/index/get-comment-reply-list").contains("\"id\":\"c1\""));

        Circles.click(root.findViewById(R.id.tv_edit));
        ((EditText) root.findViewById(R.id.et_content)).setText("同意");
        Circles.click(root.findViewById(R.id.tv_submit));
        assertTrue(Circles.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())));
        String sent = request(standIn.requests(), "forum/index/add-comment");
        // A reply is sent as an add-comment with top_id set to the comment c1, while id stays the
        // post p1.
        assertTrue(sent, sent.contains("\"top_id\":\"c1\"") && sent.contains("\"id\":\"p1\"") && sent.contains("\"content\":\"同意\""));
    }

    @Test
    public void aReplysMenuReportsThatReply() throws Exception {
        PostDetailActivity post = open();
        assertTrue(Circles.shows(post.getWindow().getDecorView(), "主队必胜"));
        View row = Circles.withText(post.getWindow().getDecorView(), "主队必胜");
        while (!(row instanceof CirclesCommentsCompt)) {
            row = (View) row.getParent();
        }
        Circles.click(row);
        standIn.put("forum/index/get-comment-reply-list", "{\"count\":1,\"data\":[{\"id\":\"r1\",\"user_name\":\"老王\",\"content\":\"客队也不弱\"}]}");
        CirclesAllReplyActivity replies = Robolectric.buildActivity(CirclesAllReplyActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
        assertTrue(Circles.shows(replies.getWindow().getDecorView(), "客队也不弱"));
        View reply = Circles.withText(replies.getWindow().getDecorView(), "客队也不弱");
        while (!(reply instanceof CommentsReplyCompt)) {
            reply = (View) reply.getParent();
        }
        Circles.click(reply.findViewById(R.id.iv_more));
        // A one-element array lets the lambda store the dialog view it found, because locals used
        // in a lambda must be effectively final.
        final View[] report = new View[1];
        assertTrue(Circles.until(() -> (report[0] = Circles.dialogView(replies, R.id.tv_report)) != null));
        Circles.click(report[0]);
        // The report screen receives the reply's id r1, not the comment c1 or the post p1.
        assertEquals("the reply's own id goes to the report", "r1", shadowOf(replies).getNextStartedActivity().getStringExtra("jump_url"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        final View root = open().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "今晚谁赢"));
        Circles.click(root.findViewById(R.id.tv_edit));
        Circles.click(root.findViewById(R.id.tv_submit));
        assertTrue(Circles.until(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast())));
        // null from request means no add-comment request was recorded at all.
        assertNull(request(standIn.requests(), "forum/index/add-comment"));
    }

    @Test
    public void theMenuReportsThePost() throws Exception {
        PostDetailActivity activity = open();
        final View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "今晚谁赢"));
        standIn.put("main/main/get-share-info", "{\"data\":{\"url\":\"http://share.example/p1\",\"title\":\"曼城对利物浦\"}}");
        Circles.click(root.findViewById(R.id.imgRightIcon));
        assertTrue(Circles.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // report stays -1 when no menu item equals 举报. With duplicate items, the loop keeps the
        // last match.
        int report = -1;
        for (int i = 0; i < board.getListView().getAdapter().getCount(); i++) {
            if ("举报".equals(board.getListView().getAdapter().getItem(i))) {
                report = i;
            }
        }
        assertTrue("the menu offers 举报", report >= 0);
        shadowOf(board).clickOnItem(report);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("jump_url"));
    }

    @Test
    public void anOfflinePostIsNotFoundUnlessItIsTheReadersOwn() throws Exception {
        // The template differs only in user_id. "9" is someone else's offline post. "5" is the id
        // that the second case expects to be the reader's own.
        String offline = "{\"id\":\"p1\",\"content\":\"今晚谁赢\",\"online\":\"0\",\"user_id\":\"%s\"}";
        standIn.put("forum/index/get-posts-info", String.format(offline, "9"));
        final View root = open().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "找不到该帖子!"));
        // When the post is not found, the right-hand menu icon is hidden with INVISIBLE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.imgRightIcon).getVisibility());

        standIn.put("forum/index/get-posts-info", String.format(offline, "5"));
        final View mine = open().getWindow().getDecorView();
        assertTrue(Circles.shows(mine, "今晚谁赢"));
        assertTrue(!texts(mine).contains("找不到该帖子!"));
    }
}
