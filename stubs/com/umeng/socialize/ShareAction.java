// Stand-in for Umeng share's ShareAction, written from the app's callers.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享面板是一个普通列表对话框：先列平台，再列 addButton 的按钮，点中的一项交给 ShareBoardlistener。
 * 没有分享客户端可用，share() 提示用户并总是回调 UMShareListener.onError。
 */
public class ShareAction {

    private static final String NO_CLIENT = "未安装分享客户端";

    private final Activity activity;
    private final List<SnsPlatform> items = new ArrayList<>();
    private final List<SHARE_MEDIA> medias = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private AlertDialog dialog;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : list) {
            items.add(new SnsPlatform(media.getShowWord(), media.name()));
            medias.add(media);
        }
        return this;
    }

    /**
     * The icon arguments are ignored and the button shows only its text, whereas Umeng draws the
     * icons on its share board.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        items.add(new SnsPlatform(showWord, keyword));
        medias.add(null);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    /**
     * Shows a plain titled list dialog instead of Umeng's icon grid board. Only the background
     * colour, item text colour, title colour and cancel button settings take effect.
     */
    public void open(final ShareBoardConfig config) {
        List<String> words = new ArrayList<>();
        for (SnsPlatform item : items) {
            words.add(item.mShowWord);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, words) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (config.getMenuItemTextColor() != 0) {
                    view.setTextColor(config.getMenuItemTextColor());
                }
                return view;
            }
        };
        SpannableString title = new SpannableString("分享到");
        if (config.getTitleTextColor() != 0) {
            title.setSpan(new ForegroundColorSpan(config.getTitleTextColor()), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (boardListener != null) {
                            boardListener.onclick(items.get(which), medias.get(which));
                        }
                    }
                });
        if (config.isCancelButtonVisibility()) {
            builder.setNegativeButton("取消", null);
        }
        dialog = builder.show();
        if (config.getShareboardBackgroundColor() != 0) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(config.getShareboardBackgroundColor()));
        }
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Both withMedia overloads drop their argument, whereas Umeng attaches that content to what
     * share() sends.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /**
     * Never shares and never calls onResult or onCancel, whereas Umeng hands the content to the
     * chosen platform's client.
     */
    public void share() {
        Toast.makeText(activity, NO_CLIENT, Toast.LENGTH_SHORT).show();
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        callback.onError(platform, new IllegalStateException(NO_CLIENT));
    }
}
