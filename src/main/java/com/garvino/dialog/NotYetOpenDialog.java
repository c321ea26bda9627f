/*
 * Tells the user that today's free views are used up in a full-screen, transparent dialog. When
 * the count of people who have already opened the feature is positive, it adds that count. The
 * count arrives through the arguments, and tapping either bound view closes the dialog.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;

/**
 * 免费查看次数用完、功能尚未开通时的提示，buyCount 为已开通人数。
 */
public class NotYetOpenDialog extends DialogFragment {

    public static NotYetOpenDialog getInstance(int buyCount, int type) {
        NotYetOpenDialog dialog = new NotYetOpenDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", buyCount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The transparent background and match-parent size make the window cover the whole
            // screen, so everything visible comes from the layout.
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_not_yet_open, container, false);
        // ButterKnife.bind wires the @OnClick method below to tv_close and ll_all.
        ButterKnife.bind(this, view);
        int buyCount = getArguments().getInt("jump_url");
        TextView tvContent = view.findViewById(R.id.tv_content);
        // For a buyCount of 25, a second line says 25 people have opened it. Zero or less shows
        // only the first line.
        tvContent.setText(buyCount > 0 ? "今日免费查看次数已用完\n已有" + buyCount + "人开通" : "今日免费查看次数已用完");
        return view;
    }

    @OnClick({R.id.tv_close, R.id.ll_all})
    public void onClick(View view) {
        dismiss();
    }
}
