/*
 * Shows help text in a small dialog placed just above a view of the host activity, identified by
 * the id given to newInstance. The id and the text travel through the arguments. Each time the
 * dialog starts, onStart looks the anchor up and moves the window onto it. If it cannot, the
 * dialog keeps the centred window set by CmDialogFragment.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garvino.R;

/**
 * 列表页的帮助说明，显示在触发它的按钮（anchorId）上方；content 为空时显示评论列表的说明。
 */
public class ListWithViewHelpDialog extends DialogFragment {

    public static ListWithViewHelpDialog newInstance(int anchorId, String content) {
        ListWithViewHelpDialog dialog = new ListWithViewHelpDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", anchorId);
        bundle.putString("extra_two", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, "ListWithViewHelpDialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        CmDialogFragment.setCenterWindow(this);
        Dialog dialog = getDialog();
        // The anchor is searched across the whole activity layout. An id that is not found there
        // leaves the dialog centred.
        View anchor = getActivity() == null ? null : getActivity().findViewById(getArguments().getInt("jump_url"));
        if (dialog == null || dialog.getWindow() == null || anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // With bottom gravity, y is measured up from the screen bottom. On a 1920 px tall display
        // with an anchor whose top is at 1500, y = 420, so the dialog's lower edge lines up with
        // the anchor's top.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.y = getResources().getDisplayMetrics().heightPixels - location[1];
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_list_with_view_help, container, false);
        // If the text is empty or missing, the dialog falls back to the built-in description of
        // the comment categories.
        String content = getArguments().getString("extra_two");
        ((TextView) view.findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(content)
                ? "资讯：你在资讯文章下发表的评论\n帖子：你在圈子帖子下发表的评论\n赛事：你在赛事聊天中的发言" : content);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
