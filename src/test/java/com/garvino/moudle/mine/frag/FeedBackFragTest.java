/*
 * Checks the feedback form and the contact page against replies on StandIn, after signing a user
 * in. The feedback test relies on the request log: a text that is too short must send nothing, so
 * the accepted submission is the first recorded request.
 */
package com.garvino.moudle.mine.frag;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garvino.R;
import com.garvino.moudle.mine.act.ContactMeActivity;
import com.garvino.moudle.mine.act.FeedbackActivity;
import com.garvino.testing.Screens;
import com.garvino.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.garvino.moudle.mine.MineScreens.signIn;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackFragTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // sub-questions answers any submission with an empty object, and contact-us lists one way
        // to reach support.
        standIn = StandIn.start(null)
                .put("main/main/sub-questions", "{}")
                .put("main/main/contact-us", "{\"data\":[{\"name\":\"客服微信\",\"value\":\"qiu_kefu\"}]}");
        signIn();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void feedbackNeedsFiveCharactersAndIsSent() throws Exception {
        final Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.et_content);
        // Two characters are under the five-character minimum, so submit stops at a toast.
        content.setText("太慢");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> "请至少输入5个字".equals(ShadowToast.getTextOfLatestToast())));

        content.setText("比分推送有时晚一分钟");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(feedback::isFinishing));
        // Reading get(0) shows that the rejected attempt sent no request.
        assertTrue(standIn.requests().get(0).contains("\"content\":\"比分推送有时晚一分钟\""));
    }

    @Test
    public void contactPageListsTheWaysToReachUsAndCopiesOne() {
        Activity contact = Robolectric.buildActivity(ContactMeActivity.class).setup().get();
        final RecyclerView list = contact.findViewById(R.id.recycler_view);
        // The list has one row per contact-us entry. The row reads name, colon, value, and a tap
        // copies only the value to the clipboard.
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        assertEquals("客服微信:qiu_kefu", Screens.texts(list.getChildAt(0)).get(0));
        list.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("qiu_kefu", clipboard.getText().toString());
    }
}
