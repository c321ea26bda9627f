/*
 * Drives the article screen end to end under Robolectric against canned JSON registered on standIn
 * per request path, checking what the screen shows and what it sends. setUp registers replies for
 * the detail, comments, replies, share info and report types, plus an empty body for each write
 * action. open() starts the activity for article 20931 and waits until the first comment shows.
 * Tests click views and read the body of the latest request to a path with last(), asserting on
 * JSON fragments. signIn() stores a user before screens that need login, and tearDown clears that
 * user and stops standIn.
 */
package com.garvino.moudle.intelligence.act;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dorberel.base.entity.login.UserEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.garvino.moudle.intelligence.HomeScreens.last;
import static com.garvino.moudle.intelligence.HomeScreens.signIn;
import static com.garvino.moudle.intelligence.HomeScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article screen: content, author, comments and replies, like, follow, emoji comments, share and report. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    /**
     * One comment, c1, with a single inline reply and back_num 2. The emoji test extends this list
     * by replacing its closing characters, so c1 stays first.
     */
    private static final String COMMENTS = "{\"data\":[{\"comment_id\":\"c1\",\"infos_id\":\"20931\",\"user_code\":\"U7\",\"user_name\":\"球迷甲\","
            + "\"content\":\"主队必胜\",\"create_time\":\"2024-05-18 10:00:00\",\"good_num\":0,\"back_num\":2,"
            + "\"back_list\":[{\"user_name\":\"球迷乙\",\"content\":\"同意\"}]}]}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null)
                .put("infos/infos-new/get-infos-detail", "{\"detail\":{\"title\":\"德比前瞻：主队近五场四胜\",\"content\":\"<p>正文内容</p>\","
                        + "\"author\":\"a1\",\"author_name\":\"绿茵观察\",\"create_time\":\"2024-05-18 09:30:00\",\"good_num\":10,\"comment_num\":2}}")
                .put("infos/comment/get-comment-list", COMMENTS)
                .put("infos/comment/get-bcomment-list", "{\"comment_back_total\":\"2\",\"data\":[{\"comment_back_id\":\"b1\",\"user_code\":\"U8\","
                        + "\"user_name\":\"球迷乙\",\"content\":\"同意\",\"create_time\":\"2024-05-18 10:05:00\"}]}")
                .put("main/main/get-share-info", "{\"data\":{\"url\":\"https://h5.example/a/20931\",\"title\":\"德比前瞻\"}}")
                .put("user/user/get-report-type", "{\"data\":[{\"id\":\"3\",\"name\":\"低俗色情\"},{\"id\":\"4\",\"name\":\"虚假信息\"}]}");
        // Write actions answer with an empty object, because the tests inspect what was sent
        // rather than the reply.
        for (String action : new String[]{"user/activitys/good-info", "user/user-author/follow-author", "user/user-comment/add-comment",
                "user/user-comment/add-back-comment", "user/user/add-report"}) {
            standIn.put(action, "{}");
        }
    }

    @After
    public void tearDown() {
        // Clearing the stored user lets the next test start as a guest, which the like check in
        // the first test relies on.
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    private ArticleDetailActivity open() throws Exception {
        // jump_url carries the article id that later appears as infos_id and id in the requests
        // that are sent.
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra("jump_url", "20931")).setup().get();
        final View root = activity.getWindow().getDecorView();
        // The comment text only shows once the comment-list reply has been bound.
        assertTrue(until(() -> Screens.texts(root).contains("主队必胜")));
        // Extra app time lets pending delayed work finish before the tests begin clicking.
        Screens.advance(1200);
        return activity;
    }

    @Test
    public void articleShowsContentAuthorAndCommentsAndOpensTheReplies() throws Exception {
        ArticleDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();
        List<String> texts = Screens.texts(root);
        assertTrue(texts.contains("德比前瞻：主队近五场四胜"));
        assertTrue(texts.contains("绿茵观察"));
        assertTrue(texts.contains("全部评论 2"));
        // The inline reply is shown as the name and the content joined by a full-width colon.
        assertTrue(texts.contains("球迷乙：同意"));
        // The body goes into the WebView as data, so the HTML is checked through the shadow's
        // record of the last loadDataWithBaseURL call.
        assertTrue(shadowOf((android.webkit.WebView) root.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("<p>正文内容</p>"));

        // a guest's like stays behind the login: nothing is sent
        root.findViewById(R.id.rl_like).performClick();
        Screens.advance(100);
        // An empty string from last() means no request was recorded for that path.
        assertTrue(last(standIn, "user/activitys/good-info").isEmpty());

        // the time sort switches the comment order the list asks for
        root.findViewById(R.id.ll_time).performClick();
        // The new order shows up in the next list request, where type becomes 1.
        assertTrue(until(() -> last(standIn, "infos/comment/get-comment-list").contains("\"type\":\"1\"")));

        RecyclerView comments = activity.findViewById(R.id.rv_base);
        // The comment row is found by its text, not by its position in the list.
        View row = null;
        for (int i = 0; i < comments.getChildCount(); i++) {
            if (Screens.texts(comments.getChildAt(i)).contains("主队必胜")) {
                row = comments.getChildAt(i);
            }
        }
        row.performClick();
        // The click only records the next intent; the reply screen is then built from that intent
        // by hand.
        Intent replies = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllReplyActivity.class.getName(), replies.getComponent().getClassName());

        // Signing in before the reply screen exists lets its submit send a request. The returned
        // user supplies the token the body must carry.
        UserEntity user = signIn();
        AllReplyActivity all = Robolectric.buildActivity(AllReplyActivity.class, replies).setup().get();
        final View allRoot = all.getWindow().getDecorView();
        // The heading count comes through as 2, along with the fetched reply text.
        assertTrue(until(() -> Screens.texts(allRoot).contains("评论详情 2") && Screens.texts(allRoot).contains("同意")));
        allRoot.findViewById(R.id.tv_edit).performClick();
        ((EditText) allRoot.findViewById(R.id.et_content)).setText("说得对");
        Screens.advance(100);
        allRoot.findViewById(R.id.tv_submit).performClick();
        assertTrue(until(() -> last(standIn, "user/user-comment/add-back-comment").contains("\"content\":\"说得对\"")));
        // The reply is tied to c1, the row that was clicked.
        assertTrue(last(standIn, "user/user-comment/add-back-comment").contains("\"comment_id\":\"c1\""));
        assertTrue(last(standIn, "user/user-comment/add-back-comment").contains(user.getToken()));
    }

    @Test
    public void signedInReaderLikesFollowsAndPostsACommentWithAnEmoji() throws Exception {
        signIn();
        ArticleDetailActivity activity = open();
        final View root = activity.getWindow().getDecorView();

        root.findViewById(R.id.rl_like).performClick();
        // The like raises good_num from 10 to 11 inside the like view.
        assertTrue(until(() -> Screens.texts(root.findViewById(R.id.rl_like)).contains("11")));
        assertTrue(last(standIn, "user/activitys/good-info").contains("\"infos_id\":\"20931\""));

        // Each 100 ms advance spaces out consecutive clicks in app time.
        Screens.advance(100);
        root.findViewById(R.id.tv_attention).performClick();
        assertTrue(until(() -> Screens.texts(root).contains("已关注")));
        assertTrue(last(standIn, "user/user-author/follow-author").contains("\"author\":\"a1\""));

        Screens.advance(100);
        // The emoji switch opens the input panel clAll and the expression view inside it.
        root.findViewById(R.id.iv_switch_emoji).performClick();
        Screens.advance(100);
        View emoji = root.findViewById(R.id.expression_view);
        assertEquals(View.VISIBLE, root.findViewById(R.id.clAll).getVisibility());
        assertEquals(View.VISIBLE, emoji.getVisibility());
        ViewPager faces = emoji.findViewById(R.id.vp_face);
        // The faces are split across four pager pages.
        assertEquals(4, faces.getAdapter().getCount());
        GridView grid = faces.getChildAt(0).findViewById(R.id.gridview);
        // Clicking position 1 on the first page inserts that emoji. Appending text afterwards
        // shows the emoji lands before the typed text.
        grid.performItemClick(null, 1, 1);
        EditText edit = root.findViewById(R.id.et_content);
        edit.append("好文");
        assertEquals("\uD83D\uDE0D好文", edit.getText().toString());

        // The list reply is swapped before submitting, so the reload after posting returns a
        // second comment, c2, with the new text.
        standIn.put("infos/comment/get-comment-list", COMMENTS.replace("]}]}", "]},{\"comment_id\":\"c2\",\"user_name\":\"老周\","
                + "\"content\":\"\uD83D\uDE0D好文\",\"create_time\":\"2024-05-18 11:00:00\"}]}"));
        Screens.advance(100);
        root.findViewById(R.id.tv_submit).performClick();
        assertTrue(until(() -> last(standIn, "user/user-comment/add-comment").contains("\"content\":\"\uD83D\uDE0D好文\"")));
        final View comments = activity.findViewById(R.id.rv_base);
        assertTrue(until(() -> Screens.texts(comments).contains("\uD83D\uDE0D好文")));
        // After a successful post the input panel closes.
        assertEquals(View.GONE, root.findViewById(R.id.clAll).getVisibility());
    }

    @Test
    public void shareBoardReportsTheArticleWithTheChosenReason() throws Exception {
        ArticleDetailActivity activity = open();
        // The right title icon opens the share board as an AlertDialog list; the share-info
        // request it sends carries type 2.
        activity.findViewById(R.id.imgRightIcon).performClick();
        assertTrue(until(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertTrue(last(standIn, "main/main/get-share-info").contains("\"type\":\"2\""));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // Entry 7 is the report item, and choosing it starts the report screen instead of sharing.
        assertEquals("举报", board.getListView().getAdapter().getItem(7));
        shadowOf(board).clickOnItem(7);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportInfoActivity.class.getName(), report.getComponent().getClassName());

        ReportInfoActivity reportActivity = Robolectric.buildActivity(ReportInfoActivity.class, report).setup().get();
        final RecyclerView reasons = reportActivity.findViewById(R.id.rv_content);
        // The two reasons from the report-type reply become two rows. Picking the first means its
        // id, 3, is sent.
        assertTrue(until(() -> reasons.getChildCount() == 2));
        reasons.getChildAt(0).performClick();
        reportActivity.findViewById(R.id.tv_submit).performClick();
        // The report screen finishing marks the submit as handled before the sent body is checked.
        assertTrue(until(reportActivity::isFinishing));
        String sent = last(standIn, "user/user/add-report");
        assertTrue(sent.contains("\"id\":\"20931\"") && sent.contains("\"type\":\"1\"") && sent.contains("\"reason\":\"3\""));
    }
}
