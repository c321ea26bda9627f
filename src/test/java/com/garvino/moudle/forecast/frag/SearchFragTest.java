/*
 * Drives the search screen under Robolectric. The first test opens it from the search icon on the
 * recommend page, checks the hot words and recommended experts built from canned replies, and
 * checks that an empty query is refused with a toast. It then searches a word and checks both the
 * results pager and the request that was sent. The second test starts the search activity directly
 * and fires the keyboard's search action. Setup and teardown go through ForecastItemFragTest, so
 * the forecast tab is made ready before each test and standIn is closed by the same helper
 * afterwards.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.data.frag.RecommendMainFrag;
import com.garvino.moudle.forecast.act.SearchActivity;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh standIn that records every request. Replies are registered with
        // put before any screen opens, because the screens request data as soon as they start.
        standIn = StandIn.start(null);
        ForecastItemFragTest.forecastTabReady();
    }

    @After
    public void tearDown() {
        ForecastItemFragTest.close(standIn);
    }

    /**
     * Sets the text and sends only an Enter key-down, which the search field treats as a search.
     * No key-up event is dispatched.
     */
    private static void enter(EditText edit, String word) {
        edit.setText(word);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchIconOpensTheDefaultPageThenAWordFindsExperts() throws Exception {
        // Three replies are registered: hot words, recommended experts and search results. The
        // search reply keeps its list under expert_list rather than data.
        standIn.put("expert/experts/get-search-words", "{\"data\":[{\"words\":\"英超\"},{\"words\":\"老王\"}]}")
                .put("expert/experts/get-rec-experts", "{\"data\":[{\"expert_code\":\"E7\",\"nickname\":\"小李\",\"ret_rate\":\"80\"}]}")
                .put("expert/experts/get-search-expert", "{\"expert_list\":[{\"expert_id\":\"9\",\"expert_code\":\"E9\",\"nickname\":\"老王\",\"be_league\":[\"英超\"]}]}");
        // 推荐页右上角的搜索
        MainActivity main = ForecastItemFragTest.openForecastTab(standIn);
        // The recommend fragment can attach after the tab opens, so waitFor polls until find
        // locates it anywhere in the fragment tree.
        assertTrue(waitFor(() -> ForecastItemFragTest.find(main, RecommendMainFrag.class) != null));
        ForecastItemFragTest.find(main, RecommendMainFrag.class).getView().findViewById(R.id.iv_search).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Skips started intents that have no component until the explicit one appears. If none
        // turns up, open ends as null and the next line throws.
        while (open != null && open.getComponent() == null) {
            open = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());

        final FragmentActivity activity = ForecastItemFragTest.start(SearchActivity.class, open);
        final View content = activity.findViewById(R.id.content);
        assertTrue(waitFor(() -> texts(content).containsAll(Arrays.asList("热门搜索", "英超", "老王"))));
        // The recommended expert is checked only after the clock has moved 1000 ms past the point
        // where the hot words showed.
        advance(1000);
        assertTrue(waitFor(() -> texts(content).contains("小李")));

        // 空词不搜
        EditText edit = activity.findViewById(R.id.edt_search);
        enter(edit, "");
        assertTrue(waitFor(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast())));
        // All recorded requests are searched as one string. No request names the search path, so
        // the empty query never reached the network.
        assertFalse(standIn.requests().toString().contains("get-search-expert"));

        enter(edit, "老王");
        final View results = activity.findViewById(R.id.vp_homepage_tab_content);
        assertTrue(waitFor(() -> texts(results).contains("老王")));
        // Once results show, the default content that holds the hot words is set to GONE.
        assertEquals(View.GONE, content.getVisibility());
        // The last recorded request must be the search, carrying keyword and page "1" as JSON
        // strings. The message argument prints that request if the check fails.
        String sent = standIn.requests().get(standIn.requests().size() - 1);
        assertTrue(sent, sent.contains("get-search-expert") && sent.contains("\"keyword\":\"老王\"") && sent.contains("\"page\":\"1\""));
    }

    @Test
    public void keyboardSearchKeyFindsExperts() throws Exception {
        standIn.put("expert/experts/get-search-expert", "{\"expert_list\":[{\"expert_id\":\"9\",\"expert_code\":\"E9\",\"nickname\":\"老王\",\"be_league\":[\"英超\"]}]}");
        // Starts SearchActivity with an empty intent, so no hot-word or recommend replies are
        // needed here.
        final FragmentActivity activity = ForecastItemFragTest.start(SearchActivity.class, new Intent());
        EditText edit = activity.findViewById(R.id.edt_search);
        edit.setText("老王");
        // the field shows the keyboard's search key (actionSearch)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> texts(activity.findViewById(R.id.vp_homepage_tab_content)).contains("老王")));
    }
}
