/*
 * Adds a link share board to a list fragment. initData creates the listener and the board, then
 * calls the subclass init. Tapping a platform shares a web link built from the url, title, digest
 * and image fields. The listener toasts success, failure or cancel.
 */
package com.garvino.base;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;

public abstract class BaseShareRVFragment extends BaseRVFragment{


    private UMShareListener mShareListener;

    private String mshareUrl;
    private String title;
    private String msdisgest;
    private String mImageURL;
    private String url;
    private ShareAction mShareAction;
    private ProgressDialog progress;
    private String time;
    private String infos_id;
    private String author;
    private String content;
    private int type;
    private String inviteCode;
    private String mdownLoadUrl;
    private String userName;
    private String userPic;

    private String code;
    protected String money;

    private ClipboardManager cm ;

    @Override
    protected void initData() {

        cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The listener has to exist before any share starts, because shareUrl attaches it to every
        // ShareAction.
        mShareListener = new CustomShareListener();
        initShare();
        init();
    }

    /**
     * Opens with circular item backgrounds and a cancel button, and sets type to 0 on each open.
     */
    protected void shareShow() {
        type = 0;
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(true);
        mShareAction.open(config);
    }

    private void initShare() {
        // Unlike the board in BaseShareFragment, this one has no custom buttons, and every tap
        // goes straight to shareUrl.
        mShareAction = new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                shareUrl(share_media);
            }
        });
    }

    /**
     * A thumbnail is added only when mImageURL is not empty.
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

    protected abstract void init();


    /**
     * Only reports the outcome with a toast; unlike BaseShareFragment, no share task is finished
     * here.
     */
    private class CustomShareListener implements UMShareListener {


        @Override
        public void onResult(SHARE_MEDIA platform) {
            CmToast.show(_mActivity, " 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CmToast.show(_mActivity, " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CmToast.show(_mActivity, " 分享取消啦");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    }
}
