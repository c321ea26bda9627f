/*
 * Robolectric tests of the main screen's bottom tabs, the dialogs it shows on start, and the
 * update download. Each test starts the screen through start(), which registers the server's init
 * answer with StandIn before building the activity. setUp puts the shared state where the splash
 * screen would leave it, and each test then changes the user, the audit flag, the permissions or
 * the offered version before starting. Every controller is kept in started so tearDown can destroy
 * it before the user is cleared and StandIn stops. waitFor is used wherever a screen or dialog
 * appears asynchronously.
 */
package com.garvino.main.act;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckedTextView;

import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.update.UpdateDialogFragment;
import com.garvino.R;
import com.garvino.dialog.ActivityDialog;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.act.LoginActivity;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.SettingActivity;
import com.garvino.testing.StandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.garvino.testing.Screens.advance;
import static com.garvino.testing.Screens.fragments;
import static com.garvino.testing.Screens.texts;
import static com.garvino.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These names are compared with what Screens.fragments returns. Their order here does not
     * matter, because tabs() keeps the order of that list.
     */
    private static final List<String> TABS = Arrays.asList("IntelligenceFrag", "ScoreMatchFrag", "DataFrag", "RecommendMainFrag", "MineFrag");
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIn standIn;
    /**
     * Some tests start more than one activity, and a recreated activity stays in the same
     * controller, so destroying these controllers covers all of them.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // StandIn is started fresh for every test. start() adds the init answer later because each
        // test picks its own server version.
        standIn = StandIn.start(null);
        // the splash screen has run: the user agreed to the privacy policy, and the server's
        // init answer (no newer version under review) cleared the audit flags
        SharePreferenceUtil.savePreference(app, "umeng", "1");
        UserMgrImpl.getInstance().saveAuditStatues(false);
        UserMgrImpl.getInstance().saveAuditStatues2(false);
        // a tap from an earlier test may still fall inside ClickUtils' double-tap windows
        for (String name : new String[]{"lastClickTime", "lastClickTime2"}) {
            Field f = ClickUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            // Both static tap fields are pushed far into the past. Using half of Long.MIN_VALUE,
            // rather than the minimum itself, keeps a subtraction from the current time from
            // overflowing.
            f.setLong(null, Long.MIN_VALUE / 2);
        }
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : started) {
            // Each activity is taken back down in reverse lifecycle order from the resumed state
            // that setup() left it in.
            c.pause().stop().destroy();
        }
        // Clearing the user here means the next test starts as a guest unless it saves a user
        // itself, which the guest test depends on.
        UserMgrImpl.getInstance().clear();
        standIn.stop();
    }

    @Test
    public void signedInUserSwitchesBetweenTheFiveTabs() throws Exception {
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"token\":\"t1\",\"nickname\":\"球迷\"}", UserEntity.class));
        final MainActivity activity = start(new Intent(app, MainActivity.class), "2.1.0");
        // Right after start, the scores screen is the only tab screen present.
        assertTrue(waitFor(() -> tabs(activity).equals(Arrays.asList("ScoreMatchFrag"))));
        // Labels are read from the container of the tab buttons in layout order: five of them
        // while no version is under review.
        assertEquals(Arrays.asList("首页", "比分", "推荐", "数据", "我的"), texts((View) activity.findViewById(R.id.ll_index).getParent()));
        // Each tap must leave only the named screen among the tab screens, so a tab screen that
        // stays attached after another is chosen makes the tap fail.
        tap(activity, R.id.ll_index, "IntelligenceFrag");
        tap(activity, R.id.ll_match, "DataFrag");
        tap(activity, R.id.ll_forecast, "RecommendMainFrag");
        tap(activity, R.id.ll_mine, "MineFrag");
        tap(activity, R.id.ll_intelligence, "ScoreMatchFrag");
        // Returning to the first screen must also mark its label as checked.
        assertTrue(((CheckedTextView) activity.findViewById(R.id.tv_intelligence)).isChecked());
    }

    @Test
    public void signedInUserReachesSettingsThroughTheMineHeadersIcon() throws Exception {
        UserMgrImpl.getInstance().saveUser(new Gson().fromJson("{\"token\":\"t1\",\"nickname\":\"球迷\"}", UserEntity.class));
        final MainActivity activity = start(new Intent(app, MainActivity.class), "2.1.0");
        assertTrue(waitFor(() -> tabs(activity).equals(Arrays.asList("ScoreMatchFrag"))));
        tap(activity, R.id.ll_mine, "MineFrag");
        advance(1000); // the loading overlay goes 500 ms after the data came
        // the icon is the only way to settings: it must show at a size a finger can tap
        final View setting = activity.findViewById(R.id.iv_setting);
        assertTrue(waitFor(() -> setting.isShown() && setting.getWidth() > 0 && setting.getHeight() > 0));
        setting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheScreenIsRecreatedTheScoresTabStillShowsTheScores() throws Exception {
        start(new Intent(app, MainActivity.class), "2.1.0");
        // recreate() replaces the activity inside the same controller, so the controller in
        // started now holds the new activity and tearDown destroys it.
        final MainActivity activity = started.get(0).recreate().get();
        assertTrue(waitFor(() -> tabs(activity).equals(Arrays.asList("ScoreMatchFrag"))));
        // Switching away and back checks that the recreated screen still answers tab taps in both
        // directions.
        tap(activity, R.id.ll_forecast, "RecommendMainFrag");
        tap(activity, R.id.ll_intelligence, "ScoreMatchFrag");
    }

    @Test
    public void guestTappingMineGoesToLoginAndKeepsTheTab() throws Exception {
        // No user is saved in this test, so the tap on Mine is made as a guest.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_NETWORK_STATE);
        final MainActivity activity = start(new Intent(app, MainActivity.class), "2.1.0");
        assertTrue(waitFor(() -> tabs(activity).equals(Arrays.asList("ScoreMatchFrag"))));
        activity.findViewById(R.id.ll_mine).performClick();
        // Idling runs whatever the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // one-click sign-in is not available, so the app's own login opens
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The tab screens are unchanged: the guest stays on the scores screen rather than moving
        // to Mine.
        assertEquals(Arrays.asList("ScoreMatchFrag"), tabs(activity));
    }

    @Test
    public void whileAVersionIsUnderReviewTheForecastTabIsHidden() throws Exception {
        // This overrides the false value saved in setUp, before the activity starts and reads it.
        UserMgrImpl.getInstance().saveAuditStatues(true);
        final MainActivity activity = start(new Intent(app, MainActivity.class), "2.1.0");
        assertTrue(waitFor(() -> tabs(activity).equals(Arrays.asList("ScoreMatchFrag"))));
        // Four labels: 推荐 is gone while the others keep their order.
        assertEquals(Arrays.asList("首页", "比分", "数据", "我的"), texts((View) activity.findViewById(R.id.ll_index).getParent()));
    }

    @Test
    public void versionCheckOffersTheUpdateOnlyForANewerVersion() throws Exception {
        // With write permission granted, the update button downloads at once. Without it, the
        // permission test below sees a prompt first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserMgrImpl.getInstance().savePWSPic("https://pic.example/act.png");
        // These two saved values are the picture the ActivityDialog shows and the page it opens.
        UserMgrImpl.getInstance().savePWSPicJumpUrl("https://h5.example/act.html");

        // same version: no update, the guest sees the activity picture instead
        final MainActivity same = start(new Intent(app, MainActivity.class), "2.1.0");
        assertTrue(waitFor(() -> dialog(same, ActivityDialog.class) != null));
        assertNull(dialog(same, UpdateDialogFragment.class));
        // Tapping the picture must open an H5Activity carrying the saved jump URL.
        dialog(same, ActivityDialog.class).getView().findViewById(R.id.iv_img).performClick();
        Intent page = shadowOf(same).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/act.html", page.getStringExtra("jump_url"));

        // start() registers the init answer again, so this second activity sees 2.2.0 while the
        // first one is still running.
        final MainActivity newer = start(new Intent(app, MainActivity.class), "2.2.0");
        assertTrue(waitFor(() -> dialog(newer, UpdateDialogFragment.class) != null));
        AlertDialog update = (AlertDialog) dialog(newer, UpdateDialogFragment.class).getDialog();
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one DownloadManager request shows that the positive button started the download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // When an update is offered, the activity picture dialog is not shown.
        assertNull(dialog(newer, ActivityDialog.class));
    }

    @Test
    public void aFailedUpdateDownloadIsNotInstalled() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final MainActivity activity = start(new Intent(app, MainActivity.class), "2.2.0");
        assertTrue(waitFor(() -> dialog(activity, UpdateDialogFragment.class) != null));
        ((AlertDialog) dialog(activity, UpdateDialogFragment.class).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request id is private, so it is read by reflection to find this download among the
        // DownloadManager's requests.
        Field id = MainActivity.class.getDeclaredField("mDownloadRequestId");
        id.setAccessible(true);
        shadowOf(shadowOf(downloads).getRequest(id.getLong(activity))).setStatus(DownloadManager.STATUS_FAILED);
        // The broadcast carries no download id. Idling delivers it, and the failed request must
        // not lead to any activity being started.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void updateWithoutStoragePermissionAsksFirst() throws Exception {
        final MainActivity activity = start(new Intent(app, MainActivity.class), "2.2.0");
        assertTrue(waitFor(() -> dialog(activity, CmDialogFragment.class) != null));
        View ask = dialog(activity, CmDialogFragment.class).getView();
        // The prompt shows the title string, the body string and the two buttons, in this order.
        assertEquals(Arrays.asList(app.getString(R.string.power_down_apk_title), app.getString(R.string.power_down_apk_content),
                "禁止", "始终允许"), texts(ask));
        ask.findViewById(R.id.tv_primary).performClick();
        // 123 is the request code that the results below are sent back with.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Robolectric shows no system prompt, so the answers go straight to
        // onRequestPermissionsResult. A denial first, which must only show the toast and no update
        // dialog. Then a grant, which brings up the update dialog.
        activity.onRequestPermissionsResult(123, storage, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您拒绝授权,会导致应用无法正常更新，可以在系统设置中重新开启权限", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(activity, UpdateDialogFragment.class));
        activity.onRequestPermissionsResult(123, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(waitFor(() -> dialog(activity, UpdateDialogFragment.class) != null));
    }

    @Test
    public void splashBannerHandOffOpensTheBannersPage() throws Exception {
        // the splash screen passes the tapped banner's jump type and URL on
        Intent intent = new Intent(app, MainActivity.class).putExtra("jump_url", "7").putExtra("extra_two", "https://h5.example/ad.html");
        // The hand-off is handled while the activity is set up, so the page intent is already
        // there when start returns.
        MainActivity activity = start(intent, "2.1.0");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // The URL moves from extra_two of the main screen's intent into jump_url of the page's
        // intent.
        assertEquals("https://h5.example/ad.html", page.getStringExtra("jump_url"));
    }

    /**
     * ver_code and name both carry serverVersion. 2.1.0 matches the installed version, so no
     * update is offered, while 2.2.0 is newer. The answer is registered before setup so it is in
     * place whenever the activity asks for it.
     */
    private MainActivity start(Intent intent, String serverVersion) throws Exception {
        standIn.put("main/main/init", "{\"data\":{\"version\":{\"ver_code\":\"" + serverVersion
                + "\",\"name\":\"" + serverVersion + "\",\"url\":\"https://down.example/app.apk\"}}}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private void tap(final MainActivity activity, int id, final String screen) {
        activity.findViewById(id).performClick();
        // The screen name is the failure message, so a failed assertion shows which tap did not
        // arrive.
        assertTrue(screen, waitFor(() -> tabs(activity).equals(Arrays.asList(screen))));
    }

    /** The tab screens now visible. */
    private static List<String> tabs(MainActivity activity) {
        // The list is copied so retainAll does not change the list that fragments returned. The
        // order of that list is kept.
        List<String> out = new ArrayList<>(fragments(activity));
        out.retainAll(TABS);
        return out;
    }

    private static DialogFragment dialog(MainActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments of the type that are no longer added are skipped, so a dismissed dialog
            // counts as absent. The first match is returned, or null when there is none.
            if (type.isInstance(f) && f.isAdded()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
