/*
 * Shows a centered dialog with the text passed to getInstance. The content image opens
 * VipArticleActivity, and both the image and the close button dismiss the dialog.
 */
package com.garvino.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.moudle.mine.act.VipArticleActivity;

/**
 * 开通会员成功提示，点击权益图进入会员专享文章。
 */
public class BuyVipSuccessDialog extends DialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public static BuyVipSuccessDialog getInstance(String content) {
        BuyVipSuccessDialog dialog = new BuyVipSuccessDialog();
        Bundle bundle = new Bundle();
        // The text is stored under the "jump_url" key, and onCreateView reads it back under the
        // same key.
        bundle.putString("jump_url", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        CmDialogFragment.setCenterWindow(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_buy_vip_success, container, false);
        // Fills tvContent from the inflated view; this must happen before tvContent is used on the
        // next line.
        ButterKnife.bind(this, view);
        tvContent.setText(getArguments().getString("jump_url"));
        return view;
    }

    @OnClick({R.id.iv_close, R.id.iv_content})
    public void onClick(View view) {
        // Only the content image navigates; the close button goes straight to dismiss.
        if (view.getId() == R.id.iv_content) {
            startActivity(new Intent(getContext(), VipArticleActivity.class));
        }
        dismiss();
    }
}
