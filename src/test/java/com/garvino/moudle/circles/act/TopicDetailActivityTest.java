/*
 * Robolectric tests of the topic detail and topic rank screens, each built after its JSON answers
 * are registered with standIn. They check the shown texts, the parameters of the list requests,
 * and the intent that opens a topic from the rank list.
 */
package com.garvino.moudle.circles.act;

import android.content.Intent;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TopicDetailActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void topicShowsItsPosts() throws Exception {
        standIn.put("forum/topic/get-topic-info", "{\"id\":\"t1\",\"name\":\"欧冠之夜\",\"describe\":\"聊聊欧冠\",\"hot_num\":\"99\",\"posts_num\":\"12\"}")
                .put("forum/posts/get-topic-posts-list", "{\"data\":[{\"id\":\"p1\",\"content\":\"皇马又赢了\",\"user_name\":\"老李\"}]}");
        // the way the hot-topic list opens a topic (TopicHotCompt)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("jump_url", "t1");
        View root = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "皇马又赢了"));
        // The describe field of the topic answer is shown as its own text.
        assertTrue(texts(root).contains("聊聊欧冠"));
        // The topic's posts are requested with topic_id t1, the id from the jump_url extra.
        assertTrue(request(standIn.requests(), "forum/posts/get-topic-posts-list").contains("\"topic_id\":\"t1\""));
    }

    @Test
    public void topicRankListsTopicsAndOpensOne() throws Exception {
        standIn.put("forum/topic/get-topic-list", "{\"data\":[{\"id\":\"t1\",\"name\":\"欧冠之夜\",\"hot_num\":\"99\",\"posts_num\":\"12\"}]}");
        TopicRankActivity activity = Robolectric.buildActivity(TopicRankActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "欧冠之夜"));
        // The line is built from hot_num 99 and posts_num 12, with two spaces between the parts.
        assertTrue(texts(root).contains("99互动  12参与"));
        // The rank screen asks for the topic list with type 3.
        assertTrue(request(standIn.requests(), "forum/topic/get-topic-list").contains("\"type\":\"3\""));
        // cl_all, found in the only listed row, opens TopicDetailActivity with that topic's id t1.
        Circles.click(root.findViewById(R.id.cl_all));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t1", next.getStringExtra("jump_url"));
    }
}
