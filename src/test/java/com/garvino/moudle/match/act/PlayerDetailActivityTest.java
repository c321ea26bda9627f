/*
 * Checks that the line-up page of a match lists both sides with their labels and that tapping a
 * player marker opens that player's page. The detail menu offers only the zr tab, so the line-up
 * is the page shown. A recursive view search finds the marker view holding a given name. The
 * player request must echo the match id and the tapped player's id and team id from the line-up
 * answer.
 */
package com.garvino.moudle.match.act;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.garvino.R;
import com.garvino.moudle.match.frag.FootballDetailFrag;
import com.garvino.moudle.match.frag.PlayerDetailFrag;
import com.garvino.moudle.match.view.FootballLinePlayerView;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garvino.moudle.match.MatchScreens.await;
import static com.garvino.moudle.match.MatchScreens.closeAll;
import static com.garvino.moudle.match.MatchScreens.open;
import static com.garvino.moudle.match.MatchScreens.last;
import static com.garvino.moudle.match.MatchScreens.next;
import static com.garvino.moudle.match.MatchScreens.page;
import static com.garvino.moudle.match.MatchScreens.released;
import static com.garvino.moudle.match.MatchScreens.shows;
import static com.garvino.moudle.match.MatchScreens.tap;
import static com.garvino.moudle.match.MatchScreens.until;
import static org.junit.Assert.assertTrue;

/** The line-up page of a match and the player page it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PlayerDetailActivityTest {
    /**
     * One starting player for the line-up answer: the placeholders fill id, team_id, name,
     * shirt_number and position, then x and y as unquoted integers.
     */
    private static final String PLAYER = "{\"id\":\"%s\",\"team_id\":\"%s\",\"name\":\"%s\",\"shirt_number\":\"%s\",\"position\":\"%s\",\"x\":%d,\"y\":%d}";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null);
        released();
    }

    @After
    public void tearDown() {
        closeAll();
        standIn.stop();
    }

    /**
     * Depth-first search for the first FootballLinePlayerView under root whose texts include name.
     * A match at root wins before its children are visited, and null comes back when no marker
     * holds the name.
     */
    private static FootballLinePlayerView marker(View root, String name) {
        if (root instanceof FootballLinePlayerView && com.garvino.testing.Screens.texts(root).contains(name)) {
            return (FootballLinePlayerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                FootballLinePlayerView found = marker(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPlayerOnTheLineUpOpensHisPage() throws Exception {
        // Each side has two starters in first; their id and team_id values are what the player
        // request must echo.
        standIn.put("schedule/zu-schedule-detail/get-schedule-detail", "{\"s_info\":{\"schedule_mid\":\"m1\",\"league_short_name\":\"英超\","
                + "\"start_time\":\"2024-05-18 20:45:00\",\"status\":\"0\",\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\","
                + "\"menu\":[{\"key_word\":\"zr\",\"title\":\"阵容\",\"is_check\":\"1\"}]},\"s_ret\":{}}")
                .put("schedule/zu-schedule-detail/get-lineup-info", "{\"data\":{\"referee\":\"泰勒\",\"venue\":\"伊蒂哈德球场\","
                        + "\"home\":{\"home_team_name\":\"曼城\",\"formation\":\"4-3-3\",\"manager\":\"瓜迪奥拉\",\"first\":["
                        + String.format(PLAYER, "9", "t1", "哈兰德", "9", "F", 50, 80) + "," + String.format(PLAYER, "31", "t1", "埃德森", "31", "G", 50, 5) + "]},"
                        + "\"away\":{\"visitor_team_name\":\"阿森纳\",\"formation\":\"4-3-3\",\"manager\":\"阿尔特塔\",\"first\":["
                        + String.format(PLAYER, "7", "t2", "萨卡", "7", "F", 80, 80) + "," + String.format(PLAYER, "22", "t2", "拉亚", "22", "G", 50, 5) + "]}}}")
                .put("schedule/zu-schedule-detail/get-player-info", "{\"data\":{\"name\":\"哈兰德\",\"country_name\":\"挪威\",\"position\":\"前锋\","
                        + "\"rating\":\"8.6\",\"first\":\"35\",\"court\":\"36\",\"stats\":{\"goals\":\"27\",\"assists\":\"5\"}}}");
        FootballDetailActivity detail = open(FootballDetailActivity.class, new Intent().putExtra("jump_url", "m1"));
        FootballDetailFrag match = await(detail, FootballDetailFrag.class);
        Fragment lineUp = page(match.getView(), R.id.vp_homepage_tab_content);
        // Formation, manager, referee and venue appear with the label prefixes 阵型：, 教练：, 主裁判： and
        // 地点： in front of the answer values.
        assertTrue(shows(lineUp.getView(), "曼城", "阵型：4-3-3", "教练：瓜迪奥拉", "主裁判：泰勒", "地点：伊蒂哈德球场", "哈兰德", "萨卡"));

        // The tapped marker is the home forward with id 9 and team t1.
        tap(marker(lineUp.getView(), "哈兰德"));
        PlayerDetailActivity player = next(detail, PlayerDetailActivity.class);
        PlayerDetailFrag page = await(player, PlayerDetailFrag.class);
        // The first and court values come out as plain numbers, 35 and 36, next to the rating.
        assertTrue(shows(page.getView(), "哈兰德", "挪威", "前锋", "8.6", "35", "36"));
        String asked = last(standIn, "schedule/zu-schedule-detail/get-player-info");
        // The player request combines the match id from the intent with the tapped player's id and
        // team_id.
        assertTrue(asked, asked.contains("\"m_id\":\"m1\"") && asked.contains("\"player_id\":\"9\"") && asked.contains("\"team_id\":\"t1\""));
    }
}
