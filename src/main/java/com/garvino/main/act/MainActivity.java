/*
 * Main screen: it hosts MainFragment, handles jump extras on launch, and checks the server for a
 * newer app version. When one exists it asks for storage permission if needed, shows an update
 * dialog, downloads the APK through the system DownloadManager and installs it once a completion
 * broadcast arrives. If no update is needed, a guest user may instead see an activity dialog. The
 * fields versionEntity, mVersionName, mDownloadRequestId and the receiver flags carry state
 * between the network callback, the permission result, the download and the broadcast.
 */
package com.garvino.main.act;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.dialog.ActivityDialog;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.frag.MainFragment;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.VersionEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.utils.update.UpdateDialogFragment;
import com.dorberel.base.utils.update.UpdateManager;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends FragmentBaseActivity
{
    public static final String EXTRA_IS_GO_TYPE = "extra_is_go_type";

    private MainFragment mainFragment;

    /**
     * Storage permission needed to write the APK into the public Downloads folder; checked in
     * checksdk and requested with code 123.
     */
    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] mPermissionList1 = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    public BaseFragment getAttachFragment()
    {
        // The go-type extra defaults to 0 and is handed to the fragment under the same key.
        mainFragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IS_GO_TYPE, getIntent().getIntExtra(EXTRA_IS_GO_TYPE, 0));
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public void init()
    {
        setSwipeEnabled(false);
        // With a jump_url extra, one jump runs at once with jump_url and extra_two; a second jump
        // runs 1000 ms later on the application context with jump_type and jump_url.
        if (getIntent().hasExtra("jump_url"))
        {
            BannerUtils.jumpTo(this, getIntent().getStringExtra("jump_url"),
                    getIntent().getStringExtra("extra_two"));
        }
        if (getIntent().hasExtra("jump_url"))
        {
            TaskHelper.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    BannerUtils.jumpTo(LotteryApplition.getContext(), getIntent().getStringExtra(
                            "jump_type"), getIntent().getStringExtra("jump_url"));
                }
            }, 1000);
        }
        // Stores the current channel name in preferences each time the screen starts.
        SharePreferenceUtil.savePreference(this, "this_channel_name",
                LotteryApplition.getInstance()
                        .getChannelName());

        getVersionData();
    }

    /**
     * Set by getVersionData only when the server returns a non-null version; checksdk and the
     * permission callback read it and return early while it is null.
     */
    private VersionEntity versionEntity;

    /**
     * Either asks for storage permission first or shows the update dialog directly; the dialog is
     * also shown from onRequestPermissionsResult once permission is granted.
     */
    private void checksdk()
    {
        if (versionEntity == null || versionEntity.getVersion() == null)
        {
            return;
        }
        // Below Android M, permissions are granted at install time, so the dialog path is skipped
        // and the update dialog is shown.
        if (!EasyPermissions.hasPermissions(this, mPermissionList) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            {
                CmDialogFragment.getInstance(getString(R.string.power_down_apk_title), getString(R.string.power_down_apk_content), "禁止", "始终允许")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener()
                        {
                            @Override
                            public void onPrimaryClick()
                            {
                                // Request code 123 is the one onRequestPermissionsResult handles.
                                requestPermissions(mPermissionList, 123);
                            }
                        })
                        .setOnAssistListener(new CmDialogFragment.OnAssistClickListener()
                        {
                            @Override
                            public void onAssistClick()
                            {
                                CmToast.show(MainActivity.this, "您拒绝授权,会导致应用无法正常更新，可以在系统设置中重新开启权限", Toast.LENGTH_LONG);
                            }
                        }).show(getSupportFragmentManager(), "");
            }
        }
        else
        {

            // Exceptions from building or showing the dialog are swallowed, so the screen keeps
            // running without an update prompt.
            try
            {
                UpdateDialogFragment updateFragment = UpdateDialogFragment.newInstance(versionEntity.getVersion(), versionEntity.getVersion().getIsForce());
                updateFragment.setOnUpdateClickListener(new UpdateDialogFragment.OnUpdateClickListener()
                {
                    @Override
                    public void onUpdateClick(VersionEntity.VersionBean bean)
                    {
                        if (bean != null)
                        {
                            downloadApkNewestVersion(bean.getUrl(), bean.getVer_code());
                        }
                    }
                });
                updateFragment.show(getSupportFragmentManager(), "UpdateDialogFragment");
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Only request code 123 is handled; just the first grant result is checked, matching the
     * single permission in mPermissionList.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123)
        {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Registers the download receiver before the dialog, so a completion broadcast
                // from a later download is caught.
                registerReceiver();
                if (versionEntity == null || versionEntity.getVersion() == null)
                {
                    return;
                }
                UpdateDialogFragment updateFragment = UpdateDialogFragment.newInstance(versionEntity.getVersion(), versionEntity.getVersion().getIsForce());
                updateFragment.setOnUpdateClickListener(new UpdateDialogFragment.OnUpdateClickListener()
                {
                    @Override
                    public void onUpdateClick(VersionEntity.VersionBean bean)
                    {
                        if (bean != null)
                        {
                            downloadApkNewestVersion(bean.getUrl(), bean.getVer_code());
                        }
                    }
                });
                updateFragment.show(getSupportFragmentManager(), "UpdateDialogFragment");

            }
            else
            {
                CmToast.show(MainActivity.this, "您拒绝授权,会导致应用无法正常更新，可以在系统设置中重新开启权限", Toast.LENGTH_LONG);
                // On refusal a forced update closes the app through AppExit; an optional update
                // only shows the toast.
                if (versionEntity != null && versionEntity.getVersion() != null && versionEntity.getVersion().getIsForce())
                {
                    ActivityManager.getInstance().AppExit(MainActivity.this);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }

    private void getVersionData()
    {
        // Asks the server for version data with the channel name; the subscription is added to the
        // activity's list so it can be disposed with it.
        ZMRepo.getInstance().getMineRepo()
                .init(1, LotteryApplition.getInstance().getChannelName())
                .subscribe(new RxSubscribe<ResultObjectEntity<VersionEntity>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<VersionEntity> versionEntityResultObjectEntity)
                    {
                        if (versionEntityResultObjectEntity != null && versionEntityResultObjectEntity.getData() != null)
                        {
                            // No version in the response means no update to offer, so the activity
                            // dialog is considered instead.
                            if (versionEntityResultObjectEntity.getData().getVersion() == null)
                            {
                                getActivityList();
                                return;
                            }
                            versionEntity = versionEntityResultObjectEntity.getData();
                            String appVersion = LotteryApplition.getInstance().getAppVersionName(MainActivity.this);
                            // If compareVersions gives zero or less against min_version, the
                            // update is marked forced by setting is_force to "1" before any dialog
                            // reads it.
                            if (UpdateManager.compareVersions(appVersion, versionEntity.getMin_version()) <= 0)
                            {
                                versionEntity.getVersion().setIs_force("1");
                            }
                            // A result below zero against the offered ver_code leads to the update
                            // flow; otherwise getActivityList runs, so the update and activity
                            // dialogs never both come from one response.
                            if (UpdateManager.compareVersions(appVersion, versionEntity.getVersion().getVer_code()) < 0)
                            {
                                checksdk();
                            }
                            else
                            {
                                getActivityList();
                            }
                        }
                    }

                    @Override
                    protected void _onError(String code, String message)
                    {

                    }

                    @Override
                    protected void _onComplete()
                    {

                    }

                });

    }
    /**
     * The activity dialog is shown only when both audit checks are false and the user is a guest.
     */
    private void getActivityList(){
        if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
            if (UserMgrImpl.getInstance().isGuest()) {
                ActivityDialog.getInstance().show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        // Unregisters before the base teardown; unRegisterReceiver does nothing if registration
        // never happened.
        unRegisterReceiver();
        super.onDestroy();
    }

    @Override
    protected boolean isFull()
    {
        return true;
    }


    private DownloadReceiver mReceiver;
    /**
     * Tracks whether mReceiver is currently registered, so unregistering happens at most once per
     * registration.
     */
    private boolean mIsRegistered = false;

    private void registerReceiver()
    {
        if (mReceiver == null)
        {
            mReceiver = new DownloadReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(mReceiver, intentFilter);
        mIsRegistered = true;
    }

    private void unRegisterReceiver()
    {
        if (mReceiver != null && mIsRegistered)
        {
            unregisterReceiver(mReceiver);
            mIsRegistered = false;
        }
    }

    private String mVersionName;

    /**
     * Enqueues the APK download and remembers its version name and request id for queryDownload,
     * which rebuilds the same file path to install from.
     */
    public void downloadApkNewestVersion(String url, String versionName)
    {
        this.mVersionName = versionName;
        Uri uri = Uri.parse(url);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null)
        {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File apkFile = new File(file.getAbsolutePath() + File.separator + getApkName(mVersionName));
            // An older file with the same name is deleted first; a failure to delete is ignored.
            if (apkFile.isFile() && apkFile.exists())
            {
                try
                {
                    apkFile.delete();
                }
                catch (Exception e)
                {
                }
            }

            // Mobile and Wi-Fi networks and roaming are allowed, and the download shows a
            // notification and appears in the Downloads UI.
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                    DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(true).
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setVisibleInDownloadsUi(true)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getApkName(versionName));

            // Only the latest request id is kept, so queryDownload looks at the most recent
            // download.
            mDownloadRequestId = downloadManager.enqueue(request);
            Logger.d("mDownloadRequestId = " + mDownloadRequestId);

            // Registers the receiver here too, for the path where permission was already held and
            // onRequestPermissionsResult never ran.
            if (!mIsRegistered)
            {
                registerReceiver();
            }
        }
    }


    /**
     * Reacts only to download-complete broadcasts; notification clicks are registered in the
     * filter but not acted on.
     */
    private class DownloadReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()))
            {
                queryDownload();
            }
        }
    }

    /**
     * For example, version "2.1" gives the app label followed by "_v2.1.apk"; an empty name gives
     * "lottery_newest_v.apk" and a null one "lottery_newest_vnull.apk".
     */
    private String getApkName(String versionName)
    {
        if (getApplicationInfo() != null && !TextUtils.isEmpty(versionName))
        {
            return getString(getApplicationInfo().labelRes) + "_v" + versionName + ".apk";
        }
        else
        {
            return "lottery_newest_v" + versionName + ".apk";
        }
    }

    /**
     * Id returned by enqueue; queryDownload filters on it.
     */
    private long mDownloadRequestId;

    private void queryDownload()
    {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null)
        {
            Cursor localCursor = downloadManager.query(new DownloadManager.Query().setFilterById(new long[]{mDownloadRequestId}));
            if (localCursor != null)
            {
                try
                {
                    // Installs only when the first row reports STATUS_SUCCESSFUL; a failed or
                    // pending download leaves the cursor to be closed in the finally block.
                    if (localCursor.moveToFirst() && localCursor.getInt(localCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL)
                    {
                        installApk(MainActivity.this, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + getApkName(mVersionName));
                    }
                }
                finally
                {
                    localCursor.close();
                }
            }
        }
    }

    /**
     * 分版本安装apk
     */
    public void installApk(Context context, String apkFilePath)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        { //判读版本是否在7.0以上
            // Android 7.0 and above need a content URI from FileProvider; the authority is the
            // package name plus ".provider".
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, getApplicationContext().getPackageName() + ".provider", new File(apkFilePath));//在AndroidManifest中的android:authorities值
            // setFlags replaces the read grant set above, so addFlags puts it back alongside
            // NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        else
        {
            // Older versions accept a plain file URI built from the absolute path.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + apkFilePath), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


}
