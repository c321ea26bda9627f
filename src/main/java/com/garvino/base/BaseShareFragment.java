/*
 * Builds a share board for content fetched from the server and finishes share tasks when a share
 * ends. shareUrl(type, id) stores the type and id and rebuilds the board so its extra buttons
 * match the type. It then fetches the url, title, digest and logo and opens the board. Tapping a
 * platform shares the fetched link, while the custom buttons copy the link, toggle collection or
 * open the report screen. For type "101", the board instead renders a lineup image from
 * fblineUpEntity and shares or saves it. The listener sends every share outcome, success, error or
 * cancel, to shareResult.
 */
package com.garvino.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.intelligence.act.ReportInfoActivity;
import com.garvino.moudle.match.view.ShareSquadView;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BitmapUtils;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.entity.mine.ShareUrlEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

public abstract class BaseShareFragment extends BaseFragment {


    /**
     * Created in init before initShare, so every ShareAction built afterwards reports to it.
     */
    private UMShareListener mShareListener;

    /**
     * These four fields are filled only by a getShareInfo response that has data. The link share
     * and the copy-link button read them, so they always hold the content of the last response.
     */
    private String mshareUrl;
    private String title;
    private String msdisgest;
    private String mImageURL;
    private ShareAction mShareAction;
    /**
     * Decides which extra buttons initShare adds, how the board click is handled and which task
     * shareResult finishes; shareUrl and shareSquad set it.
     */
    protected String type;
    protected String id;

    protected FblineUpEntity fblineUpEntity;


