/*
 * Settings screen: it shows the cache size, the push state, the installed version name and the
 * youth-mode label, and sends each row's click through onClick to another screen, a confirmation
 * dialog, the system notification settings or a version check. The version check asks the server
 * for version info and stores it in versionEntity. If UpdateManager reports a newer version,
 * checkWritePermission either asks for storage permission first or opens UpdateDialogFragment at
 * once, and onRequestPermissionsResult resumes the same dialog after a grant. Choosing update
 * queues the APK with the system DownloadManager and registers DownloadReceiver. When the download
 * completes, queryDownload rebuilds the file path from mVersionName and starts the package
 * installer. View fields exist between onCreateView and onDestroyView, while the receiver is
 * unregistered only in onDestroy.
 */
package com.garvino.moudle.mine.frag;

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
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.act.ForgetPwdActivity;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.H5Activity;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.mine.act.LogoutOneActivity;
import com.garvino.moudle.mine.act.YouthModelActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.VersionEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.cache.ByDealCacheManager;
import com.dorberel.base.utils.update.UpdateDialogFragment;
import com.dorberel.base.utils.update.UpdateManager;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 设置
 */
@LayoutRes(resId = R.layout.frag_setting)
public class SettingFrag extends BaseFragment {


    /**
     * Request code handed to requestPermission in checkWritePermission when asking for
     * WRITE_PERMISSION_PARAMS.
     */
    private static final int WRITE_PERMISSION_CODE = 0x0001;
    private static final String[] WRITE_PERMISSION_PARAMS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final String WRITE_PERMISSION_TIP = "为了正常使用，请允许使用权限!";

    /**
     * These view fields are assigned by SettingFrag_ViewBinding in onCreateView and set to null
     * again by unbind in onDestroyView, so they can only be used between those two calls.
     */
    TextView tvUpdatePwd;
    TextView tvUpdatePhone;
    TextView tvCacheNum;
    LinearLayout llClearCache;
    TextView tvVersion;
    LinearLayout llVersions;
    TextView tvYoung;
    LinearLayout llYouth;
    TextView btnLogout;
    ImageView ivPush;
    Unbinder unbinder;
    /**
     * Last version info accepted by getVersionData. It stays null until a response arrives with a
     * non-null version, and checkWritePermission and onRequestPermissionsResult do nothing while
     * it is null.
     */
    private VersionEntity versionEntity;

