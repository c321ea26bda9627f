/*
 * Drives the saved-articles screen under Robolectric, with canned JSON registered in StandIn for
 * the list and delete paths and a user signed in by signIn. The test waits until the adapter holds
 * both canned rows. It then turns on edit mode by clicking a text match anywhere in the window,
 * selects the first row, presses delete and confirms. Finally it polls the recorded requests for a
 * delete call that carries the expected id.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.mine.act.MyCollectionActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.garvino.moudle.mine.MineScreens.confirm;
import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null)
                .put("user/activitys/follow-infos-list", "{\"data\":[{\"infos_id\":\"501\",\"title\":\"英超第16轮前瞻\",\"type\":1},"
                        + "{\"infos_id\":\"502\",\"title\":\"西甲积分榜变化\",\"type\":1}]}")
                .put("user/activitys/del-follow-info", "{}");
        signIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void collectionListsSavedArticlesAndDeletesTheSelectedOnes() throws Exception {
        final Activity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        final RecyclerView list = collection.findViewById(R.id.rv_base);
        // waitFor re-runs the block until it returns true. Each round first advances the clock by
        // 100 so pending loads can finish, then compares the adapter's data, not its child views,
        // against the two canned items.
        assertTrue(waitFor(() -> {
            Screens.advance(100);
            return ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2;
        }));
        assertTrue(Screens.texts(list).contains("英超第16轮前瞻"));

        // The edit toggle is located by its exact text from the decor view, so it is found
        // wherever it sits in the window.
        tapText(collection.getWindow().getDecorView(), "编辑");
        list.getChildAt(0).performClick();
        // Lets the selection click settle before delete is pressed.
        Screens.idle();
        collection.findViewById(R.id.tv_delete).performClick();
        confirm(collection);
        // Request bodies are matched as raw strings, so the id fragment must match the quoting the
        // app sends exactly.
        assertTrue(waitFor(() -> standIn.requests().stream().anyMatch(r -> r.contains("del-follow-info") && r.contains("\"ids\":\"502\""))));
    }

    /**
     * Depth-first walk that clicks every TextView whose text equals the given one exactly, not
     * only the first match; other leaf views are ignored.
     */
    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
