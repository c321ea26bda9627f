/*
 * Opens the Recommend tab of MainActivity with the fun-ball switch saved on. It checks the three
 * pages and their fragments, that the search icon hides on the third page and shows on the second,
 * and that tapping it starts SearchActivity. setUp starts a StandIn server with no replies and the
 * post-splash state. tearDown saves the switch off again so it does not carry into later tests.
 */
package com.garvino.moudle.data.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorberel.base.adapter.FragmentAdapter;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.forecast.act.SearchActivity;
import com.garvino.moudle.forecast.frag.ForecastMainFrag;
import com.garvino.moudle.funball.frag.FunBallMainFrag;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.garvino.moudle.data.DataScreens.afterSplash;
import static com.garvino.moudle.data.DataScreens.find;
import static com.garvino.moudle.data.DataScreens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Recommend tab: football and basketball forecasts, the fun-ball page when it is on, and search. */
@RunWith(RobolectricTestRunner.class)
public class RecommendMainFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        afterSplash();
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().saveFunBall(false);
        standIn.stop();
    }

    @Test
    public void recommendTabPagesFootballBasketballAndFunBallAndSearches() throws Exception {
        // The switch is saved before the activity is built and the tab opened.
        UserMgrImpl.getInstance().saveFunBall(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_forecast).performClick();
        RecommendMainFrag recommend = find(activity, RecommendMainFrag.class);
        ViewPager pager = recommend.getView().findViewById(R.id.vp_homepage_tab_content);
        // The switch being on gives the third, fun-ball page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("足球", pager.getAdapter().getPageTitle(0));
        assertEquals("篮球", pager.getAdapter().getPageTitle(1));
        assertEquals("趣球号", pager.getAdapter().getPageTitle(2));
        // getItem belongs to the app's FragmentAdapter, hence the cast.
        assertTrue(((FragmentAdapter) pager.getAdapter()).getItem(0) instanceof ForecastMainFrag);
        assertTrue(((FragmentAdapter) pager.getAdapter()).getItem(2) instanceof FunBallMainFrag);

        View search = recommend.getView().findViewById(R.id.iv_search);
        // The icon's visibility follows the selected page: hidden on the third page, shown again
        // on the second.
        pager.setCurrentItem(2);
        assertEquals(View.GONE, search.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.performClick();
        // opened throws an AssertionError unless the next started activity is SearchActivity.
        opened(activity, SearchActivity.class);
    }
}
