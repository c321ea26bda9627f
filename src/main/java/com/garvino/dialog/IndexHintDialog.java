/*
 * Shows the consent text with two tappable links and makes the user either agree or leave. Tapping
 * a link opens the matching page in H5Activity. Agreeing dismisses the dialog and then calls the
 * OnCallback registered through setOnCallback. Refusing dismisses it and finishes the host
 * activity. If no callback has been set when the user agrees, agreeing only closes the dialog.
 */
package com.garvino.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.utils.UrlConstant;

/**
 * 首次启动的用户协议与隐私政策确认框：同意后回调 onSure，不同意则退出。
 */
public class IndexHintDialog extends DialogFragment implements View.OnClickListener {

    private OnCallback onCallback;

    public static IndexHintDialog getInstance() {
        IndexHintDialog dialog = new IndexHintDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is not cancelable, so the back key and outside touches cannot close it and
        // only the two buttons can.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        CmDialogFragment.setCenterWindow(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_index_hint, container, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The message is built piece by piece so that each link span covers exactly its bracketed
        // title.
        SpannableStringBuilder builder = new SpannableStringBuilder("欢迎使用本应用！我们非常重视您的个人信息和隐私保护，在使用前请您仔细阅读");
        appendLink(builder, "《用户协议》", UrlConstant.XY);
        builder.append("和");
        appendLink(builder, "《隐私政策》", UrlConstant.YS);
        builder.append("，点击“同意”即表示您已阅读并同意全部条款。");
        tvContent.setText(builder);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links are
        // drawn but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        return view;
    }

    /**
     * Appends text and makes only that range clickable. The span starts at the length before the
     * append and ends at the length after it, so a 40-character builder plus a 6-character title
     * gives the span [40, 46). The exclusive flags keep text appended later out of the link.
     */
    private void appendLink(SpannableStringBuilder builder, String text, final String url) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The url is passed under the jump_url extra.
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", url));
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The dialog is dismissed first and the caller is notified afterwards, so the
                // callback runs while the dialog is already closing.
                dismiss();
                if (onCallback != null) {
                    onCallback.onSure();
                }
                break;
            case R.id.tv_cancel:
                // 不同意则不能使用，直接退出
                dismiss();
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    public IndexHintDialog setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
        return this;
    }

    public interface OnCallback {
        void onSure();
    }
}
