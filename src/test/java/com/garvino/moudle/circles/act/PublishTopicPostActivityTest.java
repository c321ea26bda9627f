/*
 * Robolectric tests of the post editor as a signed-in user, opened from circle 7's page or with no
 * intent at all. Each publish test fills et_content, presses tvRightText, waits for the success
 * toast and inspects the recorded add-posts request. pickPicture drives the picture picker and its
 * result. The upload test checks that the file stored under standIn.dir() matches the picked
 * bytes. tearDown resets the topic and circle selection held by PublicTopicUtils before signing
 * out, so a choice made in one test does not reach the next.
 */
package com.garvino.moudle.circles.act;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.topic.act.PublishSelectCirclesActivity;
import com.garvino.testing.StandIn;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static com.garvino.moudle.circles.act.Circles.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PublishTopicPostActivityTest {
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Circle 7 answers with is_follow 1. openFromCircle waits for its name before pressing
        // publish.
        standIn = StandIn.start(null).put("forum/index/get-circle-info", "{\"id\":\"7\",\"name\":\"英超圈\",\"is_follow\":\"1\"}");
        Circles.signIn();
    }

    @After
    public void tearDown() {
        PublicTopicUtils.newInstance().clearSelectTopic();
        PublicTopicUtils.newInstance().setSelectCirclesEntity(null);
        Circles.signOut();
        standIn.stop();
    }

    /** Opens the editor the way the circle page's publish button does. */
    private PublishTopicPostActivity openFromCircle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirclesDetailActivity.class).putExtra("jump_url", "7");
        CirclesDetailActivity circle = Robolectric.buildActivity(CirclesDetailActivity.class, intent).setup().get();
        assertTrue(Circles.shows(circle.getWindow().getDecorView(), "英超圈"));
        Circles.click(circle.findViewById(R.id.iv_publish_topic_posts));
        // The editor is built from the intent the circle page started, so the circle id travels in
        // whatever that intent carries.
        Intent next = shadowOf(circle).getNextStartedActivity();
        assertEquals(PublishTopicPostActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PublishTopicPostActivity.class, next).setup().get();
    }

    @Test
    public void publishesThePostToTheCircleItWasOpenedFrom() throws Exception {
        PublishTopicPostActivity activity = openFromCircle();
        View root = activity.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "英超圈"));
        ((EditText) root.findViewById(R.id.et_content)).setText("周末去看球");
        Circles.click(root.findViewById(R.id.tvRightText));
        assertTrue(Circles.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        String sent = request(standIn.requests(), "forum/posts/add-posts");
        // resources is a JSON array sent as a string, so a post without pictures carries "[]" in
        // quotes.
        assertTrue(sent, sent.contains("\"content\":\"周末去看球\"") && sent.contains("\"circle_id\":\"7\"") && sent.contains("\"resources\":\"[]\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
        // After publishing, the editor opens UserDetailActivity for user 5, the signed-in user,
        // and finishes itself.
        assertEquals("5", next.getStringExtra("jump_url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTopicChosenFromTheTopicListGoesWithThePost() throws Exception {
        standIn.put("forum/topic/get-topic-list", "{\"data\":[{\"id\":\"t1\",\"name\":\"欧冠之夜\",\"hot_num\":\"99\"}]}");
        PublishTopicPostActivity activity = openFromCircle();
        Circles.click(activity.findViewById(R.id.iv_jing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectTopicActivity.class.getName(), next.getComponent().getClassName());
        SelectTopicActivity select = Robolectric.buildActivity(SelectTopicActivity.class, next).setup().get();
        View root = select.getWindow().getDecorView();
        assertTrue(Circles.shows(root, "#欧冠之夜"));
        // The click goes to the parent of the "#欧冠之夜" text, the row, which selects the topic and
        // moves the counter to "1/3".
        Circles.click((View) Circles.withText(root, "#欧冠之夜").getParent());
        assertTrue(Circles.shows(root, "1/3"));
        Circles.click(Circles.withText(root, "完成"));
        assertTrue(select.isFinishing());

        ((EditText) activity.findViewById(R.id.et_content)).setText("周末去看球");
        Circles.click(activity.findViewById(R.id.tvRightText));
        assertTrue(Circles.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        String sent = request(standIn.requests(), "forum/posts/add-posts");
        // topics is also a string-encoded array, so the id's quotes arrive escaped:
        // "topics":"[\"t1\"]".
        assertTrue(sent, sent.contains("\"topics\":\"[\\\"t1\\\"]\""));
    }

    @Test
    public void anEmptyPostIsRefusedAndAPostWithoutCircleAsksForOne() throws Exception {
        // Built without an intent, so no circle is chosen. The first press with empty text gives
        // the 请输入内容 toast.
        PublishTopicPostActivity activity = Robolectric.buildActivity(PublishTopicPostActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Circles.click(root.findViewById(R.id.tvRightText));
        assertTrue(Circles.until(() -> "请输入内容".equals(ShadowToast.getTextOfLatestToast())));

        ((EditText) root.findViewById(R.id.et_content)).setText("周末去看球");
        Circles.click(root.findViewById(R.id.tvRightText));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishSelectCirclesActivity.class.getName(), next.getComponent().getClassName());
        // Neither press, the empty one nor the one that opened circle selection, may send
        // add-posts.
        assertNull(request(standIn.requests(), "forum/posts/add-posts"));
    }

    /** Taps the picture button and answers the picker with a new picture file; returns that file. */
    private File pickPicture(PublishTopicPostActivity activity) throws Exception {
        // The storage permission is granted before the click, so the tap starts the content picker
        // that is checked next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View root = activity.getWindow().getDecorView();
        Circles.click(root.findViewById(R.id.iv_img));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        // A 40×30 ARGB PNG is written to a temp file and returned as the picker's result through
        // Uri.fromFile.
        File picture = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        final RecyclerView images = root.findViewById(R.id.rv_select);
        assertTrue("the picture and the add tile", Circles.until(() -> images.getAdapter().getItemCount() == 2));
        ((EditText) root.findViewById(R.id.et_content)).setText("周末去看球");
        return picture;
    }

    @Test
    public void publishesAPostWithAnUploadedPicture() throws Exception {
        standIn.put("tools/oss/get-qn-token", "{\"token\":\"qn-tk\",\"url\":\"http://img.example\"}");
        PublishTopicPostActivity activity = openFromCircle();
        File picture = pickPicture(activity);
        final RecyclerView images = activity.findViewById(R.id.rv_select);
        // isCompressed on the first adapter item is taken as the signal that the upload finished.
        assertTrue("the upload ends", Circles.until(() -> ((LocalMedia) ((BaseQuickAdapter<?, ?>) images.getAdapter()).getItem(0)).isCompressed()));
        String upload = request(standIn.requests(), "");
        assertTrue(upload, upload.contains("\"token\":\"qn-tk\""));
        // The upload is recorded as JSON whose form.key must start with posts/ and end with .jpg,
        // even though the picked file is a PNG. The file stored under uploads/ with that key must
        // equal the picked bytes.
        String key = new com.google.gson.JsonParser().parse(upload).getAsJsonObject().getAsJsonObject("form").get("key").getAsString();
        assertTrue(key, key.startsWith("posts/") && key.endsWith(".jpg"));
        File stored = new File(standIn.dir(), "uploads/" + key);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(stored.toPath()));

        Circles.click(activity.findViewById(R.id.tvRightText));
        assertTrue(Circles.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        String sent = request(standIn.requests(), "forum/posts/add-posts");
        // The post must carry the token answer's url joined to the key with "/", plus circle 7.
        assertTrue(sent, sent.contains("http://img.example/" + key) && sent.contains("\"circle_id\":\"7\""));
    }

    @Test
    public void aPickedPictureHoldsThePostUntilItIsUploaded() throws Exception {
        // the upload token answers nothing here, so the picture stays waiting for its upload
        standIn.put("tools/oss/get-qn-token", "null");
        PublishTopicPostActivity activity = openFromCircle();
        View root = activity.getWindow().getDecorView();
        pickPicture(activity);
        Circles.click(root.findViewById(R.id.tvRightText));
        // A picture that is still waiting blocks publishing with this toast, and no add-posts
        // request follows.
        assertTrue(Circles.until(() -> "图片上传中，请稍后".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(request(standIn.requests(), "forum/posts/add-posts"));
    }

    @Test
    public void leavingWithTextOffersToSaveADraftThatComesBack() throws Exception {
        PublishTopicPostActivity activity = Robolectric.buildActivity(PublishTopicPostActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("草稿内容");
        Circles.click(activity.findViewById(R.id.imgBack));
        final View[] save = new View[1];
        // Leaving with text offers a dialog. tv_save keeps the draft and the editor finishes.
        assertTrue(Circles.until(() -> (save[0] = Circles.dialogView(activity, R.id.tv_save)) != null));
        Circles.click(save[0]);
        assertTrue(activity.isFinishing());

        // A fresh editor, again built without an intent, comes up with the saved draft text.
        PublishTopicPostActivity again = Robolectric.buildActivity(PublishTopicPostActivity.class).setup().get();
        assertEquals("草稿内容", ((EditText) again.findViewById(R.id.et_content)).getText().toString());
    }
}
