/*
 * Covers special columns, from entering the Home tab's column channel to subscribing on a column's
 * page, plus the activity list, all against canned replies keyed by request path on standIn. The
 * first test signs in, opens MainActivity's Home tab and moves its channel pager to the second
 * channel. It then follows a column row into ColumnDetailActivity, built from the intent the click
 * records. The second test builds ActivityListActivity directly and follows its first row to a
 * post. tearDown clears the stored user and stops standIn.
 */
package com.garvino.moudle.intelligence.act;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.main.frag.IntelligenceFrag;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.intelligence.frag.SpecialColumnFrag;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.garvino.moudle.intelligence.HomeScreens.find;
import static com.garvino.moudle.intelligence.HomeScreens.signIn;
import static com.garvino.moudle.intelligence.HomeScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special columns from the Home tab's column channel, a column's page with its articles and subscription, and the activity list. */
@RunWith(RobolectricTestRunner.class)
public class ColumnDetailActivityTest {
    /**
     * One column object feeds both the channel list reply and the detail reply, so both screens
     * show the same name, intro and follow count.
     */
    private static final String COLUMN = "{\"column_id\":\"c9\",\"column_name\":\"数据说球\",\"column_introduce\":\"用数据看比赛\",\"follow_num\":\"1200\"}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Two channels bring the pager count to 2. The second, 103, is the one the first test
        // opens as SpecialColumnFrag.
        standIn = StandIn.start(null)
                .put("infos/infos-new/get-channel-list", "{\"data\":[{\"channel_id\":\"101\",\"channel_name\":\"推荐\"},{\"channel_id\":\"103\",\"channel_name\":\"专栏\"}]}")
                .put("infos/infos-column/get-infos-column", "{\"data\":[" + COLUMN + "]}")
                .put("infos/infos-column/get-infos-column-rand", "{\"data\":[{\"column_id\":\"c3\",\"column_name\":\"战术板\",\"follow_num\":\"88\"}]}")
                .put("infos/infos-column/get-infos-column-detail", "{\"data\":" + COLUMN + "}")
                .put("infos/infos-column/get-infos-column-list", "{\"data\":[{\"infos_id\":\"20925\",\"title\":\"升班马的逆袭：中场控制力数据解读\"}]}")
                .put("infos/infos-column/follow-column", "{}")
                .put("forum/activity/get-list", "{\"data\":[{\"data_id\":\"p5\",\"title\":\"竞猜赢球衣\",\"status\":\"1\","
                        + "\"start_time\":\"2024-05-01 00:00:00\",\"end_time\":\"2024-05-31 23:59:59\"}]}");
    }

    @After
    public void tearDown() {
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void columnChannelOpensAColumnWithItsArticlesAndASignedInUserSubscribes() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking ll_index shows the Home tab, whose fragment holds the channel pager.
        main.findViewById(R.id.ll_index).performClick();
        final ViewPager tabs = find(main, IntelligenceFrag.class).getView().findViewById(R.id.view_page);
        // The pager adapter appears only after the channel-list reply, and a count of 2 confirms
        // both channels were read.
        assertTrue(until(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2));
        tabs.setCurrentItem(1);
        SpecialColumnFrag columns = find(main, SpecialColumnFrag.class);
        final RecyclerView list = columns.getView().findViewById(R.id.rv_base);
        // follow_num 1200 is shown with the subscribed suffix appended.
        assertTrue(until(() -> Screens.texts(list).contains("数据说球") && Screens.texts(list).contains("1200人已订阅")));
        // The random column c3 is searched for across the whole window, not just the column list.
        assertTrue(until(() -> Screens.texts(main.getWindow().getDecorView()).contains("战术板")));

        Screens.advance(600);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ColumnDetailActivity.class.getName(), next.getComponent().getClassName());
        // The column id travels to the detail screen as jump_url.
        assertEquals("c9", next.getStringExtra("jump_url"));

        ColumnDetailActivity detail = Robolectric.buildActivity(ColumnDetailActivity.class, next).setup().get();
        final View root = detail.getWindow().getDecorView();
        Screens.advance(600);
        assertTrue(until(() -> Screens.texts(root).contains("升班马的逆袭：中场控制力数据解读") && Screens.texts(root).contains("用数据看比赛")));
        List<String> texts = Screens.texts(root);
        assertTrue(texts.contains("数据说球"));
        assertTrue(texts.contains("1200人已订阅"));

        final ImageView subscribe = root.findViewById(R.id.tv_subscription);
        subscribe.performClick();
        // Once the follow succeeds, the subscribe image is expected to come from ic_ydy; the check
        // reads which resource created the drawable.
        assertTrue(until(() -> shadowOf(subscribe.getDrawable()).getCreatedFromResId() == R.mipmap.ic_ydy));
        // All recorded requests are searched together, not only the follow path.
        assertTrue(standIn.requests().toString().contains("\"column_id\":\"c9\""));
    }

    @Test
    public void activityListShowsEachActivityWithItsPeriodAndOpensItsPost() throws Exception {
        ActivityListActivity activity = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        final View root = activity.getWindow().getDecorView();
        assertTrue(until(() -> Screens.texts(root).contains("活动：竞猜赢球衣")));
        // The period keeps only the date part of start_time and end_time and joins them with a
        // tilde.
        assertTrue(Screens.texts(root).contains("时间：2024-05-01 ~ 2024-05-31"));
        assertTrue(Screens.texts(root).contains("精彩活动"));
        Screens.advance(600);
        RecyclerView list = root.findViewById(R.id.rv_base);
        list.getChildAt(0).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        // data_id p5 becomes the jump_url of the post screen.
        assertEquals("p5", post.getStringExtra("jump_url"));
    }
}
