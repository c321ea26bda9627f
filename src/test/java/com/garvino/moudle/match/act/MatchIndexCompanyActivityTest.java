/*
 * Checks the odds-by-company list of a match and the odds-history page that one of its rows opens.
 * The match detail is opened by id with a menu whose only entry is zs. The second odds tab is
 * selected, and the handicap list is reached through two nested pagers. Tapping a company row must
 * open MatchIndexCompanyActivity for that company. That page shows the company's moves, and its
 * request carries both the company's id and the tab's type value.
 */
package com.garvino.moudle.match.act;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.garvino.R;
import com.garvino.moudle.match.frag.FootballDetailFrag;
import com.garvino.moudle.match.frag.MatchDetailIndexAllFrag;
import com.garvino.moudle.match.frag.MatchDetailIndexFrag;
import com.garvino.moudle.match.frag.MatchIndexCompanyChildFrag;
import com.garvino.moudle.match.frag.MatchIndexCompanyFrag;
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
import static com.garvino.testing.Screens.texts;
import static com.garvino.moudle.match.MatchScreens.last;
import static com.garvino.moudle.match.MatchScreens.next;
import static com.garvino.moudle.match.MatchScreens.page;
import static com.garvino.moudle.match.MatchScreens.released;
import static com.garvino.moudle.match.MatchScreens.row;
import static com.garvino.moudle.match.MatchScreens.shows;
import static com.garvino.moudle.match.MatchScreens.tap;
import static org.junit.Assert.assertTrue;

/** The odds by company of a match and the page of one company's odds moves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MatchIndexCompanyActivityTest {
    /**
     * One company's odds row: the placeholders fill company_id, company_name and the chu home_win.
     * The rest of chu and all of ji are the same for every company, so only that first home value
     * tells the rows apart.
     */
    private static final String ODDS = "{\"company_id\":\"%s\",\"company_name\":\"%s\",\"chu\":{\"home_win\":\"%s\",\"pan\":\"半球\",\"visit_win\":\"0.90\"},"
            + "\"ji\":{\"home_win\":\"0.88\",\"pan\":\"半一\",\"visit_win\":\"0.98\"}}";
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

    @Test
    public void aCompanyRowOpensItsOddsHistory() throws Exception {
        // The history answer lists two moves, newest first, with each change_time shown as
        // month-day and hour:minute, without year or seconds.
        standIn.put("schedule/zu-schedule-detail/get-schedule-detail", "{\"s_info\":{\"schedule_mid\":\"m1\",\"league_short_name\":\"英超\","
                + "\"start_time\":\"2024-05-18 20:45:00\",\"status\":\"0\",\"home_team_name\":\"曼城\",\"visitor_team_name\":\"阿森纳\","
                + "\"menu\":[{\"key_word\":\"zs\",\"title\":\"指数\",\"is_check\":\"1\"}]},\"s_ret\":{}}")
                .put("schedule/zu-schedule-detail/get-odds-chu-and-ji", "{\"data\":{\"odds\":[" + String.format(ODDS, "c3", "澳门", "0.92") + ","
                        + String.format(ODDS, "c8", "皇冠", "0.95") + "]}}")
                .put("schedule/zu-schedule-detail/get-odds-all", "{\"data\":{\"odds\":[{\"home_win\":\"0.88\",\"pan\":\"半一\",\"visit_win\":\"0.98\","
                        + "\"change_time\":\"2024-05-18 19:30:00\",\"state\":\"0\"},{\"home_win\":\"0.92\",\"pan\":\"半球\",\"visit_win\":\"0.90\","
                        + "\"change_time\":\"2024-05-17 10:00:00\",\"state\":\"0\"}]}}");
        FootballDetailActivity detail = open(FootballDetailActivity.class, new Intent().putExtra("jump_url", "m1"));
        MatchDetailIndexAllFrag odds = await(detail, MatchDetailIndexAllFrag.class);
        // tv_two picks the second odds tab; the page under it, and that page's own current page,
        // give the handicap list.
        tap(odds.getView().findViewById(R.id.tv_two));
        MatchDetailIndexFrag byCompany = (MatchDetailIndexFrag) page(odds.getView(), R.id.view_page);
        Fragment handicap = page(byCompany.getView(), R.id.view_page);
        // Both companies must appear with their differing chu home values, 0.92 and 0.95, together
        // with the shared chu and ji values.
        assertTrue(texts(handicap.getView()).toString(), shows(handicap.getView(), "澳门", "0.92", "半球", "0.88", "半一", "皇冠", "0.95"));
        // The handicap list asks for type 3006, and the same type must reach the history request
        // below.
        assertTrue(last(standIn, "schedule/zu-schedule-detail/get-odds-chu-and-ji").contains("\"type\":\"3006\""));

        // Row 1 is the second company, c8, so its id, and not c3, must be sent for the history.
        tap(row((RecyclerView) handicap.getView().findViewById(R.id.rv_base), 1));
        MatchIndexCompanyActivity company = next(detail, MatchIndexCompanyActivity.class);
        MatchIndexCompanyChildFrag moves = (MatchIndexCompanyChildFrag) page(await(company, MatchIndexCompanyFrag.class).getView(), R.id.view_page);
        // The history page shows both company names alongside the moves of the chosen company.
        assertTrue(shows(moves.getView(), "澳门", "皇冠", "0.88", "半一", "0.98", "05-18 19:30", "05-17 10:00"));
        String asked = last(standIn, "schedule/zu-schedule-detail/get-odds-all");
        // The history request must carry both the chosen company_id and the tab's type.
        assertTrue(asked, asked.contains("\"company_id\":\"c8\"") && asked.contains("\"type\":\"3006\""));
    }
}
