/*
 * Robolectric test of the signed-in user's own circles page, opened with the signed-in user's id
 * as jump_url. setUp registers the user-info answer before signIn and tearDown signs out before
 * stopping standIn. The test checks the posts tab against its list request, then switches the
 * pager and checks that the comments fetched for that tab are shown.
 */
package com.garvino.moudle.circles.act;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MyCirclesActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null).put("forum/index/get-user-info", "{\"user_id\":\"5\",\"user_name\":\"阿明\"}");
        Circles.signIn();
    }

    @After
    public void tearDown() {
        Circles.signOut();
        standIn.stop();
    }

    @Test
    public void showsMyPostsAndMyComments() throws Exception {
        standIn.put("forum/index/get-posts-list", "{\"data\":[{\"id\":\"p1\",\"content\":\"我发的第一帖\",\"user_name\":\"阿明\"}]}")
                .put("user/user/get-my-comment", "{\"data\":[{\"user_name\":\"阿明\",\"content\":\"说得对\",\"posts_id\":\"p2\",\"posts_content\":\"原帖\"}]}");
        // the way the Mine tab opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCirclesActivity.class)
                .putExtra("jump_url", UserMgrImpl.getInstance().getUser().getUser_id());
        View root = Robolectric.buildActivity(MyCirclesActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "我发的第一帖"));
        String sent = request(standIn.requests(), "forum/index/get-posts-list");
        // The first posts request must ask for page 1 with size 20 and type 0. All three values
        // are checked against the same recorded request.
        assertTrue(sent, sent.contains("\"page\":\"1\"") && sent.contains("\"size\":\"20\"") && sent.contains("\"type\":\"0\""));

        ((ViewPager) root.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Index 2 of the pager must show the "说得对" entry from get-my-comment. It only appears once
        // that tab's list has been fetched and bound.
        assertTrue(Circles.shows(root, "说得对"));
    }
}
