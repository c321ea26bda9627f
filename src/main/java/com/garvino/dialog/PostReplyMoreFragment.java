/*
 * Shows a bottom sheet of actions for a post reply: display its text, copy it, or report it.
 * getInstance stores the id, the text and a type in the arguments. onCreateView reads them back
 * into fields and routes clicks from four views to this fragment's onClick. Every click, handled
 * or not, ends by dismissing the sheet.
 */
package com.garvino.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garvino.R;
import com.garvino.moudle.intelligence.act.ReportInfoActivity;
import com.dorberel.base.utils.StringUtils;

public class PostReplyMoreFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private String ids;
    private String content;
    private int type;

    /**
     * The keys "jump_url", "extra_two" and "extra_three" have to match the ones read in
     * onCreateView.
     */
    public static PostReplyMoreFragment getInstance(String ids, String content, int type) {
        PostReplyMoreFragment dialog = new PostReplyMoreFragment();
        Bundle arguments = new Bundle();
        arguments.putString("jump_url", ids);
        arguments.putString("extra_two", content);
        arguments.putInt("extra_three", type);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_post_reply_more, container, false);
        // All four views share this fragment as their listener, so onClick tells them apart by
        // view id.
        view.findViewById(R.id.ll_all).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_copy).setOnClickListener(this);
        view.findViewById(R.id.tv_report).setOnClickListener(this);

        // The fields are filled here, so onClick relies on onCreateView having run first.
        ids = getArguments().getString("jump_url");
        content = getArguments().getString("extra_two");
        type = getArguments().getInt("extra_three");

        ((TextView) view.findViewById(R.id.tv_content)).setText(content);

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel and taps on ll_all do no extra work and fall through to the dismiss below.
            case R.id.tv_cancel:
            case R.id.ll_all:
                break;
            case R.id.tv_copy:
                StringUtils.copyToClipboard(getContext(), content);
                break;
            case R.id.tv_report:
                // The reply id goes under "jump_url", and the int 6 goes under "extra_two" for
                // ReportInfoActivity.
                getContext().startActivity(new Intent(getContext(), ReportInfoActivity.class).putExtra("jump_url", ids).putExtra("extra_two", 6));
                break;
        }

        // This runs for any id, so the sheet always closes after a click.
        dismiss();
    }
}
