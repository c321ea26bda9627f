/*
 * Robolectric tests of the Home tab, run on a 360 by 780 dp screen. Three tests start
 * MainActivity, tap ll_index, and read the channel pager or the feed list of the IntelligenceFrag
 * once StandIn has answered. The last test fills a single hot-match row directly. setUp registers
 * a six-channel list, which the first test uses and the others replace through put.
 * HomeScreens.until waits for the asynchronous loads before anything is read.
 */
package com.garvino.main.frag;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorberel.base.entity.index.IndexChannelEntity;
import com.dorberel.base.entity.index.IndexMatchV1Entity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.IndexTitleUtils;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.intelligence.frag.IndexFrag;
import com.garvino.moudle.intelligence.view.ItemIndexGameCompt;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.garvino.moudle.intelligence.HomeScreens.find;
import static com.garvino.moudle.intelligence.HomeScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules the Home tab rests on: which channels become tabs and in what order, the feed's cards, and hot-match scores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HomeRulesTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Six channels: 101 推荐, 103 专栏, 104 足球 and 105 篮球 without is_move, and 106 英超 and 107 西甲
        // with is_move set to 1.
        standIn = StandIn.start(null).put("infos/infos-new/get-channel-list", "{\"data\":["
                + "{\"channel_id\":\"101\",\"channel_name\":\"推荐\"},{\"channel_id\":\"103\",\"channel_name\":\"专栏\"},"
                + "{\"channel_id\":\"104\",\"channel_name\":\"足球\"},{\"channel_id\":\"105\",\"channel_name\":\"篮球\"},"
                + "{\"channel_id\":\"106\",\"channel_name\":\"英超\",\"is_move\":\"1\"},{\"channel_id\":\"107\",\"channel_name\":\"西甲\",\"is_move\":\"1\"}]}");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private List<String> tabs() throws Exception {
        // buildActivity is called without an intent, so MainActivity starts with no extras.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_index).performClick();
        final ViewPager pager = find(activity, IntelligenceFrag.class).getView().findViewById(R.id.view_page);
        // The pager fills once the channel list arrives, so until polls for at least one page.
        assertTrue(until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // getPageTitle returns a CharSequence. String.valueOf turns it into the text compared,
            // and a null title into "null".
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    @Test
    public void storeBuildsInReviewDropTheColumnAndForecastTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        // The only change in this case is marking the build's channel as vivo.
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "vivo");
        // Of the six channels, only 推荐 and the two is_move channels remain, in the server's order.
        assertEquals("[推荐, 英超, 西甲]", tabs().toString());
    }

    @Test
    public void savedTabOrderIsKeptAndAChannelNewOnTheServerWaitsAmongTheHiddenOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The saved order puts 西甲 before 英超, the reverse of the server's order.
        List<IndexChannelEntity> before = new Gson().fromJson("[{\"channel_id\":\"101\",\"channel_name\":\"推荐\"},"
                + "{\"channel_id\":\"107\",\"channel_name\":\"西甲\",\"is_move\":\"1\"},"
                + "{\"channel_id\":\"106\",\"channel_name\":\"英超\",\"is_move\":\"1\"}]", new TypeToken<List<IndexChannelEntity>>() {
        }.getType());
        // The list is saved both as the full channel list and as the shown tabs.
        IndexTitleUtils.saveAllIndex(app, before);
        IndexTitleUtils.saveShowIndex(app, before);
        // The server now sends 英超 before 西甲 and adds 108 德甲.
        standIn.put("infos/infos-new/get-channel-list", "{\"data\":[{\"channel_id\":\"101\",\"channel_name\":\"推荐\"},"
                + "{\"channel_id\":\"106\",\"channel_name\":\"英超\",\"is_move\":\"1\"},{\"channel_id\":\"107\",\"channel_name\":\"西甲\",\"is_move\":\"1\"},"
                + "{\"channel_id\":\"108\",\"channel_name\":\"德甲\",\"is_move\":\"1\"}]}");
        // The saved order wins over the server's, and the new channel is not added to the shown
        // tabs.
        assertEquals("[推荐, 西甲, 英超]", tabs().toString());
        // The new channel is the first of the hidden ones.
        assertEquals("德甲", IndexTitleUtils.getHiddenIndex(app).get(0).getChannel_name());
    }

    @Test
    public void outsideReviewTheFeedGetsTheActivityCardThirdAndTheExpertCardSixth() throws Exception {
        // Both audit flags are false, which is the state outside review.
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
        StringBuilder feed = new StringBuilder("{\"data\":[");
        // Builds six items with ids 1 to 6 and titles 资讯1 to 资讯6, with a comma before each one
        // after the first.
        for (int i = 1; i <= 6; i++) {
            feed.append(i > 1 ? "," : "").append("{\"infos_id\":\"").append(i).append("\",\"title\":\"资讯").append(i).append("\"}");
        }
        // A single channel means the pager holds one page. The feed, the activity list and the
        // expert articles are answered for that page.
        standIn.put("infos/infos-new/get-channel-list", "{\"data\":[{\"channel_id\":\"101\",\"channel_name\":\"推荐\"}]}")
                .put("infos/infos-new/get-infos-channel", feed.append("]}").toString())
                .put("forum/activity/get-list", "{\"data\":[{\"data_id\":\"p5\",\"title\":\"竞猜赢球衣\",\"status\":\"1\"}]}")
                .put("expert/articles/get-home-article-list", "{\"data\":[{\"article_code\":\"A1\",\"article_title\":\"周末双选稳胆\",\"money\":\"0\","
                        + "\"expertinfo\":{\"nickname\":\"老K\",\"expert_code\":\"E1\",\"be_league\":[\"英超\"]}}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ll_index).performClick();
        final ViewPager pager = find(activity, IntelligenceFrag.class).getView().findViewById(R.id.view_page);
        assertTrue(until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1));
        RecyclerView list = find(activity, IndexFrag.class).getView().findViewById(R.id.rv_base);
        final BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // 8 rows: the six items plus two inserted cards.
        assertTrue(until(() -> adapter.getData().size() == 8));
        List<Integer> types = new ArrayList<>();
        for (Object row : adapter.getData()) {
            types.add(((IndexMultiEntity) row).getItemType());
        }
        // Types 4 and 6 are the inserted cards, at indexes 2 and 5. The six rows of type 1 match
        // the six items.
        assertEquals("[1, 1, 4, 1, 1, 6, 1, 1]", types.toString());
        // Only laid-out rows have views. Scrolling to index 6 lays out rows near the end, so the
        // card at index 5 is bound and shows the nickname 老K from the article answer.
        list.scrollToPosition(6);
        assertTrue(until(() -> Screens.texts(list).contains("老K")));
    }

    @Test
    public void hotMatchesShowDashesBeforeKickOffAndBasketballPutsTheVisitorsFirst() {
        // The row is built directly on the application context, without an activity or StandIn.
        ItemIndexGameCompt row = new ItemIndexGameCompt(RuntimeEnvironment.getApplication());
        IndexMatchV1Entity coming = new Gson().fromJson("{\"type\":\"1\",\"status\":\"0\",\"start_time\":\"1716030000\","
                + "\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\",\"l_name\":\"英超\"}", IndexMatchV1Entity.class);
        // Type 1 with status 0 has no score yet, so both score fields show a dash.
        row.setData(coming);
        assertEquals("-", ((TextView) row.findViewById(R.id.tv_host_score)).getText().toString());
        assertEquals("-", ((TextView) row.findViewById(R.id.tv_visit_score)).getText().toString());
        // start_time is in seconds. The status text begins with its month and day, 05-18.
        assertTrue(((TextView) row.findViewById(R.id.tv_status)).getText().toString().startsWith("05-18"));

        // Type 2 with status 1: the home team 湖人 has 98 and the visitors 勇士 have 101.
        row.setData(new Gson().fromJson("{\"type\":\"2\",\"status\":\"1\",\"match_time\":\"第三节\",\"home_team_name\":\"湖人\","
                + "\"visitor_team_name\":\"勇士\",\"home_num\":\"98\",\"visitor_num\":\"101\"}", IndexMatchV1Entity.class));
        // The visitors fill the host name and score fields, and the home team fills the visit
        // fields.
        assertEquals("勇士", ((TextView) row.findViewById(R.id.tv_host_name)).getText().toString());
        assertEquals("101", ((TextView) row.findViewById(R.id.tv_host_score)).getText().toString());
        assertEquals("湖人", ((TextView) row.findViewById(R.id.tv_visit_name)).getText().toString());
        assertEquals("98", ((TextView) row.findViewById(R.id.tv_visit_score)).getText().toString());
        // While the game is in play, the status shows match_time as sent.
        assertEquals("第三节", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }
}
