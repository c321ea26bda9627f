/*
 * Shows a borderless, full-screen dialog with two publish choices and reports the pick to a
 * caller-supplied callback as an int code. Callers create it with getInstance, attach a callback
 * with setCallback, then show it. Every handled click ends by dismissing the dialog, whether or
 * not a choice was reported.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garvino.R;

/**
 * 发布选择悬浮框
 */
public class SelectPublichTypeFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set through setCallback; while it is null, any click only dismisses the dialog.
     */
    private OnClickCallback callback;

    public static SelectPublichTypeFragment getInstance() {
        SelectPublichTypeFragment fragment = new SelectPublichTypeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                DisplayMetrics dm = new DisplayMetrics();
                // Sizes the window to the full display in pixels, read from the host activity, so
                // the transparent background covers the whole screen; this needs the fragment to
                // be attached to an activity.
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                dialog.getWindow().setLayout(dm.widthPixels, dm.heightPixels);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Window features must be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_select_publish_type, container, false);
        // The outer container works as a tap-outside area that closes the dialog without calling
        // back.
        view.findViewById(R.id.ll_all).setOnClickListener(this);
        view.findViewById(R.id.tv_publish_topic).setOnClickListener(this);
        view.findViewById(R.id.tv_publish_posts).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (callback == null) {
            dismiss();
            return;
        }
        // Topic maps to 0 and posts to 1; the outer area only falls through to the shared dismiss
        // below.
        switch (view.getId()) {
            case R.id.ll_all:
                break;
            case R.id.tv_publish_topic:
                callback.update(0);
                break;
            case R.id.tv_publish_posts:
                callback.update(1);
                break;
        }
        dismiss();
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public SelectPublichTypeFragment setCallback(OnClickCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface OnClickCallback {
        void update(int type);
    }
}
