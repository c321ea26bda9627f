/*
 * Shows a fixed explanation of fun beans in a centred dialog with no title bar, and its confirm
 * button is the only control, which dismisses it.
 */
package com.garvino.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garvino.R;

/**
 * 趣豆获取与用途说明
 */
public class FunDouExplainDialog extends DialogFragment {

    public static FunDouExplainDialog getInstance() {
        FunDouExplainDialog dialog = new FunDouExplainDialog();
        // Attaches an empty arguments bundle because the dialog takes no parameters.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        CmDialogFragment.setCenterWindow(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is attached, so it is the
        // first step here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fun_dou_explain, container, false);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