    @Override
    protected String getTitle() {
        return "设置管理";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The cache size text comes from getAllCache. dialogCache reads the same value again for
        // its message, and clearCache reads it again after cleaning.
        tvCacheNum.setText(ByDealCacheManager.getInstance(getContext()).getAllCache());
        ivPush.setImageResource(isNotificationEnabled(getContext()) ? R.mipmap.ic_setting_open : R.mipmap.ic_setting_close);
        try {
            // Shows the installed versionName. If the package lookup fails, the stack trace is
            // printed and the text view keeps whatever it showed before.
            tvVersion.setText(getContext().getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // With no logged-in user, the youth-mode label keeps its previous text and colour.
        if (UserMgrImpl.getInstance().getUser() != null) {
            tvYoung.setTextColor(getResources().getColor(UserMgrImpl.getInstance().getUser().isOpenYoung() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
            tvYoung.setText(UserMgrImpl.getInstance().getUser().isOpenYoung() ? "已开启" : "已关闭");
        }
        ivPush.setImageResource(isNotificationEnabled(getContext()) ? R.mipmap.ic_setting_open : R.mipmap.ic_setting_close);
    }

    /**
     * Single handler that SettingFrag_ViewBinding attaches to every clickable row. An id without a
     * case does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_pwd:
                startActivity(new Intent(getContext(), ForgetPwdActivity.class).putExtra("extra_update_pwd", true));
                break;
            case R.id.tv_update_phone:
                // The phone-change page is an H5Activity whose URL is UrlConstant.OPHONE with the
                // current phone number appended. Without a user, nothing opens.
                if (UserMgrImpl.getInstance().getUser() != null) {
                    startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.OPHONE + UserMgrImpl.getInstance().
                            getUser().getUser_tel()));
                }
                break;
            case R.id.ll_clear_cache:
                dialogCache();
                break;
            case R.id.btn_logout:
                dialogExit();
                break;
            case R.id.ll_versions:
                getVersionData();
                break;
            case R.id.ll_youth:
                startActivity(new Intent(getContext(), YouthModelActivity.class));
                break;
            case R.id.ll_logout:
                startActivity(new Intent(getContext(), LogoutOneActivity.class));
                break;
            case R.id.ll_push:
                gotoSet();
                break;

        }
    }

    private void dialogCache() {
        // The message quotes the current cache size, and clearCache runs only when the primary
        // (confirm) button is pressed.
        CmDialogFragment.getInstance("清除缓存", String.format("当前可清除%s缓存", ByDealCacheManager.getInstance(getContext()).getAllCache()), "取消", "确定")
                .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                    @Override
                    public void onPrimaryClick() {
                        clearCache();
                    }
                }).show(getChildFragmentManager(), null);
    }

    private void clearCache() {
        ByDealCacheManager.getInstance(getContext()).cleanAllCache();
        CmToast.show(getContext(), "清除缓存成功");
        // Besides the cache, the readInfoIds preference is dropped. The size is then read again so
        // the row shows the value left after cleaning.
        SharePreferenceUtil.clearPreference(getContext(),"readInfoIds");
        tvCacheNum.setText(ByDealCacheManager.getInstance(getContext()).getAllCache());
    }

    private void dialogExit() {
        CmDialogFragment.getInstance("提示", "确定退出登录？", "取消", "确定")
                .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                    @Override
                    public void onPrimaryClick() {
                        // Logout order: clear the stored user, reset the login state, post
                        // MainToIndexEvent(0), unwind the activity stack back to MainActivity, and
                        // finally remove all WebView cookies so later web pages no longer send the
                        // old ones.
                        UserMgrImpl.getInstance().clear();
                        UserStateManage.getInstance().logout();
                        EventBus.getDefault().post(new MainToIndexEvent(0));
                        ActivityManager.getInstance().backToActivity(MainActivity.class);
                        CookieManager.getInstance().removeAllCookie();
                    }
                }).show(getChildFragmentManager(), null);
    }

    /**
     * Confirmation dialog for destroying the account; distoryAccount runs only on the primary
     * button.
     */
    private void dialogLogout() {
        CmDialogFragment.getInstance("提示", "确定注销该账号？", "取消", "确定")
                .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                    @Override
                    public void onPrimaryClick() {
                        distoryAccount();
                    }
                }).show(getChildFragmentManager(), null);
    }

    private void distoryAccount() {
        // Calls the repository's destroy request, and the Disposable is handed to addSubscription.
        // On success a toast is shown and then the same cleanup as dialogExit runs. On error
        // nothing happens, so the user stays logged in.
        ZMRepo.getInstance().getMineRepo()
                .destroy()
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        CmToast.show(getContext(), "注销成功");
                        UserMgrImpl.getInstance().clear();
                        UserStateManage.getInstance().logout();
                        EventBus.getDefault().post(new MainToIndexEvent(0));
                        ActivityManager.getInstance().backToActivity(MainActivity.class);
                        CookieManager.getInstance().removeAllCookie();
                    }

                    @Override
                    protected void _onError(String message, String code) {

                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 检查写入存储卡权限，如果未获取则提示用户，否则弹出更新对话框
     */
    private void checkWritePermission() {
        // Does nothing until getVersionData has stored a version. On API 23 and above without
        // storage permission, a dialog first explains the need. requestPermission runs only if the
        // user picks the primary button, and the assist button just shows a long toast and ends
        // the flow. Below API 23, or when permission is already held, the update dialog opens at
        // once.
        if (versionEntity != null && versionEntity.getVersion() != null) {
            if (!checkPermission(getContext(), WRITE_PERMISSION_PARAMS)
                    && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CmDialogFragment.getInstance(
                        getString(R.string.power_down_apk_title),
                        getString(R.string.power_down_apk_content),
                        "禁止",
                        "始终允许")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            @Override
                            public void onPrimaryClick() {
                                requestPermission(
                                        WRITE_PERMISSION_TIP,
                                        WRITE_PERMISSION_CODE,
                                        WRITE_PERMISSION_PARAMS
                                );
                            }
                        })
                        .setOnAssistListener(new CmDialogFragment.OnAssistClickListener() {
                            @Override
                            public void onAssistClick() {
                                CmToast.show(getContext(), "您拒绝授权,会导致应用无法正常更新，可以在系统设置中重新开启权限", Toast.LENGTH_LONG);
                            }
                        })
                        .show(getFragmentManager(), "");

            } else {
                UpdateDialogFragment dialog = UpdateDialogFragment.newInstance(versionEntity.getVersion(), versionEntity.getVersion().getIsForce());
                dialog.setOnUpdateClickListener(new UpdateDialogFragment.OnUpdateClickListener() {
                    @Override
                    public void onUpdateClick(VersionEntity.VersionBean versionBean) {
                        if (versionBean != null) {
                            // The download file name is built from ver_code. queryDownload later
                            // rebuilds the same name from mVersionName, which
                            // downloadApkNewestVersion sets from this value, so the two match.
                            downloadApkNewestVersion(versionBean.getUrl(), versionBean.getVer_code());
                        }
                    }
                });
                dialog.show(getFragmentManager(), "UpdateDialogFragment");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which matches the single permission in
        // WRITE_PERMISSION_PARAMS. A grant opens the same update dialog as checkWritePermission,
        // and a denial or an empty result shows the long toast instead.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (versionEntity != null && versionEntity.getVersion() != null) {
                UpdateDialogFragment dialog = UpdateDialogFragment.newInstance(versionEntity.getVersion(), versionEntity.getVersion().getIsForce());
                dialog.setOnUpdateClickListener(new UpdateDialogFragment.OnUpdateClickListener() {
                    @Override
                    public void onUpdateClick(VersionEntity.VersionBean versionBean) {
                        if (versionBean != null) {
                            downloadApkNewestVersion(versionBean.getUrl(), versionBean.getVer_code());
                        }
                    }
                });
                dialog.show(getFragmentManager(), "UpdateDialogFragment");
            }
        } else {
            CmToast.show(getContext(), "您拒绝授权,会导致应用无法正常更新，可以在系统设置中重新开启权限", Toast.LENGTH_LONG);

        }
    }

    /**
     * 获取版本信息
     */
    private void getVersionData() {
        // Sends 1 and the application's channel name to the repository's init call. The Disposable
        // is handed to addSubscription.
        ZMRepo.getInstance().getMineRepo()
                .init(1, LotteryApplition.getInstance().getChannelName())
                .subscribe(new RxSubscribe<ResultObjectEntity<VersionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<VersionEntity> entity) {
                        // Responses without data or version are ignored without a message, and
                        // versionEntity keeps its old value.
                        if (entity != null && entity.getData() != null && entity.getData().getVersion() != null) {
                            versionEntity = entity.getData();
                            // These saves run on every valid response, even when no update exists.
                            // The audit status is stored as true only when is_check equals the
                            // string "1", and the download URL is stored as given.
                            UserMgrImpl.getInstance().saveAuditStatues("1".equals(entity.getData().getVersion().getIs_check()));
                            UserMgrImpl.getInstance().saveAppUrl(entity.getData().getVersion().getUrl());
                            UpdateManager updateManager = UpdateManager.getInstance(getContext(), entity.getData().getVersion());
                            // Without a newer version the user only sees the up-to-date toast.
                            if (updateManager.hasNewVersion()) {
                                checkWritePermission();
                            } else {
                                CmToast.show(getContext(), "当前已经是最新版本");
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message, String code) {

                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    //------------使用系统DownloadManager下载

    private long mDownloadRequestId;// 本次下载请求ID
    /**
     * Version string of the most recently started download. queryDownload rebuilds the APK path
     * from it, so it must still hold the version whose download just completed.
     */
    private String mVersionName;
    private DownloadReceiver mReceiver;
    /**
     * Records whether mReceiver is currently registered with the activity. Repeated downloads
     * therefore register it only once, and unRegisterReceiver acts only when needed.
     */
    private boolean mIsRegistered = false;

    /**
     * 注册下载完成广播接收器
     */
    private void registerReceiver() {
        // 注册下载完成广播接收器
        if (mReceiver == null) {
            mReceiver = new DownloadReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        // Both actions are received, but DownloadReceiver acts only on completion.
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered on the host activity rather than on the fragment, so unRegisterReceiver has
        // to unregister it from the same _mActivity.
        _mActivity.registerReceiver(mReceiver, intentFilter);
        mIsRegistered = true;
    }

    /**
     * 取消注册下载完成广播接收器
     */
    private void unRegisterReceiver() {
        if (mReceiver != null && mIsRegistered) {
            _mActivity.unregisterReceiver(mReceiver);
            mIsRegistered = false;
        }
    }

    /**
     * 下载Apk
     *
     * @param versionName 版本号
     */
    public void downloadApkNewestVersion(String url, String versionName) {
        // Example: with versionName "2.1", the file becomes <app label>_v2.1.apk in the public
        // Downloads directory, via getApkName.
        mVersionName = versionName;
        Uri uri = Uri.parse(url);
        final DownloadManager downloadManager = (DownloadManager) _mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(downloadDir.getAbsolutePath() + File.separator + getApkName(mVersionName));
            // An earlier file with the same name is deleted first, so the path that queryDownload
            // rebuilds points at the new download. A failed delete is ignored.
            if (file.isFile() && file.exists()) {
                try {
                    file.delete();
                } catch (Exception ee) {

                }
            }
            DownloadManager.Request request = new DownloadManager.Request(uri);
            //设置可用的网络类型
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(true)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE) //VISIBILITY_HIDDEN类需要使用Permission
                    .setVisibleInDownloadsUi(true)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getApkName(versionName));
            // The id returned by enqueue is kept so queryDownload filters on this download only.
            // Each new call overwrites it.
            mDownloadRequestId = downloadManager.enqueue(request);
            Logger.d("mDownloadRequestId = " + mDownloadRequestId);
            // The receiver is registered on the first download and stays registered until
            // onDestroy.
            if (!mIsRegistered) {
                registerReceiver();
            }
        }
    }

    /**
     * 下载完成广播, 跳转安装页面
     */
    private class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Notification-click broadcasts reach this receiver but are ignored; only
            // ACTION_DOWNLOAD_COMPLETE leads to queryDownload.
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                queryDownload();
            }
        }
    }

