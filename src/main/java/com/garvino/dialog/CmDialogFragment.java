/*
 * A reusable confirm dialog. getInstance packs the title, the content and both button labels into
 * the arguments, onCreateView reads them back into the layout, and onStart sizes the window.
 * Callbacks are attached afterwards through setters that chain. The static setCenterWindow helper
 * is shared with the other dialogs in this package.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garvino.R;

/**
 * 通用确认框：标题（可空）、内容、左侧辅助按钮和右侧主按钮，点击任一按钮都会关闭。
 */
public class CmDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Held only in fields, not in the arguments, so each stays null unless it is set on this
     * instance. With a null listener, a click only dismisses.
     */
    private OnPrimaryClickListener onPrimaryListener;
    private OnAssistClickListener onAssistListener;

    public static CmDialogFragment getInstance(String content) {
        // A null title hides the title view.
        return getInstance(null, content, "取消", "确定");
    }

    public static CmDialogFragment getInstance(String title, String content, String assist, String primary) {
        CmDialogFragment dialog = new CmDialogFragment();
        Bundle bundle = new Bundle();
        // These keys are shared with onCreateView. The title goes under "jump_url", and the
        // content, assist and primary labels go under "extra_two" to "extra_four".
        bundle.putString("jump_url", title);
        bundle.putString("extra_two", content);
        bundle.putString("extra_three", assist);
        bundle.putString("extra_four", primary);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog and its window exist by then.
        setCenterWindow(this);
    }

    /**
     * 居中弹窗：透明窗口背景，宽为屏幕的 4/5
     */
    static void setCenterWindow(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        // Does nothing when the dialog or its window is absent.
        if (dialog != null && dialog.getWindow() != null) {
            // The transparent background lets the layout's own shape show instead of the default
            // window background.
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
            // Integer arithmetic, multiplying first: a screen 1080 pixels wide gives 1080 * 4 / 5
            // = 864 pixels.
            dialog.getWindow().setLayout(metrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cm, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvAssist = view.findViewById(R.id.tv_assist);
        TextView tvPrimary = view.findViewById(R.id.tv_primary);
        String title = getArguments().getString("jump_url");
        tvTitle.setText(title);
        // The title is hidden for both null and empty strings.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(getArguments().getString("extra_two"));
        tvAssist.setText(getArguments().getString("extra_three"));
        tvPrimary.setText(getArguments().getString("extra_four"));
        tvAssist.setOnClickListener(this);
        tvPrimary.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the listener runs, whichever button was pressed.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_primary:
                if (onPrimaryListener != null) {
                    onPrimaryListener.onPrimaryClick();
                }
                break;
            case R.id.tv_assist:
                if (onAssistListener != null) {
                    onAssistListener.onAssistClick();
                }
                break;
            default:
                break;
        }
    }

    public CmDialogFragment setOnPrimaryListener(OnPrimaryClickListener listener) {
        this.onPrimaryListener = listener;
        // Returns this so the setter can chain directly after getInstance.
        return this;
    }

    public CmDialogFragment setOnAssistListener(OnAssistClickListener listener) {
        this.onAssistListener = listener;
        return this;
    }

    public interface OnPrimaryClickListener {
        void onPrimaryClick();
    }

    public interface OnAssistClickListener {
        void onAssistClick();
    }
}
