/*
 * A dialog fragment that shows a text value with a copy-on-tap label, a QR image and a submit
 * button. getInstance stores both strings in the arguments bundle, and onCreateView reads them
 * back after ButterKnife has bound the views. onStart then resizes the window. The binding class
 * routes taps to onClick, which dismisses the dialog, copies the text, or hands the QR string to
 * the callback. The callback only fires if setOnCallback was called before the submit tap.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ScreenUtils;
import com.dorberel.base.view.CmToast;

public class ApplyExpertDialog extends DialogFragment {
    TextView tvName;
    ImageView ivQr;
    private String wxNum, wxQr;

    /**
     * The keys "jump_url" and "extra_two" must match the ones read in onCreateView. wxNum is
     * stored under the first key and wxQr under the second.
     */
    public static ApplyExpertDialog getInstance(String wxNum, String wxQr) {
        ApplyExpertDialog fragment = new ApplyExpertDialog();

        Bundle args = new Bundle();
        args.putString("jump_url", wxNum);
        args.putString("extra_two", wxQr);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams layoutParams = getDialog().getWindow()
                        .getAttributes();
                // The height is the screen height plus 150 pixels, so the window ends up taller
                // than the screen. For example, a result of 1920 gives a height of 2070.
                int height = ScreenUtils.getScreenHeight(getContext()) + 150;
                if (height != 0) {
                    layoutParams.height = height;
                } else {
                    // MATCH_PARENT is used only if the sum above comes out as zero.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//按需设置
                getDialog().getWindow().setAttributes(layoutParams);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The title feature is requested here, before the returned view is attached to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//消除黑色标题

        View view = inflater.inflate(R.layout.dialog_apply_expert, container, false);
        // This must run before tvName and ivQr are used below, since the binding is what assigns
        // those fields.
        ButterKnife.bind(this, view);

        wxNum = getArguments().getString("jump_url");
        wxQr = getArguments().getString("extra_two");

        // Null or missing arguments reach the label and the image loader unchanged.
        tvName.setText(wxNum);
        BitmapHelper.bindFitCenter(ivQr, wxQr);

        return view;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                dismiss();
                break;
            case R.id.tv_name:
                // This copies the wxNum loaded in onCreateView. CopyToClipboard ignores null or
                // empty values.
                CopyToClipboard(getContext(), wxNum);
                break;
            case R.id.btn_submit:
                // The callback is optional, so without one the submit button only dismisses the
                // dialog.
                if (onCallback != null) {
                    onCallback.onSelect(wxQr);
                }
                dismiss();
                break;
        }
    }

    /**
     * The method returns silently on null or empty text. Otherwise it puts the text on the system
     * clipboard and shows a toast.
     */
    public void CopyToClipboard(Context context, String entity) {
        if (TextUtils.isEmpty(entity)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(entity);
        CmToast.show(context, "复制成功");
    }

    private OnCallback onCallback;

    /**
     * It returns this so the call can be chained after getInstance.
     */
    public ApplyExpertDialog setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
        return this;
    }

    public interface OnCallback {
        void onSelect(String wxQr);
    }
}
