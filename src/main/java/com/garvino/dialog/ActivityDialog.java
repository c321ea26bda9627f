/*
 * Shows a promotional image whose picture and link both come from UserMgrImpl. onCreateView binds
 * the picture and routes the image and the close button to one click handler. onStart then either
 * dismisses at once or sizes the window through CmDialogFragment.setCenterWindow. Tapping the
 * image opens H5Activity when a link exists, and every click closes the dialog.
 */
package com.garvino.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.H5Activity;
import com.dorberel.base.utils.BitmapHelper;

/**
 * 首页活动弹窗：图片和跳转地址来自启动时保存的活动配置，没有图片时不显示。
 */
public class ActivityDialog extends DialogFragment implements View.OnClickListener {

    public static ActivityDialog getInstance() {
        ActivityDialog dialog = new ActivityDialog();
        // Empty arguments; all content is read from UserMgrImpl when the view is built.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateView has already run by the time onStart runs, so the view is built even when
        // this check then dismisses.
        if (TextUtils.isEmpty(UserMgrImpl.getInstance().getPWSPic())) {
            dismiss();
            // Returning here skips sizing a dialog that is already closing.
            return;
        }
        CmDialogFragment.setCenterWindow(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to come before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_activity, container, false);
        ImageView ivImg = view.findViewById(R.id.iv_img);
        BitmapHelper.bind(ivImg, UserMgrImpl.getInstance().getPWSPic());
        ivImg.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_img) {
            String url = UserMgrImpl.getInstance().getPWSPicJumpUrl();
            if (!TextUtils.isEmpty(url)) {
                // The link travels in the "jump_url" extra.
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", url));
            }
        }
        dismiss();
    }
}