    private String getApkName(String versionName) {
        // The application label from labelRes is used when the application info exists and
        // versionName is non-empty. Otherwise the fixed prefix is used; for example, an empty
        // versionName gives lottery_newest_v.apk.
        if (_mActivity.getApplicationInfo() != null && !TextUtils.isEmpty(versionName)) {
            return getString(_mActivity.getApplicationInfo().labelRes) + "_v" + versionName + ".apk";
        }
        return "lottery_newest_v" + versionName + ".apk";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife assigns the view fields and click listeners on the view just created. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners. Calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * 查询DownloadManager中本次下载的记录，查到则安装
     */
    private void queryDownload() {
        DownloadManager downloadManager = (DownloadManager) _mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            // Looks up only the row for mDownloadRequestId.
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadRequestId);
            Cursor cursor = downloadManager.query(query);
            // Installation starts whenever the query returns a cursor. The path is rebuilt from
            // the public Downloads directory and getApkName(mVersionName), which is where
            // downloadApkNewestVersion put the file.
            if (cursor != null) {
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                installApk(_mActivity, downloadDir.getAbsolutePath() + File.separator + getApkName(mVersionName));
            }
        }
    }

    /**
     * 跳转安装界面，兼容Android 7.0
     *
     * @param path    apk路径
     */
    public void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context,
                    getActivity().getApplicationContext().getPackageName() + ".provider",
                    new File(path));
            // setFlags replaces the read grant set two lines above, which is why addFlags adds it
            // back on the next line.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + path),
                    "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


    private void gotoSet() {

        Intent localIntent = new Intent();
        // API 26 and above use the package extra read by the app notification settings page. API
        // 21 to 25 pass app_package and app_uid. Older releases fall back to the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", getContext().getPackageName());
            localIntent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        }
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(localIntent);
    }

    private boolean isNotificationEnabled(Context context) {

        // Returns false both when notifications are off and when the check throws, so the push
        // icon shows the closed state on failure.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    @Override
    public void onDestroy() {
        // The receiver lives on the activity, so it is unregistered here rather than in
        // onDestroyView. A download finishing after the view is gone can still trigger the install
        // until the fragment is destroyed.
        unRegisterReceiver();    //反注册
        super.onDestroy();
    }

}
