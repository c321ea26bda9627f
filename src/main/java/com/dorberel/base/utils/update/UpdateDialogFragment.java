/*
 * Shows a new-version dialog built from the arguments newInstance sets, with an update button that
 * reports to the listener; a forced update offers no way to close the dialog. The arguments Bundle
 * survives recreation, but the listener field does not, so it must be set again on a recreated
 * fragment.
 */
package com.dorberel.base.utils.update;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.dorberel.base.entity.VersionEntity;

/**
 * 版本更新提示；强制更新时不能取消，点击更新后弹框保持显示
 */
public class UpdateDialogFragment extends DialogFragment {

    public interface OnUpdateClickListener {
        void onUpdateClick(VersionEntity.VersionBean versionBean);
    }

    private static final String KEY_VERSION = "version";
    private static final String KEY_FORCE = "is_force";

    private OnUpdateClickListener onUpdateClickListener;

    public static UpdateDialogFragment newInstance(VersionEntity.VersionBean versionBean, boolean isForce) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_VERSION, versionBean);
        args.putBoolean(KEY_FORCE, isForce);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnUpdateClickListener(OnUpdateClickListener listener) {
        this.onUpdateClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments must not be null, so the fragment has to be created through newInstance.
        final VersionEntity.VersionBean versionBean = getArguments().getParcelable(KEY_VERSION);
        final boolean isForce = getArguments().getBoolean(KEY_FORCE);
        // DialogFragment cancelability covers the back press and outside touches, so together with
        // the missing negative button a forced dialog stays on screen.
        setCancelable(!isForce);
        String name = versionBean == null || TextUtils.isEmpty(versionBean.getName()) ? "" : versionBean.getName();
        // Passing null still creates the positive button; its real click handling is attached once
        // the dialog is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本 " + name)
                .setMessage(versionBean == null ? "" : versionBean.getDescription())
                .setPositiveButton("立即更新", null);
        if (!isForce) {
            builder.setNegativeButton("以后再说", null);
        }
        final AlertDialog dialog = builder.create();
        // getButton returns the button only after the dialog is shown, and replacing its click
        // listener stops AlertDialog from dismissing on click by default.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // 自己处理点击，强制更新时点击后不关闭
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onUpdateClickListener != null) {
                            onUpdateClickListener.onUpdateClick(versionBean);
                        }
                        if (!isForce) {
                            dismiss();
                        }
                    }
                });
            }
        });
        return dialog;
    }
}
