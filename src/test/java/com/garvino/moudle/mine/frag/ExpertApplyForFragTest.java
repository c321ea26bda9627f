/*
 * Walks the expert application flow. The centre screen reads get-apply-info, and its status
 * decides which step activity ll_person starts; each step that submits posts add-apply-info and
 * then finishes. setUp answers get-apply-info with status 3 and signs a user in, and tests that
 * need another status put a new reply before building the centre. Each started intent is taken
 * from the Robolectric shadow and passed to buildActivity, so the next step sees the extras the
 * app sent. The upload test also checks that the image addresses sent with the form match the keys
 * of the upload requests.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.mine.act.ExpertApplyFor0Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor1Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor2Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor3Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor4Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor5Activity;
import com.garvino.moudle.mine.act.ExpertApplyFor6Activity;
import com.garvino.moudle.mine.act.ExpertApplyForHintActivity;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static com.garvino.moudle.mine.MineScreens.form;
import static com.garvino.moudle.mine.MineScreens.pickPicture;
import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.moudle.mine.MineScreens.tap;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpertApplyForFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Status 3 with prohibit 0 makes the centre show its success text. kf_wx_num is the value
        // the hint page prints.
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
        // Waits for the apply info to load before tapping, because the screen ll_person starts
        // depends on the status.
        assertTrue(waitFor(() -> "认证成功".equals(((TextView) centre.findViewById(R.id.tv_expert_apply)).getText().toString())));

        tap(centre, R.id.ll_media);
        // ll_media goes to the hint page, which shows kf_wx_num after its label.
        Intent hint = shadowOf(centre).getNextStartedActivity();
        assertEquals(ExpertApplyForHintActivity.class.getName(), hint.getComponent().getClassName());
        Activity hintPage = Robolectric.buildActivity(ExpertApplyForHintActivity.class, hint).setup().get();
        assertEquals("客服微信：qiu_kefu", ((TextView) hintPage.findViewById(R.id.tv_wx_name)).getText().toString());

        tap(centre, R.id.ll_person);
        // With status 3, ll_person opens step 3 and passes the status on as extra_status.
        Intent status = shadowOf(centre).getNextStartedActivity();
        assertEquals(ExpertApplyFor3Activity.class.getName(), status.getComponent().getClassName());
        assertEquals("3", status.getStringExtra("extra_status"));

        Activity step3 = Robolectric.buildActivity(ExpertApplyFor3Activity.class, status).setup().get();
        // btn_next replaces step 3 with step 4: it starts the next activity and finishes itself.
        tap(step3, R.id.btn_next);
        Intent article = shadowOf(step3).getNextStartedActivity();
        assertEquals(ExpertApplyFor4Activity.class.getName(), article.getComponent().getClassName());
        assertTrue(step3.isFinishing());

        // Fills in the title, match and content fields; the match field is sent as
        // article_sessions.
        final Activity step4 = Robolectric.buildActivity(ExpertApplyFor4Activity.class, article).setup().get();
        ((EditText) step4.findViewById(R.id.edt_title)).setText("周末英超前瞻");
        ((EditText) step4.findViewById(R.id.edt_match_title)).setText("阿森纳 vs 切尔西");
        ((EditText) step4.findViewById(R.id.edt_content)).setText("主队近五场四胜，客队客场乏力。");
        tap(step4, R.id.btn_next);
        assertTrue(waitFor(step4::isFinishing));
        // The request carries status 3 unchanged next to the article fields, and step 4 finishes
        // once it is sent.
        String sent = standIn.requests().stream().filter(r -> r.contains("add-apply-info")).findFirst().get();
        assertTrue(sent.contains("\"status\":\"3\"") && sent.contains("\"article_title\":\"周末英超前瞻\"")
                && sent.contains("\"article_sessions\":\"阿森纳 vs 切尔西\""));
    }

    @Test
    public void theApplicationFormUploadsItsThreePhotosAndSendsTheirAddresses() throws Exception {
        // The url in the token reply is the prefix that every uploaded image address must start
        // with.
        standIn.put("tools/oss/get-qn-token", "{\"token\":\"qn-1\",\"url\":\"http://img.example\"}");
        final Activity apply = Robolectric.buildActivity(ExpertApplyFor2Activity.class).setup().get();
        ((EditText) apply.findViewById(R.id.edt_identity)).setText("110101199001011234");
        ((EditText) apply.findViewById(R.id.edt_name)).setText("周明");
        ((EditText) apply.findViewById(R.id.edt_nice)).setText("看球的老周");
        ((EditText) apply.findViewById(R.id.edt_intro)).setText("十年英超观察");
        // ll_football is tapped before the pictures are picked. Each pickPicture answers the
        // picker with a new PNG, and tv_submit is awaited as enabled after the third picture.
        tap(apply, R.id.ll_football);
        pickPicture(apply, R.id.iv_head);
        pickPicture(apply, R.id.iv_identity_zheng);
        pickPicture(apply, R.id.iv_identity_fan);
        assertTrue(waitFor(() -> apply.findViewById(R.id.tv_submit).isEnabled()));

        tap(apply, R.id.tv_submit);
        assertTrue(waitFor(() -> standIn.requests().stream().anyMatch(r -> r.contains("add-apply-info"))));
        // Upload requests are told apart by path "/", and the form key of each is collected. The
        // form that follows must then send type 1.
        List<String> keys = standIn.requests().stream().filter(r -> r.contains("\"path\":\"/\"")).map(r -> form(r, "key")).collect(Collectors.toList());
        String sent = standIn.requests().stream().filter(r -> r.contains("add-apply-info")).findFirst().get();
        assertEquals("1", form(sent, "type"));
        // Each address is the token url, a slash, then an upload key: head under avatar/, and both
        // id card images under cert/. For example, an address ending in /avatar/k passes only if
        // avatar/k is among the collected keys.
        for (String field : new String[]{"head", "id_card_img_1", "id_card_img_2"}) {
            String url = form(sent, field);
            assertTrue(url, url.startsWith("http://img.example/" + (field.equals("head") ? "avatar/" : "cert/"))
                    && keys.contains(url.substring("http://img.example/".length())));
        }
    }

    @Test
    public void anAcceptedApplicantStartsTheTrialAndSeesItsStatus() throws Exception {
        // Status 8 also shows the success text, but ll_person then goes to step 5 instead of step
        // 3.
        standIn.put("expert/experts/get-apply-info", "{\"status\":\"8\",\"prohibit\":\"0\",\"kf_wx_num\":\"qiu_kefu\"}");
        final Activity centre = Robolectric.buildActivity(ExpertApplyFor0Activity.class).setup().get();
        assertTrue(waitFor(() -> "认证成功".equals(((TextView) centre.findViewById(R.id.tv_expert_apply)).getText().toString())));
        tap(centre, R.id.ll_person);
        Intent status = shadowOf(centre).getNextStartedActivity();
        assertEquals(ExpertApplyFor5Activity.class.getName(), status.getComponent().getClassName());

        final Activity step5 = Robolectric.buildActivity(ExpertApplyFor5Activity.class, status).setup().get();
        assertEquals("开始专家认证", ((TextView) step5.findViewById(R.id.btn_next)).getText().toString());
        // The reply is swapped before the tap, so that step 6, which reads get-apply-info again,
        // sees status 5 and web_url.
        standIn.put("expert/experts/get-apply-info", "{\"status\":\"5\",\"web_url\":\"http://expert.example\"}");
        tap(step5, R.id.btn_next);
        assertTrue(waitFor(step5::isFinishing));
        // Step 5 posts add-apply-info with status 8, finishes, and starts step 6.
        assertTrue(standIn.requests().stream().anyMatch(r -> r.contains("add-apply-info") && r.contains("\"status\":\"8\"")));
        Intent trial = shadowOf(step5).getNextStartedActivity();
        assertEquals(ExpertApplyFor6Activity.class.getName(), trial.getComponent().getClassName());

        final Activity step6 = Robolectric.buildActivity(ExpertApplyFor6Activity.class, trial).setup().get();
        // Step 6 shows the in-progress title and prints the web_url from the new reply.
        assertTrue(waitFor(() -> "认证中".equals(((TextView) step6.findViewById(R.id.tv_title)).getText().toString())));
        assertEquals("http://expert.example", ((TextView) step6.findViewById(R.id.tv_url)).getText().toString());
    }

    @Test
    public void nextStaysOffUntilTheAgreementIsTicked() {
        Activity step1 = Robolectric.buildActivity(ExpertApplyFor1Activity.class).setup().get();
        ImageView tick = step1.findViewById(R.id.tv_select_xy);
        // btn_next starts disabled, with the normal tick image. One tap on tv_select_xy enables it
        // and swaps in the selected image.
        assertFalse(step1.findViewById(R.id.btn_next).isEnabled());
        assertEquals(R.mipmap.ic_expert_apply_normal, shadowOf(tick.getDrawable()).getCreatedFromResId());
        tap(step1, R.id.tv_select_xy);
        assertTrue(step1.findViewById(R.id.btn_next).isEnabled());
        assertEquals(R.mipmap.ic_expert_apply_select, shadowOf(tick.getDrawable()).getCreatedFromResId());
    }
}
