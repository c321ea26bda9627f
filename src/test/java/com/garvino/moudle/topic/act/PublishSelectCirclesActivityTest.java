/*
 * Opens PublishSelectCirclesActivity with one circle group answered by StandIn and checks that
 * finishing needs a chosen circle and that the chosen circle lands in the PublicTopicUtils holder.
 * The holder is cleared in both setUp and tearDown, so a choice made in one test cannot satisfy
 * another.
 */
package com.garvino.moudle.topic.act;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.forecast.frag.ForecastItemFragTest;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PublishSelectCirclesActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        PublicTopicUtils.newInstance().setSelectCirclesEntity(null);
    }

    @After
    public void tearDown() {
        PublicTopicUtils.newInstance().setSelectCirclesEntity(null);
        ForecastItemFragTest.close(standIn);
    }

    /**
     * Depth-first search of the view tree for the first TextView whose whole text equals text; it
     * returns null when nothing matches, and callers click the result directly, so the text must
     * be on screen.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCircleMustBeChosenBeforeFinishingAndTheChoiceIsKeptForThePost() throws Exception {
        standIn.put("forum/circle/get-all", "{\"data\":[{\"title\":\"足球圈\",\"list\":[{\"id\":\"C1\",\"name\":\"英超圈\"},{\"id\":\"C2\",\"name\":\"西甲圈\"}]}]}");
        // 发帖页"选择圈子"
        final FragmentActivity activity = ForecastItemFragTest.start(PublishSelectCirclesActivity.class, new Intent());
        final View page = activity.getWindow().getDecorView();
        // Waits for the group title and both circle names so the list has loaded before any click;
        // advance then lets pending UI work finish.
        assertTrue(waitFor(() -> texts(page).containsAll(Arrays.asList("足球圈", "英超圈", "西甲圈"))));
        advance(1000);

        // Nothing is chosen yet, so finishing must only raise the toast and keep the activity
        // open.
        withText(page, "完成").performClick();
        assertTrue(waitFor(() -> "请选择圈子".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());

        View circle = withText(page, "西甲圈");
        while (!(circle.getParent() instanceof RecyclerView)) circle = (View) circle.getParent();
        circle.performClick();
        withText(page, "完成").performClick();
        assertTrue(activity.isFinishing());
        // C2 is the id paired with the clicked name in the canned answer, so the stored entity
        // must be that row's, not the first one.
        assertEquals("C2", PublicTopicUtils.newInstance().getSelectCirclesEntity().getId());
    }
}