    /**
     * Read only while initShare builds the board, so a change shows up only after the next
     * initShare call.
     */
    protected boolean isCollect;
    /**
     * Sent with every getShareInfo request. Once the three-argument shareUrl sets it, the value
     * stays for later calls that do not pass one.
     */
    protected String schedule_type ="";

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The listener must exist before initShare. At this point type is whatever the subclass
        // set, null by default, so the first board gets only the copy-link button.
        mShareListener = new CustomShareListener();
        initShare();
        init(view);
    }

    /**
     * Only styles and opens the board; its buttons come from the most recent initShare.
     */
    protected void shareShow() {
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundColor(Color.TRANSPARENT);  //修改分享item背景色
        config.setShareboardBackgroundColor(getResources().getColor(R.color.app_bg));  //修改分享板背景色
        config.setTitleTextColor(getResources().getColor(R.color.txt_999999));//修改分享板title文字颜色
        config.setMenuItemTextColor(getResources().getColor(R.color.txt_333333));//修改按钮文字颜色
        config.setIndicatorVisibility(false);
        mShareAction.open(config);
    }

    /**
     * Builds a new ShareAction on every call and replaces the old one, so the button set follows
     * the current type and isCollect. For example, type "2" with isCollect true gets copy link,
     * collect with the umeng_socialize_colloct icon, and report.
     */
    protected void initShare() {
        mShareAction = new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);

        // Type "101" has a save button in place of copy link. Every other type gets copy link,
        // then collect and report for "2", report alone for "4", and nothing more otherwise.
        if("101".equals(type)){
            mShareAction.addButton("保存本地","save_img","umeng_socialize_save_img","umeng_socialize_save_img");
        }else {
            mShareAction.addButton("复制链接","link","umeng_socialize_link","umeng_socialize_link");

            if ("2".equals(type)) {
                String stringId ;
                if(isCollect){
                    stringId ="umeng_socialize_colloct";
                }else {
                    stringId = "umeng_socialize_uncollect";
                }
                mShareAction.addButton("收藏","collect",stringId,stringId);
                mShareAction.addButton("举报", "report", "umeng_socialize_report", "umeng_socialize_report");
            }else if("4".equals(type)){
                mShareAction.addButton("举报", "report", "umeng_socialize_report", "umeng_socialize_report");
            }
        }


        mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform platform, SHARE_MEDIA share_media) {
                if("101".equals(type)){
                    // Custom buttons arrive with a null share_media. For "101" the only custom
                    // button is save, so a null value means save and a platform means share the
                    // image.
                    if(share_media == null){
                        saveSquadImage(fblineUpEntity);
                    }else {
                        shareSquad(fblineUpEntity,share_media);
                    }
                }else {
                    //自定义按钮的点击事件
                    if(share_media == null){
                        // An empty keyword matches no case, so the tap does nothing.
                        String KEYWORD ="";
                        if(!TextUtils.isEmpty(platform.mKeyword)){
                            KEYWORD = platform.mKeyword;
                        }

                        switch (KEYWORD){
                            case "link":

                                UmUtils.onEvent(getContext(), getString(R.string.um_share_copyconnect));
                                CopyToClipboard(getContext(),mshareUrl);
                                break;
                            case "collect":
                                updateCollect();
                                break;
                            case "report":
                                onReport();
                                break;
                        }
                    }else {

                        // Each platform logs its own analytics event before the fetched link is
                        // shared.
                        if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                            UmUtils.onEvent(getContext(), getString(R.string.um_share_wecat));
                        } else if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(share_media)) {
                            UmUtils.onEvent(getContext(), getString(R.string.um_share_wecatcircle));
                        } else if (SHARE_MEDIA.QQ.equals(share_media)) {
                            UmUtils.onEvent(getContext(), getString(R.string.um_share_QQ));
                        } else if (SHARE_MEDIA.QZONE.equals(share_media)) {
                            UmUtils.onEvent(getContext(), getString(R.string.um_share_QQspace));
                        } else if (SHARE_MEDIA.SINA.equals(share_media)) {
                            UmUtils.onEvent(getContext(), getString(R.string.um_share_sina));
                        }
                        shareUrl(share_media);
                    }
                }
            }
        });

    }

    /**
     * Empty by default; subclasses that show the collect button override it to act on the tap.
     */
    protected void updateCollect(){

    }

    //刷新控件显示和隐藏
    public void setPtrGone(boolean enable) {

    }

    /**
     * Stores schedule_type before delegating, so the following getShareInfo request sends it.
     */
    protected void shareUrl(String type,String id,String schedule_type){
        this.schedule_type = schedule_type;
        shareUrl(type,id);
    }

    /**
     * The same bitmap serves as both the image and its thumbnail. The shared listener gets the
     * result, so shareResult runs here too.
     */
    protected void shareBitmapImage(SHARE_MEDIA platform,Bitmap bitmap){
        UMImage thumb = new UMImage(_mActivity, bitmap);
        thumb.setThumb(new UMImage(_mActivity, bitmap));
        new ShareAction(_mActivity)
                .setPlatform(platform)//传入平台
                .withMedia(thumb)
                .setCallback(mShareListener)//回调监听器
                .share();
    }

    /**
     * Logs the share event, stores type and id, and rebuilds the board for the new type before
     * requesting share info. The board opens only after a response with data; on error only a
     * toast appears.
     */
    protected void shareUrl(String type,String id) {
        UmUtils.onEvent(getContext(), getString(R.string.um_share));
        this.type = type;
        this.id = id;
        initShare();


        ZMRepo.getInstance().getMineRepo().getShareInfo(type, id,schedule_type)
                .subscribe(new RxSubscribe<ResultObjectEntity<ShareUrlEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<ShareUrlEntity> shareUrlEntityResultObjectEntity) {
                        if (shareUrlEntityResultObjectEntity != null && shareUrlEntityResultObjectEntity.getData() != null) {
                            mshareUrl = shareUrlEntityResultObjectEntity.getData().getUrl();
                            title = shareUrlEntityResultObjectEntity.getData().getTitle();
                            msdisgest = shareUrlEntityResultObjectEntity.getData().getContent();
                            mImageURL = shareUrlEntityResultObjectEntity.getData().getLogo();
                            shareShow();
                        }
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    protected abstract void init(View view);

    /**
     * Shares whatever the last response stored. An empty mImageURL leaves the link without a
     * thumbnail.
     */
    private void shareUrl(SHARE_MEDIA share_media) {
        UMWeb web = new UMWeb(mshareUrl);
        web.setTitle(title);
        web.setDescription(msdisgest);
        if (!TextUtils.isEmpty(mImageURL)) {
            web.setThumb(new UMImage(_mActivity, mImageURL));
        }
        new ShareAction(_mActivity)
                .withMedia(web)
                .setPlatform(share_media)//传入平台
                .setCallback(mShareListener)//回调监听器
                .share();
    }


    /**
     * ShareSquadView renders the lineup and hands back a bitmap through its callback, and that
     * bitmap is shared as an image to the chosen platform.
     */
    private void shareSquad(FblineUpEntity entity, final SHARE_MEDIA share_media) {

        new ShareSquadView(getContext())
                .setData(entity, new ShareSquadView.OnClickCallback() {

                    @Override
                    public void share(Bitmap bitmap) {
                        UMImage thumb = new UMImage(_mActivity, bitmap);
                        new ShareAction(_mActivity)
                                .setPlatform(share_media)//传入平台
                                .withMedia(thumb)
                                .setCallback(mShareListener)//回调监听器
                                .share();
                    }
                });
    }

    /**
     * Without storage permission the callback only asks for it and returns, so the image is not
     * saved in that pass; nothing here retries after the permission is granted.
     */
    private void saveSquadImage(FblineUpEntity entity) {
        new ShareSquadView(getContext())
                .setData(entity, new ShareSquadView.OnClickCallback() {

                    @Override
                    public void share(Bitmap share_bitmap) {
                        String[] perssions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        if (!checkPermission(getContext(), perssions)) {
                            requestPermission("为了正常使用，请允许使用权限!", 1, perssions);
                        }else {
                            if(share_bitmap == null)
                                return;
                            // A failed save prints the stack trace and shows a toast.
                            try {
                                BitmapUtils.getInstance().savePictureToAlbum(getContext(),share_bitmap);
                                CmToast.show(getContext(),"保存成功");
                            }catch (Exception e){
                                e.printStackTrace();
                                CmToast.show(getContext(),"保存失败");
                            }

                        }

                    }
                });
    }

    /**
     * type and the entity must be set before initShare so the board gets the save button and the
     * click handler renders this lineup.
     */
    protected void shareSquad(FblineUpEntity fblineUpEntity) {
        this.type = "101";
        this.fblineUpEntity = fblineUpEntity;
        initShare();
        shareShow();
    }

    /**
     * 分享结束后完成对应的分享任务
     */
    private void shareResult() {

        // Type "9" finishes task "10" and every other type finishes task "2", whatever outcome the
        // listener reported.
        if ("9".equals(type)) {

            TaskUtils.getInstance().finishTask(getContext(),"10","");
        } else {
            TaskUtils.getInstance().finishTask(getContext(),"2","");
        }
    }

    /**
     * All three end callbacks call shareResult, so a cancelled or failed share finishes the task
     * just as a successful one does.
     */
    private class CustomShareListener implements UMShareListener {


        @Override
        public void onResult(SHARE_MEDIA platform) {
            shareResult();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            shareResult();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            shareResult();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 旋转后关闭分享面板
        mShareAction.close();
    }

    //将文本内容放到系统剪贴板里。
    public void CopyToClipboard(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Called by the copy-link button with the url from the last share-info response.
        cmb.setText(content);
        CmToast.show(context, "复制成功");
    }

    private void onReport() {
        // id is passed as jump_url. extra_two is 1 for type "2" and 2 for any other type; for
        // example, type "4" gives 2.
        startActivity(new Intent(getContext(), ReportInfoActivity.class)
                .putExtra("jump_url",id)
                .putExtra("extra_two","2".equals(type) ? 1 : 2));
    }

    /**
     * Walks every installed package and compares its name, lowercased in the English locale, with
     * the weibo package; it returns false when no package manager is available.
     */
    protected static boolean isWeiboIAvilible(Context context) {
        final PackageManager packageManager = context.getApplicationContext().getPackageManager();// 获取packagemanager
        if(packageManager == null){
            return false;
        }
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            if ("com.sina.weibo".equals(pinfo.get(i).packageName.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }
        return false;
    }
}
