/*
 * Robolectric test that opens the video screen with a league name in the jump_url extra and checks
 * that the matching league tab is selected and that its videos are requested. The league list and
 * the video list are registered with standIn before the activity is built, because setup() runs
 * the screen's first loads. The test then searches the recorded requests for a video-list call
 * that carries the chosen league's id.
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CirclesVideoActivityTest {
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
    public void videosAreListedByLeague() throws Exception {
        standIn.put("forum/index/get-video-league-list", "{\"data\":[{\"id\":\"1\",\"title\":\"英超\"},{\"id\":\"2\",\"title\":\"西甲\"}]}")
                .put("forum/index/get-video-list", "{\"data\":[{\"title\":\"西甲集锦\",\"link\":\"http://video.example/1\"}]}");
        // the way a league page opens it: with the league's name
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirclesVideoActivity.class).putExtra("jump_url", "西甲");
        View root = Robolectric.buildActivity(CirclesVideoActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(Circles.shows(root, "西甲集锦"));
        // The extra names 西甲, which is the second entry of the registered league list, so the
        // pager is expected at index 1 rather than 0.
        assertEquals("the league named by the caller opens", 1, ((ViewPager) root.findViewById(R.id.vp_homepage_tab_content)).getCurrentItem());
        boolean asked = false;
        // asked is OR-ed across every recorded request, so one video-list request with menu_id 2
        // is enough, whatever else was sent.
        for (String r : standIn.requests()) {
            asked |= r.contains("forum/index/get-video-list") && r.contains("\"menu_id\":\"2\"");
        }
        assertTrue(asked);
    }
}
