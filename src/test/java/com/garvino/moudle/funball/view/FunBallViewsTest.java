/*
 * Checks under Robolectric how three fun-ball views turn parsed JSON into on-screen text: an
 * article row, a basketball day group, and the header with its recommended experts and rank title.
 * Each test builds a view on a themed context and feeds it entities parsed by Gson. Where a list
 * has to bind rows, the test first lays the view out at a fixed width. It then compares the
 * ordered texts the view tree shows with an expected list, and binds the same view again to see
 * how a changed state reshapes it.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.entity.forecast.FunBallItemEntity;
import com.dorberel.base.entity.match.MatchFunBallChildEntity;
import com.garvino.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.garvino.testing.Screens.texts;
import static org.junit.Assert.assertEquals;

/** Formatting rules of the fun-ball rows: captions, play types, bought and settled states, side order, rotation. */
@RunWith(RobolectricTestRunner.class)
public class FunBallViewsTest {
    /**
     * The views are inflated against the app theme, so the attributes their layouts take from the
     * theme can resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final Gson gson = new Gson();

    @Test
    public void articleRowCaptionPlayTypeAndBuyState() {
        FunBallCompt row = new FunBallCompt(context);
        // The base row leaves off the closing brace so each case can append overriding fields.
        // Gson keeps the last value it reads for a repeated key, so a later schedule_type,
        // schedule_play_type or is_red replaces the one here.
        String item = "{\"nickname\":\"老王\",\"res_rate\":\"80\",\"schedule_type\":\"1\",\"schedule_play_type\":\"2\",\"money\":\"18\","
                + "\"is_red\":\"0\",\"total_red_7\":\"5\",\"now_red_num\":\"0\",\"onsale\":\"2\",\"article_title\":\"英超稳胆\"";
        row.setData(entity(item + "}"), true, 1);
        // In mode 1 with play type 2 the row is expected to show the percent hit-rate caption, the
        // lottery label, and the price 18 followed by its unit.
        assertEquals(Arrays.asList("2", "老王", "近7中5", "80", "%", "近10场命中率", "英超稳胆", "竞彩", "18", "钻石"), texts(row));

        // In mode 3 with schedule_type 2, the percent stat becomes a streak count and the price
        // gives way to the bought label. play_type 3004 brings in the total-points label.
        row.setData(entity(item + ",\"schedule_type\":\"2\",\"play_type\":\"3004\",\"qua_id\":\"57\"}"), true, 3);
        assertEquals(Arrays.asList("2", "老王", "近7中5", "80", "场", "当前连红", "英超稳胆", "总分", "已购买"), texts(row));

        // is_red 1 settles the article as a hit, so no price shows and the result badge turns
        // visible. Mode 2 with play type 1 switches the caption to return rate.
        row.setData(entity(item + ",\"schedule_play_type\":\"1\",\"is_red\":\"1\"}"), true, 2);
        assertEquals(Arrays.asList("2", "老王", "近7中5", "80", "%", "近10场返还率", "英超稳胆", "北单"), texts(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_result).getVisibility());

        // The expert-detail variant hides the author block and ends with the buy-button text.
        row.setDataExpertDetail(entity(item + "}"), true);
        assertEquals(View.GONE, row.findViewById(R.id.ll_author_info).getVisibility());
        assertEquals(Arrays.asList("英超稳胆", "竞彩", "18", "钻石", "立即购买"), texts(row));
    }

    @Test
    public void basketballDayGroupPutsVisitorFirstAndClosesToNoRows() {
        MatchFunListChildCompt group = new MatchFunListChildCompt(context);
        MatchFunBallChildEntity day = gson.fromJson("{\"name\":\"2026-12-19\",\"num\":1,\"datas\":[{\"l_name\":\"NBA\",\"s_name\":\"常规赛\","
                + "\"start_time\":\"2026-12-19 08:30:00\",\"articlenum\":\"2\",\"home_team_name\":\"湖人\",\"visitor_team_name\":\"勇士\","
                + "\"home_sort\":\"3\",\"visitor_sort\":\"-\"}]}", MatchFunBallChildEntity.class);
        // The header is built from name and num. In the row the visitor comes before the home
        // side; the dash visitor_sort adds no bracket, while home_sort 3 shows as [3].
        group.setData(day, 2);
        // The match rows only appear in the texts once the group is measured and laid out.
        layout(group);
        assertEquals(Arrays.asList("周六  12月19日  1场", "NBA 常规赛", "12-19 08:30", "方案2", "勇士", "VS", "[3]", "湖人"), texts(group));

        // Closing the same entity and binding again must drop every match row and leave just the
        // header.
        day.setClose(true);
        group.setData(day, 2);
        layout(group);
        assertEquals(Arrays.asList("周六  12月19日  1场"), texts(group));
    }

    @Test
    public void headerRotatesThreeRecommendedExpertsPerChange() {
        HeadFunBallMainView head = new HeadFunBallMainView(context);
        List<FunBallExpertEntity> experts = gson.fromJson("[{\"nickname\":\"甲\"},{\"nickname\":\"乙\"},{\"nickname\":\"丙\"},"
                + "{\"nickname\":\"丁\"},{\"nickname\":\"戊\"}]", new TypeToken<List<FunBallExpertEntity>>() {
        }.getType());
        head.setData(experts);
        // An empty rank list with type 2 still sets the basketball rank title that the test checks
        // below.
        head.setDataRank(new java.util.ArrayList<FunBallExpertEntity>(), 2);
        layout(head);
        assertEquals(Arrays.asList("甲", "乙", "丙"), names(head));
        assertEquals("篮球排行榜", ((android.widget.TextView) head.findViewById(R.id.tv_rank_title)).getText().toString());
        // the handler itself: ButterKnife's debounce would wait for a post that a detached view never runs
        head.onClick(head.findViewById(R.id.tv_change));
        layout(head);
        // With five experts the window of three moves by three and wraps: indexes 3 and 4, then
        // back to 0.
        assertEquals(Arrays.asList("丁", "戊", "甲"), names(head));
    }

    /**
     * Reads only the recommend list, so the rank title and other header texts stay out of the
     * comparison.
     */
    private List<String> names(HeadFunBallMainView head) {
        return texts(head.findViewById(R.id.rv_recommend));
    }

    private FunBallItemEntity entity(String json) {
        return gson.fromJson(json, FunBallItemEntity.class);
    }

    /**
     * Measures at an exact 1080 px width with unbounded height, then lays out at the measured
     * height, so lists bind their children without a window.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
