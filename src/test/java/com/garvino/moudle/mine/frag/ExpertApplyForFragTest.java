package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.mine.act.ExpertApplyFor0Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor3Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor4Activity;
import com.garvino.moudle.mine.act.ExpertApplyForHintActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.moudle.mine.MineScreens.tap;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpertApplyForFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = StandIn.start(null)
                .put("expert/experts/get-apply-info", "{\"status\":\"3\",\"prohibit\":\"0\",\"kf_wx_num\":\"qiu_kefu\"}")
                .put("expert/experts/add-apply-info", "{}");
        signIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void anApprovedApplicantGoesOnToTheSampleArticleStepWhichIsSent() throws Exception {
        final Activity centre = Robolectric.buildActivity(ExpertApplyFor0Activity.class).setup().get();
        assertTrue(waitFor(() -> "认证成功".equals(((TextView) centre.findViewById(R.id.tv_expert_apply)).getText().toString())));

        tap(centre, R.id.ll_media);
        Intent hint = shadowOf(centre).getNextStartedActivity();
        assertEquals(ExpertApplyForHintActivity.class.getName(), hint.getComponent().getClassName());
        Activity hintPage = Robolectric.buildActivity(ExpertApplyForHintActivity.class, hint).setup().get();
        assertEquals("客服微信：qiu_kefu", ((TextView) hintPage.findViewById(R.id.tv_wx_name)).getText().toString());

        tap(centre, R.id.ll_person);
        Intent status = shadowOf(centre).getNextStartedActivity();
        assertEquals(ExpertApplyFor3Activity.class.getName(), status.getComponent().getClassName());
        assertEquals("3", status.getStringExtra("extra_status"));

        Activity step3 = Robolectric.buildActivity(ExpertApplyFor3Activity.class, status).setup().get();
        tap(step3, R.id.btn_next);
        Intent article = shadowOf(step3).getNextStartedActivity();
        assertEquals(ExpertApplyFor4Activity.class.getName(), article.getComponent().getClassName());
        assertTrue(step3.isFinishing());

        final Activity step4 = Robolectric.buildActivity(ExpertApplyFor4Activity.class, article).setup().get();
        ((EditText) step4.findViewById(R.id.edt_title)).setText("周末英超前瞻");
        ((EditText) step4.findViewById(R.id.edt_match_title)).setText("阿森纳 vs 切尔西");
        ((EditText) step4.findViewById(R.id.edt_content)).setText("主队近五场四胜，客队客场乏力。");
        tap(step4, R.id.btn_next);
        assertTrue(waitFor(step4::isFinishing));
        String sent = standIn.requests().stream().filter(r -> r.contains("add-apply-info")).findFirst().get();
        assertTrue(sent.contains("\"status\":\"3\"") && sent.contains("\"article_title\":\"周末英超前瞻\"")
                && sent.contains("\"article_sessions\":\"阿森纳 vs 切尔西\""));
    }
}
